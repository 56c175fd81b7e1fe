package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

/**
 * Binding base for the location picker: the map, the pin with its shadow and the done button.
 */
public abstract class ActivityLocationPickerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton completeButton;

  @NonNull
  public final android.widget.ImageView locationPin;

  @NonNull
  public final android.widget.ImageView locationPinShadow;

  @NonNull
  public final com.yandex.mapkit.mapview.MapView mapView;

  @Bindable
  protected ru.renviria.moshelper.ui.viewmodel.LocationPickerViewModel mVm;

  protected ActivityLocationPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton completeButton,
      android.widget.ImageView locationPin,
      android.widget.ImageView locationPinShadow,
      com.yandex.mapkit.mapview.MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeButton = completeButton;
    this.locationPin = locationPin;
    this.locationPinShadow = locationPinShadow;
    this.mapView = mapView;
  }

  public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.LocationPickerViewModel vm);

  @Nullable
  public ru.renviria.moshelper.ui.viewmodel.LocationPickerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationPickerBinding>inflateInternal(inflater, R.layout.activity_location_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationPickerBinding>inflateInternal(inflater, R.layout.activity_location_picker, null, false, component);
  }

  public static ActivityLocationPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocationPickerBinding)bind(component, view, R.layout.activity_location_picker);
  }
}
