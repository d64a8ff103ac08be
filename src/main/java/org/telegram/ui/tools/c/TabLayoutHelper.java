/*
 * Builds one cached list of seven tab entries, ids 0 to 6 with their title strings, and adds
 * matching tabs to a TabLayout. getTitleRes and getTabId read the cached field directly, so
 * getTabs or attachTabs must run first or they throw NullPointerException.
 */
package org.telegram.ui.tools.c;

import android.support.design.widget.TabLayout;

import com.Luxury.fulltelegram.R;

import org.telegram.ui.tools.b.TabEntry;

import java.util.ArrayList;

public class TabLayoutHelper {

    public static int getTitleRes(int id) {
        return tabs.get(id).getTitleRes();
    }

    private static ArrayList<TabEntry> tabs;

    public static ArrayList<TabEntry> getTabs() {

        // After the first call the same list is returned, so changes to it are seen by every
        // caller.
        if (tabs != null)
            return tabs;

        tabs = new ArrayList<>();
        tabs.add(new TabEntry(0, R.string.Bot));
        tabs.add(new TabEntry(1, R.string.Channels));
        tabs.add(new TabEntry(2, R.string.Groups));
        tabs.add(new TabEntry(3, R.string.Contacts));
        tabs.add(new TabEntry(4, R.string.Favorites));
        tabs.add(new TabEntry(5, R.string.All));
        tabs.add(new TabEntry(6, R.string.Unread));
        return tabs;
    }

    /**
     * Each call adds seven new tabs to the layout, so calling it twice on one layout gives
     * fourteen. The returned list holds the tabs in entry order.
     */
    public static ArrayList<TabLayout.Tab> attachTabs(TabLayout tabLayout) {
        ArrayList<TabLayout.Tab> createdTabs = new ArrayList<>();
        ArrayList<TabEntry> tabs = getTabs();
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab().setText(tabs.get(i).getTitleRes());
            createdTabs.add(tab);
            tabLayout.addTab(tab);
        }
        return createdTabs;

    }

    /**
     * Ids equal list positions here, so getTabId(3) returns 3.
     */
    public static int getTabId(int id) {
        return tabs.get(id).getId();
    }
}
