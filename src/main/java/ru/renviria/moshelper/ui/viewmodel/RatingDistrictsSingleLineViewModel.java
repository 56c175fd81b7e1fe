/*
 * Extends RatingSingleLineViewModel with an observable integer id that has a getter and a setter.
 */
package ru.renviria.moshelper.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

public class RatingDistrictsSingleLineViewModel extends RatingSingleLineViewModel {

	private final ObservableInt mId = new ObservableInt();

	@NonNull
	public ObservableInt getId() {
		return mId;
	}

	public void setId(final int id) {
		mId.set(id);
	}

}
