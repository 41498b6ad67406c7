// Stand-in for the ads SDK's report builder, handed in by the caller.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface ReportBuilder {
    List<String> build(AdResponse response, AdConfiguration config, boolean clicked, String event, String value, List<String> urls);
}
