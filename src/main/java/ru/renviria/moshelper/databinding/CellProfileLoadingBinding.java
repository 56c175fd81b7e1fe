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
 * Binding base for the profile loading cell: a centred progress bar.
 */
public abstract class CellProfileLoadingBinding extends ViewDataBinding {
  @Bindable
  protected ru.renviria.moshelper.ui.viewmodel.LoadingViewModel mVm;

  protected CellProfileLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.LoadingViewModel vm);

  @Nullable
  public ru.renviria.moshelper.ui.viewmodel.LoadingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellProfileLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProfileLoadingBinding>inflateInternal(inflater, R.layout.cell_profile_loading, root, attachToRoot, component);
  }

  @NonNull
  public static CellProfileLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellProfileLoadingBinding>inflateInternal(inflater, R.layout.cell_profile_loading, null, false, component);
  }

  public static CellProfileLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProfileLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellProfileLoadingBinding)bind(component, view, R.layout.cell_profile_loading);
  }
}
