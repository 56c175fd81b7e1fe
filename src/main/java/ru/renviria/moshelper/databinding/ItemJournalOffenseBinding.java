/*
 * Declares the typed holder for one offense row. The inflate and bind factories return an instance
 * tied to the item_journal_offense layout. It exposes the divider, the nested image binding, two
 * text views and the image view as final fields, and keeps the current JournalOffenseViewModel.
 * Callers inflate or bind, then call setVm; setVm is abstract, and the subclass records the model
 * and schedules the views to be refreshed from it.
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
import ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel;

public abstract class ItemJournalOffenseBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * A binding object for the included image layout, not a plain view; the subclass hands it the
   * same model and rebinds it together with this row.
   */
  @NonNull
  public final ViewJournalOffenseImageBinding include;

  @NonNull
  public final TextView offenseDateTextView;

  @NonNull
  public final TextView offenseTypeInfoTextView;

  @NonNull
  public final SimpleDraweeView offenseTypeSimpleDraweeView;

  /**
   * Written only by the subclass's setVm and read through getVm, so it is null until a model has
   * been set.
   */
  @Bindable
  protected JournalOffenseViewModel mVm;

  protected ItemJournalOffenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ViewJournalOffenseImageBinding include, TextView offenseDateTextView,
      TextView offenseTypeInfoTextView, SimpleDraweeView offenseTypeSimpleDraweeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.include = include;
    this.offenseDateTextView = offenseDateTextView;
    this.offenseTypeInfoTextView = offenseTypeInfoTextView;
    this.offenseTypeSimpleDraweeView = offenseTypeSimpleDraweeView;
  }

  public abstract void setVm(@Nullable JournalOffenseViewModel vm);

  @Nullable
  public JournalOffenseViewModel getVm() {
    return mVm;
  }

  /**
   * The shortcut overloads pass the default binding component, and each one ends in one of the
   * deprecated overloads below.
   */
  @NonNull
  public static ItemJournalOffenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJournalOffenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJournalOffenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalOffenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed row layout: root supplies layout parameters, and attachToRoot decides
    // whether the row is also added to it.
    return ViewDataBinding.<ItemJournalOffenseBinding>inflateInternal(inflater, R.layout.item_journal_offense, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemJournalOffenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJournalOffenseBinding>inflateInternal(inflater, R.layout.item_journal_offense, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemJournalOffenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout; the cast narrows the base
    // type returned by the lookup.
    return (ItemJournalOffenseBinding)bind(component, view, R.layout.item_journal_offense);
  }
}
