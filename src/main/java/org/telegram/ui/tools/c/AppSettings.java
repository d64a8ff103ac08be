/*
 * A static store of typed options kept in one private SharedPreferences file named "Stors". Its
 * values include dash-joined item lists, proxy settings, a font choice, counters and flags. Every
 * accessor first calls ensureInit, which opens the file lazily from
 * ApplicationLoader.applicationContext, so that context must exist before any call. Every setter
 * writes through one shared Editor and calls commit, which blocks until the value is saved. The
 * list keys hold strings such as "-12-34", which the list helpers in this package append to,
 * search and rebuild.
 */
package org.telegram.ui.tools.c;

import android.content.Context;
import android.content.SharedPreferences;

import com.Luxury.fulltelegram.R;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;

public class AppSettings {
    /**
     * Filled on first use by ensureInit. A non-null prefs is the sign that context and editor are
     * set too.
     */
    static Context context;
    static SharedPreferences prefs;
    /**
     * One Editor is reused for every write. Each setter commits right after its put, so no change
     * waits for a later setter.
     */
    static SharedPreferences.Editor editor;
    /**
     * Passed to getSharedPreferences; private mode keeps the file readable only by this app's user
     * id.
     */
    static int mode = Context.MODE_PRIVATE;


    public static void setBIntChannelId(int x) {
        ensureInit();
        editor.putInt("BIntChannelID", x);
        editor.commit();
    }

    public static int getBIntChannelId() {
        ensureInit();
        // Returns 0 while the key has never been written.
        return prefs.getInt("BIntChannelID", 0);
    }

    /**
     * The parameter is a boxed Boolean, so passing null throws NullPointerException when it is
     * unboxed for putBoolean. The same holds for setAddToFav, setForward and setGhostMode.
     */
    public static void setFirstTime(Boolean x) {
        ensureInit();
        editor.putBoolean("isfirsttime", x);
        editor.commit();
    }

    public static boolean isFirstTime() {
        ensureInit();
        // Defaults to true, so a fresh install reports a first run until setFirstTime(false) is
        // committed.
        return prefs.getBoolean("isfirsttime", true);
    }


    public static void setFilter(String x) {
        ensureInit();
        editor.putString("Filterx", x);
        editor.commit();
    }

    public static String getFilter() {
        ensureInit();
        // While the key is unset, this returns a built-in non-empty default string rather than "".
        return prefs.getString("Filterx", "-1093115160-1109756788-1054555555-1123833033-1050803463-1373332927-1005098932");
    }

    public static void setPush(String x) {
        ensureInit();
        editor.putString("Poushx", x);
        editor.commit();
    }

    public static String getPush() {
        ensureInit();
        // An empty default gives the list check "--", which contains no non-empty item.
        return prefs.getString("Poushx", "");
    }

    public static void setHiddenList(String x) {
        ensureInit();
        editor.putString("HiddenListMain", x);
        editor.commit();
    }

    public static String getHiddenList() {
        ensureInit();
        return prefs.getString("HiddenListMain", "");
    }

    public static void setSecurityList(String x) {
        ensureInit();
        editor.putString("SecurityListMain", x);
        editor.commit();
    }

    public static String getSecurityList() {
        ensureInit();
        return prefs.getString("SecurityListMain", "");
    }

    public static String getLockList() {
        ensureInit();
        // No setter in this class writes "Lock1List", so through this class it reads "" on a fresh
        // file.
        return prefs.getString("Lock1List", "");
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
        return prefs.getBoolean("AddToFav", false);
    }

    public static void setFavors(String x) {
        ensureInit();
        editor.putString("favors", x);
        editor.commit();
    }

    public static String getFavors() {
        ensureInit();
        return prefs.getString("favors", "");
    }

    /**
     * Stored as a float, so whole values above 2^24 can lose precision: 16777217 reads back as
     * 16777216.
     */
    public static void setIntChannel(float x) {
        ensureInit();
        editor.putFloat("IntChannel", x);
        editor.commit();
    }

    public static float getIntChannel() {
        ensureInit();
        return prefs.getFloat("IntChannel", 0);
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
        return prefs.getInt("NewChannel", 0);
    }

    public static void setForward(Boolean x) {
        ensureInit();
        editor.putBoolean("Frw", x);
        editor.commit();
    }

    public static boolean isForward() {
        ensureInit();
        // Defaults to true, unlike most boolean options here, which default to false.
        return prefs.getBoolean("Frw", true);
    }


    public static void setUserChange(int x) {
        ensureInit();
        editor.putInt("UserChange", x);
        editor.commit();
    }

    public static int getUserChange() {
        ensureInit();
        return prefs.getInt("UserChange", 0);
    }

    public static void setLangSet(String x) {
        ensureInit();
        editor.putString("LangSet", x);
        editor.commit();
    }

    public static String getLangSet() {
        ensureInit();
        // Returns the literal "xxx" while the key is unset, not an empty string or null.
        return prefs.getString("LangSet", "xxx");
    }

    public static void setFontSelect(String x) {
        ensureInit();
        editor.putString("font_select_dialogCell", x);
        editor.commit();
    }

    public static String getFontSelect() {
        ensureInit();
        // The font choice is kept as a string and defaults to "1".
        return prefs.getString("font_select_dialogCell", "1");
    }

    public static void setPass(String x) {
        ensureInit();
        editor.putString("pass", x);
        editor.commit();
    }

    public static String getPass() {
        ensureInit();
        // Returns the literal "default" until setPass commits a value.
        return prefs.getString("pass", "default");
    }


    public static int getThemeId() {
        ensureInit();
        return prefs.getInt("themeid", 19);
    }

    public static String getSecurity() {
        ensureInit();
        return prefs.getString("security", "");
    }

    public static void setMuteList(String x) {
        ensureInit();
        editor.putString("Mutehx", x);
        editor.commit();
    }

    public static String getMuteList() {
        ensureInit();
        return prefs.getString("Mutehx", "");
    }

    public static boolean isShowTimeAgo() {
        ensureInit();
        return prefs.getBoolean("showtimeago", false);
    }

    public static void setCountLogin(String x) {
        ensureInit();
        editor.putString("setcountlogin", x);
        editor.commit();
    }

    public static String getCountLogin() {
        ensureInit();
        // The count is stored as a String that defaults to "0", so callers must parse it before
        // doing arithmetic.
        return prefs.getString("setcountlogin", "0");
    }

    public static String getSpaceCharacter() {
        ensureInit();
        return prefs.getString("setspacecharachter", "❤");
    }

    public static String getNiceColor() {
        ensureInit();
        return prefs.getString("niceColor", "#ff0051");
    }


    /**
     * Returns a boxed Boolean that defaults to true.
     */
    public static Boolean isSetBoolean() {
        ensureInit();
        return prefs.getBoolean("setbooleanch", true);
    }


    public static void setAnsweringMachineAnswer(String x) {
        ensureInit();
        editor.putString("answeringmachineanswer", x);
        editor.commit();
    }

    public static String getAnsweringMachineAnswer() {
        ensureInit();
        // The default comes from LocaleController on each call, so an unset answer follows the app
        // language in use at that moment.
        return prefs.getString("answeringmachineanswer", LocaleController.getString("AnsweringmachineDefaulttext", R.string.AnsweringmachineDefaulttext));
    }


    /**
     * Each proxy getter returns its built-in default until the matching setter commits a value
     * under the same key, which ends in "H".
     */
    public static String getProxyIp() {
        ensureInit();
        return prefs.getString("proxyIpH", "203.0.113.10");
    }

    public static void setProxyIp(String x) {
        ensureInit();
        editor.putString("proxyIpH", x);
        editor.commit();
    }

    public static String getProxyUsername() {
        ensureInit();
        return prefs.getString("proxyUsernameH", "PROXY_USERNAME");
    }

    public static void setProxyUsername(String x) {
        ensureInit();
        editor.putString("proxyUsernameH", x);
        editor.commit();
    }

    public static String getProxyPassword() {
        ensureInit();
        return prefs.getString("proxyPasswordH", "PROXY_PASSWORD");
    }

    public static void setProxyPassword(String x) {
        ensureInit();
        editor.putString("proxyPasswordH", x);
        editor.commit();
    }

    public static String getProxyActive() {
        ensureInit();
        // Proxy activation is a string flag, "no" by default, not a boolean.
        return prefs.getString("proxyActiveH", "no");
    }

    public static void setProxyActive(String x) {
        ensureInit();
        editor.putString("proxyActiveH", x);
        editor.commit();
    }

    public static int getProxyPort() {
        ensureInit();
        // The port defaults to 1080 when nothing is stored.
        return prefs.getInt("proxyPortH", 1080);
    }

    public static void setProxyPort(int x) {
        ensureInit();
        editor.putInt("proxyPortH", x);
        editor.commit();
    }

    public static boolean isGhostMode() {
        ensureInit();
        return prefs.getBoolean("ghostmode", false);
    }

    public static void setGhostMode(Boolean x) {
        ensureInit();
        editor.putBoolean("ghostmode", x);
        editor.commit();
    }


    public static boolean isNotifyEnabled() {
        ensureInit();
        return prefs.getBoolean("notifi", false);
    }


    /**
     * Opens "Stors" on the first call and caches the file and its Editor in static fields; later
     * calls do nothing. It throws NullPointerException if ApplicationLoader.applicationContext is
     * still null.
     */
    private static void ensureInit() {
        if (prefs == null) {
            context = ApplicationLoader.applicationContext;
            prefs = context.getSharedPreferences("Stors", mode);
            editor = prefs.edit();
        }
    }
}
