package org.telegram.ui.tools.c;

import android.util.Log;

import java.util.ArrayList;

/**
 * Favourites live in one "-"-joined string, e.g. "-12-34", with a leading "-".
 */
public class FavoritesHelper {
    static int count = 0;
    static ArrayList<String> items = new ArrayList<String>();

    public static void removeItem(String s) {
        AppSettings.setFavors(withoutItem(s));
    }

    public static void addItem(String s) {
        // Nothing is checked here, so adding an item twice stores it twice.
        AppSettings.setFavors(AppSettings.getFavors() + "-" + s);
    }

    public static Boolean containsItem(String s) {
        // Whole-item test, so "3" does not match "-34". Only the stored text is lowercased, not s.
        Boolean x = ("-" + AppSettings.getFavors().toLowerCase() + "-").contains("-" + s + "-");
        return x;
    }

    public static String withoutItem(String sd) {
        String str = "";
        String str1 = AppSettings.getFavors();
        Log.i("LOG", "string is: " + sd);

        StringBuilder str2 = new StringBuilder();

        // simple String split
        String mString = str1;
        String[] mStringArray = mString.split("-");

        // Starts at 1 because the leading "-" makes element 0 empty. Every copy is removed:
        // "-12-34-12" minus "12" gives "-34". An empty result is "".
        for (int i = 1; i < mStringArray.length; i++) {
            if (!mStringArray[i].equals(sd) && !("-" + mStringArray[i]).equals(sd))
                str = str2.append("-" + mStringArray[i]).toString();

        }

        Log.e("LOG", "String str is : " + str);
        return str;

    }

}
