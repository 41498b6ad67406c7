// Stand-in for the ads SDK's ad response, handed in by the caller.
package com.google.android.gms.internal.ads;

public class AdResponse {
}
