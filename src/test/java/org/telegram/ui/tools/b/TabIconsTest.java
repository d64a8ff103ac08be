/*
 * Robolectric tests of the tab icon lists. TabIcons must return its selected and grey lists in
 * reverse tab order. The plain drawables form the selected list only when its sixth constructor
 * argument is "selected"; otherwise the two sets swap. TabItem, read through reflection on its
 * private fields, keeps both sets in forward order for "selected" and keeps the order value it was
 * given.
 */
package org.telegram.ui.tools.b;

import static org.junit.Assert.assertEquals;

import com.Luxury.fulltelegram.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabIconsTest {

    // All, user, group, supergroup, channel, bot, favs.
    private static final List<Integer> SELECTED = Arrays.asList(R.drawable.tab_all, R.drawable.tab_user, R.drawable.tab_group, R.drawable.tab_supergroup, R.drawable.tab_channel, R.drawable.tab_bot, R.drawable.tab_favs);
    /**
     * The grey set covers the same tabs with the "1" drawables, index for index with SELECTED.
     */
    private static final List<Integer> GREY = Arrays.asList(R.drawable.tab_all1, R.drawable.tab_user1, R.drawable.tab_group1, R.drawable.tab_supergroup1, R.drawable.tab_channel1, R.drawable.tab_bot1, R.drawable.tab_favs1);

    private static List<Integer> reversed(List<Integer> icons) {
        List<Integer> copy = new ArrayList<>(icons);
        Collections.reverse(copy);
        return copy;
    }

    @Test
    public void tabIconsRunInReverseAndOnlySelectedPicksThePlainSet() {
        TabIcons icons = new TabIcons(0, "all", R.string.All, 0, null, "selected", "blue");
        assertEquals(reversed(SELECTED), icons.getSelectedIcons());
        assertEquals(reversed(GREY), icons.getGreyIcons());
        // The sixth argument is not "selected", so the sets swap; "selected" in the seventh place
        // does not change that.
        icons = new TabIcons(0, "all", R.string.All, 0, null, "grey", "selected");
        assertEquals(reversed(GREY), icons.getSelectedIcons());
        assertEquals(reversed(SELECTED), icons.getGreyIcons());
    }

    @Test
    public void tabItemBuildsItsListsFromTheStates() throws Exception {
        TabItem item = new TabItem(1, "user", R.string.Contacts, 3, null, "selected", "other");
        assertEquals(SELECTED, field(item, "selectedIcons"));
        assertEquals(GREY, field(item, "greyIcons"));
        assertEquals(3, item.getOrder());
    }

    /**
     * Reads a private field by its declared name. A wrong name throws NoSuchFieldException and
     * fails the test.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
