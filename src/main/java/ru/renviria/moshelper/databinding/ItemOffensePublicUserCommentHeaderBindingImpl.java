/*
 * Keeps a header row's text in step with one observable string from its view model and applies a
 * fixed font. setVm or a change in that string sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites the text when any of the
 * three flags is set. It reapplies the font only after a full invalidation.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseCommentHeaderViewModel;

public class ItemOffensePublicUserCommentHeaderBindingImpl extends ItemOffensePublicUserCommentHeaderBinding {

  /**
   * Both tables are null because the layout has no includes and no views that are found only by
   * id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemOffensePublicUserCommentHeaderBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the number of tagged views mapped: the frame at index 0 and the text view at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemOffensePublicUserCommentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only one observable is watched, the header field at local id 0, so the count here is 1.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.llFrame.setTag(null);
    this.nameTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit; both masks in executeBindings include it, so text and
        // font are both rebound.
        mDirtyFlags = 0x4L;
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
    // Accepts only id 50, the id that setVm announces, and returns false for every other id.
    if (50 == variableId) {
      setVm((PublicOffenseCommentHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PublicOffenseCommentHeaderViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 makes the next pass read the header field from the new model and move the listener
      // onto it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0 is registered, so every other id falls through and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmOffenseCommentHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmOffenseCommentHeader(
      androidx.databinding.ObservableField<java.lang.String> VmOffenseCommentHeader, int fieldId) {
    // A change is counted only for fieldId 0, the whole value, and returning true triggers a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock so that bits set during the pass lead to a fresh
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String jGenVmOffenseCommentHeader = null;
    ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseCommentHeaderViewModel vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> VmOffenseCommentHeader = null;

    if ((dirtyFlags & 0x7L) != 0) {


        // 0x7 covers the field (0x1), the model (0x2) and invalidation (0x4), so any dirty bit
        // re-reads the header.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.offenseCommentHeader
                    VmOffenseCommentHeader = vm.getOffenseCommentHeader();
                }
                // Passing a null field here drops the listener left on an earlier model's field.
                updateRegistration(0, VmOffenseCommentHeader);


                if (VmOffenseCommentHeader != null) {
                    // read vm.offenseCommentHeader.get()
                    jGenVmOffenseCommentHeader = VmOffenseCommentHeader.get();
                }
        }
    }
    // A null model or field leaves the string null when it reaches setText.
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, jGenVmOffenseCommentHeader);
    }
    // Only a full invalidation sets 0x4 alone; setVm (0x2) or a field change (0x1) does not
    // reapply the font.
    if ((dirtyFlags & 0x4L) != 0) {
        ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.nameTextView, "moscow-sans");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.offenseCommentHeader
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
