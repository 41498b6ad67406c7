// Stand-in for the ads SDK's response info type.
package com.google.android.gms.ads;

public final class ResponseInfo {
}
