// Stand-in for the ads SDK's reporter, handed in by the caller.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface Reporter {
    void report(List<String> reports);
}
