// Stand-in for the Play-services TLS provider installer; the SDKs this runs on need nothing.
package x3;

import android.content.Context;

public final class a_2 {
    public static void a(Context context) {
    }
}
