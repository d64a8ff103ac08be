/*
 * Keeps a list of string items in the AppSettings "favors" value as a dash-joined string such as
 * "-12-34". addItem appends "-" plus the item, containsItem looks for a whole item, and removeItem
 * writes back the string rebuilt without it.
 */
package org.telegram.ui.tools.c;

import android.util.Log;

import java.util.ArrayList;

public class FavoritesHelper {
    static int count = 0;
    static ArrayList<String> items = new ArrayList<String>();

    public static void removeItem(String s) {
        AppSettings.setFavors(withoutItem(s));
    }

    public static void addItem(String s) {
        // Duplicates are not checked, so adding "5" twice to "" stores "-5-5".
        AppSettings.setFavors(AppSettings.getFavors() + "-" + s);
    }

    public static Boolean containsItem(String s) {
        // Whole-item test, so "3" does not match "-34". Only the stored text is lowercased, not s.
        return ("-" + AppSettings.getFavors().toLowerCase() + "-").contains("-" + s + "-");
    }

    /**
     * Splits on '-' and skips index 0, the empty text before the leading dash. Each other part is
     * kept unless it equals item, with or without a leading dash, so every copy is dropped:
     * "-5-7-5" without "5" gives "-7". If nothing remains, the result stays "".
     */
    public static String withoutItem(String item) {
        String result = "";
        String list = AppSettings.getFavors();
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
