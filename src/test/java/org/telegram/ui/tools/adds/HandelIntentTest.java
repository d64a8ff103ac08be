/*
 * Robolectric tests of HandelIntent, started with a VIEW intent that carries data and an extra.
 * With app_sh empty, the intent must be dropped: the fixed toast text appears, the activity
 * finishes and nothing is started. With noAddeRow stored as false, it must forward the same
 * action, data and extra to LaunchActivity and finish. LaunchActivity built from that forwarded
 * intent still shows its three rows.
 */
package org.telegram.ui.tools.adds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.telegram.ui.Screens.list;
import static org.telegram.ui.Screens.prefs;
import static org.telegram.ui.Screens.texts;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.telegram.ui.LaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class HandelIntentTest {

    /**
     * The extra lets the test see that extras are carried over as well as data.
     */
    private final Intent incoming = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=news")).putExtra("from", "link");

    @Test
    public void withNothingStoredTheIntentIsDropped() {
        // Only create() is run, so the outcome must already be settled by the end of onCreate.
        HandelIntent activity = Robolectric.buildActivity(HandelIntent.class, incoming).create().get();
        assertEquals("یک تبلیغ مسدود شد.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withNoAddeRowFalseTheIntentOpensLaunchActivity() {
        // Stored before the activity is built so that it is already in place on create.
        prefs("app_sh").edit().putBoolean("noAddeRow", false).commit();
        HandelIntent activity = Robolectric.buildActivity(HandelIntent.class, incoming).create().get();
        Intent forwarded = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());
        assertEquals(LaunchActivity.class.getName(), forwarded.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, forwarded.getAction());
        assertEquals(incoming.getData(), forwarded.getData());
        assertEquals("link", forwarded.getStringExtra("from"));

        // Starting LaunchActivity from the forwarded intent must not change its start list.
        LaunchActivity launched = Robolectric.buildActivity(LaunchActivity.class, forwarded).setup().get();
        assertEquals("Notification settings | Channel management | Nice writer", texts(list(launched)));
    }
}
