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
 * Binding base for a profile section header: the title between optional offsets and shadows.
 */
public abstract class CellProfileHeaderBinding extends ViewDataBinding {
  @Bindable
  protected ru.renviria.moshelper.ui.viewmodel.profile.ProfileHeaderViewModel mVm;

  protected CellProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileHeaderViewModel vm);

  @Nullable
  public ru.renviria.moshelper.ui.viewmodel.profile.ProfileHeaderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProfileHeaderBinding>inflateInternal(inflater, R.layout.cell_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellProfileHeaderBinding>inflateInternal(inflater, R.layout.cell_profile_header, null, false, component);
  }

  public static CellProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellProfileHeaderBinding)bind(component, view, R.layout.cell_profile_header);
  }
}
