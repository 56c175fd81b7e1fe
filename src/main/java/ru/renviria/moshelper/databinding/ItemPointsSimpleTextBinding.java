/*
 * Abstract binding for the item_points_simple_text layout, keeping a PointsSimpleTextViewModel in
 * mVm and exposing static inflate and bind helpers. Calls without a component fill in the default
 * DataBindingComponent and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding and cast the binding it returns; subclasses supply setVm.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.renviria.moshelper.ui.viewmodel.points.PointsSimpleTextViewModel;

public abstract class ItemPointsSimpleTextBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected PointsSimpleTextViewModel mVm;

  @NonNull
  public static ItemPointsSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPointsSimpleTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.item_points_simple_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return (ItemPointsSimpleTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.item_points_simple_text, null, false, component);
  }

  public static ItemPointsSimpleTextBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)};
   */
  @Deprecated
  public static ItemPointsSimpleTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_points_simple_text, since that layout id is passed along and
    // the result is cast to this type.
    return (ItemPointsSimpleTextBinding)bind(component, view, ru.renviria.moshelper.R.layout.item_points_simple_text);
  }

  @Nullable
  public PointsSimpleTextViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PointsSimpleTextViewModel vm);

  /**
   * _localFieldCount tells the base class how many observer slots the subclass will use.
   */
  protected ItemPointsSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
