/*
 * Stand-in for the messaging client's info cell: a grey note.
 */
package org.telegram.ui.cells;

import android.content.Context;

import org.telegram.ui.ActionBar.Theme;

public class TextInfoCell extends RowCell {

    public TextInfoCell(Context context) {
        super(context, false);
        textView.setTextColor(Theme.getColor(Theme.key_windowBackgroundWhiteGrayText2));
    }

    public void setText(String text) {
        setTextAndValue(text, null, false);
    }
}
