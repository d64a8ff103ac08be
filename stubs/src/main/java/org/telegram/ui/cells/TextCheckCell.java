/*
 * Stand-in for the messaging client's text check cell: a text and a switch.
 */
package org.telegram.ui.cells;

import android.content.Context;

public class TextCheckCell extends CheckCell {

    public TextCheckCell(Context context) {
        super(context);
    }
}
