// Stand-in for the ads SDK's request converter: the request as the ad service takes it.
package o2;

import android.content.Context;

public final class d4_2 {
    public final String packageName;
    public final l2_2 data;

    public d4_2(String packageName, l2_2 data) {
        this.packageName = packageName;
        this.data = data;
    }

    public static d4_2 a(Context context, l2_2 data) {
        return new d4_2(context.getPackageName(), data);
    }
}
