/*
 * Frame layout that passes the window insets it receives to every child and returns them
 * unchanged.
 */
package ru.renviria.moshelper.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class WindowInsetsFrameLayout extends FrameLayout {

	public WindowInsetsFrameLayout(final Context context) {
		super(context);
	}

	public WindowInsetsFrameLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public WindowInsetsFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * This four-argument superclass constructor exists only from API 21.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public WindowInsetsFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
	@Override
	public WindowInsets onApplyWindowInsets(final WindowInsets insets) {
		// Each child gets the same incoming insets object. Because WindowInsets is immutable, a
		// child consuming them gets a new object back, so later siblings still see the full
		// insets.
		final int childCount = getChildCount();
		for (int index = 0; index < childCount; index++) {
			getChildAt(index).dispatchApplyWindowInsets(insets);
		}
		return insets;
	}

}
