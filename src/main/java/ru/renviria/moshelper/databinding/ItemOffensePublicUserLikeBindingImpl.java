/*
 * Binds a like row whose root frame and likesTextView come from the inflated layout. It observes
 * no fields, so only setVm or invalidateAll set dirty bits and request a rebind. executeBindings
 * clears the flags under the lock, applies the font only after a full invalidation, and hands the
 * whole model to bindBtn whenever either bit is set.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserLikeViewModel;

public class ItemOffensePublicUserLikeBindingImpl extends ItemOffensePublicUserLikeBinding {

  /**
   * Both tables are null because there are no includes and no id-only views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ItemOffensePublicUserLikeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps 2 tagged views: index 0 is the root FrameLayout and index 1 is the text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemOffensePublicUserLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observables are registered, so the binding reacts only to setVm and invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.likesTextView.setTag(null);
    // The root frame is kept only so that its tag can be cleared; executeBindings never uses it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; both masks in executeBindings include it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 50, the same id that setVm announces, is accepted.
    if (50 == variableId) {
      setVm((PublicOffenseUserLikeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PublicOffenseUserLikeViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x1 triggers bindBtn on the next pass but not the font.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no fields are observed, so every notification returns false and
    // schedules nothing.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock so that later setVm calls start a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserLikeViewModel vm = mVm;
    if ((dirtyFlags & 0x2L) != 0) {
        ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.likesTextView, "moscow-sans");
    }
    // 0x3 means the model was replaced or everything was invalidated; a change inside the model
    // reaches bindBtn only after another setVm or invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
        ru.renviria.moshelper.ui.binding.ViewJournalOffenseImageBindingAdapterKt.bindBtn(this.likesTextView, vm);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
