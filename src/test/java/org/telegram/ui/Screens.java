/*
 * Test helpers that drive the app through its views on Robolectric's main looper. open builds and
 * starts LaunchActivity, then taps a row. list, row, tap and checked all go through list, which
 * first drains the looper so that pending fragment transitions and list layout are done before
 * views are searched. find and texts walk the view tree depth-first, so the first match and the
 * text order both follow child order.
 */
package org.telegram.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as a user would: starts it, opens a screen, reads and taps the rows of the list
 * on screen.
 */
public final class Screens {

    public static LaunchActivity open(int screen) {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        tap(activity, screen);
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order walk in which the root itself counts and the first match in child order wins.
     * Returns null when nothing in the tree matches.
     */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a view shows, in order, joined by " | ". */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // CompoundButton texts and empty texts add nothing. A title view and a value view
        // therefore join as "Font | value" with no stray separator.
        if (view instanceof TextView && !(view instanceof CompoundButton) && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static ListView list(Activity activity) {
        idle();
        return find(activity.findViewById(android.R.id.content), ListView.class);
    }

    public static View row(Activity activity, int position) {
        ListView list = list(activity);
        // Only visible rows have child views, so the adapter position is shifted by the first
        // visible position. A row that is off screen gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    public static void tap(Activity activity, int position) {
        ListView list = list(activity);
        // The position is passed as the item id as well.
        list.performItemClick(row(activity, position), position, position);
        idle();
    }

    public static boolean checked(Activity activity, int position) {
        return find(row(activity, position), CompoundButton.class).isChecked();
    }

    /**
     * The same named preference file the app code opens, in the test application's context.
     */
    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
