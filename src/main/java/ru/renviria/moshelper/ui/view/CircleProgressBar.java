/*
 * Draws a square ring: a full background circle in one color and, on top of it, a foreground arc
 * that starts at twelve o'clock and covers progress / max of a full turn. Stroke width, initial
 * progress, both colors and the maximum come from styled attributes. onMeasure fixes the square
 * size and the drawing rectangle. setProgress stores a new value and requests a redraw.
 */
package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.R;
import ru.telralor.pakpm.shared.util.ViewUtilKt;

public final class CircleProgressBar extends View {

    private final int mMax;
    private final float mStrokeWidth;
    private final Paint mBackgroundPaint;
    private final Paint mForegroundPaint;
    private final RectF mDrawRect = new RectF();
    private float mProgress = 0.0f;

    public CircleProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public CircleProgressBar(@NonNull Context context,
                             @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(@NonNull Context context,
                             @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int foregroundColor;
        int backgroundColor;

        TypedArray a =
            context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, 0, 0);
        // Attributes are read by their position in the styleable array. The finally block recycles
        // the TypedArray even if a read throws.
        try {
            mStrokeWidth = a.getDimension(2,
                ViewUtilKt.dpToPx(context, 5.0));
            mProgress = a.getFloat(1, mProgress);
            foregroundColor = a.getInt(4, Color.DKGRAY);
            backgroundColor = a.getInt(3, Color.LTGRAY);
            mMax = a.getInt(0, 100);
        } finally {
            a.recycle();
        }

        mBackgroundPaint =  new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackgroundPaint.setColor(backgroundColor);
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(mStrokeWidth);

        mForegroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mForegroundPaint.setColor(foregroundColor);
        mForegroundPaint.setStyle(Paint.Style.STROKE);
        mForegroundPaint.setStrokeWidth(mStrokeWidth);
    }

    public int getMax() {
        return mMax;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: progress 25 with max 100 gives 25 * 360 / 100 = 90 degrees. Android measures 0
        // degrees at three o'clock and grows clockwise, so an arc starting at -90 (twelve o'clock)
        // ends at three o'clock.
        float mSweep = mProgress * 360 / mMax;

        canvas.drawOval(mDrawRect, mBackgroundPaint);

        canvas.drawArc(mDrawRect, -90.0f, mSweep, false, mForegroundPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        int minh = getSuggestedMinimumHeight();
        int h = getDefaultSize(minh, heightMeasureSpec);

        int minw = getSuggestedMinimumWidth();
        int w = getDefaultSize(minw, widthMeasureSpec);

        // The smaller measured side is used for both dimensions, which keeps the ring circular.
        int min = Math.min(w, h);

        setMeasuredDimension(min, min);

        // The stroke is centered on the oval's edge, so insetting by half the stroke width keeps
        // it inside the view: a 200px side with a 10px stroke gives a rectangle from 5 to 195.
        // onDraw uses this rectangle, so it depends on a measure pass having run first.
        mDrawRect.set(
            0 + (mStrokeWidth / 2),
            0 + (mStrokeWidth / 2),
            min - (mStrokeWidth / 2),
            min - (mStrokeWidth / 2));
    }
}
