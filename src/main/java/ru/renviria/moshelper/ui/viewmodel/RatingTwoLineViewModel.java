/*
 * Backs a two-line rating row: name, subtitle, points, position, top offense and a "dynamic"
 * change value. setDynamic stores the change and derives two more fields from it, the increased
 * flag and a resolved colour, so those fields stay in step only when the value goes through it.
 * The dynamicIcon adapter reads the same integer separately to pick and rotate an arrow. A
 * negative dynamic counts as an increase and a positive one as a decrease. Rows are striped by
 * position parity, the same way as the single-line row.
 */
package ru.renviria.moshelper.ui.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import ru.renviria.moshelper.R;

/**
 * ViewModel два лайн фреймов рейтинга нарушений.
 */
public final class RatingTwoLineViewModel {
    @NonNull private final ObservableInt mPosition = new ObservableInt();
    @NonNull private final ObservableField<String> mName = new ObservableField<>("");
    @NonNull private final ObservableBoolean mIsNameHidden = new ObservableBoolean();
    @NonNull private final ObservableField<String> mSubtitle = new ObservableField<>("");
    @NonNull private final ObservableInt mPoints = new ObservableInt();
    @NonNull private final ObservableBoolean mIsYou = new ObservableBoolean();
    @NonNull private final ObservableInt mDynamic = new ObservableInt();
    @NonNull private final ObservableBoolean mIsDynamicVisible = new ObservableBoolean();
    @NonNull private final ObservableBoolean mIsDynamicIncreased = new ObservableBoolean();
    @NonNull private final ObservableInt mTopOffense = new ObservableInt();
    /**
     * Holds an already resolved ARGB colour int, not a resource id; setDynamic fills it.
     */
    @NonNull private final ObservableInt mDynamicColor = new ObservableInt();

    /**
     * Both non-zero branches load the same arrow drawable, and only the rotation below sets its
     * direction. Zero shows the neutral icon. The rotation is also written for zero and negative
     * values, so a view turned earlier is set back to 0°.
     */
    @BindingAdapter("dynamicIcon")
    public static void setDynamicIcon(@NonNull ImageView view, int dynamic) {
        Context context = view.getContext();

        final Drawable icon;

        if (dynamic > 0) {
            icon = AppCompatResources.getDrawable(context, R.drawable.ic_rating_metric_up_black);
        } else if (dynamic < 0) {
            icon = AppCompatResources.getDrawable(context, R.drawable.ic_rating_metric_up_black);
        } else {
            icon = AppCompatResources.getDrawable(context, R.drawable.ic_ratings_neutral);
        }

        // A negative dynamic is a rise (see setDynamic); a positive one, a fall, turns the arrow down.
        view.setRotation(dynamic > 0 ? 180f : 0f);
        view.setImageDrawable(icon);
    }

    /**
     * Same striping as the single-line row: only even positions (0, 2, 4, …) get the colour.
     */
    @BindingAdapter({"evenItemBackgroundColor", "position"})
    public static void setEvenItemBackgroundColor(
            @NonNull View view,
            @ColorInt int evenItemBackgroundColor,
            int position) {

        if (position % 2 == 0) {
            view.setBackgroundColor(evenItemBackgroundColor);
        }
    }

    @NonNull
    public ObservableInt getDynamic() {
        return mDynamic;
    }

    @NonNull
    public ObservableInt getDynamicColor() {
        return mDynamicColor;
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
    public ObservableField<String> getSubtitle() {
        return mSubtitle;
    }

    @NonNull
    public ObservableInt getTopOffense() {
        return mTopOffense;
    }

    /**
     * True only for a positive top offense; 0 and negative values mean none.
     */
    public boolean hasTopOffense() {
        return mTopOffense.get() > 0;
    }

    /**
     * Returns the observable itself rather than a boolean. It is true only after setDynamic gets a
     * negative value.
     */
    @NonNull
    public ObservableBoolean isDynamicIncreased() {
        return mIsDynamicIncreased;
    }

    /**
     * Needs a Context to resolve themed colour resources. For example, -3 sets increased to true
     * with ratings_metric_green, 5 sets it to false with primary, and 0 sets it to false with
     * grey_500. Setting the field through getDynamic() would skip both derived values.
     */
    public void setDynamic(@NonNull Context context, int value) {
        mDynamic.set(value);
        mIsDynamicIncreased.set(value < 0);

        @ColorInt int color;

        if (value > 0) {
            color = ResourcesCompat.getColor(context.getResources(), R.color.primary,
                    context.getTheme());
        } else if (value < 0) {
            color = ResourcesCompat.getColor(context.getResources(), R.color.ratings_metric_green,
                    context.getTheme());
        } else {
            color = ResourcesCompat.getColor(context.getResources(), R.color.grey_500,
                    context.getTheme());
        }

        mDynamicColor.set(color);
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
     * Zero and negative values are ignored, so the previous position stays. After setPosition(3),
     * a call to setPosition(0) still leaves 3. The single-line row, by contrast, stores any value.
     */
    public void setPosition(int value) {
        if (value > 0) {
            mPosition.set(value);
        }
    }

    public void setSubtitle(@NonNull String name) {
        mSubtitle.set(name);
    }

    public void setTopOffense(int value) {
        mTopOffense.set(value);
    }
}
