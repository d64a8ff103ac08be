/*
 * Stand-in for the messaging client's text cell.
 */
package org.telegram.ui.cells;

import android.content.Context;

public class TextCell extends RowCell {

    public TextCell(Context context) {
        super(context, false);
    }

    public void setText(String text, boolean divider) {
        setTextAndValue(text, null, divider);
    }
}
