/*
 * Stand-in for the messaging client's detail check cell: a text, a detail under it and a switch.
 */
package org.telegram.ui.cells;

import android.content.Context;

public class TextDetailCheckCell extends RowCell {

    public TextDetailCheckCell(Context context) {
        super(context, true);
    }

    public void setTextAndValueAndCheck(String text, String value, boolean checked, boolean divider) {
        setTextAndValue(text, value, divider);
        setChecked(checked);
    }
}
