/*
 * Renders a translucent colored overlay with a circular hole placed slightly above center, as a
 * bitmap shown through ImageView. onMeasure sizes the hole from one preference-selected
 * coefficient and then calls updateBitmap. setColor switches the fill color and decides whether
 * the glow animation starts, keeps running or stops. Attach creates the bitmap and detach releases
 * it; the bitmap works at two pixels per dp.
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

public final class SignDetectCutoutGlowView extends ImageView {
    private int mCurrentColor = 0x01000000;
    /**
     * Records whether the current color was set with animation; setColor combines it with the
     * previous color to decide whether a running animation can be kept.
     */
    private boolean mAnimated = false;

    private final RectF mCutRect;
    private Bitmap mBitmap = null;
    private final Paint mBitmapPaint;
    private final Paint mClearRectPaint;
    private final Paint mBackgroundPaint = new Paint();

    public SignDetectCutoutGlowView(Context context) {
        this(context, null);
    }

    public SignDetectCutoutGlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignDetectCutoutGlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(Color.TRANSPARENT);

        mCutRect = new RectF();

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

        // Builds only when no bitmap exists, such as after a detach dropped it.
        if (mBitmap == null) {
            updateBitmap();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (mBitmap != null) {
            setImageBitmap(null);
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth() * 2 / ViewUtilKt.dpToPx(getContext(), 1.0);
        int h = getMeasuredHeight() * 2 / ViewUtilKt.dpToPx(getContext(), 1.0);

        // Both sides use the same coefficient, so after scaling to the shorter side the hole's box
        // is square and the circle fits it exactly.
        float widthCoeff = Constants.DETECT_SIGN_CUT[AppPreferences.INSTANCE.getSignCutSize()];
        float heightCoeff = Constants.DETECT_SIGN_CUT[AppPreferences.INSTANCE.getSignCutSize()];

        // Scales the longer side to fractions of the shorter one; with w=200, h=400 and
        // coefficient 0.5, heightCoeff becomes 0.25 and the box is 100 by 100.
        if (h > w) {
            heightCoeff *= w / (float) h;
        } else {
            widthCoeff *= h / (float) w; // real rect coeff
        }

        // The hole is centered horizontally, but the vertical leftover space is divided by 2.5
        // instead of 2, which moves the hole up; with the numbers above it spans x 50 to 150 and y
        // 120 to 220, centered at 170 instead of 200.
        mCutRect.set(
                w * (1 - widthCoeff) / 2,
                h * (1 - heightCoeff) / (2.5f),
                w * (widthCoeff + (1 - widthCoeff) / 2),
                h * (heightCoeff + (1 - heightCoeff) / (2.5f))
        );

        updateBitmap();
    }

    public void setColor(int color, boolean animated) {
        if (mCurrentColor == color) {
            return;
        }
        // When the previous color was visible and animated, going transparent stops the animation,
        // and a non-animated color stops it and restores full view alpha. An animated color keeps
        // the running animation without restarting it.
        if (mCurrentColor != Color.TRANSPARENT && mAnimated) {
            if (color == Color.TRANSPARENT) {
                clearAnimation();
            } else {
                if (!animated) {
                    clearAnimation();
                    setAlpha(1f);
                }
            }
        } else {
            // Otherwise the previous color was transparent or not animated: any animation is
            // cleared and restarted only if requested, with a hardware layer for it.
            clearAnimation();
            if (animated) {
                startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.number_detect_glow_animation));
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                setAlpha(1f);
            }
        }

        mCurrentColor = color;
        mAnimated = animated;

        // Keeps the RGB and caps alpha at 0x77; transparent maps to an almost invisible black.
        mBackgroundPaint.setColor(
                color == Color.TRANSPARENT ? 0x01000000 : (color & 0x77FFFFFF)
        );

        updateBitmap();
    }

    private void updateBitmap() {
        // While transparent or unmeasured, the image is cleared and no bitmap is allocated.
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

        // Rejects zero and negative sizes before allocating.
        if (w <= 0 || h <= 0) {
            return;
        }

        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(mBitmap);
        // Wipes to transparent, then fills with the overlay color; the CLEAR-mode circle is drawn
        // last so it erases the hole.
        canvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
        canvas.drawRect(0, 0, w, h, mBackgroundPaint);
        // The radius is half the box width, which equals half its height since the box is square.
        canvas.drawCircle(mCutRect.centerX(), mCutRect.centerY(), mCutRect.width()/2, mClearRectPaint);

        setImageBitmap(mBitmap);
    }
}
