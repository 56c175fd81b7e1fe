/*
 * Declares the binding type for the include_condition_stationary layout, which pairs a
 * StationaryConditionViewModel with that layout's alertTextView. The overloads without a component
 * obtain DataBindingUtil's default component and forward to the overloads that take one. Those
 * pass the layout id to ViewDataBinding to inflate or attach. The concrete subclass supplies the
 * text view through the constructor and implements setVm.
 */
package ru.telralor.pakpm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.pakpm.shared.R;
import ru.telralor.pakpm.shared.vm.conditions.StationaryConditionViewModel;

public abstract class IncludeConditionStationaryBinding extends ViewDataBinding {
  @Bindable
  protected StationaryConditionViewModel mVm;

  @NonNull
  public final TextView alertTextView;

  @NonNull
  public static IncludeConditionStationaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds only the default component before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeConditionStationaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeConditionStationaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeConditionStationaryBinding>inflateInternal(inflater, R.layout.include_condition_stationary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeConditionStationaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<IncludeConditionStationaryBinding>inflateInternal(inflater, R.layout.include_condition_stationary, null, false, component);
  }

  public static IncludeConditionStationaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeConditionStationaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the helper's general binding result to this type.
    return (IncludeConditionStationaryBinding)bind(component, view, R.layout.include_condition_stationary);
  }

  @Nullable
  public StationaryConditionViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable StationaryConditionViewModel vm);

  protected IncludeConditionStationaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alertTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once, because the field is final and cannot be reassigned.
    this.alertTextView = alertTextView;
  }
}
