/*
 * Decides whether to pass an incoming intent on to LaunchActivity, based on a boolean in the
 * "app_sh" preferences. Either way this activity finishes as soon as onCreate ends.
 */
package org.telegram.ui.tools.adds;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.ui.LaunchActivity;

public class HandelIntent extends Activity {

    private String notice = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("app_sh", MODE_PRIVATE);
        // The flag defaults to true, so while the key has never been written the intent is dropped
        // with a toast instead of being forwarded.
        if (preferences.getBoolean("noAddeRow", true)) {
            Toast.makeText(getApplicationContext(), "یک تبلیغ مسدود شد.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        openLaunchActivity();
    }

    private void openLaunchActivity() {
        Intent intent = getIntent();
        // Reuses the received intent, keeping its action, data and extras, and only changes its
        // target component.
        intent.setClass(getApplicationContext(), LaunchActivity.class);
        startActivity(intent);
        finish();
    }
}
