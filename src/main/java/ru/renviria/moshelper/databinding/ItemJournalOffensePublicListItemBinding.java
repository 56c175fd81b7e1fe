/*
 * Declares the typed holder for one public offense list item, bound to the
 * item_journal_offense_public_list_item layout and a PublicOffenseViewModel. It exposes a divider,
 * a nested user binding, date and type text views, the type image view and a counter text view as
 * final fields, all assigned once in the constructor. The factories inflate or bind the layout.
 * setVm is abstract, so the subclass records the model and refreshes the views.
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
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseViewModel;

public abstract class ItemJournalOffensePublicListItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * A binding object for the included user layout, not a plain view.
   */
  @NonNull
  public final ViewJournalOffenseUserBinding include2;

  @NonNull
  public final TextView offenseDateTextView;

  @NonNull
  public final TextView offenseTypeInfoTextView;

  @NonNull
  public final SimpleDraweeView offenseTypeSimpleDraweeView;

  /**
   * Counter text view, a field the offense row binding does not have.
   */
  @NonNull
  public final TextView tvOffenseCounterViewer;

  /**
   * Written by the subclass's setVm and null until then; getVm only reads it.
   */
  @Bindable
  protected PublicOffenseViewModel mVm;

  /**
   * Each view argument is stored as given, in the order the subclass passes them after mapping the
   * inflated tree.
   */
  protected ItemJournalOffensePublicListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ViewJournalOffenseUserBinding include2,
      TextView offenseDateTextView, TextView offenseTypeInfoTextView,
      SimpleDraweeView offenseTypeSimpleDraweeView, TextView tvOffenseCounterViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.include2 = include2;
    this.offenseDateTextView = offenseDateTextView;
    this.offenseTypeInfoTextView = offenseTypeInfoTextView;
    this.offenseTypeSimpleDraweeView = offenseTypeSimpleDraweeView;
    this.tvOffenseCounterViewer = tvOffenseCounterViewer;
  }

  public abstract void setVm(@Nullable PublicOffenseViewModel vm);

  @Nullable
  public PublicOffenseViewModel getVm() {
    return mVm;
  }

  /**
   * The overloads without a component use the default one and delegate to the deprecated variants
   * below.
   */
  @NonNull
  public static ItemJournalOffensePublicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJournalOffensePublicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJournalOffensePublicListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalOffensePublicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the public list item layout: root provides layout parameters, and attachToRoot
    // decides whether the item is added to it.
    return ViewDataBinding.<ItemJournalOffensePublicListItemBinding>inflateInternal(inflater, R.layout.item_journal_offense_public_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemJournalOffensePublicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJournalOffensePublicListItemBinding>inflateInternal(inflater, R.layout.item_journal_offense_public_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemJournalOffensePublicListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout; the cast narrows the base
    // type returned by the lookup.
    return (ItemJournalOffensePublicListItemBinding)bind(component, view, R.layout.item_journal_offense_public_list_item);
  }
}
