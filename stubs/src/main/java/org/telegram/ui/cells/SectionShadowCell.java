/*
 * Stand-in for the messaging client's SectionShadowCell: an empty gap.
 */
package org.telegram.ui.cells;

import android.content.Context;

public class SectionShadowCell extends ShadowSectionCell {

    public SectionShadowCell(Context context) {
        super(context);
    }
}
