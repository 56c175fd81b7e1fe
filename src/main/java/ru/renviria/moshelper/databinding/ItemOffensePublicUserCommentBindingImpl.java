/*
 * Keeps a comment row in step with its view model. The comment string goes into nameTextView and
 * the integer background goes to llFrame, while a fixed font and the question adapter are applied
 * to the text view. Setting the model, or a change in either observable field, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. Every read and write of the flags happens under the lock on
 * this.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserCommentViewModel;

public class ItemOffensePublicUserCommentBindingImpl extends ItemOffensePublicUserCommentBinding {

  /**
   * Both tables are null because the layout has no include entries and no views that are looked up
   * only by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * mapBindings walks root and returns the 2 tagged views in tag order: index 0 is the frame and
   * index 1 is the text view.
   */
  public ItemOffensePublicUserCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemOffensePublicUserCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here 2 is the number of watched observables: local id 0 for the comment field and 1 for bg.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags that the mapping step read.
    this.llFrame.setTag(null);
    this.nameTextView.setTag(null);
    // Stores this binding on the root so that a later bind call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, but every mask in executeBindings includes 0x8, so a full invalidation
        // reruns all four bindings, including the one-time font.
        mDirtyFlags = 0x8L;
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
    // Only variable id 50, the same id that setVm announces, is accepted; any other id returns
    // false, and a value of the wrong type fails the cast.
    if (50 == variableId) {
      setVm((PublicOffenseUserCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable PublicOffenseUserCommentViewModel Vm) {
    // The model is stored before the flag is set so the coming pass reads it; bit 0x4 makes that
    // pass re-read both fields from the new model and move the listeners onto them.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The localFieldId matches the id given to updateRegistration, so 0 is the comment field and 1
    // is bg; unknown ids return false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmOffenseUserComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmOffenseUserComment(androidx.databinding.ObservableField<java.lang.String> VmOffenseUserComment, int fieldId) {
    // Only fieldId 0, which means the whole value changed, dirties the text; returning true asks
    // for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmBg(androidx.databinding.ObservableField<java.lang.Integer> VmBg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots the flags and zeroes them under the lock, so a change that arrives mid-pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String jGenVmOffenseUserComment = null;
    ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseUserCommentViewModel vm = mVm;
    int jGenVmBg = 0;
    java.lang.Integer VmBgGet = null;
    androidx.databinding.ObservableField<java.lang.String> VmOffenseUserComment = null;
    androidx.databinding.ObservableField<java.lang.Integer> VmBg = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is the comment field (0x1), the model (0x4) or a full invalidation (0x8); a change
        // only in bg (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.offenseUserComment
                    VmOffenseUserComment = vm.getOffenseUserComment();
                }
                // Runs even when the field is null, so that the listener on a previous model's
                // field is dropped.
                updateRegistration(0, VmOffenseUserComment);


                if (VmOffenseUserComment != null) {
                    // read vm.offenseUserComment.get()
                    jGenVmOffenseUserComment = VmOffenseUserComment.get();
                }
        }
        // 0xe is the bg field (0x2), the model (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.bg
                    VmBg = vm.getBg();
                }
                updateRegistration(1, VmBg);


                if (VmBg != null) {
                    // read vm.bg.get()
                    VmBgGet = VmBg.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.bg.get())
                jGenVmBg = androidx.databinding.ViewDataBinding.safeUnbox(VmBgGet);
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffensePublicBackground(this.llFrame, jGenVmBg);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, jGenVmOffenseUserComment);
    }
    // Only a full invalidation sets 0x8. For example, setVm sets 0x4, and 0x4 & 0x8 is 0, so the
    // font is not reapplied when the model changes.
    if ((dirtyFlags & 0x8L) != 0) {
        ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.nameTextView, "moscow-sans");
    }
    // 0xc means the model was replaced or everything was invalidated; the adapter receives the
    // whole model, so a change in a field alone does not rerun it.
    if ((dirtyFlags & 0xcL) != 0) {
        ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffensePublicQuestion(this.nameTextView, vm);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.offenseUserComment
      flag 1 (0x2L): vm.bg
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
    flag mapping end*/
}
