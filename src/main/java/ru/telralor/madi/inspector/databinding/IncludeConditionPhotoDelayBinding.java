/*
 * Holds the counter text view and the bindable view-model for the include_condition_photo_delay
 * layout, leaving setVm to a concrete subclass. Every inflate overload ends in inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding's bind with the same id. The
 * shorter overloads pass DataBindingUtil's default component to the ones that take an explicit
 * component.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.conditions.PhotoDelayConditionViewModel;

public abstract class IncludeConditionPhotoDelayBinding extends ViewDataBinding {
    @NonNull
    public final TextView counterTextView;
    @Bindable
    protected PhotoDelayConditionViewModel mVm;

    /**
     * _localFieldCount is the number of observed local fields the subclass needs and is passed
     * straight to ViewDataBinding.
     */
    protected IncludeConditionPhotoDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView counterTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counterTextView = counterTextView;
    }

    /**
     * Implementations store the view-model in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable PhotoDelayConditionViewModel vm);

    @Nullable
    public PhotoDelayConditionViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static IncludeConditionPhotoDelayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeConditionPhotoDelayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout; bind casts the result of ViewDataBinding's bind
     * for this layout id.
     */
    public static IncludeConditionPhotoDelayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeConditionPhotoDelayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot and root are passed through unchanged to inflateInternal.
        return ViewDataBinding.<IncludeConditionPhotoDelayBinding>inflateInternal(inflater, R.layout.include_condition_photo_delay, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static IncludeConditionPhotoDelayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching it to one.
        return ViewDataBinding.<IncludeConditionPhotoDelayBinding>inflateInternal(inflater, R.layout.include_condition_photo_delay, null, false, component);
    }

    @Deprecated
    public static IncludeConditionPhotoDelayBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (IncludeConditionPhotoDelayBinding)bind(component, view, R.layout.include_condition_photo_delay);
    }
}
