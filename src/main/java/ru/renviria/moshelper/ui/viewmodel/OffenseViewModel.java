/*
 * Turns a stored offense into observable display text: a date label, a date-and-time title, a
 * status title and colour, and a fined-times count. The static getHeaderTimeString builds a date
 * or date-range label from two offenses. The constructor passes the same offense for both, so only
 * its single-day branch applies. Labels depend on the current year, read when the label is built.
 */
package ru.renviria.moshelper.ui.viewmodel;

import android.content.res.Resources;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import ru.renviria.moshelper.App;
import ru.renviria.moshelper.R;
import ru.telralor.pakpm.data.common.DateFormatter;
import ru.telralor.pakpm.data.models.OffenseStatus;
import ru.telralor.pakpm.data.room.entities.Offense;

/**
 * Представление для нарушения
 */

public final class OffenseViewModel {

	public final ObservableField<String> mBigTitle = new ObservableField<>("");
	public final ObservableField<String> mSmallTitle = new ObservableField<>("");
	public final ObservableField<String> mStatus = new ObservableField<>("");
	public final ObservableInt mStatusColor = new ObservableInt(0);
	public final ObservableInt mOffenseFinedTimes = new ObservableInt();
	public final Offense mOffense;

	public OffenseViewModel(final Offense offense) {
		mOffense = offense;
		// Both ends are the same offense, so this takes the single-day branch: day and month name,
		// plus the year when it is not the current year.
		mSmallTitle.set(getHeaderTimeString(offense, offense));
		// The big title appends " в " and the offense's time of day to that label.
		mBigTitle.set(mSmallTitle.get() + " в " + DateFormatter.INSTANCE.formatOnlyTime(offense.getDate()));
		final OffenseStatus _value = OffenseStatus.Companion.withId(offense.getStatus());
		final Resources _res = App.Companion.getSContext().getResources();
		mStatus.set(OffenseStatus.Companion.withId(offense.getStatus()).getTitle());
		// The colour is looked up through the status's state and resolved from the application
		// context's resources.
		mStatusColor.set(_res.getColor(OffenseStatus.Companion.getStatusColor(_value.getState())));
		mOffenseFinedTimes.set(offense.getFinedTimes());
	}

	/**
	 * Compares the from and to dates field by field, from year down to day, and picks the shortest
	 * fitting format. The to date is written out, while the from date keeps only the fields that
	 * differ.
	 */
	public static String getHeaderTimeString(final Offense offenseTo, final Offense offenseFrom) {
		final Calendar calNow = new GregorianCalendar();
		calNow.setTime(new Date());
		final Calendar calFrom = new GregorianCalendar();
		calFrom.setTime(offenseFrom.getDate());
		final Calendar calTo = new GregorianCalendar();
		calTo.setTime(offenseTo.getDate());
		String time;
		if (calFrom.get(Calendar.YEAR) != calTo.get(Calendar.YEAR)) {
			// The regex keeps the first three characters of each non-numeric word after a space
			// and drops the word characters that follow them, abbreviating month names. Years and
			// day numbers start with digits, so they are left alone.
			time = DateFormat.format("dd MMMM yyyy", calFrom).toString().replaceAll(" ([^\\d]{3})\\w*", " $1");
			time += DateFormat.format(" – dd MMMM yyyy", calTo).toString().replaceAll(" ([^\\d]{3})\\w*", " $1");
		} else if (calFrom.get(Calendar.MONTH) != calTo.get(Calendar.MONTH)) {
			time = DateFormat.format("dd MMMM", calFrom).toString().replaceAll(" ([^\\d]{3})\\w*", " $1");
			// The to date's year is shown only when the from date is not in the current year.
			if (calNow.get(Calendar.YEAR) != calFrom.get(Calendar.YEAR)) {
				time += DateFormat.format(" – dd MMMM yyyy", calTo).toString().replaceAll(" ([^\\d]{3})\\w*", " $1");
			} else {
				time += DateFormat.format(" – dd MMMM", calTo).toString().replaceAll(" ([^\\d]{3})\\w*", " $1");
			}
		} else if (calFrom.get(Calendar.DATE) != calTo.get(Calendar.DATE)) {
			// Same month, different days: the from date shows only its day number, and the to
			// date's month name is not shortened.
			time = DateFormat.format("dd", calFrom).toString();
			if (calNow.get(Calendar.YEAR) != calFrom.get(Calendar.YEAR)) {
				time += DateFormat.format(" – dd MMMM yyyy", calTo).toString();
			} else {
				time += DateFormat.format(" – dd MMMM", calTo).toString();
			}
		} else {
			if (calNow.get(Calendar.YEAR) != calFrom.get(Calendar.YEAR)) {
				time = DateFormat.format("dd MMMM yyyy", calFrom).toString();
			} else {
				time = DateFormat.format("dd MMMM", calFrom).toString();
			}
		}
		return time;
	}

	@NonNull
	public String getOffenseFinedTimes() {
		// Formats the count into the badge format string resource using the default locale.
		return String.format(Locale.getDefault(), App.Companion.getSContext().getString(R.string.offense_multiple_badge_format), mOffenseFinedTimes.get());
	}

}
