package org.telegram.ui.tools;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

/**
 * Cached copies of the message-behaviour switches that ChannelManagementFragment stores in the
 * "extra_settings" preferences. reload() reads them again after a switch is written.
 */
public class PreferenceRefresher {
    public static boolean copyTransmitterName;
    public static boolean showDateToast;
    public static boolean useFrontSpeakerOnSensor;
    public static boolean showExactMembersAndViews;
    public static boolean confirmBeforeSendVoice;
    public static boolean confirmBeforeSendSticker;
    public static boolean showDirectShareForMyMessages;

    static {
        reload();
    }

    public static void reload() {
        SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("extra_settings", Context.MODE_PRIVATE);
        copyTransmitterName = preferences.getBoolean("copy_transmitter_name", false);
        showDateToast = preferences.getBoolean("show_date_toast", false);
        useFrontSpeakerOnSensor = preferences.getBoolean("use_front_speaker_on_sensor", false);
        // The same defaults as the matching switches of NotificationSettingsFragment.
        showExactMembersAndViews = preferences.getBoolean("show_exact_members_and_views", true);
        confirmBeforeSendVoice = preferences.getBoolean("confirm_before_send_voice", true);
        confirmBeforeSendSticker = preferences.getBoolean("confirm_before_send_sticker", false);
        showDirectShareForMyMessages = preferences.getBoolean("show_direct_share_for_my_messages", false);
    }
}
