package org.telegram.ui.tools.c;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

/**
 * Update prompt data, kept in its own "UpdateStore" preferences file, separate from AppSettings.
 * Key names, including "DownloadComplet", must keep their spelling for saved values to be found.
 */
public class UpdateStore {
    static Context context;
    static SharedPreferences prefs;
    static SharedPreferences.Editor editor;
    static int mode = Context.MODE_PRIVATE;


    public static void setNewVersion(int x) {
        ensureInit();
        editor.putInt("NewVersion", x);
        editor.commit();
    }

    public static int getNewVersion() {
        ensureInit();
        // 0 means no new version has been recorded.
        int x = prefs.getInt("NewVersion", 0);
        return x;
    }

    public static void setUpdateTitle(String x) {
        ensureInit();
        editor.putString("UpdateTitle", x);
        editor.commit();
    }

    public static String getUpdateTitle() {
        ensureInit();
        // This default title is shown until a title is saved.
        String x = prefs.getString("UpdateTitle", "آبدیت جدید رسید !!!");
        return x;
    }


    public static void setUpdateMessage(String x) {
        ensureInit();
        editor.putString("UpdateMessage", x);
        editor.commit();
    }

    public static String getUpdateMessage() {
        ensureInit();
        String x = prefs.getString("UpdateMessage", "نسخه ی جدید با امکانات زیر : \nمنشی\nتغییر صدا");
        return x;
    }

    public static void setUpdateLink(String x) {
        ensureInit();
        editor.putString("UpdateLink", x);
        editor.commit();
    }

    public static String getUpdateLink() {
        ensureInit();
        // Empty means no download link is known.
        String x = prefs.getString("UpdateLink", "");
        return x;
    }

    public static void setDownloadComplete(Boolean x) {
        ensureInit();
        editor.putBoolean("DownloadComplet", x);
        editor.commit();
    }

    public static boolean isDownloadComplete() {
        ensureInit();
        // Defaults to false, so nothing counts as downloaded until this is set.
        boolean x = prefs.getBoolean("DownloadComplet", false);
        return x;
    }

    /**
     * Opened lazily on first use. It needs the application context to exist by then.
     */
    private static void ensureInit() {
        if (prefs == null) {
            context = ApplicationLoader.applicationContext;
            prefs = context.getSharedPreferences("UpdateStore", mode);
            editor = prefs.edit();
        }
    }
}
