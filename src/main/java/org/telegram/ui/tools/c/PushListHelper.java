package org.telegram.ui.tools.c;

import android.util.Log;

public class PushListHelper {
    /**
     * Whole-item test on the decimal form, so 12 does not match a stored "-123". A null id is tested as
     * "null".
     */
    public static Boolean containsId(Long s) {
        Boolean x = ("-" + AppSettings.getPush().toLowerCase() + "-").contains("-" + s + "-");
        return x;
    }

    public static void removeItem(String s) {
        AppSettings.setPush(withoutItem(s));
    }

    public static Boolean containsItem(String s) {
        Boolean x = ("-" + AppSettings.getPush().toLowerCase() + "-").contains("-" + s + "-");
        return x;
    }

    public static String withoutItem(String sd) {
        String str = "";
        String str1 = AppSettings.getPush();
        Log.i("LOG", "string is: " + sd);

        StringBuilder str2 = new StringBuilder();

        // simple String split
        String mString = str1;
        String[] mStringArray = mString.split("-");

        // Element 0 is the empty text before the leading "-". Every match is removed, and an empty
        // remainder returns "".
        for (int i = 1; i < mStringArray.length; i++) {
            if (!mStringArray[i].equals(sd) && !("-" + mStringArray[i]).equals(sd))
                str = str2.append("-" + mStringArray[i]).toString();

        }

        Log.e("LOG", "String str is : " + str);
        return str;

    }
}
