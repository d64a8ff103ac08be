/*
 * Stand-in for the messaging client's detail settings cell: a text and its value.
 */
package org.telegram.ui.cells;

import android.content.Context;

public class TextDetailSettingsCell extends RowCell {

    public TextDetailSettingsCell(Context context) {
        super(context, false);
    }

    public void setMultilineDetail(boolean value) {
        valueView.setSingleLine(!value);
    }
}
