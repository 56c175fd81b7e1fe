/*
 * Declares the binding type for the include_condition_gps_permission layout, carrying a
 * GpsPermissionConditionViewModel. Callers get an instance by inflating the layout or by binding a
 * view already inflated from it. The overloads without a component supply DataBindingUtil's
 * default component, then forward to the component-taking ones, which pass the layout id to
 * ViewDataBinding. setVm is left abstract for the concrete subclass, which applies the model to
 * the views.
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
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel;

public abstract class IncludeConditionGpsPermissionBinding extends ViewDataBinding {
  @Bindable
  protected GpsPermissionConditionViewModel mVm;

  @NonNull
  public static IncludeConditionGpsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload, with the default component as the only added
    // value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeConditionGpsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeConditionGpsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeConditionGpsPermissionBinding>inflateInternal(inflater, R.layout.include_condition_gps_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeConditionGpsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves placing the returned root view to the caller.
    return ViewDataBinding.<IncludeConditionGpsPermissionBinding>inflateInternal(inflater, R.layout.include_condition_gps_permission, null, false, component);
  }

  public static IncludeConditionGpsPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeConditionGpsPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the ViewDataBinding helper is cast down to this binding type.
    return (IncludeConditionGpsPermissionBinding)bind(component, view, R.layout.include_condition_gps_permission);
  }

  @Nullable
  public GpsPermissionConditionViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable GpsPermissionConditionViewModel vm);

  protected IncludeConditionGpsPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
