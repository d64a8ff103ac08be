/*
 * Stand-in for the messaging client's fragment base: a screen with an action bar, shown and
 * closed by its ActionBarLayout.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

public class BaseFragment {

    protected View fragmentView;
    protected ActionBar actionBar;
    protected ActionBarLayout parentLayout;

    public boolean onFragmentCreate() {
        return true;
    }

    public void onFragmentDestroy() {
    }

    public View createView(Context context) {
        return null;
    }

    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
    }

    public Activity getParentActivity() {
        return parentLayout == null ? null : parentLayout.activity;
    }

    public boolean presentFragment(BaseFragment fragment) {
        return parentLayout != null && parentLayout.presentFragment(fragment);
    }

    public void finishFragment() {
        if (parentLayout != null) {
            parentLayout.closeLastFragment();
        }
    }

    /**
     * This stub shows any dialog it gets, while the client's fragment returns null without a
     * parent layout or during its animation, and first dismisses a dialog already shown.
     */
    public Dialog showDialog(final Dialog dialog) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                onDialogDismiss(dialog);
            }
        });
        dialog.show();
        return dialog;
    }

    public void onDialogDismiss(Dialog dialog) {
    }
}
