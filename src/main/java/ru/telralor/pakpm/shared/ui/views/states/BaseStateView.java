/*
 * Base class for overlay views that fade in and out over a container. show moves the view into the
 * given container, sets the container's translation Z and fades alpha to 1. hide forgets the
 * container and fades to 0, and at the end removes the view unless show has run again in the
 * meantime. mContainer is the shared state that ties show, hide and isVisible together.
 */
package ru.telralor.pakpm.shared.ui.views.states;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import ru.telralor.pakpm.shared.util.ViewUtilKt;

public abstract class BaseStateView extends FrameLayout {

    public BaseStateView(@NonNull Context context) {
        this(context, null);
    }

    public BaseStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Non-null exactly while the view is meant to be shown, and holds the container it was shown
     * in.
     */
    private ViewGroup mContainer = null;

    public void hide() {
        ViewGroup container = mContainer;
        if (container == null) {
            return;
        }

        // The container is cleared before the fade starts, so isVisible turns false at once and
        // the end callback can tell whether show ran again.
        clearAnimation();
        mContainer = null;

        animate().setDuration(300).alpha(0f).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // A show call during the 300 ms fade sets mContainer again, so the view stays
                // attached.
                if (mContainer == null) {
                    container.removeView(BaseStateView.this);
                }
            }

        }).start();
    }

    public boolean isVisible() {
        return mContainer != null;
    }

    public void show(@NonNull ViewGroup container, boolean animated) {
        if (container == null) {
            return;
        }

        // Already fully shown in this container: it only ensures the view is the last, topmost
        // child and skips reattaching and animation.
        if (getAlpha() == 1f && mContainer == container) {
            if (container.getChildAt(container.getChildCount() - 1) != this) {
                container.bringChildToFront(this);
            }
            return;
        }

        ViewGroup layout = (ViewGroup) getParent();
        if (layout != container) {
            if (layout != null) {
                layout.removeView(this);
            }
            container.addView(this);
            ViewCompat.setTranslationZ(container, ViewUtilKt.dpToPx(getContext(), 9.0));
        }
        mContainer = container;

        clearAnimation();
        // Cancelling the running animation, such as a hide fade, fires its end callback.
        // mContainer is already set by then, so that callback does not remove the view.
        animate().cancel();
        if (animated) {
            // An alpha of exactly 1 restarts the fade from 0. A view caught mid-hide fades up from
            // its current alpha instead.
            if (getAlpha() == 1f) {
                setAlpha(0f);
            }
            animate().setDuration(300).alpha(1f).start();
        } else {
            setAlpha(1f);
        }
    }
}
