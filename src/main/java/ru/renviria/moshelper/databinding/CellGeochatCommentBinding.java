/*
 * Exposes typed references to the views of the cell_geochat_comment layout together with the
 * GeochatCommentViewModel they display. Each static inflate or bind overload ends in one of the
 * deprecated overloads that take a component. Those pass R.layout.cell_geochat_comment to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component supply
 * DataBindingUtil's default component. A concrete subclass implements setVm, which stores the
 * model and schedules a rebind.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.GeochatCommentViewModel;

public abstract class CellGeochatCommentBinding extends ViewDataBinding {
  @NonNull
  public final View avatarBackgroundView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Written only by the subclass's setVm and read by getVm and the subclass's bindings; it stays
   * null until a model is set.
   */
  @Bindable
  protected GeochatCommentViewModel mVm;

  /**
   * The view arguments are views the subclass has already located in the inflated layout;
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected CellGeochatCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View avatarBackgroundView, ConstraintLayout constraintLayout, TextView dateTextView,
      TextView messageTextView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBackgroundView = avatarBackgroundView;
    this.constraintLayout = constraintLayout;
    this.dateTextView = dateTextView;
    this.messageTextView = messageTextView;
    this.nameTextView = nameTextView;
  }

  public abstract void setVm(@Nullable GeochatCommentViewModel vm);

  @Nullable
  public GeochatCommentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellGeochatCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, going through the deprecated overload that
   * takes a component.
   */
  @NonNull
  public static CellGeochatCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CellGeochatCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellGeochatCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellGeochatCommentBinding>inflateInternal(inflater, R.layout.cell_geochat_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellGeochatCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellGeochatCommentBinding>inflateInternal(inflater, R.layout.cell_geochat_comment, null, false, component);
  }

  /**
   * The view must be the root of a cell_geochat_comment layout; the base bind result is cast to
   * this type.
   */
  @Deprecated
  public static CellGeochatCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellGeochatCommentBinding)bind(component, view, R.layout.cell_geochat_comment);
  }
}
