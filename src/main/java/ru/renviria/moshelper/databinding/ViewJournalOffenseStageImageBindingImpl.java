/*
 * Binds the offense-stage image cell from a stage view model and a placeholder flag. The cell has
 * an image, a placeholder, a status badge frame with an icon, and an upload progress bar. Setters
 * and observable callbacks OR bits into mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears those bits, reads only the affected observables and hands the
 * values to adapters. Bits 6 and 7 exist only inside that pass and record the placeholder branch,
 * so vm.hasImage is observed only when the placeholder is requested. Upload state drives both the
 * image adapter and the progress bar's visibility.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewJournalOffenseStageImageBindingImpl extends ViewJournalOffenseStageImageBinding {

    /**
     * With no includes and no id-only views, all six views are found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Image 1 shows the stage image and also reacts to upload state; image 2 is the placeholder.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    /**
     * Frame 3 and icon 4 show the badge background and icon picked from the int in vm.state.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * The bar is visible only while vm.isUploading is true; its tint is set only on a full
     * invalidation.
     */
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public ViewJournalOffenseStageImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewJournalOffenseStageImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local slots are 0 state, 1 isUploading and 2 hasImage.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x20 is kept. Every mask below contains it or derives from one that does,
            // so the first pass fills every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match the offense image binding: 39 for the placeholder flag and 50 for the view
        // model. Any other id returns false.
        if (39 == variableId) {
            setShowImagePlaceholder((Boolean) variable);
        } else if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowImagePlaceholder(@Nullable Boolean ShowImagePlaceholder) {
        // Bit 0x8 falls only in mask 0x3c, so only the placeholder visibility is recomputed.
        this.mShowImagePlaceholder = ShowImagePlaceholder;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel Vm) {
        // Bit 0x10 sits in every mask that reads vm, so a new model is re-read and its observables
        // re-registered in the next pass.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0:
                return onChangeVmState((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeVmIsUploading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmHasImage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmState(androidx.databinding.ObservableInt VmState, int fieldId) {
        // Only fieldId 0, the whole-value change, marks bit 0x1, which reruns the badge background
        // and icon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsUploading(androidx.databinding.ObservableBoolean VmIsUploading, int fieldId) {
        // Bit 0x2 reruns the image's upload binding and the progress bar visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHasImage(androidx.databinding.ObservableBoolean VmHasImage, int fieldId) {
        // Bit 0x4 reruns the placeholder check.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during the pass sets new
            // bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showImagePlaceholder = mShowImagePlaceholder;
        ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel vm = mVm;

        boolean placeholderGone = false;
        androidx.databinding.ObservableInt vmState = null;
        boolean vmHasImageGet = false;
        int vmStateValueInt = 0;
        androidx.databinding.ObservableBoolean vmHasImage = null;
        androidx.databinding.ObservableBoolean vmIsUploading = null;
        boolean vmIsUploadingGet = false;
        int colorToInt = 0;
        boolean notShowImagePlaceholder = false;

        // A null flag unboxes to false, which here means the placeholder is not requested; the
        // choice is kept as local bit 0x80 or 0x40.
        if ((dirtyFlags & 0x3cL) != 0) {
            // read !safeUnbox(showImagePlaceholder)
            notShowImagePlaceholder = !androidx.databinding.ViewDataBinding.safeUnbox(showImagePlaceholder);
            if (notShowImagePlaceholder) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // Mask 0x33 is the union of 0x31 and 0x32.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    vmState = vm.getState();
                }
                updateRegistration(0, vmState);


                // With a null vm the state value stays 0, and the badge adapters receive 0.
                if(vmState != null) {
                    // read vm.state.get()
                    vmStateValueInt = vmState.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        vmIsUploading = vm.isUploading();
                    }
                    updateRegistration(1, vmIsUploading);


                    // A null observable leaves vmIsUploadingGet false, which hides the progress
                    // bar.
                    if(vmIsUploading != null) {
                        // read vm.isUploading.get()
                        vmIsUploadingGet = vmIsUploading.get();
                    }
            }
        }
        // hasImage is read and observed only on the requested-placeholder branch.
        if ((dirtyFlags & 0x40L) != 0) {

                    if (vm != null) {
                        vmHasImage = vm.getHasImage();
                    }
                    updateRegistration(2, vmHasImage);


                    if(vmHasImage != null) {
                        // read vm.hasImage.get()
                        vmHasImageGet = vmHasImage.get();
                    }
        }
        // Example: flag true and hasImage true give placeholderGone true; a null flag gives true
        // without hasImage being read.
        if ((dirtyFlags & 0x3cL) != 0) {
            // the placeholder is hidden when it is not requested or an image is present
            placeholderGone = notShowImagePlaceholder ? true : vmHasImageGet;
        }

        // The image adapters take the whole vm, so only a new vm or a full invalidation reruns
        // them.
        if ((dirtyFlags & 0x30L) != 0) {
            ru.renviria.moshelper.ui.binding.ViewJournalOffenseImageBindingAdapterKt.bindImage(this.mboundView1, vm);
            ru.renviria.moshelper.ui.binding.ViewJournalOffenseImageBindingAdapterKt.bindImagePlaceholder(this.mboundView2, vm);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffenseStatusBadgeBackground(this.mboundView3, vmStateValueInt);
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffenseStatusIcon(this.mboundView4, vmStateValueInt);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView2, placeholderGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Both calls take the same value: true passes the upload state to image 1 and shows
            // the bar.
            ru.renviria.moshelper.ui.binding.ViewJournalOffenseImageBindingAdapterKt.bindUploading(this.mboundView1, vmIsUploadingGet);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.progressBar, vmIsUploadingGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // The color is resolved through the bar's own resources, and only on a full
                // invalidation, because no variable feeds it.
                colorToInt = androidx.databinding.ViewDataBinding.getColorFromResource(this.progressBar, ru.renviria.moshelper.R.color.blue_300);
            ru.renviria.moshelper.ui.binding.ViewJournalOffenseImageBindingAdapterKt.bindIndeterminateTint(this.progressBar, colorToInt);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.state
        flag 1 (0x2L): vm.isUploading
        flag 2 (0x4L): vm.hasImage
        flag 3 (0x8L): showImagePlaceholder
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): showImagePlaceholder is set, vm.hasImage is read
        flag 7 (0x80L): showImagePlaceholder is not set
    flag mapping end*/
}
