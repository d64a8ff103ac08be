package org.telegram.ui.tools.adds;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.ui.LaunchActivity;

/**
 * Trampoline activity: it either drops the incoming intent or forwards it to LaunchActivity, and
 * it always finishes itself.
 */
public class HandelIntent extends Activity {

    private String notice = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("app_sh", 0);
        // The flag defaults to true, so the intent is swallowed with a toast unless "noAddeRow"
        // has been stored as false.
        if (preferences.getBoolean("noAddeRow", true)) {
            Toast.makeText(getApplicationContext(), "یک تبلیغ مسدود شد.", 0).show();
            finish();
            return;
        }
        openLaunchActivity();
    }

    private void openLaunchActivity() {
        // Reuses the received intent so its action, data and extras reach LaunchActivity.
        Intent pureOrg = getIntent();
        pureOrg.setClass(getApplicationContext(), LaunchActivity.class);
        startActivity(pureOrg);
        finish();
    }
}
