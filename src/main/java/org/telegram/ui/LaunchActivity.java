/*
 * Builds the start screen as a ListView of three localized screen titles wrapped in an
 * ActionBarLayout, which becomes the activity's content. A tap picks a fragment by its row
 * position and asks the layout to present it over the list. The click listener reads the
 * actionBarLayout field only when a tap arrives. The field is assigned later in onCreate, so it is
 * already set by the time any tap can happen.
 */
package org.telegram.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.Luxury.fulltelegram.R;

import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.tools.ChannelManagementFragment;
import org.telegram.ui.tools.NotificationSettingsFragment;
import org.telegram.ui.tools.SettingsFragment;

/**
 * The app's start: a list of the settings screens, each opened over it by a tap.
 */
public class LaunchActivity extends Activity {

    /**
     * Assigned near the end of onCreate, after the listener that uses it.
     */
    private ActionBarLayout actionBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        // Each row carries the title of the screen it opens.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{
                LocaleController.getString("NotficationSetting", R.string.NotficationSetting),
                LocaleController.getString("ChannelManagement", R.string.ChannelManagement),
                LocaleController.getString("NiceWriter", R.string.NiceWriter)}));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of the titles array: 0 opens notification settings
                // and 1 opens channel management. Any other position, which here means 2, opens
                // SettingsFragment.
                if (position == 0) {
                    actionBarLayout.presentFragment(new NotificationSettingsFragment());
                } else if (position == 1) {
                    actionBarLayout.presentFragment(new ChannelManagementFragment());
                } else {
                    actionBarLayout.presentFragment(new SettingsFragment());
                }
            }
        });
        // The list becomes the layout's base view, and the presented fragments stack over it.
        actionBarLayout = new ActionBarLayout(this, listView);
        setContentView(actionBarLayout);
    }
}
