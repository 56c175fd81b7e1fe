/*
 * Holds a rating header's title, icon address and separator flag as observable values, so a bound
 * layout redraws whenever a setter changes one. The static "icon" binding adapter loads the icon
 * string into a Fresco SimpleDraweeView.
 */
package ru.renviria.moshelper.ui.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.facebook.drawee.view.SimpleDraweeView;

public class RatingOffensesHeaderViewModel {
    @NonNull private final ObservableField<String> mTitle = new ObservableField<>();
    @NonNull private final ObservableField<String> mIcon = new ObservableField<>();
    @NonNull private final ObservableBoolean mShowSeparator = new ObservableBoolean();

    @NonNull
    public ObservableField<String> getIcon() {
        return mIcon;
    }

    @NonNull
    public ObservableBoolean getShowSeparator() {
        return mShowSeparator;
    }

    @NonNull
    public ObservableField<String> getTitle() {
        return mTitle;
    }

    public void setIcon(@NonNull String value) {
        mIcon.set(value);
    }

    public void setShowSeparator(boolean value) {
        mShowSeparator.set(value);
    }

    public void setTitle(@NonNull String value) {
        mTitle.set(value);
    }

    @BindingAdapter("icon")
    public static void setIcon(@NonNull SimpleDraweeView view, @NonNull String icon) {
        // TextUtils.isEmpty is true for both null and "", and in either case the view keeps the
        // image it already shows rather than being cleared.
        if (!TextUtils.isEmpty(icon)) {
            view.setImageURI(icon);
        }
    }
}
