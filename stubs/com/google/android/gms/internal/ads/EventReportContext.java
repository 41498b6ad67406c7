// Stand-in for the ads SDK's event reporter context: the response, its configuration, the report
// builder and the reporter.
package com.google.android.gms.internal.ads;

public final class EventReportContext {
    public final AdResponse response;
    public final AdConfiguration config;
    public final ReportBuilder reportBuilder;
    public final Reporter reporter;

    public EventReportContext(AdResponse response, AdConfiguration config, ReportBuilder reportBuilder,
                              Reporter reporter) {
        this.response = response;
        this.config = config;
        this.reportBuilder = reportBuilder;
        this.reporter = reporter;
    }
}
