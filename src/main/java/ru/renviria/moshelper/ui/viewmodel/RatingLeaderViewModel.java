/*
 * Holds a leader entry's caption, username, point total and visibility as observables with
 * matching getters and setters for data binding. Caption and username start as empty strings,
 * points at 0 and visibility false.
 */
package ru.renviria.moshelper.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class RatingLeaderViewModel {

	private final ObservableField<String>      mCaption  = new ObservableField<>("");
	private final ObservableField<String>      mUsername = new ObservableField<>("");
	private final ObservableInt                mPoints   = new ObservableInt();
	private final ObservableBoolean            mIsVisible   = new ObservableBoolean();

	@NonNull
	public ObservableField<String> getCaption() {
		return mCaption;
	}

	@NonNull
	public ObservableBoolean getIsVisible() {
		return mIsVisible;
	}

	@NonNull
	public ObservableInt getPoints() {
		return mPoints;
	}

	@NonNull
	public ObservableField<String> getUsername() {
		return mUsername;
	}

	public void setCaption(@NonNull final String caption) {
		mCaption.set(caption);
	}

	public void setIsVisible(final boolean ad) {
		mIsVisible.set(ad);
	}

	public void setPoints(final int points) {
		mPoints.set(points);
	}

	public void setUsername(@NonNull final String username) {
		mUsername.set(username);
	}
}
