/*
 * Checks that the tab tables give each position its own id and its title resource, in the fixed
 * order of TITLES. It also checks that attaching them to a TabLayout built in a launched activity
 * adds the same seven tabs in that order, each showing its title's text.
 */
package org.telegram.ui.tools.c;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;

import com.Luxury.fulltelegram.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.ui.LaunchActivity;
import org.telegram.ui.tools.b.TabEntry;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TabLayoutHelperTest {

    /**
     * These are the expected title resources by tab position: index 0 is Bot and index 6 is
     * Unread, so seven tabs are expected.
     */
    private static final int[] TITLES = {R.string.Bot, R.string.Channels, R.string.Groups, R.string.Contacts, R.string.Favorites, R.string.All, R.string.Unread};

    @Test
    public void idLookupAnswersWithNoCallFirst() {
        // Position 3 gives Contacts, the fourth entry of TITLES, and id 6 maps to itself; both are
        // read straight from the lookup with no other setup in this test.
        assertEquals(R.string.Contacts, TabIdLookup.getTitleRes(3));
        assertEquals(6, TabIdLookup.getTabId(6));
    }

    @Test
    public void tabsAttachInOrderWithTheirTitles() {
        ArrayList<TabEntry> tabs = TabLayoutHelper.getTabs();
        assertEquals(TITLES.length, tabs.size());
        for (int i = 0; i < TITLES.length; i++) {
            // Each entry's id equals its position, so the entry at 2 has id 2 and the Groups
            // title.
            assertEquals(i, tabs.get(i).getId());
            assertEquals(TITLES[i], tabs.get(i).getTitleRes());
            assertEquals(TITLES[i], TabLayoutHelper.getTitleRes(i));
            assertEquals(i, TabLayoutHelper.getTabId(i));
        }

        // setup() takes the activity through create, start and resume, so its resources are ready
        // before the TabLayout is built on it.
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TabLayout tabLayout = new TabLayout(activity);
        ArrayList<TabLayout.Tab> attached = TabLayoutHelper.attachTabs(tabLayout);
        assertEquals(TITLES.length, tabLayout.getTabCount());
        for (int i = 0; i < TITLES.length; i++) {
            // The returned list holds the same Tab objects the layout now has, in the same order.
            assertEquals(tabLayout.getTabAt(i), attached.get(i));
            // Titles are compared as text resolved through the activity's strings, not as resource
            // ids.
            assertEquals(activity.getString(TITLES[i]), tabLayout.getTabAt(i).getText().toString());
        }
    }
}
