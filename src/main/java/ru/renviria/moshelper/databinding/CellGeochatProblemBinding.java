/*
 * Defines the typed binding for the cell_geochat_problem layout: an icon image view, a title text
 * view, a bindable GeochatProblemViewModel slot, and static factories. Each factory resolves to
 * inflateInternal or bind with this layout resource, and the subclass built there supplies setVm
 * and the actual binding logic.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.GeochatProblemViewModel;

public abstract class CellGeochatProblemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView iconDrawee;

  @NonNull
  public final TextView titleTextView;

  /**
   * View model whose title, icon and click handler the subclass uses. It is null until a view
   * model is set.
   */
  @Bindable
  protected GeochatProblemViewModel mVm;

  /**
   * Stores the two views the subclass located; the root is not exposed as a field.
   */
  protected CellGeochatProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView iconDrawee, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDrawee = iconDrawee;
    this.titleTextView = titleTextView;
  }

  public abstract void setVm(@Nullable GeochatProblemViewModel vm);

  @Nullable
  public GeochatProblemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellGeochatProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellGeochatProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates cell_geochat_problem; the cast to this type relies on the layout producing a
    // subclass of this binding.
    return ViewDataBinding.<CellGeochatProblemBinding>inflateInternal(inflater, R.layout.cell_geochat_problem, parent, attachToParent, component);
  }

  @NonNull
  public static CellGeochatProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellGeochatProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root to a hierarchy.
    return ViewDataBinding.<CellGeochatProblemBinding>inflateInternal(inflater, R.layout.cell_geochat_problem, null, false, component);
  }

  public static CellGeochatProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellGeochatProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only for a view inflated from cell_geochat_problem.
    return (CellGeochatProblemBinding)bind(component, view, R.layout.cell_geochat_problem);
  }
}
