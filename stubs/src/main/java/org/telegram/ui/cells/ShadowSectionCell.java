/*
 * Stand-in for the messaging client's shadow section cell: an empty gap between sections.
 */
package org.telegram.ui.cells;

import android.content.Context;
import android.view.View;

import org.telegram.messenger.AndroidUtilities;

public class ShadowSectionCell extends View {

    public ShadowSectionCell(Context context) {
        super(context);
        setMinimumHeight(AndroidUtilities.dp(12));
    }
}
