/*
 * Stand-in for the messaging client's theme: fixed colours by key, and the sizes that the
 * settings pickers store.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import org.telegram.messenger.ApplicationLoader;

import java.util.HashMap;

public class Theme {

    public static final String key_windowBackgroundWhiteBlackText = "windowBackgroundWhiteBlackText";
    public static final String key_windowBackgroundWhiteGrayText2 = "windowBackgroundWhiteGrayText2";
    public static final String key_actionBarDefault = "actionBarDefault";

    private static final HashMap<String, Integer> colors = new HashMap<>();

    public static Paint dividerPaint = new Paint();

    public static int plusTabsHeight;
    public static int plusTabsTextSize;
    public static int plusToastNotificationPadding;
    public static int plusToastNotificationSize;
    public static int chatsTabsTextSize;

    static {
        colors.put(key_windowBackgroundWhiteBlackText, 0xff222222);
        colors.put(key_windowBackgroundWhiteGrayText2, 0xff8a8a8a);
        colors.put(key_actionBarDefault, 0xff527da3);
        colors.put("listSelectorSDK21", 0x0f000000);
        colors.put("windowBackgroundGray", 0xfff0f0f0);
        colors.put("windowBackgroundGrayShadow", 0xffc8c8c8);
        dividerPaint.setColor(0xffd9d9d9);

        // The sizes start from what the pickers saved, inside their ranges when nothing is.
        SharedPreferences plus = ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE);
        plusTabsHeight = plus.getInt("tabsHeight", 40);
        plusTabsTextSize = plus.getInt("tabsTextSize", 14);
        plusToastNotificationPadding = plus.getInt("toastNotificationPadding", 20);
        plusToastNotificationSize = plus.getInt("toastNotificationSize", 14);
        chatsTabsTextSize = ApplicationLoader.applicationContext.getSharedPreferences("theme", Activity.MODE_PRIVATE).getInt("chatsTabsTextSize", 14);
    }

    /**
     * Colours here are fixed per key and any other key gives opaque black, while the client's
     * theme takes them from the theme in use, which the user can change.
     */
    public static int getColor(String key) {
        Integer color = colors.get(key);
        return color == null ? 0xff000000 : color;
    }

    public static Drawable createSelectorDrawable(int color) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));
        drawable.addState(new int[]{}, new ColorDrawable(0));
        return drawable;
    }

    public static Drawable getThemedDrawable(Context context, int resId, String key) {
        Drawable drawable = context.getResources().getDrawable(resId).mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(getColor(key), PorterDuff.Mode.MULTIPLY));
        return drawable;
    }
}
