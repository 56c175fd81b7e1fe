/*
 * Declares the binding type for the cell_achievement layout, exposing its icon and title views as
 * final fields that a subclass fills in. Each static inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.cell_achievement. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.renviria.moshelper.R;

public abstract class CellAchievementBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView iconImageView;
    @NonNull
    public final TextView titleTextView;

    /**
     * _localFieldCount is handed to the base class as the number of observed fields the concrete
     * binding tracks.
     */
    protected CellAchievementBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SimpleDraweeView iconImageView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static CellAchievementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // This overload adds the default binding component and delegates to the four-argument
        // overload below.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellAchievementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static CellAchievementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellAchievementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellAchievementBinding>inflateInternal(layoutInflater, R.layout.cell_achievement, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CellAchievementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Here root is null and attachToRoot is false. The inflated view is returned unattached
        // and gets no layout params from a parent.
        return ViewDataBinding.<CellAchievementBinding>inflateInternal(layoutInflater, R.layout.cell_achievement, null, false, bindingComponent);
    }

    @Deprecated
    public static CellAchievementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of the library's bind for layout cell_achievement is cast to this type.
        return (CellAchievementBinding)bind(bindingComponent, view, R.layout.cell_achievement);
    }
}
