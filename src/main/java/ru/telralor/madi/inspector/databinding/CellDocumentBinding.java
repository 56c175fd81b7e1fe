/*
 * Declares the document list cell's binding: public handles to the cell's views, the bindable
 * DocumentItemViewModel field and static factories. The inflate overloads inflate
 * R.layout.cell_document, and the bind overloads wrap a view that has already been inflated.
 * Overloads without a component pass DataBindingUtil's default one, so every path ends in
 * inflateInternal or the base bind with the same layout id. setVm is abstract; the subclass stores
 * the model and schedules the rebind.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.DocumentItemViewModel;
import ru.telralor.pakpm.shared.ui.views.NumberPlateView;

public abstract class CellDocumentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView documentDate;

  @NonNull
  public final TextView documentOffenses;

  @NonNull
  public final TextView documentProtocol;

  @NonNull
  public final TextView documentState;

  @NonNull
  public final TextView documentVehicle;

  @NonNull
  public final NumberPlateView numberPlateView;

  @NonNull
  public final ImageView offenseTypeIconView;

  /**
   * Assigning this field directly sets no dirty bit in the subclass, so the views would not
   * refresh. Change it through setVm.
   */
  @Bindable
  protected DocumentItemViewModel mVm;

  protected CellDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView documentDate, TextView documentOffenses, TextView documentProtocol,
      TextView documentState, TextView documentVehicle, NumberPlateView numberPlateView,
      ImageView offenseTypeIconView) {
    // The field count is the number of observable fields the subclass watches, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.documentDate = documentDate;
    this.documentOffenses = documentOffenses;
    this.documentProtocol = documentProtocol;
    this.documentState = documentState;
    this.documentVehicle = documentVehicle;
    this.numberPlateView = numberPlateView;
    this.offenseTypeIconView = offenseTypeIconView;
  }

  @Nullable
  public DocumentItemViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable DocumentItemViewModel vm);

  @NonNull
  public static CellDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and attachToRoot false, so the returned view is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellDocumentBinding>inflateInternal(inflater, R.layout.cell_document, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellDocumentBinding>inflateInternal(inflater, R.layout.cell_document, null, false, component);
  }

  public static CellDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a cell_document layout, and the base result is cast
    // to this type.
    return (CellDocumentBinding)bind(component, view, R.layout.cell_document);
  }
}
