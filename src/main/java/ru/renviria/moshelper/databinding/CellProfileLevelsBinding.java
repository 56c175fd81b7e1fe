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
 * Binding base for one row of the profile levels list.
 */
public abstract class CellProfileLevelsBinding extends ViewDataBinding {
  @Bindable
  protected ru.renviria.moshelper.ui.viewmodel.profile.ProfileLevelsItemViewModel mVm;

  protected CellProfileLevelsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileLevelsItemViewModel vm);

  @Nullable
  public ru.renviria.moshelper.ui.viewmodel.profile.ProfileLevelsItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellProfileLevelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileLevelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProfileLevelsBinding>inflateInternal(inflater, R.layout.cell_profile_levels, root, attachToRoot, component);
  }

  @NonNull
  public static CellProfileLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileLevelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellProfileLevelsBinding>inflateInternal(inflater, R.layout.cell_profile_levels, null, false, component);
  }

  public static CellProfileLevelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProfileLevelsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellProfileLevelsBinding)bind(component, view, R.layout.cell_profile_levels);
  }
}
