/*
 * Holds typed references to the views of the deferred journal item layout and the view model bound
 * to it. It also supplies static factories that inflate that layout or attach to a view already
 * inflated from it. Every factory ends in the library's inflateInternal or bind call with this
 * layout's resource. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The abstract setVm is left to the subclass, which also
 * schedules the rebind, while getVm only reads the stored field.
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
import ru.renviria.moshelper.ui.viewmodel.journal.JournalDeferredViewModel;

public abstract class ItemJournalDeferredBinding extends ViewDataBinding {

   /**
    * Written by the subclass's setVm, which also sends a property change notice for it, and read
    * back through getVm; it stays null until a model is set.
    */
   @Bindable
   protected JournalDeferredViewModel mVm;

   @NonNull
   public final View divider;

   @NonNull
   public final TextView offenseDateTextView;

   @NonNull
   public final TextView offenseTypeInfoTextView;

   @NonNull
   public final SimpleDraweeView offenseTypeSimpleDraweeView;

   @NonNull
   public final FrameLayout photoLayout;

   /**
    * The five view references arrive already resolved from the layout, and the local field count
    * tells the base class how many observable slots to manage; the subclass passes one.
    */
   protected ItemJournalDeferredBinding(Object _bindingComponent, View _root, int _localFieldCount,
         View divider, TextView offenseDateTextView, TextView offenseTypeInfoTextView,
         SimpleDraweeView offenseTypeSimpleDraweeView, FrameLayout photoLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.divider = divider;
      this.offenseDateTextView = offenseDateTextView;
      this.offenseTypeInfoTextView = offenseTypeInfoTextView;
      this.offenseTypeSimpleDraweeView = offenseTypeSimpleDraweeView;
      this.photoLayout = photoLayout;
   }

   public abstract void setVm(@Nullable JournalDeferredViewModel vm);

   @Nullable
   public JournalDeferredViewModel getVm() {
      return mVm;
   }

   @NonNull
   public static ItemJournalDeferredBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates to the overload that takes a component, so any change to inflation belongs in
      // that overload alone.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ItemJournalDeferredBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ItemJournalDeferredBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must add the returned root to
      // a container itself.
      return (ItemJournalDeferredBinding)ViewDataBinding.<ItemJournalDeferredBinding>inflateInternal(inflater, R.layout.item_journal_deferred, null, false, component);
   }

   @Deprecated
   @NonNull
   public static ItemJournalDeferredBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ItemJournalDeferredBinding)ViewDataBinding.<ItemJournalDeferredBinding>inflateInternal(inflater, R.layout.item_journal_deferred, root, attachToRoot, component);
   }

   public static ItemJournalDeferredBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemJournalDeferredBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds to a view that was already inflated from this same layout instead of creating new
      // views.
      return (ItemJournalDeferredBinding)bind(component, view, R.layout.item_journal_deferred);
   }
}
