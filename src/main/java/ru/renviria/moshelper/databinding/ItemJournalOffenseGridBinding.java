/*
 * Declares the typed holder for the grid tile of an offense. The factories inflate or bind
 * item_journal_offense_grid and return an instance whose only state here is the
 * JournalOffenseViewModel. It exposes no view fields, and setVm is abstract, left to the subclass
 * that applies the model to the tile.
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
import ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel;

public abstract class ItemJournalOffenseGridBinding extends ViewDataBinding {
  /**
   * Null until setVm runs; getVm only reads it.
   */
  @Bindable
  protected JournalOffenseViewModel mVm;

  protected ItemJournalOffenseGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable JournalOffenseViewModel vm);

  @Nullable
  public JournalOffenseViewModel getVm() {
    return mVm;
  }

  /**
   * The convenience overloads supply the default binding component and delegate to the deprecated
   * variants.
   */
  @NonNull
  public static ItemJournalOffenseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJournalOffenseGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJournalOffenseGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalOffenseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the grid layout: root supplies layout parameters, and attachToRoot decides whether
    // the tile is added to it.
    return ViewDataBinding.<ItemJournalOffenseGridBinding>inflateInternal(inflater, R.layout.item_journal_offense_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemJournalOffenseGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJournalOffenseGridBinding>inflateInternal(inflater, R.layout.item_journal_offense_grid, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemJournalOffenseGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a tile view already inflated from this layout; the cast narrows the
    // base type returned by the lookup.
    return (ItemJournalOffenseGridBinding)bind(component, view, R.layout.item_journal_offense_grid);
  }
}
