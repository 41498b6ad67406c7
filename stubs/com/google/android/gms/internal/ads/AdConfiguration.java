// Stand-in for the ads SDK's ad configuration and its report URLs.
package com.google.android.gms.internal.ads;

import java.util.List;

public class AdConfiguration {
    public final List<String> reportUrls;

    public AdConfiguration(List<String> reportUrls) {
        this.reportUrls = reportUrls;
    }
}
