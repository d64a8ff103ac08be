/*
 * Stores details of an available update in its own private SharedPreferences file named
 * "UpdateStore": a version number, a title, message text, a link and a download-complete flag.
 * Each accessor first calls ensureInit, which needs ApplicationLoader.applicationContext to be
 * set. Each setter commits at once through one shared Editor.
 */
package org.telegram.ui.tools.c;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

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
        // Returns 0 until a version number is stored.
        return prefs.getInt("NewVersion", 0);
    }

    public static void setUpdateTitle(String x) {
        ensureInit();
        editor.putString("UpdateTitle", x);
        editor.commit();
    }

    public static String getUpdateTitle() {
        ensureInit();
        // The title and message getters return non-empty built-in texts while nothing is stored.
        return prefs.getString("UpdateTitle", "آبدیت جدید رسید !!!");
    }


    public static void setUpdateMessage(String x) {
        ensureInit();
        editor.putString("UpdateMessage", x);
        editor.commit();
    }

    public static String getUpdateMessage() {
        ensureInit();
        return prefs.getString("UpdateMessage", "نسخه ی جدید با امکانات زیر : \nمنشی\nتغییر صدا");
    }

    public static void setUpdateLink(String x) {
        ensureInit();
        editor.putString("UpdateLink", x);
        editor.commit();
    }

    public static String getUpdateLink() {
        ensureInit();
        // The empty default means callers get "" rather than null when no link was saved.
        return prefs.getString("UpdateLink", "");
    }

    public static void setDownloadComplete(Boolean x) {
        ensureInit();
        // Setter and getter both use the key "DownloadComplet", so renaming one without the other
        // loses the stored flag.
        editor.putBoolean("DownloadComplet", x);
        editor.commit();
    }

    public static boolean isDownloadComplete() {
        ensureInit();
        return prefs.getBoolean("DownloadComplet", false);
    }

    /**
     * Opens "UpdateStore" once and caches it with its Editor. A null application context makes the
     * first call throw NullPointerException.
     */
    private static void ensureInit() {
        if (prefs == null) {
            context = ApplicationLoader.applicationContext;
            prefs = context.getSharedPreferences("UpdateStore", mode);
            editor = prefs.edit();
        }
    }
}
