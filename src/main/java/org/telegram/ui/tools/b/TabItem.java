/*
 * Carries the same data as TabIcons, but each icon list is picked by its own switch in the
 * constructor. The drawables are in reverse order: all, user, group, supergroup, channel, bot,
 * favs. Of the fields, only order can be read from outside.
 */
package org.telegram.ui.tools.b;

import android.graphics.drawable.Drawable;

import com.Luxury.fulltelegram.R;

import java.util.ArrayList;

public class TabItem {
    private int id;
    private String name;
    private int titleRes;
    private int order;
    private Drawable icon;
    private ArrayList<Integer> selectedIcons;
    private ArrayList<Integer> greyIcons;

    public TabItem(int id, String name, int titleRes, int order, Drawable icon, String stateSelected,
                   String stateGrey) {
        this.id = id;
        this.name = name;
        this.titleRes = titleRes;
        this.order = order;
        this.icon = icon;
        // The default label sits with "blue", so any unknown string, like "blue" and "grey", gives
        // the tab_*1 set; only "selected" gives the tab_* set. A null string throws
        // NullPointerException.
        switch (stateSelected) {
            case "blue":
            default:
                selectedIcons = buildGreyStates();
                break;
            case "selected":
                selectedIcons = buildSelectedStates();
                break;
            case "grey":
                selectedIcons = buildGreyStates();
                break;
        }

        switch (stateGrey) {
            case "blue":
            default:
                greyIcons = buildGreyStates();
                break;
            case "selected":
                greyIcons = buildSelectedStates();
                break;
            case "grey":
                greyIcons = buildGreyStates();
                break;
        }


    }

    /**
     * Each call builds a new list, so selectedIcons and greyIcons are never one shared instance,
     * even when both come from the same builder.
     */
    private ArrayList<Integer> buildSelectedStates() {
        ArrayList<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.tab_all);
        icons.add(R.drawable.tab_user);
        icons.add(R.drawable.tab_group);
        icons.add(R.drawable.tab_supergroup);
        icons.add(R.drawable.tab_channel);
        icons.add(R.drawable.tab_bot);
        icons.add(R.drawable.tab_favs);
        return icons;
    }

    private ArrayList<Integer> buildGreyStates() {
        ArrayList<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.tab_all1);
        icons.add(R.drawable.tab_user1);
        icons.add(R.drawable.tab_group1);
        icons.add(R.drawable.tab_supergroup1);
        icons.add(R.drawable.tab_channel1);
        icons.add(R.drawable.tab_bot1);
        icons.add(R.drawable.tab_favs1);
        return icons;
    }


    public int getOrder() {
        return order;
    }
}
