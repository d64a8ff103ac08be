/*
 * Shows a settings screen of seven rows that toggle or edit values in the "extra_settings"
 * SharedPreferences file, mostly switches and text values about message tags and links.
 * onFragmentCreate hands out row positions in display order from rowCount. The row fields it does
 * not assign keep -1 and never match a list position, so their draw and click branches stay
 * dormant. SettingsAdapter maps each position to one of seven view types and fills every cell from
 * the preference file or from PreferenceRefresher's static flags. The click listener in createView
 * writes the new value, commits, updates the tapped cell and usually invalidates the list so
 * sibling rows redraw; most toggle writes are followed by PreferenceRefresher.reload(). A
 * notification observer added at create and removed at destroy redraws the list when notification
 * settings change.
 */
package org.telegram.ui.tools;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.Luxury.fulltelegram.R;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.BottomSheet;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.adapters.BaseListAdapter;
import org.telegram.ui.cells.EmptyCell;
import org.telegram.ui.cells.HeaderCell;
import org.telegram.ui.cells.ShadowSectionCell;
import org.telegram.ui.cells.TextCheckCell;
import org.telegram.ui.cells.TextDetailCheckCell;
import org.telegram.ui.cells.TextDetailSettingsCell;
import org.telegram.ui.cells.TextSettingsCell;

/**
 * Implements the notification delegate so the list can be redrawn on a settings broadcast; the row
 * fields below are read by both the adapter and the click listener.
 */
public class ChannelManagementFragment extends BaseFragment implements NotificationCenter.NotificationCenterDelegate {
    private boolean initialized = false;
    private ListView listView;

    /**
     * Number of list rows, and also the counter that onFragmentCreate advances to give each shown
     * row the next position; it starts at 0, so the first assigned row is position 0.
     */
    private int rowCount;
    /**
     * Row fields set to -1 are never assigned in onFragmentCreate, and ListView positions start at
     * 0, so such a row matches no position in getItemViewType, isEnabled or the click handler.
     */
    private int headerRow = -1;
    private int fontRow;
    private int shamsiRow = -1;
    private int justRemoveTagRow;
    private int touchContactAvatarRow = -1;
    private int touchGroupAvatarRow = -1;
    private int publicTagRow;
    private int privateLinkRow;
    private int activeMainTagRow = -1;
    private int mySavedTagRow;
    private int mySavedPublicTagRow;
    private int spacerRow = -1;
    private int infoRow = -1;
    private int shadowRow;
    private int footerRow = -1;
    private int copyTransmitterNameRow = -1;
    private int showDateToastRow = -1;
    private int useFrontSpeakerRow = -1;
    private int showExactMembersRow = -1;
    private int confirmVoiceRow = -1;
    private int confirmStickerRow = -1;
    private int directShareRow = -1;


    @Override
    public boolean onFragmentCreate() {
        // Rows are numbered in this order: font 0, shadow divider 1, just-remove-tag 2, public tag
        // 3, private link 4, saved tag 5, saved link 6, which leaves rowCount at 7 for getCount.
        fontRow = rowCount++;
        shadowRow = rowCount++;
        justRemoveTagRow = rowCount++;
        publicTagRow = rowCount++;
        privateLinkRow = rowCount++;
        mySavedTagRow = rowCount++;
        mySavedPublicTagRow = rowCount++;
        // Added here and removed in onFragmentDestroy, so the observer lives as long as the
        // fragment does; didReceivedNotification depends on this registration.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.notificationsSettingsUpdated);
        return super.onFragmentCreate();
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.notificationsSettingsUpdated);
    }
    @Override

    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(LocaleController.getString("ChannelManagement", R.string.ChannelManagement));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int i) {
                // Item id -1 is the back button set above, and tapping it closes the fragment.
                if (i == -1) {
                    finishFragment();
                }
            }
        });

        // The fragment's root is a FrameLayout that holds only the list.
        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;

        listView = new ListView(context);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        frameLayout.addView(listView);
        // addView without explicit params gives the child FrameLayout.LayoutParams, so this cast
        // holds; the list is then stretched to fill the frame.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) listView.getLayoutParams();
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        listView.setLayoutParams(layoutParams);
        // The adapter reads the row fields whenever it draws, so onFragmentCreate must have
        // numbered the rows before the list is shown.
        listView.setAdapter(new SettingsAdapter(context));
        // Each branch below compares position with one row field, and no two rows share a
        // position, so at most one branch runs per tap and the -1 rows never run.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {


            if (position == fontRow) {

                }


                // Flips ShamsiRow, which defaults to false, and shows the new value on the tapped
                // TextCheckCell without redrawing the whole list.
                if (position == shamsiRow) {
                    // Every setting on this screen lives in the private "extra_settings" file,
                    // which each branch opens from the application context.
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    boolean enabled = false;

                    if (position == shamsiRow) {
                        enabled = preferences.getBoolean("ShamsiRow", false);
                        editor.putBoolean("ShamsiRow", !enabled);
                    }
                    editor.commit();
                    if (view instanceof TextCheckCell) {
                        ((TextCheckCell) view).setChecked(!enabled);
                    }
                }




                // just_remove_tag defaults to true here and in getView, so on a fresh install the
                // switch shows on and the first tap turns it off.
                if (position == justRemoveTagRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();

                    if (position == justRemoveTagRow) {
                        boolean enabled = preferences.getBoolean("just_remove_tag", true);
                        editor.putBoolean("just_remove_tag", !enabled);
                        editor.commit();

                        // Turning this switch on clears PublicTag and PrivateLink, so after any
                        // enable at most one of the three tag switches is on. Turning it off
                        // touches nothing else, which can leave all three off. The second commit
                        // stores these clears.
                        if (!enabled) {
                            editor.putBoolean("PrivateLink", false);
                            editor.putBoolean("PublicTag", false);
                        }

                        editor.commit();
                        // The instanceof guard keeps the cast from throwing if the tapped row is
                        // drawn with another cell class.
                        if (view instanceof TextDetailCheckCell) {
                            ((TextDetailCheckCell) view).setChecked(!enabled);
                        }
                        // invalidateViews redraws every visible row so that the sibling switches
                        // cleared above show their new state; setChecked alone only updates the
                        // tapped cell.
                        if (listView != null) {
                            listView.invalidateViews();
                        }
                        // reload() is called after both commits, so it runs against the values
                        // already written.
                        PreferenceRefresher.reload();
                    }
                }

                if (position == publicTagRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();

                    boolean enabled = preferences.getBoolean("PublicTag", false);
                    editor.putBoolean("PublicTag", !enabled);

                    // Example: with PublicTag false and just_remove_tag at its default true, one
                    // tap commits PublicTag true, just_remove_tag false and PrivateLink false
                    // together.
                    if (!enabled) {
                        editor.putBoolean("just_remove_tag", false);
                        editor.putBoolean("PrivateLink", false);
                    }

                    editor.commit();
                    if (view instanceof TextDetailCheckCell) {
                        ((TextDetailCheckCell) view).setChecked(!enabled);
                    }
                    if (listView != null) {
                        listView.invalidateViews();
                    }
                    PreferenceRefresher.reload();
                }

                if (position == privateLinkRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();

                    boolean enabled = preferences.getBoolean("PrivateLink", false);
                    editor.putBoolean("PrivateLink", !enabled);
                    // Same exclusion as the public-tag switch: enabling PrivateLink switches off
                    // just_remove_tag and PublicTag in the same commit.
                    if (!enabled) {
                        editor.putBoolean("just_remove_tag", false);
                        editor.putBoolean("PublicTag", false);
                    }

                    editor.commit();
                    if (view instanceof TextDetailCheckCell) {
                        ((TextDetailCheckCell) view).setChecked(!enabled);
                    }
                    if (listView != null) {
                        listView.invalidateViews();
                    }
                    PreferenceRefresher.reload();
                }

                // ActiveMainTag is toggled without a list redraw or reload(), since no other row
                // shown here reads that key.
                if (position == activeMainTagRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();

                    boolean enabled = preferences.getBoolean("ActiveMainTag", false);
                    editor.putBoolean("ActiveMainTag", !enabled);
                    editor.commit();
                    if (view instanceof TextDetailCheckCell) {
                        ((TextDetailCheckCell) view).setChecked(!enabled);
                    }

                }

                // Opens a text dialog that edits MySavedTag; nothing is stored unless OK is
                // pressed, and Cancel only closes the dialog.
                if (position == mySavedTagRow) {
                    View layout = LayoutInflater.from(getParentActivity()).inflate(R.layout.editbox_dialog, null);
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                    builder.setView(layout);
                    final EditText editText = (EditText) layout.findViewById(R.id.editTextDialogUserInput);
                    editText.setHint("@my_tag");
                    editText.setHintTextColor(0xff979797);

                    // The field's underline is tinted with dialogColor from the theme preferences,
                    // falling back to themeColor and then to a fixed ARGB constant.
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("theme", Activity.MODE_PRIVATE);
                    int defaultColor = preferences.getInt("themeColor", 0xff1da1f2);
                    int color = preferences.getInt("dialogColor", defaultColor);
                    editText.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    AndroidUtilities.clearCursorDrawable(editText);

                    builder.setTitle(LocaleController.getString("EnterPublicTag", R.string.EnterPublicTag));
                    builder.setPositiveButton(LocaleController.getString("OK", R.string.OK), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            // The text is stored exactly as typed, with no trimming or format
                            // check. An empty entry stores an empty string, which getView then
                            // shows instead of the "@test" default, because that default applies
                            // only when the key is absent.
                            editor.putString("MySavedTag", editText.getText().toString());

                            editor.commit();
                            // Redraws the list so the row's value column shows the new text.
                            listView.invalidateViews();
                            onDialogDismiss(builder.create());
                        }
                    });
                    builder.setNegativeButton(LocaleController.getString("Cancel", R.string.Cancel), null);
                    showDialog(builder.create());

                }

                // Same dialog flow as the saved tag, but the OK button writes MySavedPublicTag.
                if (position == mySavedPublicTagRow) {
                    View layout = LayoutInflater.from(getParentActivity()).inflate(R.layout.editbox_dialog, null);
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                    builder.setView(layout);
                    final EditText editText = (EditText) layout.findViewById(R.id.editTextDialogUserInput);
                    editText.setHint("https://telegram.me/joinchat/EXAMPLEINVITELINK");
                    editText.setHintTextColor(0xff979797);

                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("theme", Activity.MODE_PRIVATE);
                    int defaultColor = preferences.getInt("themeColor", 0xff1da1f2);
                    int color = preferences.getInt("dialogColor", defaultColor);
                    editText.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    AndroidUtilities.clearCursorDrawable(editText);

                    builder.setTitle(LocaleController.getString("EnterPrivateLink", R.string.EnterPrivateLink));
                    builder.setPositiveButton(LocaleController.getString("OK", R.string.OK), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("MySavedPublicTag", editText.getText().toString());
                            editor.commit();
                            listView.invalidateViews();
                            onDialogDismiss(builder.create());
                        }
                    });
                    builder.setNegativeButton(LocaleController.getString("Cancel", R.string.Cancel), null);
                    showDialog(builder.create());

                }


                        // These flag toggles read the current state from PreferenceRefresher's
                        // static field instead of the preference file, so the stored value becomes
                        // the inverse of that cached field. reload() runs after the commit,
                        // against the new value.
                        if (position == copyTransmitterNameRow) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            boolean enabled;

                            enabled =  PreferenceRefresher.copyTransmitterName;
                            editor.putBoolean("copy_transmitter_name", !enabled);
                            editor.commit();
                            if (view instanceof TextDetailCheckCell) {
                                ((TextDetailCheckCell) view).setChecked(!enabled);
                            }

                            PreferenceRefresher.reload();
                        }
                        if (position == showDateToastRow) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            boolean enabled;

                            enabled =  PreferenceRefresher.showDateToast;
                            editor.putBoolean("show_date_toast", !enabled);
                            editor.commit();
                            if (view instanceof TextDetailCheckCell) {
                                ((TextDetailCheckCell) view).setChecked(!enabled);
                            }

                            PreferenceRefresher.reload();
                        }

                        if (position == useFrontSpeakerRow) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            boolean enabled;

                            enabled = PreferenceRefresher.useFrontSpeakerOnSensor;
                            editor.putBoolean("use_front_speaker_on_sensor", !enabled);
                            editor.commit();
                            if (view instanceof TextDetailCheckCell) {
                                ((TextDetailCheckCell) view).setChecked(!enabled);
                            }

                            PreferenceRefresher.reload();
                        }
                        if (position == showExactMembersRow) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            boolean enabled;

                            enabled = PreferenceRefresher.showExactMembersAndViews;
                            editor.putBoolean("show_exact_members_and_views", !enabled);
                            editor.commit();
                            if (view instanceof TextDetailCheckCell) {
                                ((TextDetailCheckCell) view).setChecked(!enabled);
                            }

                            PreferenceRefresher.reload();
                        }



                        if (position == confirmVoiceRow) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            boolean enabled;

                            enabled = PreferenceRefresher.confirmBeforeSendVoice;
                            editor.putBoolean("confirm_before_send_voice", !enabled);
                            editor.commit();
                            if (view instanceof TextDetailCheckCell) {
                                ((TextDetailCheckCell) view).setChecked(!enabled);
                            }

                            PreferenceRefresher.reload();
                        }

                        if (position == confirmStickerRow) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            boolean enabled;

                            enabled = PreferenceRefresher.confirmBeforeSendSticker;
                            editor.putBoolean("confirm_before_send_sticker", !enabled);
                            editor.commit();
                            if (view instanceof TextDetailCheckCell) {
                                ((TextDetailCheckCell) view).setChecked(!enabled);
                            }

                            PreferenceRefresher.reload();
                        }


                        if (position == directShareRow) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            boolean enabled;

                            enabled = PreferenceRefresher.showDirectShareForMyMessages;
                            editor.putBoolean("show_direct_share_for_my_messages", !enabled);
                            editor.commit();
                            if (view instanceof TextDetailCheckCell) {
                                ((TextDetailCheckCell) view).setChecked(!enabled);
                            }

                            PreferenceRefresher.reload();
                        }



                // Offers three choices, and the picked index 0, 1 or 2 is stored as the int
                // touch_contact_avatar. getView maps those same indices back to Disabled,
                // OpenProfile and OpenProfilePhotos, so the order of this array and of that
                // mapping must stay the same.
                if (position == touchContactAvatarRow) {
                    BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("TouchOnContactAvatar", R.string.Disabled));
                    builder.setItems(new CharSequence[]{
                            LocaleController.getString("Disabled", R.string.Disabled),
                            LocaleController.getString("OpenProfile", R.string.Disabled),
                            LocaleController.getString("OpenProfilePhotos", R.string.Disabled)
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();

                            // position is the final parameter captured by the listener, so this
                            // check refers to the row that opened the sheet, not to a later tap.
                            if (position == touchContactAvatarRow) {
                                editor.putInt("touch_contact_avatar", which);
                            }

                            editor.commit();
                            // After the commit the list redraws the chosen label, and reload()
                            // runs against the new int.
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                            PreferenceRefresher.reload();
                        }
                    });
                    showDialog(builder.create());
                }

                // Same flow as the contact-avatar sheet, but the chosen index is stored under
                // touch_group_avatar.
                if (position == touchGroupAvatarRow) {
                    BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("TouchOnGroupAvatar", R.string.Disabled));
                    builder.setItems(new CharSequence[]{
                            LocaleController.getString("Disabled", R.string.Disabled),
                            LocaleController.getString("OpenProfile", R.string.Disabled),
                            LocaleController.getString("OpenProfilePhotos", R.string.Disabled)
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();

                            if (position == touchGroupAvatarRow) {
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
            }
        });

        return fragmentView;
    }


    @Override
    public void didReceivedNotification(int id, Object... args) {
        // Only notificationsSettingsUpdated is handled, and it redraws every visible row from the
        // current values.
        if (id == NotificationCenter.notificationsSettingsUpdated) {
            listView.invalidateViews();
        }
    }

    @Override
    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
        // Runs only for RESULT_OK, so a cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            // The picked URI may be missing, in which case no ringtone is looked up and name stays
            // null.
            Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            String name = null;
            if (ringtone != null) {
                Ringtone rng = RingtoneManager.getRingtone(getParentActivity(), ringtone);
                if (rng != null) {
                    // The system default notification URI gets the localized default-sound label
                    // instead of the ringtone's own title.
                    if (ringtone.equals(Settings.System.DEFAULT_NOTIFICATION_URI)) {
                        name = LocaleController.getString("SoundDefault", R.string.SoundDefault);
                    } else {
                        name = rng.getTitle(getParentActivity());
                    }
                    rng.stop();
                }

            }
            SharedPreferences.Editor editor = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Activity.MODE_PRIVATE).edit();
            editor.commit();

            // Redraws the list so the rows reflect the preference file after the result.
            listView.invalidateViews();
        }
    }

    /**
     * Turns row positions into cells: getItemViewType picks the cell class, and getView creates or
     * reuses that cell and fills it from the current preference or PreferenceRefresher values each
     * time it is drawn.
     */
    private class SettingsAdapter extends BaseListAdapter {

        private Context context;

        public SettingsAdapter(Context ctx) {
            context = ctx;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Returns false because not every row can be tapped, which makes ListView ask
            // isEnabled for each position.
            return false;
        }

        @Override
        public boolean isEnabled(int i) {
            // With the current numbering only shadowRow, position 1, is disabled; the other named
            // rows hold -1 and match no real position.
            return i != headerRow && i != shadowRow && i != spacerRow && i != infoRow && i != footerRow;
        }

        @Override
        public int getCount() {
            // Returns 7 after onFragmentCreate, so every position from 0 to 6 is one of the rows
            // it numbered.
            return rowCount;
        }

        @Override
        public Object getItem(int i) {
            // There are no backing data objects; each cell reads its values directly in getView.
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id, which is why hasStableIds reports false.
            return i;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // ListView hands back a recycled view only from the same view type, so each branch can
            // cast a non-null view to its own cell class.
            int type = getItemViewType(i);
            if (type == 0) {
                if (view == null) {
                    view = new HeaderCell(context);
                }
            } else if (type == 1) {
                if (view == null) {
                    view = new TextCheckCell(context);
                }
                TextCheckCell textCell = (TextCheckCell) view;
                SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Activity.MODE_PRIVATE);
                if (i == shamsiRow) {
                    textCell.setTextAndCheck(LocaleController.getString("ShamsiForAllLocales", R.string.ShamsiForAllLocales), preferences.getBoolean("ShamsiRow", false), true);
                }
            } else if (type == 2) {
                // Values are read again from the preference file on every draw instead of being
                // cached in the adapter.
                SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Activity.MODE_PRIVATE);
                if (view == null) {
                    view = new TextSettingsCell(context);
                }
                TextSettingsCell textCell = (TextSettingsCell) view;

                if (i == fontRow) {
                    // Shows the stored font_type path, or the bundled default path when none has
                    // been saved.
                    textCell.setTextAndValue(LocaleController.getString("Font", R.string.Font), preferences.getString("font_type", "fonts/iransans_ultra_light.ttf"), true);
                }


                if (i == mySavedTagRow) {
                    textCell.setTextAndValue(LocaleController.getString("MySavedTag", R.string.MySavedTag), preferences.getString("MySavedTag", "@test"), false);
                }

                if (i == mySavedPublicTagRow) {
                    textCell.setTextAndValue(LocaleController.getString("MySavedPublicTag", R.string.MySavedPublicTag), preferences.getString("MySavedPublicTag", "https://telegram.me/joinchat/EXAMPLEINVITELINK"), false);
                }


            } else if (type == 3) {
                if (view == null) {
                    view = new TextDetailCheckCell(context);
                }
                TextDetailCheckCell textCell = (TextDetailCheckCell) view;
                // The tag switches read the preference file, while the later flags read
                // PreferenceRefresher's cached fields, the same sources their click handlers read
                // from.
                SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Activity.MODE_PRIVATE);

                if (i == justRemoveTagRow) {
                    // just_remove_tag defaults to true, as in the click handler, so both agree
                    // when the key is missing.
                    textCell.setTextAndValueAndCheck(LocaleController.getString("JustRemoveTag", R.string.JustRemoveTag), LocaleController.getString("JustRemoveTagHelp", R.string.JustRemoveTagHelp), (preferences.getBoolean("just_remove_tag", true)), true);
                }
                if (i == publicTagRow) {
                    textCell.setTextAndValueAndCheck(LocaleController.getString("PublicTag", R.string.PublicTag), LocaleController.getString("PublicTagDetail", R.string.PublicTagDetail), (preferences.getBoolean("PublicTag", false)), true);
                }
                if (i == privateLinkRow) {
                    textCell.setTextAndValueAndCheck(LocaleController.getString("PrivateLink", R.string.PrivateLink), LocaleController.getString("PrivateLinkDetail", R.string.PrivateLinkDetail), (preferences.getBoolean("PrivateLink", false)), true);
                }
                if (i == activeMainTagRow) {
                    textCell.setTextAndValueAndCheck(LocaleController.getString("ActiveMainTag", R.string.ActiveMainTag), LocaleController.getString("ActiveMainTagDetail", R.string.ActiveMainTagDetail), (preferences.getBoolean("ActiveMainTag", false)), true);
                }
 if (i == copyTransmitterNameRow) {
                    textCell.setTextAndValueAndCheck(LocaleController.getString("CopyTransmitterName", R.string.Disabled), LocaleController.getString("CopyTransmitterNameDetail", R.string.Disabled), (PreferenceRefresher.copyTransmitterName), true);
                }
                if (i == showDateToastRow) {
                    textCell.setTextAndValueAndCheck(LocaleController.getString("ShowDateToast", R.string.ShowDateToast), LocaleController.getString("ShowDateToastDetail", R.string.ShowDateToastDetail), PreferenceRefresher.showDateToast, true);
                }
                if (i == useFrontSpeakerRow) {
                    textCell.setTextAndValueAndCheck(LocaleController.getString("UseFrontSpeakerOnProximitySensorTouched", R.string.UseFrontSpeakerOnProximitySensorTouched), LocaleController.getString("UseFrontSpeakerOnProximitySensorTouchedDetail", R.string.UseFrontSpeakerOnProximitySensorTouchedDetail), PreferenceRefresher.useFrontSpeakerOnSensor, true);
                }
                if (i == showExactMembersRow) {
                    textCell.setTextAndValueAndCheck(LocaleController.getString("ShowExactMembersAndViews", R.string.ShowExactMembersAndViews), LocaleController.getString("ShowExactMembersAndViewsDetail", R.string.ShowExactMembersAndViewsDetail), PreferenceRefresher.showExactMembersAndViews, true);
                }


                if (i == confirmVoiceRow) {
                    textCell.setTextAndValueAndCheck(LocaleController.getString("ConfirmationBeforSendVoice", R.string.ConfirmationBeforSendVoice), LocaleController.getString("ConfirmationBeforSendVoiceDetail", R.string.ConfirmationBeforSendVoiceDetail), PreferenceRefresher.confirmBeforeSendVoice, true);
                }

                if (i == confirmStickerRow) {
                    textCell.setTextAndValueAndCheck(LocaleController.getString("ConfirmationBeforSendSticker", R.string.ConfirmationBeforSendSticker), LocaleController.getString("ConfirmationBeforSendStickerDetail", R.string.ConfirmationBeforSendStickerDetail), PreferenceRefresher.confirmBeforeSendSticker, true);
                }
                if (i == directShareRow) {
                    textCell.setTextAndValueAndCheck(LocaleController.getString("DirectShareForMyMessages", R.string.Disabled), LocaleController.getString("DirectShareForMyMessagesDetail", R.string.Disabled), PreferenceRefresher.showDirectShareForMyMessages, true);
                }
            } else if (type == 4) {
                if (view == null) {
                    view = new EmptyCell(context);
                }
            } else if (type == 5) {
                if (view == null) {
                    view = new TextDetailSettingsCell(context);
                }
                // Only the two avatar rows fill this cell, and value picks the label shown in its
                // detail line.
                if (i == touchContactAvatarRow || i == touchGroupAvatarRow) {
                    TextDetailSettingsCell textDetailCell = (TextDetailSettingsCell) view;
                    textDetailCell.setMultilineDetail(false);
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Activity.MODE_PRIVATE);
                    int value;
                    if (i == touchContactAvatarRow) {
                        // Missing keys default to 2 for contacts and 1 for groups, so the two rows
                        // start on different choices.
                        value = preferences.getInt("touch_contact_avatar", 2);
                    } else {
                        value = preferences.getInt("touch_group_avatar", 1);
                    }
                    String text;
                    if (i == touchContactAvatarRow) {
                        text = LocaleController.getString("TouchOnContactAvatar", R.string.Disabled);
                    } else {
                        text = LocaleController.getString("TouchOnGroupAvatar", R.string.Disabled);
                    }
                    // Example: with touch_group_avatar unset, value is 1 and the group row shows
                    // the OpenProfile label.
                    if (value == 0) {
                        textDetailCell.setTextAndValue(text, LocaleController.getString("Disabled", R.string.Disabled), true);
                    } else if (value == 1) {
                        textDetailCell.setTextAndValue(text, LocaleController.getString("OpenProfile", R.string.Disabled), true);
                    } else if (value == 2) {
                        textDetailCell.setTextAndValue(text, LocaleController.getString("OpenProfilePhotos", R.string.Disabled), true);
                    }
                }
            } else if (type == 6) {
                // The divider background is set only when the cell is created, and a recycled
                // shadow cell keeps it.
                if (view == null) {
                    view = new ShadowSectionCell(context);
                    view.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider, "windowBackgroundGrayShadow"));
                }
            }
            return view;
        }

        @Override
        public int getItemViewType(int i) {
            // The checks run in order. headerRow is -1, so type 0 is never returned for a real
            // position.
            if (i == headerRow) {
                return 0;
            }
            if (i == shamsiRow) {
                return 1;
            } else if (i == fontRow || i == mySavedTagRow || i == mySavedPublicTagRow) {
                return 2;
            } else if (i == justRemoveTagRow || i == publicTagRow || i == privateLinkRow || i == activeMainTagRow || i == copyTransmitterNameRow || i == showDateToastRow || i==useFrontSpeakerRow || i==showExactMembersRow || i==confirmVoiceRow || i == confirmStickerRow || i == directShareRow) {
                return 3;
            } else if (i == touchContactAvatarRow || i == touchGroupAvatarRow ) {
                return 5;
            } else if (i == shadowRow) {
                return 6;
            }
            // Any position not named above falls through to type 4, an EmptyCell.
            return 4;
        }

        @Override
        public int getViewTypeCount() {
            // Must cover types 0 through 6 returned by getItemViewType, because ListView keeps its
            // recycled views separately for each type.
            return 7;
        }

        @Override
        public boolean isEmpty() {
            // Reports the list as non-empty regardless of rowCount.
            return false;
        }
    }
}
