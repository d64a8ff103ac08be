/*
 * Shows a settings list whose rows read and write values in the "prefs_sh" SharedPreferences file.
 * onFragmentCreate hands out list positions by incrementing rowCount, and both the adapter and the
 * click listener compare each list position with those same row fields to decide what to draw and
 * what to do. Tapping a toggle row flips a stored boolean. Tapping a choice row opens a bottom
 * sheet; the chosen index is committed as an int, the list is redrawn and
 * PreferenceRefresher.reload is called. Between create and destroy, the fragment listens for
 * notificationsSettingsUpdated and redraws the visible rows when it fires.
 */
package org.telegram.ui.tools;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.Luxury.fulltelegram.R;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.BottomSheet;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.cells.HeaderCell;
import org.telegram.ui.cells.ShadowSectionCell;
import org.telegram.ui.cells.TextCheckCell;
import org.telegram.ui.cells.TextDetailSettingsCell;
import org.telegram.ui.cells.TextInfoCell;
import org.telegram.ui.cells.TextSettingsCell;

public class SettingsFragment extends BaseFragment implements NotificationCenter.NotificationCenterDelegate {

    /**
     * Created in createView. The dialog callbacks null-check it before redrawing, but
     * didReceivedNotification and onActivityResultFragment use it directly.
     */
    private ListView listView;
    
    private boolean loaded = false;

    /**
     * Number of rows the list shows. It is raised once for each position assigned in
     * onFragmentCreate and returned by getCount.
     */
    private int rowCount = 0;
    
    private int headerRow = -1;
    
    /**
     * Fields without an initializer start at 0 as Java int fields until onFragmentCreate assigns
     * them. This one is the font row: view type 2, showing the stored "font_type" string.
     */
    private int fontRow;
    private int shamsiRow = -1;
    private int contactStatusRow = -1;
    private int contactAvatarRow = -1;
    private int groupAvatarRow = -1;
    /**
     * Row of view type 5 that opens a six-item sheet and stores the chosen index, 0 to 5, under
     * "NiceWriter".
     */
    private int niceWriterRow;

    /**
     * Toggles "ShowGhostIcon" (default false) and "ShowGhostStateIcon" (default true). Only the
     * first also rebuilds every fragment view after saving.
     */
    private int ghostIconRow = -1;
    private int ghostStateRow = -1;

    private int separateMutualRow = -1;
    /**
     * Divider positions are excluded by isEnabled and fall through to view type 4, which draws a
     * ShadowSectionCell.
     */
    private int firstDividerRow;
    private int secondDividerRow;
    private int thirdDividerRow = -1;
    private int fourthDividerRow = -1;

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(LocaleController.getString("NiceWriter", R.string.NiceWriter));
        // Only id -1 is handled, and it closes the fragment.
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;

        listView = new ListView(context);
        // With no list divider and zero divider height, rows sit flush against each other and the
        // ShadowSectionCell rows do the separating.
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);            
        frameLayout.addView(listView);
        // addView has already attached layout params, so they can be cast and widened to fill the
        // frame on both axes.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) listView.getLayoutParams();
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        listView.setLayoutParams(layoutParams);

        listView.setAdapter(new SettingsAdapter(context));
        // Each branch is a separate if rather than else-if, and each compares the tapped position
        // with one row field. Because assigned indices are distinct, at most one branch runs per
        // tap.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (position == fontRow) {
                }
                if (position == shamsiRow) {
                    // Reads the current value with a default of true, then stores its opposite.
                    // Unset becomes false, so the first tap turns the option off. commit writes
                    // synchronously before the check mark changes.
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("prefs_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    boolean enabled = false;
                    if (position == shamsiRow) {
                        enabled = preferences.getBoolean("ShamsiRow", true);
                        editor.putBoolean("ShamsiRow", !enabled);
                    }
                    editor.commit();
                    // The tapped view is the on-screen cell, so its check mark is flipped right
                    // away without waiting for getView to rebind it.
                    if (view instanceof TextCheckCell) {
                        ((TextCheckCell) view).setChecked(!enabled);
                    }
                }
                // This row and the following toggles commit the flipped value only. The list is
                // not redrawn here.
                if (position == contactStatusRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("prefs_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == contactStatusRow) {
                        editor.putBoolean("ShowContactStatus", !preferences.getBoolean("ShowContactStatus", true));
                    }
                    editor.commit();
                }
                if (position == separateMutualRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("prefs_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == separateMutualRow) {
                        editor.putBoolean("SeparateMutualContacts", !preferences.getBoolean("SeparateMutualContacts", true));
                    }
                    editor.commit();
                }
                if (position == ghostIconRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("prefs_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == ghostIconRow) {
                        editor.putBoolean("ShowGhostIcon", !preferences.getBoolean("ShowGhostIcon", false));
                    }
                    editor.commit();
                    // Runs after commit, so the rebuilt screens read the new "ShowGhostIcon"
                    // value.
                    parentLayout.rebuildAllFragmentViews(false, false);
                }
                if (position == ghostStateRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("prefs_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == ghostStateRow) {
                        editor.putBoolean("ShowGhostStateIcon", !preferences.getBoolean("ShowGhostStateIcon", true));
                    }
                    editor.commit();
                }
                // The sheet items are listed in the same order getView uses to read the int back:
                // 0 is Disabled, 1 is OpenProfile, 2 is OpenProfilePhotos. The stored value is the
                // tapped index.
                if (position == contactAvatarRow) {
                    BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("TouchOnContactAvatar", R.string.Disabled));
                    builder.setItems(new CharSequence[]{LocaleController.getString("Disabled", R.string.Disabled), LocaleController.getString("OpenProfile", R.string.Disabled), LocaleController.getString("OpenProfilePhotos", R.string.Disabled) }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("prefs_sh", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            if (position == contactAvatarRow) {
                                editor.putInt("touch_contact_avatar", which);
                            }
                            // The value is committed before invalidateViews, so getView reads the
                            // new int when the visible rows redraw.
                            editor.commit();
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                            PreferenceRefresher.reload();
                        }
                    });
                    showDialog(builder.create());
                }
                // Same flow as the contact sheet, but stored under "touch_group_avatar". getView's
                // default for this key is 1 rather than 2.
                if (position == groupAvatarRow) {
                    BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("TouchOnGroupAvatar", R.string.Disabled));
                    builder.setItems(new CharSequence[]{LocaleController.getString("Disabled", R.string.Disabled), LocaleController.getString("OpenProfile", R.string.Disabled), LocaleController.getString("OpenProfilePhotos", R.string.Disabled) }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("prefs_sh", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            if (position == groupAvatarRow) {
                                editor.putInt("touch_group_avatar", which);
                            }
                            editor.commit();
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                            PreferenceRefresher.reload();
                        }
                    });
                    showDialog(builder.create());
                }

                // Six items map to indices 0 to 5. getView turns the stored index back into the
                // NiceWriter0 to NiceWriter5 label shown as the row value.
                if (position == niceWriterRow) {
                    BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("NiceWriter", R.string.NiceWriter));
                    builder.setItems(new CharSequence[]{LocaleController.getString("NiceWriter0", R.string.NiceWriter0), LocaleController.getString("NiceWriter1", R.string.NiceWriter1), LocaleController.getString("NiceWriter2", R.string.NiceWriter2), LocaleController.getString("NiceWriter3", R.string.NiceWriter3), LocaleController.getString("NiceWriter4", R.string.NiceWriter4), LocaleController.getString("NiceWriter5", R.string.NiceWriter5) }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("prefs_sh", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            if (position == niceWriterRow) {
                                editor.putInt("NiceWriter", which);
                            }
                            editor.commit();
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                            // Called only after the new value has been committed and the list
                            // redrawn.
                            PreferenceRefresher.reload();
                        }
                    });
                    showDialog(builder.create());
                }
            }
        });

        return fragmentView;
    }
    
    @Override
    public void didReceivedNotification(int id, Object... args) {
        // Redraws the visible rows so they re-read prefs_sh after a settings change from
        // elsewhere.
        if (id == NotificationCenter.notificationsSettingsUpdated) {
            listView.invalidateViews();
        }
    }
    
    @Override
    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result returns before data is read.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        String name = null;
        if (ringtone != null) {
            Ringtone rng = RingtoneManager.getRingtone(getParentActivity(), ringtone);
            if (rng != null) {
                // The system default notification URI gets the localized "SoundDefault" label. Any
                // other URI uses the ringtone's own title.
                if (ringtone.equals(Settings.System.DEFAULT_NOTIFICATION_URI)) {
                    name = LocaleController.getString("SoundDefault", R.string.SoundDefault);
                } else {
                    name = rng.getTitle(getParentActivity());
                }
                // stop is called on the looked-up Ringtone once its title has been read.
                rng.stop();
            }
        }
        SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("prefs_sh", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.commit();
        listView.invalidateViews();
    }    

    @Override
    public boolean onFragmentCreate() {
        
        // Only these four rows get an index, so getCount is 4: font 0, divider 1, writer mode 2,
        // divider 3. The order of the rowCount++ lines is the order on screen. Every other row
        // field stays -1 and so matches no position.
        fontRow = rowCount++;
        firstDividerRow = rowCount++;

        niceWriterRow = rowCount++;
        secondDividerRow = rowCount++;

        // Registered here and removed in onFragmentDestroy, so notifications reach this fragment
        // only while it exists.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.notificationsSettingsUpdated);

        return super.onFragmentCreate();
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.notificationsSettingsUpdated);
    }
    
    /**
     * Picks a cell class for each position from getItemViewType. A passed-in view is reused only
     * when non-null, and the ListView hands back only views of the same type. Types 2 and 3 both
     * use TextSettingsCell but stay separate recycling pools.
     */
    private class SettingsAdapter extends org.telegram.ui.adapters.BaseListAdapter {

        private Context mContext;

        public SettingsAdapter(Context context) {
            mContext = context;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int i) {
            return i != headerRow && i != firstDividerRow && i != secondDividerRow && i != thirdDividerRow && i != fourthDividerRow;
        }

        @Override
        public int getCount() {
            return rowCount;
        }

        @Override
        public Object getItem(int i) {
            // No item objects exist. The click listener works from the position alone.
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The id is just the position. hasStableIds is false, since positions are reassigned
            // on every onFragmentCreate.
            return i;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            int type = getItemViewType(i);
            if (type == 0) {
                // The header cell is created but given no text here.
                if (view == null) {
                    view = new HeaderCell(mContext);
                }
            } else if (type == 1) {
                if (view == null) {
                    view = new TextCheckCell(mContext);
                }
                TextCheckCell textCell = (TextCheckCell) view;
                // Preferences are read on every bind, so a redraw after commit shows the current
                // value.
                SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("prefs_sh", Activity.MODE_PRIVATE);
                
                if (i == shamsiRow) {                    
                    textCell.setTextAndCheck(LocaleController.getString("ShamsiForAllLocales", R.string.ShamsiForAllLocales), preferences.getBoolean("ShamsiRow", true), true);
                }

            } else if (type == 2) {
                SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("prefs_sh", Activity.MODE_PRIVATE);
                if (view == null) {
                    view = new TextSettingsCell(mContext);
                }
                TextSettingsCell textCell = (TextSettingsCell) view;
                if (i == fontRow) {
                    // The value shows the stored "font_type" string. When the key is unset, it
                    // shows the localized FontSample01 text.
                    textCell.setTextAndValue(LocaleController.getString("Font", R.string.Font), preferences.getString("font_type", LocaleController.getString("FontSample01", R.string.FontSample01)), true);
                }                
            } else if (type == 3) {
                // Type 3 rows get a TextSettingsCell with no text set in this method.
                if (view == null) {
                    view = new TextSettingsCell(mContext);
                }
            } else if (type == 4) {
                if (view == null) {
                    view = new ShadowSectionCell(mContext);
                }
            } else if (type == 5) {
                if (view == null) {
                    view = new TextDetailSettingsCell(mContext);
                }
                TextDetailSettingsCell textDetailCell = (TextDetailSettingsCell) view;
                if (i == contactAvatarRow || i == groupAvatarRow) {
                    textDetailCell.setMultilineDetail(false);

                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("prefs_sh", Activity.MODE_PRIVATE);
                    // Defaults differ by row: the contact row defaults to 2 (OpenProfilePhotos)
                    // and the group row to 1 (OpenProfile). An unset group value therefore shows
                    // the OpenProfile label.
                    int option = 0;
                    if (i == contactAvatarRow) {
                        option = preferences.getInt("touch_contact_avatar", 2);
                    } else {
                        option = preferences.getInt("touch_group_avatar", 1);                        
                    }
                    
                    String key = null;
                    if (i == contactAvatarRow) {
                        key = LocaleController.getString("TouchOnContactAvatar", R.string.Disabled);
                    } else {
                        key = LocaleController.getString("TouchOnGroupAvatar", R.string.Disabled);
                    }
                                        
                    // A stored value outside 0 to 2 matches no branch. A reused cell then keeps
                    // whatever text it last showed.
                    if (option == 0) {
                        textDetailCell.setTextAndValue(key, LocaleController.getString("Disabled", R.string.Disabled), true);
                    } else if (option == 1) {            
                        textDetailCell.setTextAndValue(key, LocaleController.getString("OpenProfile", R.string.Disabled), true);
                    } else if (option == 2) {
                        textDetailCell.setTextAndValue(key, LocaleController.getString("OpenProfilePhotos", R.string.Disabled), true);
                    }
                }
                
                if (i == niceWriterRow) {
                    textDetailCell.setMultilineDetail(false);

                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("prefs_sh", Activity.MODE_PRIVATE);
                    int option = 0;
                    // Default 0, so an unset key shows the NiceWriter0 label. Values outside 0 to
                    // 5 set no text.
                    option = preferences.getInt("NiceWriter", 0);
                    
                    String key = null;

                    key = LocaleController.getString("SelectNiceWriterMode", R.string.SelectNiceWriterMode);

                    if (option == 0) {
                        textDetailCell.setTextAndValue(key, LocaleController.getString("NiceWriter0", R.string.NiceWriter0), true);

                    } else if (option == 1) {            
                        textDetailCell.setTextAndValue(key, LocaleController.getString("NiceWriter1", R.string.NiceWriter1), true);
                    } else if (option == 2) {
                        textDetailCell.setTextAndValue(key, LocaleController.getString("NiceWriter2", R.string.NiceWriter2), true);
                    } else if (option == 3) {            
                        textDetailCell.setTextAndValue(key, LocaleController.getString("NiceWriter3", R.string.NiceWriter3), true);
                    } else if (option == 4) {
                        textDetailCell.setTextAndValue(key, LocaleController.getString("NiceWriter4", R.string.NiceWriter4), true);
                    } else if (option == 5) {
                        textDetailCell.setTextAndValue(key, LocaleController.getString("NiceWriter5", R.string.NiceWriter5), true);
                    }
                        
                }
                
            } else if (type == 6) {
                if (view == null) {
                    view = new TextInfoCell(mContext);
                    // The background is set only when the cell is first created, so a reused
                    // TextInfoCell keeps the background it already has.
                    view.setBackgroundDrawable(Theme.getThemedDrawable(mContext, R.drawable.greydivider, "windowBackgroundGrayShadow"));
                }
            }
            return view;
        }

        @Override
        public int getItemViewType(int i) {
            // Checks run in this order and stop at the first match. Any position matching none of
            // the fields falls to type 4. With the four assigned rows, position 0 gives 2,
            // positions 1 and 3 give 4 (dividers) and position 2 gives 5.
            if (i == headerRow) {
                return 0;
            } else if (i == shamsiRow) {
                return 1;
            } else if (i == fontRow) {
                return 2;
            } else if (i == contactStatusRow || i == separateMutualRow || i == ghostIconRow || i == ghostStateRow) {
                return 3;
            } else if (i == contactAvatarRow || i == groupAvatarRow || i == niceWriterRow) {
                return 5;
            } else {
                return 4;
            }
        }

        @Override
        public int getViewTypeCount() {
            // Covers types 0 to 6, matching every branch in getView. ListView requires every
            // returned type to be below this count.
            return 7;
        }

        @Override
        public boolean isEmpty() {
            // Always reports the list as non-empty, regardless of rowCount.
            return false;
        }
    }

}
