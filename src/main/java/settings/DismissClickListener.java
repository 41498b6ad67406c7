/*
 * Dialog button handler with an empty body. The AlertDialog closes on its own after the button
 * press.
 */
package settings;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 何もしない
        // ダイアログが閉じられる
    }
}
