/*
 * Robolectric tests of the notification settings screen, opened as start-list position 0, which
 * stores its values in the mansor_sh and plusconfig preferences. They check that the switch rows
 * flip both the stored value and the switch. The NotifInBottom row must post one status event and
 * move the toast to the bottom or top edge. The position sheet must store the chosen index and
 * label the row with it. Toast gravity and offset must follow the stored values whenever
 * notificationsSettingsUpdated is posted. The two number pickers must store only through their
 * negative button.
 */
package org.telegram.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.telegram.ui.Screens.checked;
import static org.telegram.ui.Screens.find;
import static org.telegram.ui.Screens.idle;
import static org.telegram.ui.Screens.open;
import static org.telegram.ui.Screens.prefs;
import static org.telegram.ui.Screens.row;
import static org.telegram.ui.Screens.tap;
import static org.telegram.ui.Screens.texts;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.NumberPicker;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.LaunchActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsFragmentTest {

    private final SharedPreferences mansor = prefs("mansor_sh");

    @Test
    public void switchRowsFlipTheirStoredValueAndSwitch() {
        LaunchActivity activity = open(0);
        // Rows, keys and defaults pair up by index. defaults[i] is both what the switch shows
        // before any write and the fallback used when reading back; for example, row 1 starts off
        // and row 3 starts on.
        int[] rows = {1, 3, 4, 5, 6, 7, 8, 10};
        String[] keys = {"ActiveNotification", "showTypingToast", "showOnlineToastNotificationRow", "showOfillineToastNotificationRow", "showRecordingRoundRow", "RecordingAudio", "senFileToast", "onlyFav"};
        boolean[] defaults = {false, true, true, true, true, true, true, false};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(keys[i], defaults[i], checked(activity, rows[i]));
            tap(activity, rows[i]);
            // The fallback is the old value, so this passes only if the tap actually wrote the
            // flipped value.
            assertEquals(keys[i], !defaults[i], mansor.getBoolean(keys[i], defaults[i]));
            assertEquals(keys[i], !defaults[i], checked(activity, rows[i]));
            tap(activity, rows[i]);
            // This time the fallback is the opposite value, so only a stored value equal to the
            // default passes.
            assertEquals(keys[i], defaults[i], mansor.getBoolean(keys[i], !defaults[i]));
        }
    }

    @Test
    public void notifInBottomFlipsPostsAndShowsTheToastAtThatEdge() {
        LaunchActivity activity = open(0);
        final ArrayList<Integer> posted = new ArrayList<>();
        NotificationCenter.NotificationCenterDelegate observer = new NotificationCenter.NotificationCenterDelegate() {
            @Override
            public void didReceivedNotification(int id, Object... args) {
                posted.add(id);
            }
        };
        // Counts posts of showStatusNotifications caused by the taps. The observer is removed in
        // finally so that later tests do not feed this list through the shared NotificationCenter.
        NotificationCenter.getInstance().addObserver(observer, NotificationCenter.showStatusNotifications);
        try {
            tap(activity, 12);
            assertTrue(mansor.getBoolean("NotifInBottom", false));
            assertTrue(checked(activity, 12));
            // One tap, one post.
            assertEquals(1, posted.size());
            // Switching on shows the toast centred at the bottom edge; switching off moves it to
            // the top.
            assertEquals(Gravity.CENTER | Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity());

            tap(activity, 12);
            assertFalse(mansor.getBoolean("NotifInBottom", true));
            assertEquals(Gravity.CENTER | Gravity.TOP, ShadowToast.getLatestToast().getGravity());
        } finally {
            NotificationCenter.getInstance().removeObserver(observer, NotificationCenter.showStatusNotifications);
        }
    }

    @Test
    public void positionSheetStoresThePickAndTheRowShowsIt() {
        LaunchActivity activity = open(0);
        // With nothing stored the row reads Center.
        assertEquals("Toast position | Center", texts(row(activity, 13)));
        tap(activity, 13);
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Toast position", shadowOf(sheet).getTitle().toString());
        // Item 2 of the sheet is Right, and its index is stored as the int 2.
        shadowOf(sheet).clickOnItem(2);
        idle();
        assertEquals(2, mansor.getInt("oastNotificationPosition", -1));
        assertEquals("Toast position | Right", texts(row(activity, 13)));
    }

    @Test
    public void toastGravityFollowsPositionAndNotifInBottom() {
        LaunchActivity activity = open(0);
        // Expected horizontal gravity for stored positions 0 to 3; position 3 also expects RIGHT.
        int[] horizontal = {Gravity.LEFT, Gravity.CENTER, Gravity.RIGHT, Gravity.RIGHT};
        for (int position = 0; position < horizontal.length; position++) {
            for (boolean bottom : new boolean[]{false, true}) {
                // Written straight to the file, then the update event is posted. The toast that
                // follows is expected to reflect these values; idle() runs it.
                mansor.edit().putInt("oastNotificationPosition", position).putBoolean("NotifInBottom", bottom).commit();
                NotificationCenter.getInstance().postNotificationName(NotificationCenter.notificationsSettingsUpdated);
                idle();
                Toast toast = ShadowToast.getLatestToast();
                // Traced example: position 0 with bottom true expects LEFT | BOTTOM, and position
                // 3 with bottom false expects RIGHT | TOP.
                assertEquals(horizontal[position] | (bottom ? Gravity.BOTTOM : Gravity.TOP), toast.getGravity());
                // The y offset is the Theme padding converted to dp, whichever edge is used.
                assertEquals(AndroidUtilities.dp(Theme.plusToastNotificationPadding), toast.getYOffset());
            }
        }
        // The redrawn list shows the stored position too.
        assertEquals("Toast position | Right", texts(row(activity, 13)));
    }

    @Test
    public void pickersStoreOnDoneOnly() {
        LaunchActivity activity = open(0);
        String[] keys = {"toastNotificationPadding", "toastNotificationSize"};
        // 57 lies inside the padding picker's 0 to 200 range, and 17 inside the size picker's 10
        // to 20 range.
        int[] picks = {57, 17};
        SharedPreferences plus = prefs("plusconfig");
        for (int i = 0; i < keys.length; i++) {
            int row = 14 + i;
            String before = texts(row(activity, row));

            tap(activity, row);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            find(dialog.getWindow().getDecorView(), NumberPicker.class).setValue(picks[i]);
            // Dismissing without a button must leave the key absent and the row text unchanged.
            dialog.dismiss();
            idle();
            assertFalse(plus.contains(keys[i]));
            assertEquals(before, texts(row(activity, row)));

            tap(activity, row);
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            NumberPicker picker = find(dialog.getWindow().getDecorView(), NumberPicker.class);
            assertEquals(i == 0 ? 0 : 10, picker.getMinValue());
            assertEquals(i == 0 ? 200 : 20, picker.getMaxValue());
            picker.setValue(picks[i]);
            // The negative button is the one that stores here: it saves the pick, sets the
            // matching Theme field and updates the row's value.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
            assertEquals(picks[i], plus.getInt(keys[i], -1));
            assertEquals(picks[i], i == 0 ? Theme.plusToastNotificationPadding : Theme.plusToastNotificationSize);
            assertTrue(texts(row(activity, row)).endsWith(" | " + picks[i]));
        }
    }
}
