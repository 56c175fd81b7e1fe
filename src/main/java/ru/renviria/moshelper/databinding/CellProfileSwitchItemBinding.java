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
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileSwitchItemViewModel;

/**
 * Binding for layout cell_profile_switch_item with its ProfileSwitchItemViewModel variable vm.
 * CellProfileSwitchItemBindingImpl holds the views and the rebind logic.
 */
public abstract class CellProfileSwitchItemBinding extends ViewDataBinding {
  @Bindable
  protected ProfileSwitchItemViewModel mVm;

  protected CellProfileSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellProfileSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellProfileSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProfileSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProfileSwitchItemBinding>inflateInternal(inflater, R.layout.cell_profile_switch_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellProfileSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellProfileSwitchItemBinding>inflateInternal(inflater, R.layout.cell_profile_switch_item, null, false, component);
  }

  public static CellProfileSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProfileSwitchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellProfileSwitchItemBinding) bind(component, view, R.layout.cell_profile_switch_item);
  }

  @Nullable
  public ProfileSwitchItemViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ProfileSwitchItemViewModel vm);
}
