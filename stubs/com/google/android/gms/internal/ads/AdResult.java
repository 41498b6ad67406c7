// Stand-in for the ads SDK's result type.
package com.google.android.gms.internal.ads;

public class AdResult {
}
