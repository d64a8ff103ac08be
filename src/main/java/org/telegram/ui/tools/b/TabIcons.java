/*
 * Holds a tab's id, name, title resource, order and icon, plus two lists of seven drawable
 * resource ids. Each list is chosen by the state string passed for it. Both lists come from the
 * same lookup, so they differ only when their state strings do. Only the two icon lists can be
 * read through getters.
 */
package org.telegram.ui.tools.b;

import android.graphics.drawable.Drawable;

import com.Luxury.fulltelegram.R;

import java.util.ArrayList;

public class TabIcons {
    private int id;
    private String name;
    private int titleRes;
    private int order;
    private Drawable icon;
    private ArrayList<Integer> selectedIcons;
    private ArrayList<Integer> greyIcons;


    public TabIcons(int id, String name, int titleRes, int order, Drawable icon, String stateSelected,
                    String stateGrey) {
        this.id = id;
        this.name = name;
        this.titleRes = titleRes;
        this.order = order;
        this.icon = icon;

        this.selectedIcons = buildIconList(stateSelected);
        this.greyIcons = buildIconList(stateGrey);
    }

    /**
     * Only "selected" gives the tab_* set; "blue", "grey" and any other string fall through to the
     * tab_*1 set. A null state throws NullPointerException, because switching on a String calls
     * hashCode. The order is favs, bot, channel, supergroup, group, user, all.
     */
    private ArrayList<Integer> buildIconList(String state) {
        ArrayList<Integer> icons = new ArrayList<>();
        switch (state) {
            case "selected":
                icons.add(R.drawable.tab_favs);
                icons.add(R.drawable.tab_bot);
                icons.add(R.drawable.tab_channel);
                icons.add(R.drawable.tab_supergroup);
                icons.add(R.drawable.tab_group);
                icons.add(R.drawable.tab_user);
                icons.add(R.drawable.tab_all);
                break;
            case "blue":
            case "grey":
            default:
                icons.add(R.drawable.tab_favs1);
                icons.add(R.drawable.tab_bot1);
                icons.add(R.drawable.tab_channel1);
                icons.add(R.drawable.tab_supergroup1);
                icons.add(R.drawable.tab_group1);
                icons.add(R.drawable.tab_user1);
                icons.add(R.drawable.tab_all1);
                break;
        }
        return icons;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in later calls.
     */
    public ArrayList<Integer> getSelectedIcons() {
        return selectedIcons;
    }

    public ArrayList<Integer> getGreyIcons() {
        return greyIcons;
    }
}
