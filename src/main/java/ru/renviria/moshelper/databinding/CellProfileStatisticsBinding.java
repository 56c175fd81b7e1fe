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
 * Binding base for one profile statistics row: a name and its value.
 */
public abstract class CellProfileStatisticsBinding extends ViewDataBinding {
  @Bindable
  protected ru.renviria.moshelper.ui.viewmodel.profile.ProfileStatisticsItemViewModel mVm;

  protected CellProfileStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileStatisticsItemViewModel vm);

  @Nullable
  public ru.renviria.moshelper.ui.viewmodel.profile.ProfileStatisticsItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProfileStatisticsBinding>inflateInternal(inflater, R.layout.cell_profile_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static CellProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CellProfileStatisticsBinding>inflateInternal(inflater, R.layout.cell_profile_statistics, null, false, component);
  }

  public static CellProfileStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProfileStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellProfileStatisticsBinding)bind(component, view, R.layout.cell_profile_statistics);
  }
}
