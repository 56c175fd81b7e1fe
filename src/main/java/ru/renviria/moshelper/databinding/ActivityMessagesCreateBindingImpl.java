/*
 * Keeps the photo preview, the included create view and two buttons of the messages-create layout
 * in step with MessagesCreateViewModel. Setters and observed-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views each bit affects. The photo is observed through local field slot
 * 1 and the included create binding occupies slot 0. Button clicks return through
 * _internalCallbackOnClick to the view model.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMessagesCreateBindingImpl extends ActivityMessagesCreateBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. Slot 0 is the root and 1 to 4 are the bound views. Slot 5
        // is the included view_esoo_create binding placed inside slot 0's view, and 6 to 8 are the
        // views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_esoo_create"},
            new int[] {5},
            new int[] {ru.renviria.moshelper.R.layout.view_esoo_create});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.renviria.moshelper.R.id.toolbar, 6);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.esoo_address_picker_view, 7);
        sViewsWithIds.put(ru.renviria.moshelper.R.id.loading_layout, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ActivityMessagesCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMessagesCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the included binding and slot 1
        // for vm.mCurrentPhoto, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ru.renviria.moshelper.databinding.ViewEsooCreateBinding) bindings[5]
            , (ru.renviria.moshelper.ui.view.EsooAddressPickerView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Registers the included binding as a child so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.createLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        mCallback39 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind flag, so the first executeBindings attaches the click listeners,
        // reads the photo and passes vm to the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x8 alone covers every block in
                // executeBindings: each mask there (0xe, 0xc, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        createLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (createLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 50 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was ignored.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 makes the next pass re-read the photo and hand the new view model to the
            // included binding, but does not re-attach the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        createLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts depend on the slot numbers used with setContainedBinding and
                // updateRegistration. Renumbering one side without the other would cast the wrong
                // object.
                return onChangeCreateLayout((ru.renviria.moshelper.databinding.ViewEsooCreateBinding) object, fieldId);
            case 1 :
                return onChangeVmMCurrentPhoto((androidx.databinding.ObservableField<java.io.File>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateLayout(ru.renviria.moshelper.databinding.ViewEsooCreateBinding CreateLayout, int fieldId) {
        // Only field id 0 sets flag 0x1, and other ids return false. Flag 0x1 is in no mask of
        // executeBindings, so it only forces a pass that ends with
        // executeBindingsOn(createLayout).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMCurrentPhoto(androidx.databinding.ObservableField<java.io.File> VmMCurrentPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a change arriving during this
            // pass sets fresh bits and requests another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        boolean currentPhotoMissing = false;
        int photoPreviewVisibility = 0;
        androidx.databinding.ObservableField<java.io.File> vmMCurrentPhoto = null;
        java.io.File vmMCurrentPhotoGet = null;
        ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;

        // Mask 0xe covers the photo, vm and full-rebind flags. For example, setVm alone leaves
        // flags at 0x4, so this block and the 0xc block run but the 0x8 listener block is skipped.
        // A photo change leaves 0x2, so only the photo read here and the preview update below run.
        if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.mCurrentPhoto
                        vmMCurrentPhoto = vm.mCurrentPhoto;
                    }
                    // Registers slot 1 on the photo field of the view model set now. Later changes
                    // to that field then arrive through onFieldChange case 1 as flag 0x2.
                    updateRegistration(1, vmMCurrentPhoto);


                    if (vmMCurrentPhoto != null) {
                        // read vm.mCurrentPhoto.get()
                        vmMCurrentPhotoGet = vmMCurrentPhoto.get();
                    }

                    currentPhotoMissing = vmMCurrentPhotoGet == null;

                    // the photo preview is hidden while there is no current photo
                    photoPreviewVisibility = ru.renviria.moshelper.ui.viewmodel.ViewModelUtils.goneIf(currentPhotoMissing);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The included create binding receives the same view model whenever vm changes or
            // everything is invalidated.
            this.createLayout.setVm(vm);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(photoPreviewVisibility);
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.mboundView2, vmMCurrentPhotoGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind, because mCallback38 and mCallback39
            // are final and never change after construction.
            this.mboundView3.setOnClickListener(mCallback38);
            this.mboundView4.setOnClickListener(mCallback39);
        }
        // Runs the included binding's pending updates after this binding's own, including any view
        // model just passed to it.
        executeBindingsOn(createLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId of 1 comes from mCallback38 on mboundView3, and 2 comes from mCallback39 on
        // mboundView4, as set in the constructor. A click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
                if (vm != null) {
                    vm.removeCurrentPhoto();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
                if (vm != null) {
                    vm.setCurrentPhoto(-(1));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createLayout
        flag 1 (0x2L): vm.mCurrentPhoto
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
