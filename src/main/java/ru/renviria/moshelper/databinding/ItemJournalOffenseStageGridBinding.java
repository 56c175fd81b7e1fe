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

/**
 * Binding for item_journal_offense_stage_grid, a square grid cell of a stage not yet sent. It
 * exposes the included image binding and holds the stage view model.
 */
public abstract class ItemJournalOffenseStageGridBinding extends ViewDataBinding {
  @NonNull
  public final ViewJournalOffenseStageImageBinding include;

  @Bindable
  protected ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel mVm;

  protected ItemJournalOffenseStageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewJournalOffenseStageImageBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  /**
   * Implementations pass vm on to the included image binding.
   */
  public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel vm);

  @Nullable
  public ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemJournalOffenseStageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalOffenseStageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJournalOffenseStageGridBinding>inflateInternal(inflater, R.layout.item_journal_offense_stage_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJournalOffenseStageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJournalOffenseStageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemJournalOffenseStageGridBinding>inflateInternal(inflater, R.layout.item_journal_offense_stage_grid, null, false, component);
  }

  public static ItemJournalOffenseStageGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJournalOffenseStageGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJournalOffenseStageGridBinding)bind(component, view, R.layout.item_journal_offense_stage_grid);
  }
}
