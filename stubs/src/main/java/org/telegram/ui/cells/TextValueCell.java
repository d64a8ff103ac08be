/*
 * Stand-in for the messaging client's TextValueCell: a text and its value.
 */
package org.telegram.ui.cells;

import android.content.Context;

public class TextValueCell extends RowCell {

    public TextValueCell(Context context) {
        super(context, false);
    }
}
