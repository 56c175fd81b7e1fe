/*
 * Declares the typed binding for the cell_history_item layout. It holds six public view references
 * (three frame containers, a date text view and two image views) and a bindable
 * OffenseStatusHistoryViewModel slot. The static inflate and bind factories all reach
 * inflateInternal or bind with this layout resource, and the subclass built there fills the fields
 * and implements setVm.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.OffenseStatusHistoryViewModel;

public abstract class CellHistoryItemBinding extends ViewDataBinding {
  /**
   * Container view in the layout; this class gives it no content, and anything placed inside is
   * the caller's or subclass's job.
   */
  @NonNull
  public final FrameLayout currentStatusContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final FrameLayout numberPlateView;

  @NonNull
  public final FrameLayout prevStatusContainer;

  /**
   * Image view for the thumbnail; this class only holds the reference.
   */
  @NonNull
  public final SimpleDraweeView thumbnailDrawee;

  @NonNull
  public final SimpleDraweeView typeIconDrawee;

  /**
   * Current history view model, null until a view model is set.
   */
  @Bindable
  protected OffenseStatusHistoryViewModel mVm;

  /**
   * The argument order must match the order in which the subclass passes the located views,
   * because adjacent parameters share types and a swap would still compile.
   */
  protected CellHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout currentStatusContainer, TextView dateTextView, FrameLayout numberPlateView,
      FrameLayout prevStatusContainer, SimpleDraweeView thumbnailDrawee,
      SimpleDraweeView typeIconDrawee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentStatusContainer = currentStatusContainer;
    this.dateTextView = dateTextView;
    this.numberPlateView = numberPlateView;
    this.prevStatusContainer = prevStatusContainer;
    this.thumbnailDrawee = thumbnailDrawee;
    this.typeIconDrawee = typeIconDrawee;
  }

  public abstract void setVm(@Nullable OffenseStatusHistoryViewModel vm);

  @Nullable
  public OffenseStatusHistoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates cell_history_item; the cast assumes the layout maps to a subclass of this binding.
    return ViewDataBinding.<CellHistoryItemBinding>inflateInternal(inflater, R.layout.cell_history_item, parent, attachToParent, component);
  }

  @NonNull
  public static CellHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<CellHistoryItemBinding>inflateInternal(inflater, R.layout.cell_history_item, null, false, component);
  }

  public static CellHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from cell_history_item.
    return (CellHistoryItemBinding)bind(component, view, R.layout.cell_history_item);
  }
}
