/*
 * Draws a darkened overlay with a circular see-through window and a translucent white bar, and
 * shows it as this ImageView's own bitmap. On each measure pass, onMeasure first computes the
 * window rectangle and the radial shading, then calls updateBitmap, which renders a fresh bitmap
 * from them. updateBitmap therefore depends on mCutRect and the gradient shader already being set.
 * Sizes are in half-dp units: measured pixels times two, divided by the pixel size of one dp. The
 * view owns the bitmap and recycles it whenever it is replaced or the view leaves the window.
 */
package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

public final class SignDetectCutoutView extends ImageView {

	private final Paint mGradientPaint;
	private final Paint mWhitePaint;
	private final Paint mBitmapPaint;
	private final Paint mClearRectPaint;
	private final Paint mCutRectPaint;
	/**
	 * Circle bounds in the same half-dp units as the bitmap. onMeasure sets them and updateBitmap
	 * reads them, centring the circle in this rectangle with a radius of half its width.
	 */
	private final RectF mCutRect;
	private Bitmap mBitmap = null;
	private Canvas mCanvas = null;

	public SignDetectCutoutView(final Context context) {
		this(context, null);
	}

	public SignDetectCutoutView(final Context context, final AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	public SignDetectCutoutView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mGradientPaint = new Paint();
		mGradientPaint.setAntiAlias(true);
		mGradientPaint.setDither(true);
		mCutRect = new RectF();
		mWhitePaint = new Paint();
		mWhitePaint.setStyle(Paint.Style.FILL);
		// Translucent white with alpha 0x40, used for the bar in the lower half.
		mWhitePaint.setColor(0x40ffffff);

		mBitmapPaint = new Paint();
		mBitmapPaint.setAntiAlias(true);

		mCutRectPaint = new Paint();
		mCutRectPaint.setAntiAlias(true);
		mCutRectPaint.setStyle(Paint.Style.STROKE);
		mCutRectPaint.setColor(getResources().getColor(R.color.white_1000));
		// The stroke is centred on the circle's edge, so after the clear fill in updateBitmap
		// removes the inner half, only the outer 4 pixels of the ring stay visible.
		mCutRectPaint.setStrokeWidth(8);

		mClearRectPaint = new Paint();
		mClearRectPaint.setAlpha(0xff);
		mClearRectPaint.setAntiAlias(true);
		mClearRectPaint.setStyle(Paint.Style.FILL);
		// CLEAR mode makes the covered pixels fully transparent instead of painting a colour,
		// which is how the window is punched through the shading.
		mClearRectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}

	/**
	 * Releases the old bitmap before building a new one; clearing the image first keeps the view
	 * from drawing a recycled bitmap. A zero width or height leaves the view with no image.
	 */
	private void updateBitmap() {
		if (null != mBitmap) {
			setImageBitmap(null);
			mBitmap.recycle();
			mBitmap = null;
		}
		// Example: a 1080-pixel width where one dp is 3 pixels gives 1080 * 2 / 3 = 720.
		final int w = getMeasuredWidth() * 2 / ViewUtilKt.dpToPx(getContext(), 1.0);
		final int h = getMeasuredHeight() * 2 / ViewUtilKt.dpToPx(getContext(), 1.0);
		if (0 == w || 0 == h) {
			return;
		}
		mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		mCanvas = new Canvas(mBitmap);
		mCanvas.drawColor(0xff000000, PorterDuff.Mode.CLEAR);
		// Layer order matters: the gradient shading goes first, then the white bar, then the ring.
		// The clear circle comes last so it cuts through everything beneath it.
		mCanvas.drawRect(0, 0, w, h, mGradientPaint);

		// Bar width is 48 bitmap units times the fraction chosen by the sign-cut-size preference.
		// The bar is centred horizontally and runs from half height to the bottom.
		final int cutWidth = (int) (48f * Constants.DETECT_SIGN_CUT[AppPreferences.INSTANCE.getSignCutSize()]);
		mCanvas.drawRect((w - cutWidth) / 2, h / 2, ((w - cutWidth) / 2) + cutWidth, h, mWhitePaint);

		mCanvas.drawCircle(mCutRect.centerX(), mCutRect.centerY(), mCutRect.width() / 2, mCutRectPaint);
		mCanvas.drawCircle(mCutRect.centerX(), mCutRect.centerY(), mCutRect.width() / 2, mClearRectPaint);
		setImageBitmap(mBitmap);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (null != mBitmap) {
			setImageBitmap(null);
			mBitmap.recycle();
			mBitmap = null;
		}
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Uses the same half-dp conversion as updateBitmap, so the rectangle lands in bitmap
		// coordinates.
		final int the_width = getMeasuredWidth() * 2 / ViewUtilKt.dpToPx(getContext(), 1.0);
		final int the_height = getMeasuredHeight() * 2 / ViewUtilKt.dpToPx(getContext(), 1.0);
		float k = Constants.DETECT_SIGN_CUT[AppPreferences.INSTANCE.getSignCutSize()];
		float k1 = Constants.DETECT_SIGN_CUT[AppPreferences.INSTANCE.getSignCutSize()];
		// scale the fraction along the longer side so the cut keeps equal width and height
		if (the_height > the_width) {
			k1 *= ((float) the_width / the_height);
		} else {
			k *= ((float) the_height / the_width);
		}
		// The top edge divides by 2.5 instead of 2, so the square sits above centre. Example with
		// a fraction of 0.5 on 720 by 1200: k1 becomes 0.3, giving left 180, right 540, top 336
		// and bottom 696. That is a 360 by 360 square with 336 units above it and 504 below.
		mCutRect.set((the_width) * (1f - k) / 2,
		             (the_height) * (1f - k1) / 2.5f,
		             (the_width) * (k + (1f - k) / 2),
		             (the_height) * (k1 + (1f - k1) / 2.5f));

		// 0xdd black at the centre fades to transparent at 0.6 of the longer side. CLAMP keeps the
		// area beyond that radius transparent. A zero size has no radius and draws nothing, as in
		// updateBitmap.
		if (0 != the_width && 0 != the_height) {
			final RadialGradient gradient = new RadialGradient(the_width / 2, the_height / 2, 0.6f * Math.max(the_width, the_height), 0xdd000000, 0, Shader.TileMode.CLAMP);
			mGradientPaint.setShader(gradient);
		}
		// The bitmap is rebuilt on every measure pass, so a changed preference shows after the
		// next layout.
		updateBitmap();
	}

}
