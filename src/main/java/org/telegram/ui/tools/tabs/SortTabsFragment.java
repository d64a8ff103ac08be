package org.telegram.ui.tools.tabs;

import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The tab order screen that NotificationSettingsFragment's sort tabs row opens.
 */
public class SortTabsFragment extends BaseFragment {
}
