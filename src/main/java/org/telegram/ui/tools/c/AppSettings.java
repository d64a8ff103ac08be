package org.telegram.ui.tools.c;

import android.content.Context;
import android.content.SharedPreferences;

import com.Luxury.fulltelegram.R;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;

/**
 * Static getters and setters over the SharedPreferences file "Stors". Key strings such as "Poushx"
 * and "Mutehx" must stay as spelled, or saved values are no longer found. Each setter calls
 * commit(), which writes synchronously on the calling thread.
 */
public class AppSettings {
    static Context context;
    static SharedPreferences prefs;
    static SharedPreferences.Editor editor;
    static int mode = Context.MODE_PRIVATE;


    public static void setBIntChannelId(int x) {
        ensureInit();
        editor.putInt("BIntChannelID", x);
        // commit() returns whether the write succeeded, and that result is ignored here.
        editor.commit();
    }

    public static int getBIntChannelId() {
        ensureInit();
        // A separate int key from the float "IntChannel". Reading a key with the wrong type throws
        // ClassCastException.
        int x = prefs.getInt("BIntChannelID", 0);
        return x;
    }

    public static void setFirstTime(Boolean x) {
        ensureInit();
        editor.putBoolean("isfirsttime", x);
        editor.commit();
    }

    public static boolean isFirstTime() {
        ensureInit();
        // Defaults to true, so a fresh install counts as first run until setFirstTime(false) is
        // saved.
        boolean x = prefs.getBoolean("isfirsttime", true);
        return x;
    }


    public static void setFilter(String x) {
        ensureInit();
        editor.putString("Filterx", x);
        editor.commit();
    }

    public static String getFilter() {
        ensureInit();
        // The default keeps the same leading-"-" list format the list helpers parse.
        String x = prefs.getString("Filterx", "-1093115160-1109756788-1054555555-1123833033-1050803463-1373332927-1005098932");
        return x;
    }

    public static void setPush(String x) {
        ensureInit();
        editor.putString("Poushx", x);
        editor.commit();
    }

    public static String getPush() {
        ensureInit();
        String x = prefs.getString("Poushx", "");
        return x;
    }

    public static void setHiddenList(String x) {
        ensureInit();
        editor.putString("HiddenListMain", x);
        editor.commit();
    }

    public static String getHiddenList() {
        ensureInit();
        String x = prefs.getString("HiddenListMain", "");
        return x;
    }

    public static void setSecurityList(String x) {
        ensureInit();
        editor.putString("SecurityListMain", x);
        editor.commit();
    }

    public static String getSecurityList() {
        ensureInit();
        String x = prefs.getString("SecurityListMain", "");
        return x;
    }

    /**
     * Read-only here. "Lock1List" and "security" have no setter in this class.
     */
    public static String getLockList() {
        ensureInit();
        String x = prefs.getString("Lock1List", "");
        return x;
    }


    public static void setNiceWrap(boolean value) {
        ensureInit();
        editor.putBoolean("nicewrNazar", value);
        editor.commit();
    }

    public static void setAddToFav(Boolean x) {
        ensureInit();
        editor.putBoolean("AddToFav", x);
        editor.commit();
    }

    public static boolean isAddToFav() {
        ensureInit();
        boolean x = prefs.getBoolean("AddToFav", false);
        return x;
    }

    public static void setFavors(String x) {
        ensureInit();
        editor.putString("favors", x);
        editor.commit();
    }

    public static String getFavors() {
        ensureInit();
        String x = prefs.getString("favors", "");
        return x;
    }

    public static void setIntChannel(float x) {
        ensureInit();
        editor.putFloat("IntChannel", x);
        editor.commit();
    }

    public static float getIntChannel() {
        ensureInit();
        float x = prefs.getFloat("IntChannel", 0);
        return x;
    }

    public static void setIntChannelLeft(int x) {
        ensureInit();
        editor.putInt("IntChannelLeft", x);
        editor.commit();
    }


    public static void setNewChannel(int x) {
        ensureInit();
        editor.putInt("NewChannel", x);
        editor.commit();
    }

    public static int getNewChannel() {
        ensureInit();
        int x = prefs.getInt("NewChannel", 0);
        return x;
    }

    public static void setForward(Boolean x) {
        ensureInit();
        editor.putBoolean("Frw", x);
        editor.commit();
    }

    public static boolean isForward() {
        ensureInit();
        // Defaults to true when nothing is stored.
        boolean x = prefs.getBoolean("Frw", true);
        return x;
    }


    public static void setUserChange(int x) {
        ensureInit();
        editor.putInt("UserChange", x);
        editor.commit();
    }

    public static int getUserChange() {
        ensureInit();
        int x = prefs.getInt("UserChange", 0);
        return x;
    }

    public static void setLangSet(String x) {
        ensureInit();
        editor.putString("LangSet", x);
        editor.commit();
    }

    public static String getLangSet() {
        ensureInit();
        // "xxx" stands for no language saved yet.
        String x = prefs.getString("LangSet", "xxx");
        return x;
    }

    public static void setFontSelect(String x) {
        ensureInit();
        editor.putString("font_select_dialogCell", x);
        editor.commit();
    }

    public static String getFontSelect() {
        ensureInit();
        String x = prefs.getString("font_select_dialogCell", "1");
        return x;
    }

    public static void setPass(String x) {
        ensureInit();
        editor.putString("pass", x);
        editor.commit();
    }

    public static String getPass() {
        ensureInit();
        String x = prefs.getString("pass", "default");
        return x;
    }


    public static int getThemeId() {
        ensureInit();
        // Falls back to 19 when no theme is stored.
        int x = prefs.getInt("themeid", 19);
        return x;
    }

    public static String getSecurity() {
        ensureInit();
        String x = prefs.getString("security", "");
        return x;
    }

    public static void setMuteList(String x) {
        ensureInit();
        editor.putString("Mutehx", x);
        editor.commit();
    }

    public static String getMuteList() {
        ensureInit();
        String x = prefs.getString("Mutehx", "");
        return x;
    }

    public static boolean isShowTimeAgo() {
        ensureInit();
        boolean x = prefs.getBoolean("showtimeago", false);
        return x;
    }

    public static void setCountLogin(String x) {
        ensureInit();
        editor.putString("setcountlogin", x);
        editor.commit();
    }

    public static String getCountLogin() {
        ensureInit();
        String x = prefs.getString("setcountlogin", "0");
        return x;
    }

    public static String getSpaceCharacter() {
        ensureInit();
        String st = prefs.getString("setspacecharachter", "❤");
        return st;
    }

    public static String getNiceColor() {
        ensureInit();
        String st = prefs.getString("niceColor", "#ff0051");
        return st;
    }


    public static Boolean isSetBoolean() {
        ensureInit();
        // Defaults to true.
        Boolean x = prefs.getBoolean("setbooleanch", true);
        return x;
    }


    public static void setAnsweringMachineAnswer(String x) {
        ensureInit();
        editor.putString("answeringmachineanswer", x);
        editor.commit();
    }

    public static String getAnsweringMachineAnswer() {
        ensureInit();
        // The default is resolved through LocaleController on every call, so it follows the
        // current language until an answer is saved.
        String x = prefs.getString("answeringmachineanswer", LocaleController.getString("AnsweringmachineDefaulttext", R.string.AnsweringmachineDefaulttext));
        return x;
    }


    public static String getProxyIp() {
        ensureInit();
        String x = prefs.getString("proxyIpH", "203.0.113.10");
        return x;
    }

    public static void setProxyIp(String x) {
        ensureInit();
        editor.putString("proxyIpH", x);
        editor.commit();
    }

    public static String getProxyUsername() {
        ensureInit();
        String x = prefs.getString("proxyUsernameH", "PROXY_USERNAME");
        return x;
    }

    public static void setProxyUsername(String x) {
        ensureInit();
        editor.putString("proxyUsernameH", x);
        editor.commit();
    }

    public static String getProxyPassword() {
        ensureInit();
        String x = prefs.getString("proxyPasswordH", "PROXY_PASSWORD");
        return x;
    }

    public static void setProxyPassword(String x) {
        ensureInit();
        editor.putString("proxyPasswordH", x);
        editor.commit();
    }

    public static String getProxyActive() {
        ensureInit();
        // Stored as the text "yes"/"no"-style string, not a boolean; the default is "no".
        String x = prefs.getString("proxyActiveH", "no");
        return x;
    }

    public static void setProxyActive(String x) {
        ensureInit();
        editor.putString("proxyActiveH", x);
        editor.commit();
    }

    public static int getProxyPort() {
        ensureInit();
        // 1080 is the usual SOCKS port.
        int x = prefs.getInt("proxyPortH", 1080);
        return x;
    }

    public static void setProxyPort(int x) {
        ensureInit();
        editor.putInt("proxyPortH", x);
        editor.commit();
    }

    public static boolean isGhostMode() {
        ensureInit();
        boolean x = prefs.getBoolean("ghostmode", false);
        return x;
    }

    public static void setGhostMode(Boolean x) {
        ensureInit();
        editor.putBoolean("ghostmode", x);
        editor.commit();
    }


    public static boolean isNotifyEnabled() {
        ensureInit();
        boolean x = prefs.getBoolean("notifi", false);
        return x;
    }


    /**
     * Opens the file lazily on first access and needs ApplicationLoader.applicationContext to be
     * set. One editor is shared by all setters.
     */
    private static void ensureInit() {
        if (prefs == null) {
            context = ApplicationLoader.applicationContext;
            prefs = context.getSharedPreferences("Stors", mode);
            editor = prefs.edit();
        }
    }
}
