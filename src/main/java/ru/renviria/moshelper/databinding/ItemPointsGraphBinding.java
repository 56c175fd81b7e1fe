/*
 * Typed binding for the item_points_graph layout. It holds a PointsGraphViewModel in mVm for the
 * subclass to render and offers static bind and inflate helpers built on the app's default
 * component. No views are exposed as fields.
 */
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
import ru.renviria.moshelper.ui.viewmodel.points.PointsGraphViewModel;

public abstract class ItemPointsGraphBinding extends ViewDataBinding {
  @Bindable
  protected PointsGraphViewModel mVm;

  protected ItemPointsGraphBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The field count fixes how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable PointsGraphViewModel vm);

  @Nullable
  public PointsGraphViewModel getVm() {
    return mVm;
  }

  public static ItemPointsGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be an inflated item_points_graph root, or the cast does not hold.
    return (ItemPointsGraphBinding)bind(component, view, R.layout.item_points_graph);
  }

  @NonNull
  public static ItemPointsGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointsGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only measured against its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPointsGraphBinding)inflateInternal(inflater, R.layout.item_points_graph, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPointsGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are dropped until the view is placed in
    // a container.
    return (ItemPointsGraphBinding)inflateInternal(inflater, R.layout.item_points_graph, null, false, component);
  }
}
