/*
 * Robolectric tests of the start screen. One test reads the texts of the list rows and compares
 * them with the three titles in order. The other test opens each screen in turn, checks that the
 * action bar shows that screen's title and a non-empty list, then taps the action bar's first
 * ImageView and expects the start list to come back.
 */
package org.telegram.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.telegram.ui.Screens.find;
import static org.telegram.ui.Screens.idle;
import static org.telegram.ui.Screens.list;
import static org.telegram.ui.Screens.open;
import static org.telegram.ui.Screens.texts;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.ui.ActionBar.ActionBar;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * Expected English titles in the adapter's row order. Index i is also the position tapped to
     * open screen i.
     */
    private static final String[] TITLES = {"Notification settings", "Channel management", "Nice writer"};

    /** The README's start command runs this: it prints what the start screen shows. */
    @Test
    public void startListsTheThreeScreens() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        String shown = texts(list(activity));
        System.out.println("LaunchActivity shows: " + shown);
        assertEquals(String.join(" | ", TITLES), shown);
    }

    @Test
    public void eachRowOpensItsScreenAndBackReturns() {
        for (int screen = 0; screen < TITLES.length; screen++) {
            LaunchActivity activity = open(screen);
            ActionBar actionBar = find(activity.findViewById(android.R.id.content), ActionBar.class);
            assertEquals(TITLES[screen], texts(actionBar));
            assertTrue(list(activity).getCount() > 0);

            // The first ImageView found in the action bar acts as back. idle() lets the pop finish
            // before the list is read again.
            find(actionBar, ImageView.class).performClick();
            idle();
            assertEquals(String.join(" | ", TITLES), texts(list(activity)));
        }
    }
}
