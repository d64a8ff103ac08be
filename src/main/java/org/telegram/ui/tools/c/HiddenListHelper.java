package org.telegram.ui.tools.c;

import android.util.Log;

import java.util.ArrayList;

/**
 * Hidden items are kept as one "-"-joined string with a leading "-", e.g. "-12-34".
 */
public class HiddenListHelper {
    static int count = 0;
    static ArrayList<String> items = new ArrayList<String>();

    public static void removeItem(String s) {
        AppSettings.setHiddenList(withoutItem(s));
    }

    public static void addItem(String s) {
        // Appends blindly, so adding an item twice stores a duplicate.
        AppSettings.setHiddenList(AppSettings.getHiddenList() + "-" + s);
    }

    public static Boolean containsItem(String s) {
        // Whole-item match on the lowercased list, so "3" is not found inside "-34".
        Boolean x = ("-" + AppSettings.getHiddenList().toLowerCase() + "-").contains("-" + s + "-");
        return x;
    }

    public static String withoutItem(String sd) {
        String str = "";
        String str1 = AppSettings.getHiddenList();
        Log.i("LOG", "string is: " + sd);

        StringBuilder str2 = new StringBuilder();

        // simple String split
        String mString = str1;
        String[] mStringArray = mString.split("-");

        // Skips element 0, which is empty because of the leading "-". Drops every copy:
        // "-12-34-12" minus "12" gives "-34".
        for (int i = 1; i < mStringArray.length; i++) {
            if (!mStringArray[i].equals(sd) && !("-" + mStringArray[i]).equals(sd))
                str = str2.append("-" + mStringArray[i]).toString();

        }

        Log.e("LOG", "String str is : " + str);
        return str;

    }

}
