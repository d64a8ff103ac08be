/*
 * Stand-in for the messaging client's bottom sheet: a dialog listing its items, from Android's
 * alert dialog builder.
 */
package org.telegram.ui.ActionBar;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class BottomSheet {

    public static class Builder {

        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener onClickListener) {
            builder.setItems(items, onClickListener);
            return this;
        }

        public Dialog create() {
            return builder.create();
        }
    }
}
