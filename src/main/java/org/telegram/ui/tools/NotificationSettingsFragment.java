/*
 * Builds a settings screen as a ListView whose row positions are numbered in onFragmentCreate,
 * drawn by the inner SettingsAdapter and handled by one click listener set up in createView. Many
 * rows are switches backed by boolean keys in the "mansor_sh" preferences file; a click flips the
 * stored value with commit and then flips the CheckCell on screen. Numeric rows open a
 * NumberPicker dialog that writes to the "plusconfig" file and to static Theme fields, which the
 * adapter and showTestToast read back. The row index fields are the state shared by all three
 * parts, so the adapter and the listener must test the same field for the same row. Between
 * onFragmentCreate and onFragmentDestroy the fragment also observes notificationsSettingsUpdated
 * to redraw the list.
 */
package org.telegram.ui.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Luxury.fulltelegram.R;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.BottomSheet;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.NumberPicker;
import org.telegram.ui.PasswordFragment;
import org.telegram.ui.adapters.BaseListAdapter;
import org.telegram.ui.cells.CheckCell;
import org.telegram.ui.cells.HeaderCell;
import org.telegram.ui.cells.SectionShadowCell;
import org.telegram.ui.cells.TextCell;
import org.telegram.ui.cells.TextInfoCell;
import org.telegram.ui.cells.TextValueCell;
import org.telegram.ui.tools.c.AppSettings;
import org.telegram.ui.tools.tabs.SortTabsFragment;

/**
 * Implementing NotificationCenterDelegate is what lets the registration made in onFragmentCreate
 * deliver notificationsSettingsUpdated events to didReceivedNotification.
 */
public class NotificationSettingsFragment extends BaseFragment implements NotificationCenter.NotificationCenterDelegate {

    /**
     * Assigned in createView and used by the click handlers, the dialog callbacks and
     * didReceivedNotification to force a redraw; it stays null until createView runs, so the
     * dialog callbacks test it before invalidating.
     */
    private ListView listView;

    private boolean loaded = false;
    /**
     * Row counter advanced once per row in onFragmentCreate; from then on it is the fixed row
     * total that getCount reports, so onFragmentCreate has to run exactly once before the adapter
     * is used.
     */
    private int rowCountValue = 0;

    /**
     * Each field holds the list position of one row. Fields never assigned in onFragmentCreate
     * stay 0, except the unused headers, which stay -1 so they match no position.
     */
    private int messageNotificationsHeaderRow;
    private int activeNotificationRow;
    private int typingToastRow;
    private int onlineToastRow;
    private int offlineToastRow;
    private int recordingRoundRow;
    private int recordingAudioRow;
    private int sendFileToastRow;
    private int onlyFavRow;
    private int notifInBottomRow;
    private int spareRow;
    private int placeholderRow;
    private int placeholderRowTwo;

    /**
     * These get positions 13, 14 and 15 in onFragmentCreate. Clicking the first opens a three-item
     * sheet that stores 0, 1 or 2; the other two open NumberPickers whose results go to Theme
     * static fields and the "plusconfig" file.
     */
    private int toastPositionRow;
    private int toastPaddingRow;
    private int toastTextSizeRow;

    private int privacyHeaderRow = -1;
    private int ghostModeRow;
    private int setPasswordRow;
    private int managementPasswordRow;
    private int hiddenKeyRow = -1;
    private int hiddenHelpRow;
    private int reservedRow;
    private int autoSyncDetailRow;
    private int footerRow;
    private int footerRowTwo;
    private int footerRowThree;
    private int footerRowFour;

    private int notificationHeaderRow = -1;
    private int settingsHeaderRow = -1;
    private int voiceChangerHeaderRow = -1;
    private int voiceChangerPickerRow;
    private int sortTabsRow;
    private int tabsHeightRow;
    private int tabsTextSizeRow;
    private int tabsToBottomRow;
    private int disableTabsScrollRow;
    private int infiniteSwipeRow;
    private int tabsCounterChatsRow;
    private int hideTabIndicatorRow;
    private int doNotChangeTitleRow;

    private int confirmVoiceRow;
    private int swipeToReplyRow;
    private int swipeToReplyDetailRow;
    private int drawingFeatureRow;
    private int confirmStickerRow;
    private int shamsiRow;
    private int voiceChangerSwitchRow;
    private int hideCameraRow;
    private int showGifAsVideoRow;
    private int showGifDetailRow;
    private int notSendReadStateRow;
    private int showExactMembersRow;
    private int rtlCountTypeRow;
    private int txtAnsweringRow;
    private int hideNumberRow;

    // Shows a sample toast styled with the current notification toast settings.
    private void showTestToast() {

        // Only NotifInBottom, the position key and the Theme padding and size values shape the
        // toast.
        SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
        // The default false puts the sample at the top edge. The switch at position 12 flips this
        // key, and its click handler calls this method right after committing, so the new edge
        // shows at once.
        boolean notifInBottom = sharedPreferences.getBoolean("NotifInBottom", false);

        // Key spelled as it stands and shared with the position sheet and the adapter's value row;
        // when absent it reads 1, which maps to centre below. Stored values come straight from the
        // sheet's item index, 0 to 2.
        int toastPosition = sharedPreferences.getInt("oastNotificationPosition", 1);

        // A text toast has no view from API 30 on and ignores its gravity, so the text gets a view
        // of its own.
        TextView toastText = new TextView(ApplicationLoader.applicationContext);
        toastText.setText("اعلان تست");
        FrameLayout toastFrame = new FrameLayout(ApplicationLoader.applicationContext);
        toastFrame.addView(toastText);
        final Toast toast = new Toast(ApplicationLoader.applicationContext);
        toast.setView(toastFrame);
        toast.setDuration(Toast.LENGTH_LONG);
        // Horizontal part of the gravity: 0 gives LEFT, 1 gives CENTER, and any other number,
        // including one outside 0 to 2, falls through to RIGHT.
        int gravity;
        if (toastPosition == 0) {
            gravity = Gravity.LEFT;
        } else if (toastPosition == 1) {
            gravity = Gravity.CENTER;
        } else {
            gravity = Gravity.RIGHT;
        }
        // The edge is ORed in because Gravity keeps horizontal and vertical bits apart. Example:
        // stored 2 with NotifInBottom true gives RIGHT | BOTTOM, the lower right. For stored 1,
        // CENTER's vertical-centre bit is absorbed by TOP or BOTTOM, leaving only horizontal
        // centring at that edge.
        if(notifInBottom){
            gravity |= Gravity.BOTTOM;
        }else{
            gravity |= Gravity.TOP;
        }
        // The y offset is Theme.plusToastNotificationPadding in dp, as chosen with the padding
        // picker (0 to 200), and pushes the toast away from whichever edge was picked above; x
        // stays 0.
        toast.setGravity(gravity, 0, AndroidUtilities.dp(Theme.plusToastNotificationPadding));
        // getView returns the FrameLayout handed to setView, so this cast holds and its first
        // child is the TextView added above; the instanceof test still guards the second cast.
        ViewGroup toastView = (ViewGroup) toast.getView();
        toastView.setBackgroundColor(Color.TRANSPARENT);
        toastView.setPadding(AndroidUtilities.dp(1), 0, AndroidUtilities.dp(1), 0);
        if (toastView.getChildAt(0) instanceof TextView) {
            TextView message = (TextView) toastView.getChildAt(0);
            // Text size in dip comes from Theme.plusToastNotificationSize, which the size picker
            // keeps between 10 and 20.
            message.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Theme.plusToastNotificationSize);
            message.setBackgroundColor(Color.TRANSPARENT);
            message.setPadding(AndroidUtilities.dp(1), 0, AndroidUtilities.dp(1), 0);
        }
        // A rounded 4 dp shape replaces the transparent colour set just above; 0x88000000 is ARGB
        // black with alpha 0x88 out of 0xFF, so the screen shows through.
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadius(AndroidUtilities.dp(4));
        backgroundDrawable.setColor(0x88000000);
        toastView.setBackgroundDrawable(backgroundDrawable);
        toast.show();
    }

    /**
     * Sets up the action bar, a full-size ListView and the single click listener. The adapter
     * reads positions from fields filled in onFragmentCreate, so that method has to have run
     * before this for rows to get their places.
     */
    @Override
    public View createView(Context context) {

        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(LocaleController.getString("NotficationSetting", R.string.NotficationSetting));

        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Only id -1 is handled, closing this fragment; any other menu id does nothing.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;

        listView = new ListView(context);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        frameLayout.addView(listView);
        // addView gave the list FrameLayout.LayoutParams because its parent is a FrameLayout,
        // which is why this cast works; both dimensions are then forced to MATCH_PARENT.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) listView.getLayoutParams();
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        listView.setLayoutParams(layoutParams);

        listView.setAdapter(new SettingsAdapter(context));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Carries the value read before a toggle to the CheckCell update at the end. The
                // branches are separate ifs rather than an else chain, so every branch whose field
                // equals the position runs and the last matching toggle decides the value shown;
                // clicks on other rows leave it false.
                boolean isChecked = false;

                // Each switch branch follows one pattern: read the key with the same default the
                // adapter uses, write the opposite and commit. Example: confirm_before_send_voice
                // absent reads true, so false is stored and the cell is then set to false.
                if (position == confirmVoiceRow){
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == confirmVoiceRow) {
                        isChecked = tmpsh.getBoolean("confirm_before_send_voice", true);
                        editor.putBoolean("confirm_before_send_voice", !isChecked);
                    }
                    editor.commit();
                }

                // SwipeRow defaults to true here and in the adapter, so the first click on a fresh
                // install turns it off.
                if (position == swipeToReplyRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == swipeToReplyRow) {
                        isChecked = tmpsh.getBoolean("SwipeRow", true);
                        editor.putBoolean("SwipeRow", !isChecked);
                    }
                    editor.commit();
                }

                // Position 3 after onFragmentCreate; showTypingToast defaults to true both here
                // and in the adapter, so both reads agree before anything is stored.
                if (position == typingToastRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == typingToastRow) {
                        isChecked = tmpsh.getBoolean("showTypingToast", true);
                        editor.putBoolean("showTypingToast", !isChecked);
                    }
                    editor.commit();
                }

                // Position 4. The online and offline toasts use separate keys, both defaulting to
                // true, so each can be switched off on its own.
                if (position == onlineToastRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == onlineToastRow) {
                        isChecked = tmpsh.getBoolean("showOnlineToastNotificationRow", true);
                        editor.putBoolean("showOnlineToastNotificationRow", !isChecked);
                    }
                    editor.commit();
                }

                // Position 5. The key keeps the spelling "showOfillineToastNotificationRow"; the
                // adapter reads the same spelling, and any change must be made in both places or
                // the label and the stored value part ways.
                if (position == offlineToastRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == offlineToastRow) {
                        isChecked = tmpsh.getBoolean("showOfillineToastNotificationRow", true);
                        editor.putBoolean("showOfillineToastNotificationRow", !isChecked);
                    }
                    editor.commit();
                }
                // Position 6; showRecordingRoundRow starts true, so the first click stores false.
                if (position == recordingRoundRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == recordingRoundRow) {
                        isChecked = tmpsh.getBoolean("showRecordingRoundRow", true);
                        editor.putBoolean("showRecordingRoundRow", !isChecked);
                    }
                    editor.commit();
                }
                // Position 7; RecordingAudio starts true, matching the adapter's read under the
                // same key even though the label uses a different string id.
                if (position == recordingAudioRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == recordingAudioRow) {
                        isChecked = tmpsh.getBoolean("RecordingAudio", true);
                        editor.putBoolean("RecordingAudio", !isChecked);
                    }
                    editor.commit();
                }
                // Position 10. Unlike its neighbours onlyFav defaults to false, so the first click
                // turns it on; the adapter reads it with the same false default.
                if (position == onlyFavRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == onlyFavRow) {
                        isChecked = tmpsh.getBoolean("onlyFav", false);
                        editor.putBoolean("onlyFav", !isChecked);
                    }
                    editor.commit();
                }
                // Position 8; senFileToast keeps its spelling here and in the adapter, and starts
                // true.
                if (position == sendFileToastRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == sendFileToastRow) {
                        isChecked = tmpsh.getBoolean("senFileToast", true);
                        editor.putBoolean("senFileToast", !isChecked);
                    }
                    editor.commit();
                }
                // Position 1, the first switch under the header; ActiveNotification defaults to
                // false, so the first click stores true.
                if (position == activeNotificationRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == activeNotificationRow) {
                        isChecked = tmpsh.getBoolean("ActiveNotification", false);
                        editor.putBoolean("ActiveNotification", !isChecked);
                    }
                    editor.commit();
                }
                // The tab switches add a refreshTabs post with argument 10 after the commit;
                // posting after the write means an observer that reads "mansor_sh" in response
                // already gets the new value.
                if (position == tabsToBottomRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();

                    if (position == tabsToBottomRow) {
                        isChecked = tmpsh.getBoolean("chatsTabsToBottom", false);
                        editor.putBoolean("chatsTabsToBottom", !isChecked);
                    }
                    editor.commit();
                    NotificationCenter.getInstance().postNotificationName(NotificationCenter.refreshTabs,10);
                }
                // Same pattern for disableTabsScrolling, default false, followed by the same
                // refreshTabs post.
                if (position == disableTabsScrollRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();

                    if (position == disableTabsScrollRow) {
                        isChecked = tmpsh.getBoolean("disableTabsScrolling", false);
                        editor.putBoolean("disableTabsScrolling", !isChecked);
                    }
                    editor.commit();
                    NotificationCenter.getInstance().postNotificationName(NotificationCenter.refreshTabs,10);
                }
                // infiniteTabsSwipe is the one tab switch that defaults to true, so its first
                // click turns it off.
                if (position == infiniteSwipeRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();

                    if (position == infiniteSwipeRow) {
                        isChecked = tmpsh.getBoolean("infiniteTabsSwipe", true);
                        editor.putBoolean("infiniteTabsSwipe", !isChecked);
                    }
                    editor.commit();
                    NotificationCenter.getInstance().postNotificationName(NotificationCenter.refreshTabs,10);
                }
                // tabsCountersCountChats defaults to false and, like the other tab switches, ends
                // with a refreshTabs post so the tabs redraw.
                if (position == tabsCounterChatsRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();

                    if (position == tabsCounterChatsRow) {
                        isChecked = tmpsh.getBoolean("tabsCountersCountChats", false);
                        editor.putBoolean("tabsCountersCountChats", !isChecked);
                    }
                    editor.commit();
                    NotificationCenter.getInstance().postNotificationName(NotificationCenter.refreshTabs,10);
                }
                // hideSelectedTabIndicator, default false, again followed by refreshTabs with
                // argument 10.
                if (position == hideTabIndicatorRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();

                    if (position == hideTabIndicatorRow) {
                        isChecked = tmpsh.getBoolean("hideSelectedTabIndicator", false);
                        editor.putBoolean("hideSelectedTabIndicator", !isChecked);
                    }
                    editor.commit();
                    NotificationCenter.getInstance().postNotificationName(NotificationCenter.refreshTabs,10);
                }
                // DoNotChangeHeaderTitle, default false; the last of the tab switches that post
                // refreshTabs.
                if (position == doNotChangeTitleRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();

                    if (position == doNotChangeTitleRow) {
                        isChecked = tmpsh.getBoolean("DoNotChangeHeaderTitle", false);
                        editor.putBoolean("DoNotChangeHeaderTitle", !isChecked);
                    }
                    editor.commit();
                    NotificationCenter.getInstance().postNotificationName(NotificationCenter.refreshTabs,10);
                }


                // Position 12. After the commit the list is redrawn, observers of
                // showStatusNotifications get (null, true), and a sample toast is shown at the new
                // edge. The redraw rebinds position 13 too if it is on screen, and binding that
                // row calls showTestToast as well.
                if (position == notifInBottomRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == notifInBottomRow) {
                        isChecked = tmpsh.getBoolean("NotifInBottom", false);
                        editor.putBoolean("NotifInBottom", !isChecked);
                        editor.putBoolean("NotifInBottom", !isChecked);
                    }
                    editor.commit();
                    if (listView != null) {
                        listView.invalidateViews();
                    }
                    NotificationCenter.getInstance().postNotificationName(NotificationCenter.showStatusNotifications, null, true);
                    showTestToast();
                }


                // Opens a three-item sheet; the item index written below is what showTestToast and
                // the adapter decode, so the order left, centre, right must stay in step with
                // their 0, 1, other mapping.
                if (position == toastPositionRow) {
                    BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("oastNotificationPosition", R.string.oastNotificationPosition));
                    builder.setItems(new CharSequence[]{LocaleController.getString("left", R.string.left),
                            LocaleController.getString("center", R.string.center),
                            LocaleController.getString("right", R.string.right)}, new DialogInterface.OnClickListener() {

                        // which is 0, 1 or 2 and is stored unchanged with commit before the
                        // redraw, so the rebinding of this row reads the new choice.
                        public void onClick(DialogInterface dialog, int which) {

                            SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor edit = tmpsh.edit();
                            if (position == toastPositionRow) {
                                edit.putInt("oastNotificationPosition", which);
                            }
                            edit.commit();

                            if (listView != null) {
                                listView.invalidateViews();
                            }
                            // Unlike the NotifInBottom branch no direct showTestToast call
                            // follows; a sample appears when the list redraws position 13, if that
                            // row is on screen.
                            NotificationCenter.getInstance().postNotificationName(NotificationCenter.showStatusNotifications, null, true);
                            PreferenceRefresher.reload();
                        }
                    });
                    showDialog(builder.create());
                }
                // drawing_feature defaults to true here and in the adapter.
                if (position == drawingFeatureRow){
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == drawingFeatureRow) {
                        isChecked = tmpsh.getBoolean("drawing_feature", true);
                        editor.putBoolean("drawing_feature", !isChecked);
                    }
                    editor.commit();
                }

                // confirm_before_send_sticker defaults to false, unlike the voice confirmation
                // key, which defaults to true.
                if (position == confirmStickerRow){
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == confirmStickerRow) {
                        isChecked = tmpsh.getBoolean("confirm_before_send_sticker", false);
                        editor.putBoolean("confirm_before_send_sticker", !isChecked);
                    }
                    editor.commit();
                }

                // ShamsiRow defaults to true in both places, so the first click stores false.
                if (position == shamsiRow){
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == shamsiRow) {
                        isChecked = tmpsh.getBoolean("ShamsiRow", true);
                        editor.putBoolean("ShamsiRow", !isChecked);
                    }
                    editor.commit();
                }

                // voice_changer defaults to false; the separate "voicechanger" int key chosen by
                // the picker below is a different preference.
                if (position == voiceChangerSwitchRow){
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == voiceChangerSwitchRow) {
                        isChecked = tmpsh.getBoolean("voice_changer", false);
                        editor.putBoolean("voice_changer", !isChecked);
                    }
                    editor.commit();
                }

                // hide_camera_in_attach_panel defaults to false in both places.
                if (position == hideCameraRow){
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == hideCameraRow) {
                        isChecked = tmpsh.getBoolean("hide_camera_in_attach_panel", false);
                        editor.putBoolean("hide_camera_in_attach_panel", !isChecked);
                    }
                    editor.commit();
                }
                // show_gif_as_video defaults to true in both places.
                if (position == showGifAsVideoRow){
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == showGifAsVideoRow) {
                        isChecked = tmpsh.getBoolean("show_gif_as_video", true);
                        editor.putBoolean("show_gif_as_video", !isChecked);
                    }
                    editor.commit();
                }
                if (position == hiddenKeyRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == notSendReadStateRow) {
                        isChecked = tmpsh.getBoolean("not_send_read_state", true);
                        editor.putBoolean("not_send_read_state", !isChecked);
                    }
                    editor.commit();
                }
                // show_exact_members_and_views defaults to true in both places.
                if (position == showExactMembersRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == showExactMembersRow) {
                        isChecked = tmpsh.getBoolean("show_exact_members_and_views", true);
                        editor.putBoolean("show_exact_members_and_views", !isChecked);
                    }
                    editor.commit();
                }
                // commit returns only after the write has reached disk, so the flipped value is
                // stored before AndroidUtilities.restartApp is called.
                if (position == rtlCountTypeRow) {
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == rtlCountTypeRow) {
                        isChecked = tmpsh.getBoolean("rtlConutTypeRow", true);
                        editor.putBoolean("rtlConutTypeRow", !isChecked);
                    }
                    editor.commit();
                    AndroidUtilities.restartApp();

                }else if (position == voiceChangerPickerRow) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
                        Toast.makeText(getParentActivity(), R.string.upAndroidFive, Toast.LENGTH_SHORT).show();
                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                        builder.setTitle(LocaleController.getString("PopupNotification1", R.string.PopupNotification1));
                        CharSequence[] selected = new CharSequence[]{

                                LocaleController.getString("voicechanger1", R.string.voicechanger1),
                                LocaleController.getString("voicechanger2", R.string.voicechanger2),
                                LocaleController.getString("voicechanger3", R.string.voicechanger3),
                                LocaleController.getString("voicechanger4", R.string.voicechanger4),
                                LocaleController.getString("voicechanger5", R.string.voicechanger5),
                                LocaleController.getString("voicechanger6", R.string.voicechanger6)
                        };
                        builder.setItems(selected, new DialogInterface.OnClickListener() {


                            public void onClick(DialogInterface dialog, int which) {

                                SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);

                                SharedPreferences.Editor edit = tmpsh.edit();

                                if (position == voiceChangerPickerRow) {
                                    edit.putInt("voicechanger",which);
                                }
                                edit.commit();

                                if (listView != null) {
                                    listView.invalidateViews();
                                }

                            }
                        });
                        // Cancel has no listener, so it only closes the dialog and stores nothing.
                        builder.setNegativeButton(LocaleController.getString("Cancel", R.string.Cancel), null);
                        showDialog(builder.create());
                    }

                }else if (position == hiddenKeyRow){

                    String[] items = {
                            LocaleController.getString("GhostIcon", R.string.GhostIcon),
                            LocaleController.getString("eyeIcon", R.string.eyeIcon),
                            LocaleController.getString("NewChatIcon", R.string.NewChatIcon)
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("KeyShowHidden", R.string.KeyShowHidden));
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);

                            SharedPreferences.Editor edit = tmpsh.edit();

                            if (position == hiddenKeyRow) {
                                edit.putInt("HiddenKeyRow",which);
                            }
                            edit.commit();
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                        }
                    });

                    builder.setNegativeButton(LocaleController.getString("Cancel", R.string.Cancel), null);
                    showDialog(builder.create());
                }

                // Opens SortTabsFragment on the navigation stack; nothing is stored here.
                if (position == sortTabsRow) {
                    presentFragment(new SortTabsFragment());
                }
                // Tab height picker bounded to 30 to 48 and starting at the current
                // Theme.plusTabsHeight. The getParentActivity() test keeps the dialog from being
                // built without an activity.
                if (position == tabsHeightRow && getParentActivity() != null) {
                    org.telegram.ui.ActionBar.AlertDialog.Builder builder = new org.telegram.ui.ActionBar.AlertDialog.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("TabsHeight", R.string.TabsHeight));
                    NumberPicker numberPicker = new NumberPicker(getParentActivity());
                    numberPicker.setMinValue(30);
                    numberPicker.setMaxValue(48);
                    numberPicker.setValue(Theme.plusTabsHeight);
                    builder.setView(numberPicker);
                    // Done is registered as the negative button and is the only button, so the
                    // value is saved only when it is pressed; closing the dialog any other way
                    // keeps the old height.
                    builder.setNegativeButton(LocaleController.getString("Done", R.string.Done), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            SharedPreferences.Editor editor = ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE).edit();
                            // The Theme field is set from the picker and that same number is
                            // written, so the stored height and the one the adapter displays stay
                            // equal; apply writes in the background, unlike the switches' commit.
                            Theme.plusTabsHeight = numberPicker.getValue();
                            editor.putInt("tabsHeight", Theme.plusTabsHeight);
                            editor.apply();
                            // refreshTabs is posted with argument 12 after the write, then the
                            // list redraws so the value row shows the new height.
                            NotificationCenter.getInstance().postNotificationName(NotificationCenter.refreshTabs, 12);
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                        }
                    });
                    showDialog(builder.create());
                }
                if (position == toastPaddingRow && getParentActivity() != null) {
                    org.telegram.ui.ActionBar.AlertDialog.Builder builder = new org.telegram.ui.ActionBar.AlertDialog.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("NotificationPadding", R.string.NotificationPadding));
                    NumberPicker numberPicker = new NumberPicker(getParentActivity());
                    numberPicker.setMinValue(0);
                    numberPicker.setMaxValue(200);
                    // Padding picker bounded to 0 to 200. Example: choosing 40 stores 40 under
                    // "toastNotificationPadding" and the next sample toast sits 40 dp from its
                    // edge.
                    numberPicker.setValue(Theme.plusToastNotificationPadding);
                    builder.setView(numberPicker);
                    builder.setNegativeButton(LocaleController.getString("Done", R.string.Done), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            SharedPreferences.Editor editor = ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE).edit();
                            editor.putInt("toastNotificationPadding", numberPicker.getValue());
                            editor.apply();
                            // The Theme field must be set before invalidateViews, because the
                            // adapter's value row and showTestToast read
                            // Theme.plusToastNotificationPadding rather than the preferences file.
                            Theme.plusToastNotificationPadding = numberPicker.getValue();
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                            NotificationCenter.getInstance().postNotificationName(NotificationCenter.showStatusNotifications, null, true);
                        }
                    });
                    showDialog(builder.create());
                }
                if (position == toastTextSizeRow && getParentActivity() != null) {
                    org.telegram.ui.ActionBar.AlertDialog.Builder builder = new org.telegram.ui.ActionBar.AlertDialog.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("SizeTextNotif", R.string.SizeTextNotif));
                    NumberPicker numberPicker = new NumberPicker(getParentActivity());
                    numberPicker.setMinValue(10);
                    numberPicker.setMaxValue(20);
                    // Text size picker bounded to 10 to 20, starting at the current
                    // Theme.plusToastNotificationSize; the result is stored under
                    // "toastNotificationSize" and copied to the Theme field before the redraw.
                    numberPicker.setValue(Theme.plusToastNotificationSize);
                    builder.setView(numberPicker);
                    builder.setNegativeButton(LocaleController.getString("Done", R.string.Done), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            SharedPreferences.Editor editor = ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE).edit();
                            editor.putInt("toastNotificationSize", numberPicker.getValue());
                            editor.apply();
                            Theme.plusToastNotificationSize = numberPicker.getValue();
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                            NotificationCenter.getInstance().postNotificationName(NotificationCenter.showStatusNotifications, null, true);
                        }
                    });
                    showDialog(builder.create());
                }
                if (position == tabsTextSizeRow && getParentActivity() != null) {
                    org.telegram.ui.ActionBar.AlertDialog.Builder builder = new org.telegram.ui.ActionBar.AlertDialog.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("TabsTextSize", R.string.TabsTextSize));
                    NumberPicker numberPicker = new NumberPicker(getParentActivity());
                    // Tab text size picker bounded to 8 to 18.
                    numberPicker.setMinValue(8);
                    numberPicker.setMaxValue(18);
                    numberPicker.setValue(Theme.plusTabsTextSize);
                    builder.setView(numberPicker);
                    builder.setNegativeButton(LocaleController.getString("Done", R.string.Done), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // One value feeds two Theme fields and two files: "tabsTextSize" in
                            // "plusconfig" and "chatsTabsTextSize" in "theme". Example: picking 14
                            // sets both fields to 14 and writes 14 to each key before refreshTabs
                            // is posted with 15.
                            Theme.plusTabsTextSize = Theme.chatsTabsTextSize = numberPicker.getValue();
                            SharedPreferences.Editor editor = ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE).edit();
                            editor.putInt("tabsTextSize", Theme.plusTabsTextSize);
                            editor.apply();
                            editor = ApplicationLoader.applicationContext.getSharedPreferences("theme", Activity.MODE_PRIVATE).edit();
                            editor.putInt("chatsTabsTextSize", Theme.plusTabsTextSize);
                            editor.apply();
                            NotificationCenter.getInstance().postNotificationName(NotificationCenter.refreshTabs, 15);
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                        }
                    });
                    showDialog(builder.create());
                }
                if (position == ghostModeRow){

                }

                if (position == setPasswordRow){

                    // When AppSettings.getPass() returns the literal "default", PasswordFragment
                    // opens with no check; otherwise the dialog_security layout asks for the
                    // current password first.
                    if(AppSettings.getPass().equals("default")) {
                        presentFragment(new PasswordFragment(null));
                    }else {

                        final Dialog dialog = new Dialog(getParentActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.dialog_security);
                        // The font is loaded from the app's assets each time the dialog opens and
                        // applied to the input field, the save label and the title.
                        Typeface typeFace = Typeface.createFromAsset(getParentActivity().getAssets(), "fonts/byekan.ttf");


                        final EditText passwordEdit = (EditText) dialog.findViewById(R.id.edit_01);
                        TextView titleText = (TextView) dialog.findViewById(R.id.text_title);
                        TextView saveText = (TextView) dialog.findViewById(R.id.text_save);
                        RelativeLayout titleLayout = (RelativeLayout) dialog.findViewById(R.id.ly_01);

                        // The title strip takes the current actionBarDefault theme colour, so the
                        // dialog follows the themed action bar.
                        titleLayout.setBackgroundColor(Theme.getColor("actionBarDefault"));


                        passwordEdit.setTypeface(typeFace);
                        saveText.setTypeface(typeFace);
                        titleText.setTypeface(typeFace);

                        RelativeLayout saveLayout = (RelativeLayout) dialog.findViewById(R.id.ly_pass);
                        saveLayout.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {

                                // The password is read when save is pressed, not when the dialog
                                // opened. Empty input shows a toast and keeps the dialog; an exact
                                // match opens PasswordFragment and closes it; anything else shows
                                // the wrong-password toast and keeps it open.
                                String pass = AppSettings.getPass();

                                if (passwordEdit.getText().toString().equals("")) {
                                    Toast.makeText(getParentActivity(), R.string.Pleaseenteryourpassword, Toast.LENGTH_SHORT).show();
                                } else if (passwordEdit.getText().toString().equals(pass)) {
                                    presentFragment(new PasswordFragment(null));
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getParentActivity(), R.string.Thepasswordiswrong, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


                        dialog.show();
                    }
                }


                if (position == managementPasswordRow){

                    // Same flow as the set-password row, including the "default" shortcut; only
                    // the empty-input message differs.
                    if(AppSettings.getPass().equals("default")) {
                        presentFragment(new PasswordFragment(null));
                    }else {

                        final Dialog dialog = new Dialog(getParentActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.dialog_security);
                        Typeface typeFace = Typeface.createFromAsset(getParentActivity().getAssets(), "fonts/byekan.ttf");


                        final EditText passwordEdit = (EditText) dialog.findViewById(R.id.edit_01);
                        TextView titleText = (TextView) dialog.findViewById(R.id.text_title);
                        TextView saveText = (TextView) dialog.findViewById(R.id.text_save);
                        RelativeLayout titleLayout = (RelativeLayout) dialog.findViewById(R.id.ly_01);

                        titleLayout.setBackgroundColor(Theme.getColor("actionBarDefault"));


                        passwordEdit.setTypeface(typeFace);
                        saveText.setTypeface(typeFace);
                        titleText.setTypeface(typeFace);

                        RelativeLayout saveLayout = (RelativeLayout) dialog.findViewById(R.id.ly_pass);
                        saveLayout.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {

                                String pass = AppSettings.getPass();

                                if (passwordEdit.getText().toString().equals("")) {
                                    Toast.makeText(getParentActivity(), R.string.please_enter_your_pass, Toast.LENGTH_SHORT).show();
                                } else if (passwordEdit.getText().toString().equals(pass)) {
                                    presentFragment(new PasswordFragment(null));
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(getParentActivity(), R.string.Thepasswordiswrong, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


                        dialog.show();
                    }
                }


                // txtanswering defaults to false in both places and, unlike hidenNumberRow below,
                // takes effect without a restart.
                if(position == txtAnsweringRow){
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == txtAnsweringRow) {
                        isChecked = tmpsh.getBoolean("txtanswering", false);
                        editor.putBoolean("txtanswering", !isChecked);
                    }
                    editor.commit();

                }

                // Same commit-then-restart order as the RTL switch: the flipped hidenNumberRow
                // value is on disk before AndroidUtilities.restartApp runs.
                if(position == hideNumberRow){
                    SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = tmpsh.edit();
                    if (position == hideNumberRow) {
                        isChecked = tmpsh.getBoolean("hidenNumberRow", false);
                        editor.putBoolean("hidenNumberRow", !isChecked);

                    }
                    editor.commit();
                    AndroidUtilities.restartApp();
                }

                // Updates the tapped switch directly instead of rebinding the list; !isChecked
                // equals the value just written. Views of other types skip this step.
                if (view instanceof CheckCell) {
                    ((CheckCell) view).setChecked(!isChecked);
                }
            }
        });
        return fragmentView;
    }

    @Override
    public void didReceivedNotification(int id, Object... args) {
        // Redraws every visible row from the stored preferences. listView is assigned in
        // createView, so this expects createView to have run before such a post arrives.
        if (id == NotificationCenter.notificationsSettingsUpdated) {
            listView.invalidateViews();
        }
    }

    @Override
    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is processed; any other result leaves the preferences and the list as
        // they are.
        if (resultCode == Activity.RESULT_OK) {
            Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            String name = null;
            if (ringtone != null) {
                Ringtone rng = RingtoneManager.getRingtone(getParentActivity(), ringtone);
                if (rng != null) {
                    if (ringtone.equals(Settings.System.DEFAULT_NOTIFICATION_URI)) {
                        name = LocaleController.getString("SoundDefault", R.string.SoundDefault);
                    } else {
                        name = rng.getTitle(getParentActivity());
                    }
                    rng.stop();
                }
            }

            final SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);
            final SharedPreferences.Editor editor = preferences.edit();
            editor.commit();

            // Rebinding the visible rows makes them reread their preferences.
            listView.invalidateViews();
        }
    }

    @Override
    public boolean onFragmentCreate() {
        // Row indices are handed out from rowCountValue in display order. The order of these
        // assignments is the order on screen, and the final value, 17, is what getCount returns.
        // Inserting a row here shifts every later index. Row fields not assigned here, other than
        // the headers, keep Java's default of 0, so they equal messageNotificationsHeaderRow.
        // Position 0 is a header: isEnabled keeps it unclickable, and getItemViewType resolves it
        // as type 0 before any other test.
        messageNotificationsHeaderRow = rowCountValue++;
        activeNotificationRow = rowCountValue++;
        reservedRow = rowCountValue++;
        typingToastRow = rowCountValue++;
        onlineToastRow = rowCountValue++;
        offlineToastRow = rowCountValue++;
        recordingRoundRow = rowCountValue++;
        recordingAudioRow = rowCountValue++;
        sendFileToastRow = rowCountValue++;
        spareRow = rowCountValue++;
        onlyFavRow = rowCountValue++;
        placeholderRow = rowCountValue++;
        notifInBottomRow=rowCountValue++;

        toastPositionRow = rowCountValue++;
        toastPaddingRow = rowCountValue++;
        toastTextSizeRow = rowCountValue++;
        placeholderRowTwo = rowCountValue++;


        // Paired with the removal in onFragmentDestroy; the result of
        // BaseFragment.onFragmentCreate is passed back unchanged.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.notificationsSettingsUpdated);
        return super.onFragmentCreate();
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        // Removes the observer added in onFragmentCreate, so NotificationCenter stops calling into
        // this fragment once it is destroyed.
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.notificationsSettingsUpdated);
    }

    /**
     * Maps each position to one of seven view types and fills the reused cell from the row fields
     * and current settings. It keeps no data beyond the context, so every bind rereads "mansor_sh"
     * or the Theme fields.
     */
    private class SettingsAdapter extends BaseListAdapter {

        private Context context;

        public SettingsAdapter(Context context) {
            this.context = context;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // false tells ListView to ask isEnabled for each position instead of treating every
            // row as clickable.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            // A position is disabled only if it equals one of these fields. After onFragmentCreate
            // the message header and all four footers are 0 and the other headers are -1, so
            // position 0 is the only disabled row; shadow rows 2, 9, 11 and 16 stay clickable but
            // match no branch in the listener.
            return position != messageNotificationsHeaderRow &&
                    position != privacyHeaderRow &&
                    position != voiceChangerHeaderRow &&
                    position != notificationHeaderRow &&
                    position != settingsHeaderRow &&
                    position != footerRow &&
                    position != footerRowTwo &&
                    position != footerRowThree &&
                    position != footerRowFour;
        }

        @Override
        public int getCount() {
            // 17 once onFragmentCreate has run, the number of positions it handed out.
            return rowCountValue;
        }

        @Override
        public Object getItem(int i) {
            // No item objects back the rows; getView works from the position alone.
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The id is just the position, and hasStableIds reports false, so ListView does not
            // rely on ids across data changes.
            return i;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The type from getItemViewType also picks the cell class; ListView only offers a
            // convertView built for the same type, which is why each branch can cast it without a
            // check.
            int type = getItemViewType(position);
            if (type == 0) {
                if (convertView == null) {
                    convertView = new HeaderCell(context);
                }
                // After onFragmentCreate only position 0 resolves to a header, and it gets the
                // personalsetting text. If no test matches, a reused HeaderCell keeps whatever
                // text it showed before.
                if (position == messageNotificationsHeaderRow) {
                    ((HeaderCell) convertView).setText(LocaleController.getString("MessageNotifications", R.string.personalsetting));
                }
                if (position == privacyHeaderRow) {
                    ((HeaderCell) convertView).setText(LocaleController.getString("Privacy", R.string.Privacy));
                }
                if (position == voiceChangerHeaderRow) {
                    ((HeaderCell) convertView).setText(LocaleController.getString("voicechanger", R.string.voicechanger));
                }
                if (position == hiddenKeyRow) {
                    ((HeaderCell) convertView).setText(LocaleController.getString("HiddenKeyRow", R.string.voicechanger));
                }

                if (position == notificationHeaderRow) {
                    ((HeaderCell) convertView).setText(LocaleController.getString("SettingNotficationSetting", R.string.SettingNotficationSetting));
                }

                if (position == settingsHeaderRow) {
                    ((HeaderCell) convertView).setText(LocaleController.getString("SettingNotficationSetting", R.string.SettingNotficationSetting));
                }
            } else if (type == 1) {
                if (convertView == null) {
                    convertView = new CheckCell(context);
                }
                CheckCell textCell = (CheckCell) convertView;


                // Preferences are read at bind time, so redrawing the list after a commit is
                // enough to show a new value.
                SharedPreferences tmpsh = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);


                // Each switch reads its key with the same default the click listener uses when
                // flipping it. If the two defaults differ, the first click on a fresh install
                // stores the value already shown and the switch looks unchanged.
                if (position == onlineToastRow) {
                    boolean showOnline = tmpsh.getBoolean("showOnlineToastNotificationRow", true);
                    textCell.setTextAndCheck(LocaleController.getString("showOnlineToastNotificationRow", R.string.showOnlineToastNotificationRow), showOnline, true);
                }
                if (position == offlineToastRow) {
                    boolean showOfline = tmpsh.getBoolean("showOfillineToastNotificationRow", true);
                    textCell.setTextAndCheck(LocaleController.getString("showOfillineToastNotificationRow", R.string.showOfillineToastNotificationRow), showOfline, true);
                }

                if (position == recordingRoundRow) {
                    boolean showRecordingRound = tmpsh.getBoolean("showRecordingRoundRow", true);
                    textCell.setTextAndCheck(LocaleController.getString("showRecordingRoundRow", R.string.showRecordingRoundRow), showRecordingRound, true);
                }
                if (position == recordingAudioRow) {
                    boolean showRecordingAudio = tmpsh.getBoolean("RecordingAudio", true);
                    textCell.setTextAndCheck(LocaleController.getString("RecordingAudio", R.string.RecordingAudiox), showRecordingAudio, true);
                }

                if (position == onlyFavRow) {
                    boolean onlyFav = tmpsh.getBoolean("onlyFav", false);
                    textCell.setTextAndCheck(LocaleController.getString("onlyFav", R.string.onlyFav), onlyFav, true);
                }

                if (position == sendFileToastRow) {
                    boolean senFileToast = tmpsh.getBoolean("senFileToast", true);
                    textCell.setTextAndCheck(LocaleController.getString("senFileToast", R.string.senFileToast), senFileToast, true);
                }
                if (position == typingToastRow) {
                    textCell.setTextAndCheck(LocaleController.getString("showTypingToast", R.string.TypingToast), tmpsh.getBoolean("showTypingToast", true), true);
                }
                if (position == activeNotificationRow) {
                    boolean activeNotification = tmpsh.getBoolean("ActiveNotification", false);
                    textCell.setTextAndCheck(LocaleController.getString("ActiveNotification", R.string.ActiveNotification), activeNotification, true);
                }
                if (position == tabsToBottomRow) {
                    boolean chatsTabsToBottom = tmpsh.getBoolean("chatsTabsToBottom", false);
                    textCell.setTextAndCheck(LocaleController.getString("TabsToBottom", R.string.TabsToBottom), chatsTabsToBottom, true);
                }
                if (position == disableTabsScrollRow) {
                    boolean disableTabsScrolling = tmpsh.getBoolean("disableTabsScrolling", false);
                    textCell.setTextAndCheck(LocaleController.getString("DisableTabsScrolling", R.string.DisableTabsScrolling), disableTabsScrolling, true);
                }
                if (position == infiniteSwipeRow) {
                    boolean infiniteTabs = tmpsh.getBoolean("infiniteTabsSwipe", true);
                    textCell.setTextAndCheck(LocaleController.getString("InfiniteSwipe", R.string.InfiniteSwipe), infiniteTabs, true);
                }
                if (position == tabsCounterChatsRow) {
                    boolean tabsCounters = tmpsh.getBoolean("tabsCountersCountChats", false);
                    textCell.setTextAndCheck(LocaleController.getString("HeaderTabCounterCountChats", R.string.HeaderTabCounterCountChats), tabsCounters, true);
                }
                if (position == hideTabIndicatorRow) {
                    boolean hideIndicator = tmpsh.getBoolean("hideSelectedTabIndicator", false);
                    textCell.setTextAndCheck(LocaleController.getString("HideSelectedTabIndicator", R.string.HideSelectedTabIndicator), hideIndicator, true);
                }

                if (position == doNotChangeTitleRow) {
                    boolean doNotChangeHeaderTitle = tmpsh.getBoolean("DoNotChangeHeaderTitle", false);
                    textCell.setTextAndCheck(LocaleController.getString("DoNotChangeHeaderTitle", R.string.DoNotChangeHeaderTitle), doNotChangeHeaderTitle, true);
                }
                // Position 12; its default false matches the listener and showTestToast, which all
                // read NotifInBottom.
                if (position == notifInBottomRow) {
                    textCell.setTextAndCheck(LocaleController.getString("NotifInBottom", R.string.NotifInBottom), tmpsh.getBoolean("NotifInBottom", false), true);
                }

                if (position == confirmVoiceRow){
                    textCell.setTextAndCheck(LocaleController.getString("TaidSticker", R.string.TaidVoice), tmpsh.getBoolean("confirm_before_send_voice", true), true);
                }

                if (position == swipeToReplyRow){
                    textCell.setTextAndCheck(LocaleController.getString("SwipeToReply", R.string.SwipeToReply), tmpsh.getBoolean("SwipeRow", true), true);
                }

                if (position == drawingFeatureRow){
                    textCell.setTextAndCheck(LocaleController.getString("drawing_feature", R.string.ShamsiClender), tmpsh.getBoolean("drawing_feature", true), true);
                }
                if (position == confirmStickerRow){
                    textCell.setTextAndCheck(LocaleController.getString("confirm_before_send_sticker", R.string.TaidSticker), tmpsh.getBoolean("confirm_before_send_sticker", false), true);
                }

                if (position == shamsiRow){
                    textCell.setTextAndCheck(LocaleController.getString("ShamsiRow", R.string.ShamsiClender), tmpsh.getBoolean("ShamsiRow", true), true);
                }

                if (position == voiceChangerSwitchRow){
                    textCell.setTextAndCheck(LocaleController.getString("voice_changer", R.string.ShamsiClender), tmpsh.getBoolean("voice_changer", false), true);
                }

                if (position == hideCameraRow){
                    textCell.setTextAndCheck(LocaleController.getString("HideCameraInAttachPanel", R.string.ShamsiClender), tmpsh.getBoolean("hide_camera_in_attach_panel", false), true);
                }

                if (position == showGifAsVideoRow){
                    textCell.setTextAndCheck(LocaleController.getString("ShowGifAsVideo", R.string.ShamsiClender), tmpsh.getBoolean("show_gif_as_video", true), true);
                }

                if(position == notSendReadStateRow){
                    textCell.setTextAndCheck(LocaleController.getString("not_send_read_state", R.string.Typeinhiding ), tmpsh.getBoolean("not_send_read_state", false), true);
                }

                if(position == showExactMembersRow){
                    boolean showExactMembersAndViews = tmpsh.getBoolean("show_exact_members_and_views", true);
                    textCell.setTextAndCheck(LocaleController.getString("ShowExactMembersAndViews", R.string.ShowExactMembersAndViews), showExactMembersAndViews, true);
                }

                if(position == rtlCountTypeRow){
                    textCell.setTextAndCheck(LocaleController.getString("rtlConutTypeRow", R.string.Listrightup), tmpsh.getBoolean("rtlConutTypeRow", false), true);
                }

                if (position == txtAnsweringRow){
                    textCell.setTextAndCheck(LocaleController.getString("txtanswering2", R.string.activatean2), tmpsh.getBoolean("txtanswering",false),true);
                }


                if (position == hideNumberRow){
                    textCell.setTextAndCheck(LocaleController.getString("hidenNumberRow",R.string.activatean3),tmpsh.getBoolean("hidenNumberRow",false),true);
                }
            } else if (type == 2) {
                final SharedPreferences prefs = ApplicationLoader.applicationContext.getSharedPreferences("mansor_sh", Activity.MODE_PRIVATE);

                if (convertView == null) {
                    convertView = new TextValueCell(context);
                }
                TextValueCell textCell = (TextValueCell) convertView;

                if (position == toastPositionRow) {
                    textCell.setTag("oastNotificationPosition");
                    // Stored 0 shows Left, 1 or an absent key shows Center, anything else Right,
                    // the same mapping showTestToast turns into gravity.
                    int val = prefs.getInt("oastNotificationPosition", 1);
                    String value;
                    if (val == 0) {
                        value = LocaleController.getString("Left", R.string.Left);
                    } else if (val == 1) {
                        value = LocaleController.getString("Center", R.string.Center);
                    } else {
                        value = LocaleController.getString("Right", R.string.Right);
                    }
                    textCell.setTextAndValue(LocaleController.getString("oastNotificationPosition", R.string.oastNotificationPosition), value, true);
                    // Every bind of this row shows a sample toast, so one appears whenever
                    // position 13 is drawn, including on each invalidateViews while it is on
                    // screen.
                    showTestToast();
                }

            } else if (type == 3) {
                if (convertView == null) {
                    convertView = new TextCell(context);
                }
                TextCell textCell = (TextCell) convertView;

                if (position == sortTabsRow) {
                    textCell.setText(LocaleController.getString("SortTabs", R.string.SortTabs), true);
                }
                if (position == setPasswordRow) {
                    textCell.setText(LocaleController.getString("SetNewPassword", R.string.SetNewPassword), true);
                }
                if (position == ghostModeRow){

                    textCell.setText(LocaleController.getString("GhostModeSettings", R.string.ShamsiClender), true);
                }
                if (position == managementPasswordRow){
                    textCell.setText(LocaleController.getString("ManagementPassword", R.string.ManagementPassword), true);
                }

            } else if (type == 4) {
                // Shadow rows always get a new SectionShadowCell with a gray window background,
                // even when a recycled view is offered.
                convertView = new SectionShadowCell(context);
                convertView.setBackgroundColor(Theme.getColor("windowBackgroundGray"));
            } else if (type == 5) {
                if (convertView == null) {
                    convertView = new TextValueCell(context);
                }
                TextValueCell textCell = (TextValueCell) convertView;

                if (convertView == null) {
                    convertView = new SectionShadowCell(context);
                }

                // Values come from Theme static fields, not preferences, so each picker updates
                // its field before redrawing. Example: Theme.plusToastNotificationSize 14 shows
                // "14" at position 15.
                if (position == tabsHeightRow) {
                    textCell.setTextAndValue(LocaleController.getString("TabsHeight", R.string.TabsHeight), String.format("%d", Theme.plusTabsHeight), true);
                }
                if (position == toastPaddingRow) {
                    textCell.setTextAndValue(LocaleController.getString("NotificationPadding", R.string.NotificationPadding), String.format("%d", Theme.plusToastNotificationPadding), true);
                }
                if (position == toastTextSizeRow) {
                    textCell.setTextAndValue(LocaleController.getString("SizeTextNotif", R.string.SizeTextNotif), String.format("%d", Theme.plusToastNotificationSize), true);
                }
                if (position == tabsTextSizeRow) {
                    textCell.setTextAndValue(LocaleController.getString("TabsTextSize", R.string.TabsTextSize), String.format("%d", Theme.plusTabsTextSize), true);
                }
            } else if (type == 6) {
                if (convertView == null) {
                    convertView = new TextInfoCell(context);
                    // The divider background is set only when the cell is created; recycled
                    // TextInfoCells keep it.
                    convertView.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider, "windowBackgroundGrayShadow"));
                }
                TextInfoCell cell = (TextInfoCell) convertView;
                if (position == hiddenHelpRow) {
                    cell.setText(LocaleController.getString("HelpHidden", R.string.HelpHidden));
                }
                if (position == showGifDetailRow) {
                    cell.setText(LocaleController.getString("ShowGifAsVideoDetail", R.string.ShamsiClender));
                }

                if (position == autoSyncDetailRow) {
                    cell.setText(LocaleController.getString("AutoSyncContactsDetail", R.string.AutoSyncContactsDetail));
                }

                if (position == swipeToReplyDetailRow) {
                    cell.setText(LocaleController.getString("SwipeToReplyDetail", R.string.ShamsiClender));
                }
            }
            return convertView;
        }

        @Override
        public int getItemViewType(int position) {
            // The header test comes first, so position 0 resolves to type 0 even though many other
            // row fields are also 0. Traced: 12 is notifInBottomRow, type 1; 13 gives 2; 14 and 15
            // give 5; 2, 9, 11 and 16 match nothing and fall to 4, the shadow.
            if (position == messageNotificationsHeaderRow || position == privacyHeaderRow || position == voiceChangerHeaderRow || position == notificationHeaderRow || position == settingsHeaderRow) {
                return 0;
            } else if (position == confirmVoiceRow || position == swipeToReplyRow || position == activeNotificationRow || position == sendFileToastRow || position == onlyFavRow || position == recordingAudioRow || position == recordingRoundRow || position == offlineToastRow || position == onlineToastRow || position == typingToastRow || position == tabsCounterChatsRow || position == doNotChangeTitleRow || position == hideTabIndicatorRow || position == tabsToBottomRow || position == infiniteSwipeRow || position == disableTabsScrollRow || position == notifInBottomRow || position == drawingFeatureRow || position == confirmStickerRow || position == shamsiRow || position == voiceChangerSwitchRow || position == hideCameraRow || position == showGifAsVideoRow || position == notSendReadStateRow || position == hideNumberRow || position == txtAnsweringRow || position == showExactMembersRow || position == rtlCountTypeRow) {
                return 1;
            } else if (position == toastPositionRow) {
                return 2;
            } else if (position == tabsHeightRow || position == tabsTextSizeRow || position == toastPaddingRow || position == toastTextSizeRow) {
                return 5;
            } else if (position == hiddenHelpRow || position == showGifDetailRow || position == autoSyncDetailRow || position == swipeToReplyDetailRow) {
                return 6;
            } else {
                return 4;
            }
        }

        @Override
        public int getViewTypeCount() {
            // Seven types, 0 to 6, covering every value the branches above can return; ListView
            // needs each returned type to be below this count.
            return 7;
        }

        @Override
        public boolean isEmpty() {
            // Always false, so ListView never swaps in an empty view; the count is 17 once
            // onFragmentCreate has run.
            return false;
        }
    }

}
