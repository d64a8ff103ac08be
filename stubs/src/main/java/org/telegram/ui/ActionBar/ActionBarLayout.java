/*
 * Stand-in for the messaging client's fragment container: a stack of fragments over a base view;
 * it shows the top fragment's action bar above its view, or the base view when the stack is empty.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ActionBarLayout extends FrameLayout {

    final Activity activity;
    private final View baseView;
    private final ArrayList<BaseFragment> fragmentsStack = new ArrayList<>();

    public ActionBarLayout(Activity activity, View baseView) {
        super(activity);
        this.activity = activity;
        this.baseView = baseView;
        showTop();
    }

    public boolean presentFragment(BaseFragment fragment) {
        fragment.parentLayout = this;
        if (!fragment.onFragmentCreate()) {
            return false;
        }
        fragmentsStack.add(fragment);
        createFragmentView(fragment);
        showTop();
        return true;
    }

    public void closeLastFragment() {
        if (fragmentsStack.isEmpty()) {
            return;
        }
        fragmentsStack.remove(fragmentsStack.size() - 1).onFragmentDestroy();
        showTop();
    }

    /**
     * Makes the views of the stacked fragments anew; the top one's too when last is true.
     */
    public void rebuildAllFragmentViews(boolean last, boolean showLastAfterAnimation) {
        for (int i = 0; i < fragmentsStack.size() - (last ? 0 : 1); i++) {
            createFragmentView(fragmentsStack.get(i));
        }
        showTop();
    }

    private void createFragmentView(BaseFragment fragment) {
        fragment.actionBar = new ActionBar(activity);
        fragment.fragmentView = fragment.createView(activity);
    }

    private void showTop() {
        removeAllViews();
        if (fragmentsStack.isEmpty()) {
            addView(baseView);
            return;
        }
        BaseFragment fragment = fragmentsStack.get(fragmentsStack.size() - 1);
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        detach(fragment.actionBar);
        detach(fragment.fragmentView);
        screen.addView(fragment.actionBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        screen.addView(fragment.fragmentView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(screen);
    }

    private static void detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
