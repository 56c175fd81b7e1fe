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
 * Binding base for the head of the profile levels list: the current level and its progress.
 */
public abstract class CellProfileLevelsHeaderBinding extends ViewDataBinding {
  @Bindable
  protected ru.renviria.moshelper.ui.viewmodel.profile.ProfileLevelsHeaderItemViewModel mVm;

  protected CellProfileLevelsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileLevelsHeaderItemViewModel vm);

  @Nullable
  public ru.renviria.moshelper.ui.viewmodel.profile.ProfileLevelsHeaderItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellProfileLevelsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileLevelsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProfileLevelsHeaderBinding>inflateInternal(inflater, R.layout.cell_profile_levels_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellProfileLevelsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileLevelsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellProfileLevelsHeaderBinding>inflateInternal(inflater, R.layout.cell_profile_levels_header, null, false, component);
  }

  public static CellProfileLevelsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProfileLevelsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellProfileLevelsHeaderBinding)bind(component, view, R.layout.cell_profile_levels_header);
  }
}
