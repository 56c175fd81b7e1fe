/*
 * Declares the base binding for the directory cell layout. It holds only the bindable
 * DirectoryItemViewModel and leaves setVm to a subclass. All inflate overloads end in
 * inflateInternal with R.layout.cell_directory, and the bind overloads cast the binding for an
 * existing view. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.DirectoryItemViewModel;

public abstract class CellDirectoryBinding extends ViewDataBinding {
  @Bindable
  protected DirectoryItemViewModel mVm;

  /**
   * Exposes no view fields; only the count of observed fields is passed on.
   */
  protected CellDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable DirectoryItemViewModel vm);

  @Nullable
  public DirectoryItemViewModel getVm() {
    // Returns the model last given to setVm, or null if none was set.
    return mVm;
  }

  @NonNull
  public static CellDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellDirectoryBinding>inflateInternal(inflater, R.layout.cell_directory, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null to receive the inflated view.
    return ViewDataBinding.<CellDirectoryBinding>inflateInternal(inflater, R.layout.cell_directory, root, attachToRoot, component);
  }

  public static CellDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellDirectoryBinding)bind(component, view, R.layout.cell_directory);
  }
}
