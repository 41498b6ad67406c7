/*
 * Handles a tap on the font size row. It shows a single-choice dialog listing every FontSize label
 * with the stored choice preselected. A choice writes the enum name to the FONT_SIZE preference
 * and updates the row's value text. The stored string is read back with FontSize.valueOf here and
 * in SettingsFragment, so the saved form and both readers must stay in step.
 */
package settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import jp.telnovik.smpapp.cjjc.R;

public final class FontSizeClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;
    public final SharedPreferences preferences;
    public final LinearLayout layout;

    public FontSizeClickListener(SettingsFragment settingsFragment, SharedPreferences pref, LinearLayout layout) {
        this.fragment = settingsFragment;
        this.preferences = pref;
        this.layout = layout;
    }


    @Override
    public final void onClick(View v) {
        AlertDialog.Builder ad = new AlertDialog.Builder(v.getContext());
        ad.setTitle("フォントサイズの変更");

        ArrayList<CharSequence> list = new ArrayList<CharSequence>();
        final FontSize[] sizes = FontSize.values();

        for (FontSize f : sizes) {
            list.add(f.label);
        }

        final int defaultSelectedIndex = SettingsFragment.DEFAULT_INDEX;

        int selectedDefault = -1;

        String nowFontSize = "";
        if (preferences != null) {
            nowFontSize = preferences.getString("FONT_SIZE", "");
        }
        FontSize target = FontSize.NORMAL;
        // An empty or unknown stored string makes valueOf throw IllegalArgumentException, which is
        // swallowed, so target stays NORMAL. For example, "" ends as NORMAL.
        try {
            target = FontSize.valueOf(nowFontSize);
        } catch(RuntimeException e){

        }

        // target is always one of the values, so selectedDefault ends between 0 and length minus
        // 1. For NORMAL it is 0.
        for (int i = 0; i < sizes.length; i++) {
            if (sizes[i] == target) {
                selectedDefault = i;
                break;
            }
        }
        ad.setSingleChoiceItems(list.toArray(new CharSequence[list.size()]), selectedDefault, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int index) {
                // With null preferences the choice is only marked in the list: nothing is saved
                // and the row text does not change.
                if (0 <= index && index < sizes.length && preferences != null) {
                    FontSize size = sizes[index];
                    SharedPreferences.Editor editor = preferences.edit();
                    // toString gives the enum name, for example "LARGER", which is the form
                    // valueOf reads back.
                    editor.putString("FONT_SIZE", size.toString());
                    // commit writes synchronously, so the preference is stored before the row
                    // label changes.
                    editor.commit();

                    final TextView tv = layout.findViewById(R.id.settingValue);
                    tv.setText(size.label);
                }
            }
        });
        ad.setPositiveButton("OK", new DismissClickListener());
        ad.show();
    }
}
