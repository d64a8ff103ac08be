/*
 * Stand-in for the messaging client's check cell: a text and a switch.
 */
package org.telegram.ui.cells;

import android.content.Context;

public class CheckCell extends RowCell {

    public CheckCell(Context context) {
        super(context, true);
    }

    public void setTextAndCheck(String text, boolean checked, boolean divider) {
        setTextAndValue(text, null, divider);
        setChecked(checked);
    }
}
