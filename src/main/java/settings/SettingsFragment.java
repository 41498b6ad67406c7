/*
 * Builds the settings screen. It inflates the layout, makes the page header switch to the search
 * screen through NavClickListener, and fills the font size row with its attribute name and the
 * label of the stored FONT_SIZE value. It then attaches a FontSizeClickListener that can change
 * that value. Preferences come from the prefs field of the hosting MainActivity.
 */
package settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseFragment;

import jp.telnovik.smpapp.cjjc.R;
import jp.telnovik.smpapp.viewer.MainActivity;

public class SettingsFragment extends BaseFragment {

    public final static int DEFAULT_INDEX = 0;


    public SettingsFragment() {
        // Keeps this fragment instance across configuration changes of the activity.
        setRetainInstance(true);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.setting_layout, container, false);


        LinearLayout pageHead = rootView.findViewById(R.id.pageHeadClickableItem);
        pageHead.setOnClickListener(new NavClickListener(this));

        // The cast expects the host activity to be MainActivity. Any other host throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) this.getActivity();
        // Stays null when getActivity() returns null. The row then shows NORMAL, and the dialog
        // saves nothing.
        SharedPreferences preferences = null;
        if (mainActivity != null) {
            preferences = mainActivity.prefs;
        }



        LinearLayout fontSizeLayout = rootView.findViewById(R.id.fontSizeLayout);
        TextView attribute = fontSizeLayout.findViewById(R.id.settingAttribute);
        attribute.setText("フォントサイズ");



        TextView tv = fontSizeLayout.findViewById(R.id.settingValue);


        String nowFontSize = "";
        if (preferences != null) {
            nowFontSize = preferences.getString("FONT_SIZE", "");
        }

        FontSize target = FontSize.NORMAL;
        try {
            // Same fallback as the dialog: an empty or unknown stored string leaves NORMAL, so the
            // row shows its label.
            target = FontSize.valueOf(nowFontSize);
        } catch (RuntimeException e) {

        }

        tv.setText(target.label);


        // The same preferences, possibly null, and this row's layout are passed so the dialog can
        // save the choice and update this row's settingValue text.
        fontSizeLayout.setOnClickListener(new FontSizeClickListener(this, preferences, fontSizeLayout));


        return rootView;
    }


    /**
     * Stores nothing in the bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
    }
}
