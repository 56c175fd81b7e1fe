/*
 * Renders a translucent colored overlay with a rounded-rectangle hole punched in its center, as a
 * bitmap shown through ImageView. onMeasure sizes the hole from a preference-selected pair of
 * coefficients and then calls updateBitmap. setColor changes the fill, starts or stops the glow
 * animation, and rebuilds the bitmap. Attach rebuilds the bitmap and detach releases it. The
 * bitmap works at two pixels per dp, so all geometry here is in those units, not view pixels, and
 * while the color is Color.TRANSPARENT no bitmap is shown.
 */
package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.common.Constants;
import ru.telralor.pakpm.shared.util.ViewUtilKt;
import ru.renviria.moshelper.util.preferences.AppPreferences;

public final class NumberDetectCutoutGlowView extends ImageView {
    /**
     * Starts as nearly invisible black rather than Color.TRANSPARENT, so the first setColor call
     * does not count as leaving the transparent state.
     */
    private int mCurrentColor = 0x01000000;
    private final int mCutRectCornerRadius;
    private final RectF mCutRect;
    private Bitmap mBitmap = null;
    private final Paint mBitmapPaint;
    private final Paint mClearRectPaint;
    private final Paint mBackgroundPaint = new Paint();

    public NumberDetectCutoutGlowView(Context context) {
        this(context, null);
    }

    public NumberDetectCutoutGlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberDetectCutoutGlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(Color.TRANSPARENT);

        mCutRect = new RectF();

        // Radius in bitmap pixels, not view pixels.
        mCutRectCornerRadius = 20;

        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);

        mClearRectPaint = new Paint();
        mClearRectPaint.setAlpha(255);
        mClearRectPaint.setAntiAlias(true);
        mClearRectPaint.setStyle(Paint.Style.FILL);
        mClearRectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the bitmap, because a detach recycles it and drops it.
        updateBitmap();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (mBitmap != null) {
            // The view must stop referencing the bitmap before it is recycled, or it would try to
            // draw a recycled bitmap.
            setImageBitmap(null);
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Integer division by the pixels per dp gives two bitmap pixels per dp; for example, 1080
        // px at density 3 becomes 720.
        int w = getMeasuredWidth() * 2 / ViewUtilKt.dpToPx(getContext(), 1.0);
        int h = getMeasuredHeight() * 2 / ViewUtilKt.dpToPx(getContext(), 1.0);

        float widthCoeff = Constants.DETECT_CUT_WIDTH[AppPreferences.INSTANCE.getNumberCutSize()];
        float heightCoeff = Constants.DETECT_CUT_HEIGHT[AppPreferences.INSTANCE.getNumberCutSize()];

        // Scales the longer side's coefficient by short/long, so both sides of the hole are
        // fractions of the shorter side and keep the widthCoeff:heightCoeff ratio; with w=200,
        // h=400 and coefficients 0.8 and 0.4, they become 0.8 and 0.2, a 160 by 80 hole.
        if (h > w) {
            heightCoeff *= w / (float) h;
        } else {
            widthCoeff *= h / (float) w; // real rect coeff
        }

        // Centers the hole: left is half the leftover space and right is left plus w*widthCoeff;
        // with the numbers above it spans x 20 to 180 and y 160 to 240.
        mCutRect.set(
                w * (1 - widthCoeff) / 2,
                h * (1 - heightCoeff) / 2,
                w * (widthCoeff + (1 - widthCoeff) / 2),
                h * (heightCoeff + (1 - heightCoeff) / 2)
        );

        // The geometry is recomputed on every measure, so the bitmap is rebuilt each time.
        updateBitmap();
    }

    public void setColor(int color) {
        if (mCurrentColor == color) {
            return;
        }
        // The glow animation starts only when leaving exactly Color.TRANSPARENT and is cleared
        // when returning to it; a change between two visible colors leaves it running.
        if (mCurrentColor == Color.TRANSPARENT) {
            clearAnimation();
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.number_detect_glow_animation));
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (color == Color.TRANSPARENT) {
            clearAnimation();
        }

        mCurrentColor = color;

        // Keeps the RGB and caps alpha at 0x77, so 0xFFFF0000 becomes 0x77FF0000; transparent maps
        // to an almost invisible black.
        mBackgroundPaint.setColor(
                color == Color.TRANSPARENT ? 0x01000000 : (color & 0x77FFFFFF)
        );

        updateBitmap();
    }

    public void updateBitmap() {
        // Before the first measure, or while transparent, the image is cleared and nothing is
        // allocated.
        if (mCurrentColor == Color.TRANSPARENT || getMeasuredWidth() == 0) {
            setImageBitmap(null);
            return;
        }

        if (mBitmap != null) {
            setImageBitmap(null);
            mBitmap.recycle();
            mBitmap = null;
        }

        int w = getMeasuredWidth() * 2 / ViewUtilKt.dpToPx(getContext(), 1.0);
        int h = getMeasuredHeight() * 2 / ViewUtilKt.dpToPx(getContext(), 1.0);

        if (w == 0 || h == 0) {
            return;
        }

        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(mBitmap);
        // Wipes the new bitmap to fully transparent and fills it with the overlay color; the
        // CLEAR-mode paint then erases the hole, so the order of these draws matters.
        canvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
        canvas.drawRect(0, 0, w, h, mBackgroundPaint);
        canvas.drawRoundRect(mCutRect, mCutRectCornerRadius, mCutRectCornerRadius, mClearRectPaint);

        setImageBitmap(mBitmap);
    }
}
