/*
 * Declares the offense card binding: icon ImageView and title TextView handles, the bindable
 * OffenseCardViewModel field, and static factories. The inflate overloads inflate
 * R.layout.cell_offense_card, optionally into a parent, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default one. setVm is
 * abstract, so the concrete subclass decides how a new model marks the views for rebinding.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.OffenseCardViewModel;

public abstract class CellOffenseCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * The subclass reads this field while rebinding, so change it through setVm to have the update
   * scheduled.
   */
  @Bindable
  protected OffenseCardViewModel mVm;

  protected CellOffenseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    // Passes the count of observed fields up to ViewDataBinding before the view handles are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @Nullable
  public OffenseCardViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable OffenseCardViewModel vm);

  @NonNull
  public static CellOffenseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellOffenseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOffenseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellOffenseCardBinding>inflateInternal(inflater, R.layout.cell_offense_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellOffenseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellOffenseCardBinding>inflateInternal(inflater, R.layout.cell_offense_card, null, false, component);
  }

  public static CellOffenseCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellOffenseCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a cell_offense_card layout, and the base result is
    // cast to this type.
    return (CellOffenseCardBinding)bind(component, view, R.layout.cell_offense_card);
  }
}
