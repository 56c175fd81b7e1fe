/*
 * Declares the bindable surface of a journal search result row: five public view references, a
 * protected @Bindable view model field and an abstract setVm that the concrete binding implements.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.cell_journal_search_item, using DataBindingUtil's default component when none is given.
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
import ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchItemViewModel;

public abstract class CellJournalSearchItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout currentStatusContainer;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final FrameLayout numberPlateView;

  @NonNull
  public final SimpleDraweeView offenseSimpleDrawee;

  @NonNull
  public final SimpleDraweeView offenseTypeSimpleDraweeView;

  @Bindable
  protected JournalSearchItemViewModel mVm;

  /**
   * The subclass supplies the views in this fixed order along with the count of observed fields;
   * the constructor only stores them.
   */
  protected CellJournalSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout currentStatusContainer, TextView dateTextView, FrameLayout numberPlateView,
      SimpleDraweeView offenseSimpleDrawee, SimpleDraweeView offenseTypeSimpleDraweeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentStatusContainer = currentStatusContainer;
    this.dateTextView = dateTextView;
    this.numberPlateView = numberPlateView;
    this.offenseSimpleDrawee = offenseSimpleDrawee;
    this.offenseTypeSimpleDraweeView = offenseTypeSimpleDraweeView;
  }

  public abstract void setVm(@Nullable JournalSearchItemViewModel Vm);

  @Nullable
  public JournalSearchItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellJournalSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellJournalSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload it reaches passes a null root and attachToRoot
    // false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellJournalSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellJournalSearchItemBinding>inflateInternal(inflater, R.layout.cell_journal_search_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellJournalSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CellJournalSearchItemBinding>inflateInternal(inflater, R.layout.cell_journal_search_item, root, attachToRoot, component);
  }

  public static CellJournalSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellJournalSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a cell_journal_search_item layout.
    return (CellJournalSearchItemBinding)bind(component, view, R.layout.cell_journal_search_item);
  }
}
