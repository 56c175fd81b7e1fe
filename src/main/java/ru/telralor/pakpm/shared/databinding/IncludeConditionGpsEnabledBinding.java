/*
 * Declares the binding type for the include_condition_gps_enabled layout, which holds a
 * GpsEnabledConditionViewModel and can either inflate that layout or attach to a view that already
 * exists. The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component and pass on to the overloads that take one. Those overloads call into ViewDataBinding
 * with this layout's id. The concrete subclass implements setVm and does the view updates.
 */
package ru.telralor.pakpm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.pakpm.shared.R;
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel;

public abstract class IncludeConditionGpsEnabledBinding extends ViewDataBinding {
  @Bindable
  protected GpsEnabledConditionViewModel mVm;

  @NonNull
  public static IncludeConditionGpsEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeConditionGpsEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeConditionGpsEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to the layout inflation, so with attachToRoot false
    // the caller must add the returned root view itself.
    return ViewDataBinding.<IncludeConditionGpsEnabledBinding>inflateInternal(inflater, R.layout.include_condition_gps_enabled, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeConditionGpsEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so sizing that depends on a parent's layout params
    // is not applied here.
    return ViewDataBinding.<IncludeConditionGpsEnabledBinding>inflateInternal(inflater, R.layout.include_condition_gps_enabled, null, false, component);
  }

  public static IncludeConditionGpsEnabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeConditionGpsEnabledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding helper returns a general binding, and the cast narrows it to this type.
    return (IncludeConditionGpsEnabledBinding)bind(component, view, R.layout.include_condition_gps_enabled);
  }

  @Nullable
  public GpsEnabledConditionViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable GpsEnabledConditionViewModel vm);

  protected IncludeConditionGpsEnabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
