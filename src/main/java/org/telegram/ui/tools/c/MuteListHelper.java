/*
 * An append-only dash-joined list under the AppSettings mute key. addItem adds "-" plus the item,
 * and containsItem looks for a whole item.
 */
package org.telegram.ui.tools.c;

public class MuteListHelper {
    public static void addItem(String s) {
        AppSettings.setMuteList(AppSettings.getMuteList() + "-" + s);
    }

    public static Boolean containsItem(String s) {
        // Whole-item match, so "3" is not found in "-34".
        return ("-" + AppSettings.getMuteList().toLowerCase() + "-").contains("-" + s + "-");
    }

}
