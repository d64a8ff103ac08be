/*
 * Robolectric tests of AccountItemView, built in a started LaunchActivity and inspected through
 * its five children by index. bind(index, account, flag) must number the title from one and pick
 * the display, alternate or fallback name in that order. It must show the auto-sync state as text
 * and as an icon, and give a height of 90 dp, plus one pixel when the flag is true. setIsActive
 * toggles the remove button and a drawable on the right of the title, and the settings and remove
 * buttons each call their own listener.
 */
package org.telegram.ui.tools.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.TextView;

import com.Luxury.fulltelegram.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.LaunchActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AccountItemViewTest {

    /**
     * The started activity only serves as the view's context.
     */
    private final AccountItemView view = new AccountItemView(Robolectric.buildActivity(LaunchActivity.class).setup().get());
    // Children in the order the view adds them.
    private final TextView title = (TextView) view.getChildAt(0);
    private final TextView subtitle = (TextView) view.getChildAt(1);
    private final ImageView statusIcon = (ImageView) view.getChildAt(2);
    private final ImageView settingsButton = (ImageView) view.getChildAt(3);
    private final ImageView removeButton = (ImageView) view.getChildAt(4);

    private static AccountList.AccountInfo account(String displayName, String alternateName, String fallbackName, boolean autoSync) {
        AccountList.AccountInfo acc = new AccountList.AccountInfo();
        acc.displayName = displayName;
        acc.alternateName = alternateName;
        acc.fallbackName = fallbackName;
        acc.autoSyncEnabled = autoSync;
        return acc;
    }

    private int measuredHeight() {
        // Exactly 400 px wide with unbounded height, so the measured height is whatever the view
        // itself asks for.
        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Test
    public void bindShowsNumberedNameSyncStateAndHeight() {
        // Index 0 shows as "1 - ", and auto sync on selects the menu_contacts icon.
        view.bind(0, account("Ann", "ann_b", "+100", true), false);
        assertEquals("1 - Ann", title.getText().toString());
        assertEquals("Auto sync on", subtitle.getText().toString());
        assertEquals(R.drawable.menu_contacts, shadowOf(statusIcon.getDrawable()).getCreatedFromResId());
        assertEquals(AndroidUtilities.dp(90), measuredHeight());

        // Display and alternate names are both null, so the fallback name is used; index 2 shows
        // as "3 - ".
        view.bind(2, account(null, null, "+100", false), true);
        assertEquals("3 - +100", title.getText().toString());
        assertEquals("Auto sync off", subtitle.getText().toString());
        assertEquals(R.drawable.menu_calls, shadowOf(statusIcon.getDrawable()).getCreatedFromResId());
        // A true last argument makes the row one pixel taller than 90 dp.
        assertEquals(AndroidUtilities.dp(90) + 1, measuredHeight());
    }

    @Test
    public void nameFallsBackFromDisplayToAlternateToFallback() {
        view.bind(1, account("Ann", null, "+100", true), false);
        assertEquals("2 - Ann", title.getText().toString());
        // The alternate name appears only when the display name is null.
        view.bind(1, account(null, "ann_b", "+100", true), false);
        assertEquals("2 - ann_b", title.getText().toString());
    }

    @Test
    public void activeRowShowsCheckAndRemoveAndButtonsCallTheirListeners() {
        view.bind(0, account("Ann", null, null, true), false);
        view.setIsActive(true);
        assertEquals(View.VISIBLE, removeButton.getVisibility());
        // Index 2 of getCompoundDrawables is the right-hand drawable.
        assertNotNull(title.getCompoundDrawables()[2]);
        view.setIsActive(false);
        // Inactive means GONE, not INVISIBLE, so the remove button takes no space.
        assertEquals(View.GONE, removeButton.getVisibility());
        assertNull(title.getCompoundDrawables()[2]);

        final ArrayList<String> clicked = new ArrayList<>();
        view.setOnRemoveClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked.add("remove");
            }
        });
        view.setOnSettingsClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked.add("settings");
            }
        });
        settingsButton.performClick();
        removeButton.performClick();
        // The recorded order shows each click reached only its own listener.
        assertEquals("[settings, remove]", clicked.toString());
    }
}
