/*
 * Stand-in for the messaging client's AndroidUtilities: the few helpers these screens call.
 */
package org.telegram.messenger;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.EditText;

public class AndroidUtilities {

    public static int dp(float value) {
        float density = ApplicationLoader.applicationContext.getResources().getDisplayMetrics().density;
        return (int) Math.ceil(density * value);
    }

    public static void clearCursorDrawable(EditText editText) {
        if (Build.VERSION.SDK_INT >= 29) {
            editText.setTextCursorDrawable(null);
        }
    }

    /**
     * Starts the app's launcher activity again in a new task, in place of the running one.
     */
    public static void restartApp() {
        Context context = ApplicationLoader.applicationContext;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
