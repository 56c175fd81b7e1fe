/*
 * A FrameLayout that forces itself and its children into a square.
 */
package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxSquareFrameLayout extends FrameLayout {

    public MaxSquareFrameLayout(Context context) {
        super(context);
    }

    public MaxSquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxSquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // If both dimensions are fixed, the larger one wins: a 300×200 measure becomes 300×300. If
        // the width wraps its content, the height is used instead; if only the height wraps, the
        // width is used.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        if (getLayoutParams().width == LayoutParams.WRAP_CONTENT) {
            size = getMeasuredHeight();
        } else if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            size = getMeasuredWidth();
        }
        setMeasuredDimension(size, size);
        // Children are measured a second time with exact specs, so they lay out inside the final
        // square rather than the first measure.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
