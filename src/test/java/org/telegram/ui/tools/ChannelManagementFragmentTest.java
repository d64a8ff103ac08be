/*
 * Robolectric tests of the channel management screen, opened as start-list position 1. They check
 * that the three tag-mode switches at rows 2 to 4 allow at most one mode on, and that each tap
 * refreshes PreferenceRefresher. They also check that the two saved-tag dialogs at rows 5 and 6
 * store their text only on OK, and that the font row at position 0 is enabled yet stores nothing.
 */
package org.telegram.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.telegram.ui.Screens.checked;
import static org.telegram.ui.Screens.idle;
import static org.telegram.ui.Screens.list;
import static org.telegram.ui.Screens.open;
import static org.telegram.ui.Screens.prefs;
import static org.telegram.ui.Screens.row;
import static org.telegram.ui.Screens.tap;
import static org.telegram.ui.Screens.texts;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.Luxury.fulltelegram.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.telegram.ui.LaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class ChannelManagementFragmentTest {

    /**
     * Preference keys in row order: MODES[i] sits at row 2 + i.
     */
    private static final String[] MODES = {"just_remove_tag", "PublicTag", "PrivateLink"};

    private final SharedPreferences extra = prefs("extra_settings");

    /**
     * Passing on = -1 means every mode must be off. The fallback given to getBoolean counts only
     * the first mode as on when nothing is stored, so a fresh screen passes with on = 0.
     */
    private void assertOnlyMode(LaunchActivity activity, int on) {
        for (int i = 0; i < MODES.length; i++) {
            assertEquals(MODES[i], i == on, extra.getBoolean(MODES[i], i == 0));
            assertEquals(MODES[i], i == on, checked(activity, 2 + i));
        }
    }

    @Test
    public void turningOnATagModeTurnsTheOtherTwoOffAndReloads() {
        LaunchActivity activity = open(1);
        assertOnlyMode(activity, 0);

        // Flips show_date_toast directly in the file, bypassing the cache. The next assertion can
        // then show that the switch tap reloaded PreferenceRefresher.
        extra.edit().putBoolean("show_date_toast", !PreferenceRefresher.showDateToast).commit();
        tap(activity, 3);
        assertOnlyMode(activity, 1);
        assertEquals(extra.getBoolean("show_date_toast", false), PreferenceRefresher.showDateToast);

        tap(activity, 4);
        assertOnlyMode(activity, 2);
        tap(activity, 2);
        assertOnlyMode(activity, 0);

        // Turning the one mode off leaves all three off.
        tap(activity, 2);
        assertOnlyMode(activity, -1);
    }

    @Test
    public void savedTagDialogsStoreOnOkOnly() {
        LaunchActivity activity = open(1);
        String[] keys = {"MySavedTag", "MySavedPublicTag"};
        String[] titles = {"My saved tag", "My saved link"};
        String[] typed = {"@news", "https://t.example/join/abc"};
        for (int i = 0; i < keys.length; i++) {
            // Row 5 edits MySavedTag and row 6 edits MySavedPublicTag.
            int row = 5 + i;
            tap(activity, row);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) dialog.findViewById(R.id.editTextDialogUserInput)).setText("dropped");
            // The negative button cancels, so the text typed before it must not reach the
            // preferences.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
            assertFalse(extra.contains(keys[i]));

            tap(activity, row);
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) dialog.findViewById(R.id.editTextDialogUserInput)).setText(typed[i]);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(typed[i], extra.getString(keys[i], null));
            // After OK the row reads its title followed by the stored text.
            assertEquals(titles[i] + " | " + typed[i], texts(row(activity, row)));
        }
        // True or absent: the dialogs must not switch off the default tag mode.
        assertTrue(extra.getBoolean("just_remove_tag", true));
    }

    @Test
    public void fontRowLeadsTheListAndATapStoresNothing() {
        LaunchActivity activity = open(1);
        assertEquals("Font | fonts/iransans_ultra_light.ttf", texts(row(activity, 0)));
        assertTrue(list(activity).getAdapter().isEnabled(0));
        tap(activity, 0);
        // An empty extra_settings file shows the tap wrote no key at all.
        assertTrue(extra.getAll().isEmpty());
    }
}
