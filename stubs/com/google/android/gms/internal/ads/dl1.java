// Stand-in for the ads SDK's report builder, handed in by the caller.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface dl1 {
    List<String> b(kh1 response, ch1 config, boolean clicked, String event, String value, List<String> urls);
}
