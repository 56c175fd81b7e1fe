/*
 * Backs a single-line rating row. Each field is an observable that the layout binds to, and each
 * setter pushes a new value so the row redraws. hasPosition and hasTopOffense count only positive
 * numbers as present, so the default of 0 reads as "none". The static adapter stripes rows by the
 * parity of their position.
 */
package ru.renviria.moshelper.ui.viewmodel;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * ViewModel сингл-лайн фреймов рейтинга нарушений.
 */
public class RatingSingleLineViewModel {
    @NonNull private final ObservableInt mPosition = new ObservableInt();
    /**
     * The name starts as "" rather than null, so a binding shows empty text until setName runs.
     */
    @NonNull private final ObservableField<String> mName = new ObservableField<>("");
    @NonNull private final ObservableBoolean mIsNameHidden = new ObservableBoolean();
    @NonNull private final ObservableInt mPoints = new ObservableInt();
    @NonNull private final ObservableBoolean mIsYou = new ObservableBoolean();
    @NonNull private final ObservableInt mTopOffense = new ObservableInt();

    /**
     * Only even positions are painted. For example, 4 and 0 get the colour, and -2 does too
     * because -2 % 2 == 0, while 3 is left alone. Odd rows keep whatever background the view
     * already had.
     */
    @BindingAdapter({"evenItemBackgroundColor", "position"})
    public static void setEvenItemBackgroundColor(@NonNull View view,
                                                  @ColorInt int evenItemBackgroundColor,
                                                  int position) {
        if (position % 2 == 0) {
            view.setBackgroundColor(evenItemBackgroundColor);
        }
    }

    @NonNull
    public ObservableBoolean getIsNameHidden() {
        return mIsNameHidden;
    }

    @NonNull
    public ObservableBoolean getIsYou() {
        return mIsYou;
    }

    @NonNull
    public ObservableField<String> getName() {
        return mName;
    }

    @NonNull
    public ObservableInt getPoints() {
        return mPoints;
    }

    @NonNull
    public ObservableInt getPosition() {
        return mPosition;
    }

    @NonNull
    public ObservableInt getTopOffense() {
        return mTopOffense;
    }

    /**
     * Zero or a negative value means the row has no place. The default 0 returns false, and
     * setPosition(1) makes it true.
     */
    public boolean hasPosition() {
        return mPosition.get() > 0;
    }

    /**
     * A top offense of 0, which is the default, or any negative value counts as absent.
     */
    public boolean hasTopOffense() {
        return mTopOffense.get() > 0;
    }

    public void setIsNameHidden(boolean value) {
        mIsNameHidden.set(value);
    }

    public void setIsYou(boolean value) {
        mIsYou.set(value);
    }

    public void setName(@NonNull String value) {
        mName.set(value);
    }

    public void setPoints(int value) {
        mPoints.set(value);
    }

    /**
     * Any value is stored, including 0 and negatives; hasPosition does the filtering on read.
     */
    public void setPosition(int position) {
        mPosition.set(position);
    }

    public void setTopOffense(int value) {
        mTopOffense.set(value);
    }
}
