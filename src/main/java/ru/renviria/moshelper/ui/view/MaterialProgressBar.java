/*
 * A View that paints an animated CircularProgressDrawable sized to its bounds. The drawable is
 * rebuilt whenever the colour changes, and it runs only while the view is visible.
 */
package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.view.util.CircularProgressDrawable;
import ru.telralor.pakpm.shared.util.ViewUtilKt;

public class MaterialProgressBar extends View {

    private int mColor = Color.WHITE;
    private CircularProgressDrawable mDrawable = null;

    @BindingAdapter("color")
    public static void setColor(@NonNull MaterialProgressBar view, @ColorInt int color) {
        view.setColor(color);
    }

    public MaterialProgressBar(Context context) {
        this(context, null);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // setColor creates the first drawable, since it returns early only when the colour equals
        // the current one, which starts as white.
        setColor(getResources().getColor(R.color.primary));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        mDrawable.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the drawable filling the whole view after each resize.
        mDrawable.setBounds(0, 0, w, h);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Stops the animation while hidden and restarts it when the view is shown again.
        if (mDrawable != null) {
            if (visibility == View.VISIBLE) {
                mDrawable.start();
            } else {
                mDrawable.stop();
            }
        }
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // Lets the drawable's own invalidations redraw this view, which is what drives the
        // animation frames.
        return who == mDrawable || super.verifyDrawable(who);
    }

    public void setColor(@ColorInt int color) {
        if (mColor == color) return;
        mColor = color;
        if (mDrawable != null) {
            // The old drawable's callback is cleared so it can no longer invalidate this view once
            // replaced.
            mDrawable.setCallback(null);
        }
        // The second argument is 2 dp converted to pixels for the current screen.
        mDrawable = new CircularProgressDrawable(mColor, ViewUtilKt.dpToPx(getContext(), 2.0));
        mDrawable.setCallback(this);
        mDrawable.setBounds(0, 0, getWidth(), getHeight());
        if (getVisibility() == VISIBLE) {
            mDrawable.start();
        }
    }
}
