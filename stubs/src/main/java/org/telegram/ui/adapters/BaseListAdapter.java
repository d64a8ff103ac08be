/*
 * Stand-in for the messaging client's list adapter base.
 */
package org.telegram.ui.adapters;

import android.widget.BaseAdapter;

public abstract class BaseListAdapter extends BaseAdapter {
}
