/*
 * Checks the font size choice on the settings screen, how it is saved and applied to the web view
 * when search returns, and the history and favourites lists built from their stores.
 */
package jp.telnovik.smpapp.viewer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import jp.telnovik.smpapp.cjjc.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import settings.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndListsTest extends AppScreens {

    private String fontSizeShown() {
        return text((TextView) main.findViewById(R.id.settingValue));
    }

    /**
     * Switches tab and returns that tab's fragment view, which HistoryFragment builds as a bare
     * ListView.
     */
    private ListView list(int tab, String tag) {
        tapTab(tab);
        return (ListView) shown(tag).getView();
    }

    @Test
    public void fontSizeIsChosenSavedAndAppliedWhenSearchResumes() {
        found("好");
        tap(R.id.settingButton);
        assertTrue(shown("Search") instanceof SettingsFragment);
        // The term waits in the router while settings is shown and is back in the box after
        // returning.
        assertEquals("好", main.fragmentRouter.pendingQuery);
        assertEquals("フォントサイズ", text((TextView) main.findViewById(R.id.settingAttribute)));
        // 並 (normal) is shown while nothing else has been chosen.
        assertEquals("並", fontSizeShown());

        tap(R.id.fontSizeLayout);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("フォントサイズの変更", shadowOf(dialog).getTitle().toString());
        ListView choices = dialog.getListView();
        assertEquals("並", choices.getItemAtPosition(0));
        assertEquals("大", choices.getItemAtPosition(1));
        assertEquals(0, choices.getCheckedItemPosition());
        // Picking 大 saves LARGER and updates the label at once, before OK is pressed.
        shadowOf(dialog).clickOnItem(1);
        assertEquals("LARGER", main.prefs.getString("FONT_SIZE", ""));
        assertEquals("大", fontSizeShown());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        tap(R.id.pageHeadClickableItem);
        assertEquals("好", text(search().queryText));
        // LARGER is applied as a text zoom of 150 when search resumes.
        assertEquals(150, search().webView.getSettings().getTextZoom());

        // An unknown stored value falls back to 並 in settings and to zoom 100 on return.
        main.prefs.edit().putString("FONT_SIZE", "HUGE").commit();
        tap(R.id.settingButton);
        assertEquals("並", fontSizeShown());
        main.onBackPressed();
        idle();
        assertEquals(100, search().webView.getSettings().getTextZoom());
    }

    @Test
    public void listsShowTheirStoreNewestFirstAndTappingLooksATermUp() throws InterruptedException {
        for (int i = 0; i < 22; i++) {
            main.historyStore.add("w" + i);
            // The 2 ms pause gives each entry a distinct time, so the newest-first order is
            // defined.
            Thread.sleep(2);
        }
        ListView history = list(1, "History");
        // Of 22 entries only 20 are listed, from w21 down to w2, so w0 and w1 are dropped.
        assertEquals(20, history.getCount());
        assertEquals("w21", history.getItemAtPosition(0));
        assertEquals("w2", history.getItemAtPosition(19));
        // Tapping an entry moves to the first tab and loads that term's page.
        history.performItemClick(null, 0, 0);
        idle();
        assertSame(bar.tabs.get(0), bar.selectedTab);
        assertEquals("https://zh.dictionary.example/content/w21?smtp=smp_apl_and", lastUrl());

        assertEquals(0, list(2, "FavList").getCount());
        tapTab(0);
        found("新");
        // Starring a found term puts it at the top of both the history list and the favourites
        // list.
        tap(R.id.favoriteCheckBox);
        assertEquals("新", list(1, "History").getItemAtPosition(0));
        assertEquals("新", list(2, "FavList").getItemAtPosition(0));
    }
}
