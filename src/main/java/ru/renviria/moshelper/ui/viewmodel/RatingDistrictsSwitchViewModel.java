/*
 * Tracks which city district is selected and whether all districts or just one are shown,
 * reporting user choices to an IDistrictListener. The constructor sorts the list by title and
 * preselects the district with the given id. pickDistrict offers the sorted titles in a dialog,
 * and the two show methods switch modes. pickDistrict relies on getDistricts' title array sharing
 * indices with the list, which holds because both read the same sorted list.
 */
package ru.renviria.moshelper.ui.viewmodel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.Collections;
import java.util.List;

import ru.telralor.pakpm.data.models.CityRegion;

/**
 * Представление для переключения районов
 */

public class RatingDistrictsSwitchViewModel {

	private final ObservableInt                mDistrictId       = new ObservableInt();
	private final ObservableField<String>      mDistrictName     = new ObservableField<>();
	private final ObservableBoolean            mHasDistrict      = new ObservableBoolean();
	/**
	 * Starts true, so all districts are shown until a district is picked or showDistrict runs.
	 */
	private final ObservableBoolean            mShowAllDistricts = new ObservableBoolean(true);
	private final ObservableField<List<CityRegion>> mDistricts        = new ObservableField<>();
	@NonNull private final  IDistrictListener           mDistrictChangeListener;

	/**
	 * With no matching id, the selection stays at id 0 with a null name and hasDistrict false. The
	 * listener is stored after setDistrict, which works because setDistrict never notifies it.
	 */
	public RatingDistrictsSwitchViewModel(final int districtId, @NonNull final List<CityRegion> districts, @NonNull final IDistrictListener districtChangeListener) {
		setDistricts(districts);
		for (final CityRegion district : districts) {
			if (district.getId() == districtId) {
				setDistrict(district);
				break;
			}
		}
		mDistrictChangeListener = districtChangeListener;
	}

	@BindingAdapter({
			"resize",
			"resizeAfterSymbolsLength"
	})
	public static void resize(@NonNull final View view, @NonNull final String text, final int afterSymbolsLength) {
		if (TextUtils.isEmpty(text) || 0 >= afterSymbolsLength) {
			return;
		}
		final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
		lp.weight = text.length() > afterSymbolsLength ? 2 : 1;
		view.setLayoutParams(lp);
	}

	@NonNull
	public ObservableField<String> getDistrictName() {
		return mDistrictName;
	}

	@NonNull
	public String[] getDistricts() {
		final List<CityRegion> districts = mDistricts.get();
		final String[] districtStrings = new String[districts.size()];
		for (int j = 0; j < districts.size(); j++) {
			districtStrings[j] = districts.get(j).getTitle();
		}
		return districtStrings;
	}

	@NonNull
	public ObservableBoolean getHasDistrict() {
		return mHasDistrict;
	}

	@NonNull
	public ObservableBoolean getShowAllDistricts() {
		return mShowAllDistricts;
	}

	public void pickDistrict(@NonNull final View view) {
		new AlertDialog.Builder(view.getContext())
				.setItems(getDistricts(), (final DialogInterface dialog, final int which) -> {
					final List<CityRegion> districts = mDistricts.get();
					for (int index = 0; index < districts.size(); index++) {
						if (which == index) {
							final CityRegion district = districts.get(index);
							setDistrict(district);
							// Notifies onChanged before switching off all-districts mode.
							mDistrictChangeListener.onChanged(district);
							mShowAllDistricts.set(false);
							break;
						}
					}
				})
				.show();
	}

	public void setDistrict(@NonNull final CityRegion district) {
		final int districtId = district.getId();
		final String districtName = district.getTitle();
		mDistrictId.set(district.getId());
		mDistrictName.set(district.getTitle());
		// A district counts as chosen only when it has a positive id and a non-empty title.
		mHasDistrict.set(0 < districtId && !TextUtils.isEmpty(districtName));
	}

	/**
	 * Changes only the shown name; the id and hasDistrict stay as they were.
	 */
	public void setDistrictName(@NonNull final String name) {
		mDistrictName.set(name);
	}

	public void setDistricts(@NonNull final List<CityRegion> districts) {
		// Sorts the caller's list in place by title using String.compareTo, which orders by
		// character code, not by locale rules.
		Collections.sort(districts, (district1, district2) -> district1.getTitle().compareTo(district2.getTitle()));
		mDistricts.set(districts);
	}

	public void setShowAllDistricts(final boolean bool) {
		mShowAllDistricts.set(bool);
	}

	public void showAllDistricts(@NonNull final View view) {
		mShowAllDistricts.set(true);
		mDistrictChangeListener.onReset();
	}

	public void showDistrict(@NonNull final View view) {
		mShowAllDistricts.set(false);
		// Builds a new region from the stored id and name rather than using the listed object; a
		// null name leaves the title at CityRegion's default.
		final CityRegion district = new CityRegion();
		district.setId(mDistrictId.get());
		final String title = mDistrictName.get();
		if (null != title) {
			district.setTitle(title);
		}
		mDistrictChangeListener.onSelected(district);
	}

	/**
	 * Marked for the UI thread; pickDistrict reaches onChanged from a dialog click.
	 */
	@UiThread
	public interface IDistrictListener {

		void onChanged(@NonNull CityRegion district);

		void onReset();

		void onSelected(@NonNull CityRegion district);

	}

}
