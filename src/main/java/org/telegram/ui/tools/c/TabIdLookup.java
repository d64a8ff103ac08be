/*
 * Looks up title resources and ids by position in the tab list built by TabLayoutHelper. Any index
 * outside 0 to 6 throws IndexOutOfBoundsException.
 */
package org.telegram.ui.tools.c;

import org.telegram.ui.tools.b.TabEntry;

import java.util.ArrayList;

public class TabIdLookup {

    public static int getTitleRes(int id) {
        return tabSpecs.get(id).getTitleRes();
    }

    /**
     * Filled when the class loads, by calling getTabs, so it is the same list instance that
     * TabLayoutHelper caches.
     */
    private static ArrayList<TabEntry> tabSpecs = TabLayoutHelper.getTabs();

    public static int getTabId(int id) {
        return tabSpecs.get(id).getId();
    }
}
