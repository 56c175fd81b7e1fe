/*
 * Draws a round progress indicator in one of three looks: a tinted filled circle with a ring when
 * marked paid, another tint when marked unpaid, and otherwise a faint ring with a white progress
 * arc. Below full progress the arc is static, starts at the top and ends in a round pin. At full
 * progress it becomes an endless spinner, driven by two ObjectAnimators that write the rotation
 * and sweep angles through Property objects; each write triggers a redraw. onMeasure computes the
 * center, radius and oval that onDraw uses.
 */
package ru.renviria.moshelper.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import ru.telralor.pakpm.shared.util.ViewUtilKt;

public final class CircularProgressView extends View {

    /**
     * This is the shortest arc, in degrees, that the spinner draws. toggleAppearingMode advances
     * the start offset by twice this value.
     */
    private static final int MIN_SWEEP_ANGLE = 30;
    private static final int ANGLE_ANIMATOR_DURATION = 2000;
    private static final int SWEEP_ANIMATOR_DURATION = 600;
    private static final Interpolator ANGLE_INTERPOLATOR = new LinearInterpolator();
    private static final Interpolator SWEEP_INTERPOLATOR =
            new DecelerateInterpolator();

    private final float mBorderWidth;
    private final float mPinRadius;

    private float mCenterX = 0;
    private float mCenterY = 0;
    private float mRadius = 0;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPayedBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnpaidBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mActivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPayedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnpaidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ObjectAnimator mObjectAnimatorAngle;
    private ObjectAnimator mObjectAnimatorSweep;

    private final RectF mOvalRect = new RectF();

    /**
     * This is the spinner phase: true while the arc grows from a fixed start, false while its tail
     * catches up. It starts false and flips on every repeat of the sweep animator.
     */
    private boolean mModeAppearing;
    private float mCurrentGlobalAngle;
    private float mCurrentSweepAngle;

    private boolean mIsPayed = false;
    private boolean mIsUnpaid = false;

    private float mProgress = 0.72f;

    /**
     * This rotation is subtracted from the spinner's start angle so the arc does not jump when the
     * phase flips. The modulo keeps it in the range 0 to 360.
     */
    private float mCurrentGlobalAngleOffset;

    /**
     * The animator reads and writes the rotation through the getter and setter. Because the setter
     * calls invalidate(), the view redraws on every animation frame.
     */
    private Property<CircularProgressView, Float> mAngleProperty =
            new Property<CircularProgressView, Float>(Float.class, "angle") {
                @Override
                public Float get(CircularProgressView object) {
                    return object.getCurrentGlobalAngle();
                }

                @Override
                public void set(CircularProgressView object, Float value) {
                    object.setCurrentGlobalAngle(value);
                }
            };

    private Property<CircularProgressView, Float> mSweepProperty =
            new Property<CircularProgressView, Float>(Float.class, "arc") {
                @Override
                public Float get(CircularProgressView object) {
                    return object.getCurrentSweepAngle();
                }

                @Override
                public void set(CircularProgressView object, Float value) {
                    object.setCurrentSweepAngle(value);
                }
            };

    private void setupAnimations() {
        // With only an end value, each animator takes its start value from the property when it
        // starts, which is 0 at first. The rotation therefore runs 0 to 360 every 2 seconds at
        // constant speed, and the sweep runs 0 to 300 every 600 ms, slowing toward the end. Both
        // restart forever.
        mObjectAnimatorAngle = ObjectAnimator.ofFloat(this, mAngleProperty, 360f);
        mObjectAnimatorAngle.setInterpolator(ANGLE_INTERPOLATOR);
        mObjectAnimatorAngle.setDuration(ANGLE_ANIMATOR_DURATION);
        mObjectAnimatorAngle.setRepeatMode(ValueAnimator.RESTART);
        mObjectAnimatorAngle.setRepeatCount(ValueAnimator.INFINITE);

        mObjectAnimatorSweep = ObjectAnimator.ofFloat(this, mSweepProperty, 300f);
        mObjectAnimatorSweep.setInterpolator(SWEEP_INTERPOLATOR);
        mObjectAnimatorSweep.setDuration(SWEEP_ANIMATOR_DURATION);
        mObjectAnimatorSweep.setRepeatMode(ValueAnimator.RESTART);
        mObjectAnimatorSweep.setRepeatCount(ValueAnimator.INFINITE);
        mObjectAnimatorSweep.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationRepeat(Animator animator) {
                toggleAppearingMode();
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
        });
    }

    /**
     * When the arc starts growing again, the offset rises by 60 degrees. During the shrink the
     * tail moved 300 degrees, and -60 equals +300 modulo 360, so the arc's start stays put.
     * Example: with offset 0 and sweep 300, the shrinking arc starts at G + 300; after the flip it
     * starts at G - 60, which is the same point.
     */
    private void toggleAppearingMode() {
        mModeAppearing = !mModeAppearing;
        if (mModeAppearing) {
            mCurrentGlobalAngleOffset =
                    (mCurrentGlobalAngleOffset + MIN_SWEEP_ANGLE * 2) % 360;
        }
    }

    public CircularProgressView(Context context) {
        this(context, null, 0);
    }

    public CircularProgressView(Context context,
                                AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context,
                                AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mBorderWidth = ViewUtilKt.dpToPx(getContext(), 4.0);
        this.mPinRadius = ViewUtilKt.dpToPx(getContext(), 6.0);

        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(0x11FFFFFF);

        mPayedBackgroundPaint.setStyle(Paint.Style.FILL);
        mPayedBackgroundPaint.setColor(0x11259B24);

        mUnpaidBackgroundPaint.setStyle(Paint.Style.FILL);
        mUnpaidBackgroundPaint.setColor(0x11CF3434);

        mInactivePaint.setStyle(Paint.Style.STROKE);
        mInactivePaint.setColor(0x33FFFFFF);
        mInactivePaint.setStrokeWidth(mBorderWidth);

        mActivePaint.setStyle(Paint.Style.STROKE);
        mActivePaint.setColor(0xFFFFFFFF);
        mActivePaint.setStrokeWidth(mBorderWidth);

        mPayedPaint.setStyle(Paint.Style.STROKE);
        mPayedPaint.setColor(0x99259B24);
        mPayedPaint.setStrokeWidth(mBorderWidth);

        mUnpaidPaint.setStyle(Paint.Style.STROKE);
        mUnpaidPaint.setColor(0x99CF3434);
        mUnpaidPaint.setStrokeWidth(mBorderWidth);

        mPinPaint.setStyle(Paint.Style.FILL);
        mPinPaint.setColor(0xFFFFFFFF);

        setupAnimations();
    }

    public float getCurrentGlobalAngle() {
        return mCurrentGlobalAngle;
    }

    public void setCurrentGlobalAngle(float currentGlobalAngle) {
        this.mCurrentGlobalAngle = currentGlobalAngle;
        invalidate();
    }

    public float getCurrentSweepAngle() {
        return mCurrentSweepAngle;
    }

    public void setCurrentSweepAngle(float currentSweepAngle) {
        this.mCurrentSweepAngle = currentSweepAngle;
        invalidate();
    }

    /**
     * Both animators run whenever the view is attached, even in the paid, unpaid or
     * partial-progress looks; onDraw alone decides what is shown.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mObjectAnimatorAngle.start();
        mObjectAnimatorSweep.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mObjectAnimatorAngle.cancel();
        mObjectAnimatorSweep.cancel();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paid takes precedence over unpaid, and either look returns before any progress or
        // spinner arc is drawn.
        if (mIsPayed) {
            canvas.drawCircle(mCenterX, mCenterY, mRadius, mPayedBackgroundPaint);
            canvas.drawCircle(mCenterX, mCenterY, mRadius, mPayedPaint);
            return;
        } else if (mIsUnpaid) {
            canvas.drawCircle(mCenterX, mCenterY, mRadius, mUnpaidBackgroundPaint);
            canvas.drawCircle(mCenterX, mCenterY, mRadius, mUnpaidPaint);
            return;
        }

        canvas.drawCircle(mCenterX, mCenterY, mRadius, mBackgroundPaint);
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mInactivePaint);

        // setProgress clamps progress to 0..1, so this threshold treats anything within 0.001 of
        // full as complete and switches to the spinner.
        if (mProgress >= 0.999f) {

            float startAngle = mCurrentGlobalAngle - mCurrentGlobalAngleOffset;
            float sweepAngle = mCurrentSweepAngle;

            // In the shrinking phase, the start moves forward by the animated sweep while the
            // length falls from 330 to 30 degrees. In the growing phase, the start holds still
            // while the length rises from 30 to 330. The two phases meet at a length of 330, so
            // the arc stays continuous when growth turns into shrinking.
            if (!mModeAppearing) {
                startAngle = startAngle + sweepAngle;
                sweepAngle = 360 - sweepAngle - MIN_SWEEP_ANGLE;
            } else {
                sweepAngle = MIN_SWEEP_ANGLE + sweepAngle;
            }

            canvas.drawArc(mOvalRect, startAngle, sweepAngle, false, mActivePaint);
        } else {
            canvas.drawArc(mOvalRect, -90, mProgress * 360, false, mActivePaint);

            // Pin at the end of the progress arc, measured from the top of the circle
            double angle = (2 * Math.PI * mProgress) - (Math.PI / 2);
            // Example: progress 0.25 gives an angle of 0, so the pin sits at (centerX + radius,
            // centerY), which is the three o'clock end of a 90-degree arc that starts at -90.
            float dx = mRadius * (float) Math.cos(angle);
            float dy = mRadius * (float) Math.sin(angle);
            canvas.drawCircle(mCenterX + dx, mCenterY + dy, mPinRadius, mPinPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Integer division truncates odd sizes; for example, a width of 101 puts the center at 50.
        mCenterX = width / 2;
        mCenterY = height / 2;

        // This leaves 8dp between the ring and the smaller side, which is more than both the 6dp
        // pin radius and half of the 4dp stroke drawn on the radius.
        mRadius = Math.min(width, height) / 2 - ViewUtilKt.dpToPx(getContext(), 8.0);

        mOvalRect.set(
                mCenterX - mRadius,
                mCenterY - mRadius,
                mCenterX + mRadius,
                mCenterY + mRadius
        );

        invalidate();
    }

    /**
     * Both flags and the progress are replaced together. Progress outside 0..1 is clamped: 1.4
     * becomes 1 and shows the spinner, while -0.2 becomes 0.
     */
    public void setProgress(float progress, boolean payed, boolean unpaid) {
        mIsPayed = payed;
        mIsUnpaid = unpaid;

        mProgress = Math.max(0, Math.min(1, progress));
        invalidate();
    }
}
