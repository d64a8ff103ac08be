/*
 * Stand-in for the messaging client's EmptyCell: an empty gap.
 */
package org.telegram.ui.cells;

import android.content.Context;

public class EmptyCell extends ShadowSectionCell {

    public EmptyCell(Context context) {
        super(context);
    }
}
