/*
 * Base type for the grid form of the deferred journal item, holding the bound
 * JournalDeferredViewModel and the factories that inflate item_journal_deferred_grid or bind to a
 * view already inflated from it. Unlike the list form it exposes no view fields, so callers reach
 * this layout only through the model and the subclass's setVm. The factories without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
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
import ru.renviria.moshelper.ui.viewmodel.journal.JournalDeferredViewModel;

public abstract class ItemJournalDeferredGridBinding extends ViewDataBinding {

   /**
    * Written by the subclass's setVm and read back through getVm; it stays null until a model is
    * set.
    */
   @Bindable
   protected JournalDeferredViewModel mVm;

   /**
    * No view references are passed because this layout's views are kept private in the subclass.
    */
   protected ItemJournalDeferredGridBinding(Object _bindingComponent, View _root,
         int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public abstract void setVm(@Nullable JournalDeferredViewModel vm);

   @Nullable
   public JournalDeferredViewModel getVm() {
      return mVm;
   }

   @NonNull
   public static ItemJournalDeferredGridBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemJournalDeferredGridBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemJournalDeferredGridBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
      // Inflates without a parent and without attaching, so the caller must add the returned root
      // to a container itself.
      return (ItemJournalDeferredGridBinding)ViewDataBinding.<ItemJournalDeferredGridBinding>inflateInternal(inflater, R.layout.item_journal_deferred_grid, null, false, component);
   }

   @Deprecated
   @NonNull
   public static ItemJournalDeferredGridBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ItemJournalDeferredGridBinding)ViewDataBinding.<ItemJournalDeferredGridBinding>inflateInternal(inflater, R.layout.item_journal_deferred_grid, root, attachToRoot, component);
   }

   public static ItemJournalDeferredGridBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemJournalDeferredGridBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps a view already inflated from the grid layout instead of inflating a new one.
      return (ItemJournalDeferredGridBinding)bind(component, view, R.layout.item_journal_deferred_grid);
   }
}
