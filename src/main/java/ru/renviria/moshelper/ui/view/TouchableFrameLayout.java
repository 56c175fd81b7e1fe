/*
 * Frame layout that either hands each touch event's result to a callback or, with no callback,
 * keeps its parent from intercepting a gesture between press and release.
 */
package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchableFrameLayout extends FrameLayout {

	private Callback mCallback = null;

	public TouchableFrameLayout(final Context context) {
		super(context);
	}

	public TouchableFrameLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public TouchableFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean dispatchTouchEvent(final MotionEvent ev) {
		if (null != mCallback) {
			// Children still receive the event, but the callback's return value, not theirs,
			// decides whether this layout handles the gesture.
			super.dispatchTouchEvent(ev);
			return mCallback.dispatchTouchEvent(ev);
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Stops ancestors, such as scrolling containers, from taking over the gesture
				// until release.
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_UP:
				getParent().requestDisallowInterceptTouchEvent(false);
				break;
			default:
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	public interface Callback {

		boolean dispatchTouchEvent(MotionEvent ev);

	}

	/**
	 * Passing null restores the default parent-blocking behaviour.
	 */
	public void setCallback(final Callback callback) {
		mCallback = callback;
	}

}
