package org.telegram.ui.tools.c;

import android.util.Log;

public class PushListHelper {
    /**
     * Whole-item test on the decimal form, so 12 does not match a stored "-123". A null id is tested as
     * "null".
     */
    public static Boolean containsId(Long s) {
        return ("-" + AppSettings.getPush().toLowerCase() + "-").contains("-" + s + "-");
    }

    public static void removeItem(String s) {
        AppSettings.setPush(withoutItem(s));
    }

    public static Boolean containsItem(String s) {
        return ("-" + AppSettings.getPush().toLowerCase() + "-").contains("-" + s + "-");
    }

    public static String withoutItem(String item) {
        String result = "";
        String list = AppSettings.getPush();
        Log.i("LOG", "string is: " + item);

        StringBuilder builder = new StringBuilder();

        // simple String split
        String[] parts = list.split("-");

        // Element 0 is the empty text before the leading "-". Every match is removed, and an empty
        // remainder returns "".
        for (int i = 1; i < parts.length; i++) {
            if (!parts[i].equals(item) && !("-" + parts[i]).equals(item))
                result = builder.append("-" + parts[i]).toString();

        }

        Log.e("LOG", "String str is : " + result);
        return result;

    }
}
