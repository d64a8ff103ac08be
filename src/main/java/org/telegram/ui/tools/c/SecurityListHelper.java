/*
 * Keeps the AppSettings security list as a dash-joined string like "-3-8". Items are appended,
 * looked up as whole items, and removed by rebuilding the string without every matching part.
 */
package org.telegram.ui.tools.c;

import android.util.Log;

import java.util.ArrayList;

public class SecurityListHelper {
    static int count = 0;
    static ArrayList<String> items = new ArrayList<String>();

    public static void removeItem(String s) {
        AppSettings.setSecurityList(withoutItem(s));
    }

    public static void addItem(String s) {
        // Appends without a duplicate check, so adding "3" to "-3" gives "-3-3".
        AppSettings.setSecurityList(AppSettings.getSecurityList() + "-" + s);
    }

    public static Boolean containsItem(String s) {
        // Whole-item match on the lowercased list: "3" is not reported as present in "-34".
        return ("-" + AppSettings.getSecurityList().toLowerCase() + "-").contains("-" + s + "-");
    }

    /**
     * Skips split index 0, which is the empty text before the leading dash. It then appends each
     * part that equals item neither as is nor with a leading dash. For example, "-3-8-3" without
     * "3" yields "-8", and an emptied list yields "".
     */
    public static String withoutItem(String item) {
        String result = "";
        String list = AppSettings.getSecurityList();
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
