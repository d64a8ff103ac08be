/*
 * Stand-in for the messaging client's bottom sheet: a dialog listing its items, from Android's
 * alert dialog builder.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.content.DialogInterface;

public class BottomSheet {

    public static class Builder extends AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener onClickListener) {
            builder.setItems(items, onClickListener);
            return this;
        }
    }
}
