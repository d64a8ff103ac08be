/*
 * A fixed-height list row that shows one account: a numbered title, a two-line auto-sync status
 * line, a status icon on the start side, and settings and remove buttons on the end side, all
 * mirrored when LocaleController.isRTL is set. The owner calls bind to fill the row, setIsActive
 * to show or hide the checkmark and remove button, and the two click setters to wire the buttons.
 * showDivider, set in bind, changes both the measured height and what onDraw paints, so the row
 * must be bound before layout.
 */
package org.telegram.ui.tools.accounts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.Luxury.fulltelegram.R;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Components.LayoutHelper;

public class AccountItemView extends FrameLayout {
	/**
	 * Set only by bind and handed back by getAccount; null until the first bind.
	 */
	private AccountList.AccountInfo account;

	private TextView titleView;
	private TextView subtitleView;
	private ImageView settingsButton;
	private ImageView statusIcon;
	private ImageView removeButton;
	private org.telegram.ui.Components.d helper;
	private Rect hitRect = new Rect();

	private boolean showDivider;

	public AccountItemView(Context context) {
		super(context);

		titleView = new TextView(context);
		titleView.setTextColor(Theme.getColor(Theme.key_windowBackgroundWhiteBlackText));
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		titleView.setLines(1);
		titleView.setMaxLines(1);
		titleView.setSingleLine(true);
		titleView.setGravity((LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT));
		// Margins swap sides under RTL: the 71dp start margin clears the status icon, and the 85dp
		// end margin matches the remove button's outer edge (45dp offset plus 40dp width), so the
		// text never runs under the buttons.
		addView(titleView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, (LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT), (LocaleController.isRTL ? 85 : 71), 10, (LocaleController.isRTL ? 71 : 85), 0));

		subtitleView = new TextView(context);
		subtitleView.setTextColor(Theme.getColor(Theme.key_windowBackgroundWhiteGrayText2));
		subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
		subtitleView.setLines(2);
		subtitleView.setMaxLines(2);
		subtitleView.setGravity((LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT));
		// Same horizontal margins as the title, 25dp lower, so the two text lines stay aligned on
		// both sides.
		addView(subtitleView, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, (LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT), (LocaleController.isRTL ? 85 : 71), 35, (LocaleController.isRTL ? 71 : 85), 0));

		helper = new org.telegram.ui.Components.d();

		statusIcon = new ImageView(context);
		statusIcon.setColorFilter(new PorterDuffColorFilter(Theme.getColor(Theme.key_windowBackgroundWhiteBlackText), PorterDuff.Mode.MULTIPLY));
		addView(statusIcon, LayoutHelper.createFrame(LayoutHelper.WRAP_CONTENT, LayoutHelper.WRAP_CONTENT, (LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL, (LocaleController.isRTL ? 0 : 16), 0, (LocaleController.isRTL ? 16 : 0), 0));

		settingsButton = new ImageView(context);
		settingsButton.setFocusable(false);
		settingsButton.setBackgroundDrawable(Theme.createSelectorDrawable(Theme.getColor("listSelectorSDK21")));
		settingsButton.setImageResource(R.drawable.menu_settings);
		settingsButton.setColorFilter(new PorterDuffColorFilter(Theme.getColor(Theme.key_windowBackgroundWhiteBlackText), PorterDuff.Mode.MULTIPLY));
		settingsButton.setScaleType(ImageView.ScaleType.CENTER);
		addView(settingsButton, LayoutHelper.createFrame(40, 40, (!LocaleController.isRTL ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL));

		removeButton = new ImageView(context);
		removeButton.setFocusable(false);
		removeButton.setBackgroundDrawable(Theme.createSelectorDrawable(Theme.getColor("listSelectorSDK21")));
		removeButton.setImageResource(R.drawable.ic_ab_delete);
		removeButton.setColorFilter(new PorterDuffColorFilter(Theme.getColor(Theme.key_windowBackgroundWhiteBlackText), PorterDuff.Mode.MULTIPLY));
		removeButton.setScaleType(ImageView.ScaleType.CENTER);
		if (LocaleController.isRTL) {
			addView(removeButton, LayoutHelper.createFrame(40, 40, Gravity.CENTER_VERTICAL | Gravity.LEFT, 45, 0, 10, 0));
		} else {
			// The 45dp end margin puts this button just inside the 40dp settings button, which
			// sits flush at the end edge, leaving a 5dp gap between them.
			addView(removeButton, LayoutHelper.createFrame(40, 40, Gravity.CENTER_VERTICAL | Gravity.RIGHT, 10, 0, 45, 0));
		}
	}

	/**
	 * index is zero-based and shown one-based; acc must not be null since its fields are read
	 * directly.
	 */
	public void bind(int index, AccountList.AccountInfo acc, boolean divider) {
		showDivider = divider;
		account = acc;

		// The name comes from displayName, else alternateName, else fallbackName; for example
		// index 0 with displayName "Ann" gives "1 - Ann".
		String name = (acc.displayName != null) ? ((index + 1) + " - "+acc.displayName) : ((index + 1) + " - "+(acc.alternateName == null ? acc.fallbackName : acc.alternateName));
		titleView.setText(name);
		subtitleView.setText(acc.autoSyncEnabled ? LocaleController.getString("AppAccountAutoSyncEnable", R.string.AppAccountAutoSyncEnable) : LocaleController.getString("AppAccountAutoSyncDisable", R.string.AppAccountAutoSyncDisable));
		// The icon follows the same autoSyncEnabled flag as the subtitle, so both always agree.
		statusIcon.setImageResource(acc.autoSyncEnabled ? R.drawable.menu_contacts : R.drawable.menu_calls);
	}

	public AccountList.AccountInfo getAccount() {
		return account;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (showDivider) {
			// Drawn on the last pixel row, which exists only because onMeasure adds one pixel when
			// showDivider is set.
			canvas.drawLine(0, getHeight() - 1, getWidth() - getPaddingRight(), getHeight() - 1, Theme.dividerPaint);
		}
	}

	@SuppressLint("WrongConstant")
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Width takes the parent's size exactly and height is fixed at 90dp plus one pixel for the
		// divider; on a density of 3 that is 270 or 271 pixels.
		super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(AndroidUtilities.dp(90) + (showDivider ? 1 : 0), MeasureSpec.EXACTLY));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Hotspots are only available from Lollipop on, and without a background there is no
		// ripple to steer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getBackground() != null) {
			// touches on the buttons are consumed so the row ripple doesn't react to them
			settingsButton.getHitRect(hitRect);
			if (settingsButton.getVisibility() == VISIBLE && hitRect.contains((int)event.getX(), (int)event.getY())) {
				return true;
			}
			removeButton.getHitRect(hitRect);
			if (removeButton.getVisibility() == VISIBLE && hitRect.contains((int)event.getX(), (int)event.getY())) {
				return true;
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
				// Moving the hotspot with the finger makes the ripple start from the touch point
				// rather than the row's center.
				getBackground().setHotspot(event.getX(), event.getY());
			}
		}
		// Touches outside both buttons fall through to normal click and press handling.
		return super.onTouchEvent(event);
	}

	public void setIsActive(boolean isActive) {
		if (isActive) {
			// Only the active row gets the checkmark, tinted with the action bar color and placed
			// at the title's end side: right in LTR, left in RTL.
			Drawable checkmark = getContext().getResources().getDrawable(R.drawable.checkbig);
			checkmark.setColorFilter(new PorterDuffColorFilter(Theme.getColor(Theme.key_actionBarDefault), PorterDuff.Mode.MULTIPLY));
			titleView.setCompoundDrawablePadding(AndroidUtilities.dp(4));
			titleView.setCompoundDrawablesWithIntrinsicBounds(LocaleController.isRTL ? checkmark : null, null, LocaleController.isRTL ? null : checkmark, null);
			removeButton.setVisibility(View.VISIBLE);
		} else {
			// Clearing the compound drawables removes the checkmark when a row is reused for an
			// inactive account; the remove button is hidden as well.
			titleView.setCompoundDrawables(null, null, null, null);
			removeButton.setVisibility(View.GONE);
		}
	}

	public void setOnRemoveClick(View.OnClickListener listener) {
		// The listener is on the button itself, so it fires only while the button is visible, that
		// is, only on the active row.
		removeButton.setOnClickListener(listener);
	}

	public void setOnSettingsClick(View.OnClickListener onClickListener) {
		settingsButton.setOnClickListener(onClickListener);
	}
}
