/*
 * Holds a photo URI and a showing flag for a full preview, plus a binding adapter that drives the
 * flag from touches on a view. Holding for 300 ms shows the preview, and a release toggles it.
 * showPreview does nothing without a photo, and setPhotoPreview leaves the URI unset for a missing
 * file.
 */
package ru.renviria.moshelper.ui.viewmodel;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.io.File;

public class PhotoPreviewViewModel {

	@NonNull private final ObservableField<Uri> mPhotoPreview = new ObservableField<>();
	@NonNull private final ObservableBoolean mIsPreviewShowing = new ObservableBoolean();

	/**
	 * Each bound view gets its own listener, so press state is kept per view.
	 */
	@BindingAdapter("touchListener")
	public static void setOnTouchListener(@NonNull final View view, @NonNull final PhotoPreviewViewModel vm) {
		view.setOnTouchListener(new View.OnTouchListener() {

			private static final long LONG_TOUCH_DELAY_MS = 300;
			private boolean mIsTouchDown;
			private long mStartTouchTime;

			@Override
			public boolean onTouch(@NonNull final View v, @NonNull final MotionEvent event) {
				final long eventTime = event.getEventTime();
				if (MotionEvent.ACTION_UP == event.getAction()) {
					if (vm.getIsPreviewShowing().get()) {
						vm.hidePreview();
					} else {
						vm.showPreview();
					}
					mIsTouchDown = false;
				} else {
					if (!mIsTouchDown) {
						mStartTouchTime = event.getEventTime();
						mIsTouchDown = true;
					}
					// The hold is checked only when an event arrives, so a still finger that sends
					// no move events triggers nothing before release. Example: press at 0 ms and a
					// move at 350 ms shows the preview; the release then hides it.
					if (eventTime - mStartTouchTime >= LONG_TOUCH_DELAY_MS && !vm.getIsPreviewShowing().get()) {
						vm.showPreview();
					}
				}
				// Returning true consumes every event, so the view's own touch and click handling
				// does not run.
				return true;
			}

		});
	}

	public void hidePreview() {
		mIsPreviewShowing.set(false);
	}

	@NonNull
	public ObservableBoolean getIsPreviewShowing() {
		return mIsPreviewShowing;
	}

	/**
	 * Unlike showPreview, this sets the flag even when no photo is set.
	 */
	public void setIsPreviewShowing(final boolean showing) {
		mIsPreviewShowing.set(showing);
		if (showing) {
			mPhotoPreview.set(mPhotoPreview.get());
		}
	}

	@NonNull
	public ObservableField<Uri> getPhotoPreview() {
		return mPhotoPreview;
	}

	public void setPhotoPreview(@Nullable final File file) {
		// A null or nonexistent file clears the URI, which makes showPreview a no-op.
		mPhotoPreview.set(null == file || !file.exists() ? null : Uri.fromFile(file));
	}

	public void showPreview() {
		if (null == mPhotoPreview.get()) {
			return;
		}
		mIsPreviewShowing.set(true);
	}

}
