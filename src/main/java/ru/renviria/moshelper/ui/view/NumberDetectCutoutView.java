/*
 * Builds a darkening vignette with a rounded-rectangle window outlined in white, as a bitmap shown
 * through ImageView. onMeasure computes the window from preference-selected coefficients and a
 * radial gradient sized to the view, then calls updateBitmap. updateBitmap redraws everything into
 * a new bitmap at two pixels per dp. Unlike the glow overlays, the bitmap depends on no color
 * state and is rebuilt whenever the view has a size.
 */
package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.common.Constants;
import ru.telralor.pakpm.shared.util.ViewUtilKt;
import ru.renviria.moshelper.util.preferences.AppPreferences;

public final class NumberDetectCutoutView extends ImageView {
    private final Paint mCutRectPaint;
    private final Paint mClearRectPaint;
    private final int mCutRectCornerRadius;
    private final RectF mCutRect;
    private Bitmap mBitmap = null;
    private final Paint mGradientPaint = new Paint();
    private final Paint mBitmapPaint;

    public NumberDetectCutoutView(Context context) {
        this(context, null);
    }

    public NumberDetectCutoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberDetectCutoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mGradientPaint.setAntiAlias(true);
        // Dithering reduces gradient banding, which matters in the low-depth ARGB_4444 bitmap.
        mGradientPaint.setDither(true);

        mCutRect = new RectF();

        mCutRectCornerRadius = 20;

        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);


        mCutRectPaint = new Paint();
        mCutRectPaint.setAntiAlias(true);
        mCutRectPaint.setStyle(Paint.Style.STROKE);
        // White outline of the window; its 8-pixel stroke is centered on the window edge, and the
        // later clear erases the inner half.
        mCutRectPaint.setColor(getResources().getColor(R.color.white_1000));
        mCutRectPaint.setStrokeWidth(8f);

        mClearRectPaint = new Paint();
        mClearRectPaint.setAlpha(255);
        mClearRectPaint.setAntiAlias(true);
        mClearRectPaint.setStyle(Paint.Style.FILL);
        mClearRectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (mBitmap != null) {
            // Detaches the bitmap from the view before recycling it.
            setImageBitmap(null);
            mBitmap.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Two bitmap pixels per dp; these sizes must match the ones in updateBitmap, because
        // mCutRect and the gradient are in those units.
        int w = getMeasuredWidth() * 2 / ViewUtilKt.dpToPx(getContext(), 1.0);
        int h = getMeasuredHeight() * 2 / ViewUtilKt.dpToPx(getContext(), 1.0);

        float widthCoeff = Constants.DETECT_CUT_WIDTH[AppPreferences.INSTANCE.getNumberCutSize()];
        float heightCoeff = Constants.DETECT_CUT_HEIGHT[AppPreferences.INSTANCE.getNumberCutSize()];

        // Makes both sides of the window fractions of the shorter side; with w=300, h=150 and
        // coefficients 0.8 and 0.4, widthCoeff becomes 0.4 and the window is 120 by 60, spanning x
        // 90 to 210 and y 45 to 105.
        if (h > w) {
            heightCoeff *= w / (float) h;
        } else {
            widthCoeff *= h / (float) w; // real rect coeff
        }

        mCutRect.set(
                w * (1 - widthCoeff) / 2,
                h * (1 - heightCoeff) / 2,
                w * (widthCoeff + (1 - widthCoeff) / 2),
                h * (heightCoeff + (1 - heightCoeff) / 2)
        );

        // The gradient is dark at the integer center and fades to transparent at 0.6 of the longer
        // side, clamped beyond that; a 300 by 150 bitmap gives radius 180. Math.max keeps the
        // radius positive, which RadialGradient requires, while the view has no size.
        RadialGradient gradient = new RadialGradient(
                w/2, h/2,
                Math.max(1, 0.6f * Math.max(w, h)),
                0xDD000000,
                0x00000000,
                Shader.TileMode.CLAMP
        );

        mGradientPaint.setShader(gradient);


        // Must run after mCutRect and the gradient are set, since the drawing uses both.
        updateBitmap();

    }

    public void updateBitmap() {
        if (mBitmap != null) {
            setImageBitmap(null);
            mBitmap.recycle();
            mBitmap = null;
        }

        int w = getMeasuredWidth() * 2 / ViewUtilKt.dpToPx(getContext(), 1.0);
        int h = getMeasuredHeight() * 2 / ViewUtilKt.dpToPx(getContext(), 1.0);

        // An unmeasured view, or one narrower or shorter than half a dp, gets no bitmap because
        // the integer size rounds to zero.
        if (w == 0 || h == 0) {
            return;
        }

        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(mBitmap);
        canvas.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR);
        canvas.drawRect(0, 0, w, h, mGradientPaint);
        // The stroke is drawn first and the CLEAR fill goes over the same shape, so only the outer
        // 4-pixel half of the outline remains around the transparent window.
        canvas.drawRoundRect(mCutRect, mCutRectCornerRadius, mCutRectCornerRadius, mCutRectPaint);
        canvas.drawRoundRect(mCutRect, mCutRectCornerRadius, mCutRectCornerRadius, mClearRectPaint);

        setImageBitmap(mBitmap);
    }
}
