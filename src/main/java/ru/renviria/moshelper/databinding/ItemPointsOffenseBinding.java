/*
 * Abstract binding for the item_points_offense layout that holds the PointsOffenseViewModel in mVm
 * and offers static inflate and bind entry points. The overloads without a component pass the
 * default DataBindingComponent to the deprecated ones, which hand the layout id to ViewDataBinding
 * to build the concrete binding and cast it; setVm is left to the subclass.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.renviria.moshelper.ui.viewmodel.points.PointsOffenseViewModel;

public abstract class ItemPointsOffenseBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected PointsOffenseViewModel mVm;

  @NonNull
  public static ItemPointsOffenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsOffenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id passed here maps to this binding type.
    return (ItemPointsOffenseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.item_points_offense, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsOffenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsOffenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPointsOffenseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.item_points_offense, null, false, component);
  }

  public static ItemPointsOffenseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)};
   */
  @Deprecated
  public static ItemPointsOffenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the same layout id, so the view must come from
    // item_points_offense.
    return (ItemPointsOffenseBinding)bind(component, view, ru.renviria.moshelper.R.layout.item_points_offense);
  }

  @Nullable
  public PointsOffenseViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PointsOffenseViewModel vm);

  /**
   * _localFieldCount is the number of observer slots the subclass uses;
   * ItemPointsOffenseBindingImpl passes 2.
   */
  protected ItemPointsOffenseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
