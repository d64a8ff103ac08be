/*
 * Stand-in for the messaging client's TextSettingsCell: a text and its value.
 */
package org.telegram.ui.cells;

import android.content.Context;

public class TextSettingsCell extends RowCell {

    public TextSettingsCell(Context context) {
        super(context, false);
    }
}
