/*
 * Slides a floating button down by 72dp while nested content scrolls forward, and slides it back
 * when the scroll reverses. The constructor installs the behavior on the given view's
 * CoordinatorLayout params. onStartNestedScroll accepts vertical scrolls so that onNestedScroll is
 * delivered. A visibility flag shared between calls lets each direction change start exactly one
 * animation.
 */
package ru.renviria.moshelper.ui.behavior;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.telralor.pakpm.shared.util.ViewUtilKt;

public final class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior<View> {

    private boolean mIsVisible = true;
    private final int mHideTranslateY;

    /**
     * The view must already sit in a CoordinatorLayout: its layout params are cast without a check
     * and set again so the new behavior takes effect.
     */
    public ScrollAwareFABBehavior(@NonNull View fab) {

        CoordinatorLayout.LayoutParams lp =
            (CoordinatorLayout.LayoutParams) fab.getLayoutParams();

        lp.setBehavior(this);

        fab.setLayoutParams(lp);

        mHideTranslateY = ViewUtilKt.dpToPx(fab.getContext(), 72.0);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               View child,
                               View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target,
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // After the first event in a direction flips the flag, later events in the same direction
        // do nothing, so the running animation is not restarted on every scroll step.
        if (dyConsumed > 0 && mIsVisible) {
            child.animate()
                .setDuration(300)
                .translationY(mHideTranslateY);

            mIsVisible = false;
        } else if (dyConsumed < 0 && !mIsVisible) {
            child.animate()
                .setDuration(300)
                .translationY(0);

            mIsVisible = true;
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       View child,
                                       View directTargetChild,
                                       View target,
                                       int axes) {
        // Only a purely vertical axes value is accepted here; any other combination is left to the
        // base behavior.
        return axes == View.SCROLL_AXIS_VERTICAL ||
            super.onStartNestedScroll(coordinatorLayout, child,
                directTargetChild, target, axes);
    }
}
