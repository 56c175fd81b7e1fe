/*
 * Forces this frame layout to be square. It measures once to learn the natural size and picks a
 * side, then measures again with that side fixed for both dimensions so children lay out inside
 * the square.
 */
package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

	public SquareFrameLayout(final Context context) {
		super(context);
	}

	public SquareFrameLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// By default the smaller side wins: 1080 by 1500 becomes 1080 by 1080.
		int min = Math.min(getMeasuredWidth(), getMeasuredHeight());
		// The layout params are compared against WRAP_CONTENT. A wrap-content width takes the height; a
		// wrap-content height or zero height spec takes the width.
		final ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp != null && ViewGroup.LayoutParams.WRAP_CONTENT == lp.width) {
			min = getMeasuredHeight();
		} else if ((lp != null && ViewGroup.LayoutParams.WRAP_CONTENT == lp.height) || 0 == heightMeasureSpec) {
			min = getMeasuredWidth();
		}
		setMeasuredDimension(min, min);
		// The second pass with EXACTLY specs remeasures the children against the square size.
		super.onMeasure(View.MeasureSpec.makeMeasureSpec(min, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(min, View.MeasureSpec.EXACTLY));
	}

}
