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
 * Binding base for a clickable profile row: icon, title and an optional number.
 */
public abstract class CellProfileSimpleItemBinding extends ViewDataBinding {
  @Bindable
  protected ru.renviria.moshelper.ui.viewmodel.profile.ProfileSimpleItemViewModel mVm;

  protected CellProfileSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileSimpleItemViewModel vm);

  @Nullable
  public ru.renviria.moshelper.ui.viewmodel.profile.ProfileSimpleItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellProfileSimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileSimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProfileSimpleItemBinding>inflateInternal(inflater, R.layout.cell_profile_simple_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellProfileSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileSimpleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellProfileSimpleItemBinding>inflateInternal(inflater, R.layout.cell_profile_simple_item, null, false, component);
  }

  public static CellProfileSimpleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProfileSimpleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellProfileSimpleItemBinding)bind(component, view, R.layout.cell_profile_simple_item);
  }
}
