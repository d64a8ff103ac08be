/*
 * Manages a dash-joined item list stored through AppSettings' hidden-list key, such as "-7-9".
 * Items are appended with a leading dash, looked up as whole items, and removed by rebuilding the
 * string without them.
 */
package org.telegram.ui.tools.c;

import android.util.Log;

import java.util.ArrayList;

public class HiddenListHelper {
    static int count = 0;
    static ArrayList<String> items = new ArrayList<String>();

    public static void removeItem(String s) {
        AppSettings.setHiddenList(withoutItem(s));
    }

    public static void addItem(String s) {
        // Appends without a duplicate check, so the same item can appear several times.
        AppSettings.setHiddenList(AppSettings.getHiddenList() + "-" + s);
    }

    public static Boolean containsItem(String s) {
        // Whole-item match on the lowercased list, so "3" is not found inside "-34".
        return ("-" + AppSettings.getHiddenList().toLowerCase() + "-").contains("-" + s + "-");
    }

    /**
     * Index 0 of the split is the empty text before the first dash and is skipped. A part is
     * dropped when it equals item or when "-" plus the part equals item. For example, "-7-9"
     * without "7" gives "-9", and removing the only item gives "".
     */
    public static String withoutItem(String item) {
        String result = "";
        String list = AppSettings.getHiddenList();
        Log.i("LOG", "string is: " + item);

        StringBuilder builder = new StringBuilder();

        // simple String split
        String[] parts = list.split("-");

        for (int i = 1; i < parts.length; i++) {
            if (!parts[i].equals(item) && !("-" + parts[i]).equals(item))
                result = builder.append("-" + parts[i]).toString();

        }

        Log.e("LOG", "String str is : " + result);
        return result;

    }

}
