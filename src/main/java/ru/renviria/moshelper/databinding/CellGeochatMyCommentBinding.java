/*
 * Defines the typed binding for the cell_geochat_my_comment layout: four public view references, a
 * bindable GeochatMyCommentViewModel slot, and static factories that inflate or bind that layout.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with this one layout resource, so
 * the concrete subclass chosen there fills the fields and implements setVm.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.GeochatMyCommentViewModel;

public abstract class CellGeochatMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView messageTextView;

  /**
   * Current view model, read by getVm and by the subclass's rebind step; it stays null until a
   * view model is set.
   */
  @Bindable
  protected GeochatMyCommentViewModel mVm;

  /**
   * The subclass finds the views in the inflated layout and passes them in; this constructor only
   * stores them in final fields.
   */
  protected CellGeochatMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backgroundView, ConstraintLayout constraintLayout, TextView dateTextView,
      TextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.constraintLayout = constraintLayout;
    this.dateTextView = dateTextView;
    this.messageTextView = messageTextView;
  }

  public abstract void setVm(@Nullable GeochatMyCommentViewModel vm);

  @Nullable
  public GeochatMyCommentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellGeochatMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellGeochatMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource decides which binding class inflateInternal builds, and the type
    // parameter assumes that class extends this one.
    return ViewDataBinding.<CellGeochatMyCommentBinding>inflateInternal(inflater, R.layout.cell_geochat_my_comment, parent, attachToParent, component);
  }

  @NonNull
  public static CellGeochatMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellGeochatMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<CellGeochatMyCommentBinding>inflateInternal(inflater, R.layout.cell_geochat_my_comment, null, false, component);
  }

  public static CellGeochatMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellGeochatMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if that view came from
    // cell_geochat_my_comment.
    return (CellGeochatMyCommentBinding)bind(component, view, R.layout.cell_geochat_my_comment);
  }
}
