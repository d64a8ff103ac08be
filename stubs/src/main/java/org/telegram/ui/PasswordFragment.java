/*
 * Stand-in for the messaging client's password screen: an empty screen under its action bar.
 */
package org.telegram.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.telegram.ui.ActionBar.BaseFragment;

public class PasswordFragment extends BaseFragment {

    public PasswordFragment(Object args) {
    }

    @Override
    public View createView(Context context) {
        fragmentView = new FrameLayout(context);
        return fragmentView;
    }
}
