/*
 * Defines the typed binding for the cell_history_header layout, whose bound value is a plain
 * String rather than a view model. It exposes no view fields. The subclass built by
 * inflateInternal or bind keeps the root text view privately and implements setVm.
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

public abstract class CellHistoryHeaderBinding extends ViewDataBinding {
  /**
   * The header string shown by the subclass; it is null until set.
   */
  @Bindable
  protected String mVm;

  /**
   * Takes no views because the layout's only bound view is the root, which the subclass holds
   * itself.
   */
  protected CellHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable String vm);

  @Nullable
  public String getVm() {
    return mVm;
  }

  @NonNull
  public static CellHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates cell_history_header; the cast assumes the layout yields a subclass of this binding.
    return ViewDataBinding.<CellHistoryHeaderBinding>inflateInternal(inflater, R.layout.cell_history_header, parent, attachToParent, component);
  }

  @NonNull
  public static CellHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<CellHistoryHeaderBinding>inflateInternal(inflater, R.layout.cell_history_header, null, false, component);
  }

  public static CellHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only for a view inflated from cell_history_header.
    return (CellHistoryHeaderBinding)bind(component, view, R.layout.cell_history_header);
  }
}
