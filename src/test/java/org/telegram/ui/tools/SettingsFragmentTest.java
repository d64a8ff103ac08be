/*
 * Robolectric tests of the screen at start-list position 2. Picking item 4 in the nice writer
 * sheet at row 2 must store 4 under NiceWriter in prefs_sh, after which the row reads Mode 4. The
 * font row at position 0 is enabled, but a tap on it writes nothing to prefs_sh.
 */
package org.telegram.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.telegram.ui.Screens.idle;
import static org.telegram.ui.Screens.list;
import static org.telegram.ui.Screens.open;
import static org.telegram.ui.Screens.prefs;
import static org.telegram.ui.Screens.row;
import static org.telegram.ui.Screens.tap;
import static org.telegram.ui.Screens.texts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.telegram.ui.LaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void niceWriterSheetStoresThePickedMode() {
        LaunchActivity activity = open(2);
        // With nothing stored the mode reads Off.
        assertEquals("Nice writer mode | Off", texts(row(activity, 2)));
        tap(activity, 2);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        idle();
        assertEquals(4, prefs("prefs_sh").getInt("NiceWriter", -1));
        assertEquals("Nice writer mode | Mode 4", texts(row(activity, 2)));
    }

    @Test
    public void fontRowLeadsTheListAndATapStoresNothing() {
        LaunchActivity activity = open(2);
        assertEquals("Font | Sample font", texts(row(activity, 0)));
        assertTrue(list(activity).getAdapter().isEnabled(0));
        tap(activity, 0);
        // An empty prefs_sh shows the tap stored no key at all.
        assertTrue(prefs("prefs_sh").getAll().isEmpty());
    }
}
