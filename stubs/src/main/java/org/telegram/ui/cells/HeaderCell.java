/*
 * Stand-in for the messaging client's header cell.
 */
package org.telegram.ui.cells;

import android.content.Context;

import org.telegram.ui.ActionBar.Theme;

public class HeaderCell extends RowCell {

    public HeaderCell(Context context) {
        super(context, false);
        // This stub borrows the action bar colour, while the client's header cell has its own
        // colour key.
        textView.setTextColor(Theme.getColor(Theme.key_actionBarDefault));
    }

    public void setText(String text) {
        setTextAndValue(text, null, false);
    }
}
