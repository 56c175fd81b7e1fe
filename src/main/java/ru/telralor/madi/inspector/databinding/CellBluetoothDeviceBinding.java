/*
 * Declares the base binding for the Bluetooth device cell layout. It exposes the layout's
 * ImageView and the bindable view model field and leaves setVm to a subclass. Every inflate
 * overload ends in inflateInternal with R.layout.cell_bluetooth_device, and bind casts the binding
 * for an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.BluetoothDeviceViewModel;

public abstract class CellBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Written by the subclass's setVm; getVm returns it as is, which may be null.
   */
  @Bindable
  protected BluetoothDeviceViewModel mVm;

  protected CellBluetoothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setVm(@Nullable BluetoothDeviceViewModel vm);

  @Nullable
  public BluetoothDeviceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellBluetoothDeviceBinding>inflateInternal(inflater, R.layout.cell_bluetooth_device, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBluetoothDeviceBinding>inflateInternal(inflater, R.layout.cell_bluetooth_device, root, attachToRoot, component);
  }

  public static CellBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so view is expected to be the root of a cell_bluetooth_device
    // layout.
    return (CellBluetoothDeviceBinding)bind(component, view, R.layout.cell_bluetooth_device);
  }
}
