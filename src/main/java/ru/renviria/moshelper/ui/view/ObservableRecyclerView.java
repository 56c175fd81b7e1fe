/*
 * Extends RecyclerView to report its absolute scroll offsets to a single listener. Offsets are
 * sent on every scroll and on a full data change. They are also sent repeatedly while removed
 * items animate away, since removals can shift the offset without a scroll event.
 */
package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.recyclerview.widget.RecyclerView;

public class ObservableRecyclerView extends RecyclerView {

    public ObservableRecyclerView(Context context) {
        this(context, null, 0);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                notifyAboutScrollChanged();
            }
        });
    }

    /**
     * Sends computed offsets, not scroll deltas, and does nothing when no listener is set.
     */
    private void notifyAboutScrollChanged() {
        if (mScrollListener != null) {
            mScrollListener.onScrollChanged(
                    computeHorizontalScrollOffset(),
                    computeVerticalScrollOffset()
            );
        }
    }

    public interface OnScrollListener {
        void onScrollChanged(int x, int y);
    }

    private OnScrollListener mScrollListener = null;

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);

        if (adapter != null) {
            // Only full changes and removals report offsets; insertions and moves do not.
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyAboutScrollChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    // Serves only as a frame ticker: applyTransformation runs on each frame and
                    // reports the offset while the item animator moves rows.
                    Animation a = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation t) {
                            notifyAboutScrollChanged();
                        }
                    };
                    // Runs 50 ms past the removal animation, so the offset is also reported after
                    // the rows settle.
                    a.setDuration(getItemAnimator().getRemoveDuration() + 50);
                    startAnimation(a);
                }

            });
        }
    }

    /**
     * Replaces any previous listener; passing null stops reporting.
     */
    public void setScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }
}
