/*
 * Connects the stream-creation dialog's views to a StreamCreateViewModel and a StreamCreateDialog.
 * Three LiveData values on the view model drive a loading group, an error group and the error
 * text. Two click callbacks route the cancel and retry buttons to dialog.cancel() and vm.retry().
 * Setters and LiveData change notices set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the values whose
 * bits are set, re-registers observers and applies the results to the views. The flag mapping at
 * the end of the class gives each bit's meaning.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.generated.callback.OnClickListener;
import ru.renviria.moshelper.ui.dialog.StreamCreateDialog;
import ru.renviria.moshelper.ui.view.MaterialProgressBar;
import ru.renviria.moshelper.ui.viewmodel.StreamCreateViewModel;
import ru.telralor.pakpm.shared.binding.ViewBindingsKt;

public class DialogStreamCreateBindingImpl extends DialogStreamCreateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots 6 to 9 in the bindings
        // array. Slots 0 to 5 hold the root and the views with bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.loading_text_view, 8);
        sViewsWithIds.put(R.id.error_image_view, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Group mboundView1;
    @NonNull
    private final Group mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogStreamCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array (indices 0 to 9) from root, using sViewsWithIds for
        // the id-only slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogStreamCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (MaterialProgressBar) bindings[7]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[6]
            );
        // Tags are cleared on the bound views once they are captured into fields. setRootTag then
        // associates this binding with root.
        this.cancelButton.setTag(null);
        this.errorTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Starts from the full-rebind bit, so the first pass reads every value and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here. Every mask in executeBindings includes it, so a full
                // rebind refreshes all views. For example, 0x20 & 0x31 is nonzero, so isLoading is
                // re-read.
                mDirtyFlags = 0x20L;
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
        // 11 and 50 are the variable ids for dialog and vm, the same ids passed to
        // notifyPropertyChanged. Any other id is ignored and false is returned.
        if (11 == variableId) {
            setDialog((StreamCreateDialog) variable);
        }
        else if (50 == variableId) {
            setVm((StreamCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable StreamCreateDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x8 is the dialog bit. No mask in executeBindings tests it, because the dialog is
            // read only when cancel is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable StreamCreateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is the vm bit. It is part of the 0x31, 0x32 and 0x34 masks, so a new view model
            // re-reads and re-registers all three LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isLoading, 1
        // errorMessage, 2 isError. Returning true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmErrorMessage((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmIsError((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(MutableLiveData<Boolean> VmIsLoading, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks isLoading dirty. Any other id is
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorMessage(MutableLiveData<String> VmErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(MutableLiveData<Boolean> VmIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsLoadingGetValue = false;
        LiveData<Boolean> vmIsLoading = null;
        StreamCreateViewModel vm = mVm;
        boolean vmIsErrorGetValue = false;
        LiveData<Boolean> vmIsError = null;
        String vmErrorMessageGetValue = null;
        LiveData<String> vmErrorMessage = null;

        // 0x37 is the union of the three value masks, so this block is skipped when only the
        // dialog bit 0x8 is set.
        if ((dirtyFlags & 0x37L) != 0) {


            // Entered when isLoading (0x1), vm (0x10) or a full rebind (0x20) is flagged. With a
            // null vm, null is registered in slot 0, dropping any earlier observer, and the
            // loading flag stays false.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    updateLiveDataRegistration(0, vmIsLoading);


                    // read vm.isLoading.getValue(), a missing value counts as false
                    vmIsLoadingGetValue = safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);
            }
            // With a null vm or a LiveData holding null, the error text is set to null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.errorMessage
                        vmErrorMessage = vm.getErrorMessage();
                    }
                    updateLiveDataRegistration(1, vmErrorMessage);


                    if (vmErrorMessage != null) {
                        // read vm.errorMessage.getValue()
                        vmErrorMessageGetValue = vmErrorMessage.getValue();
                    }
            }
            // Like the loading branch, a missing vm or value leaves isError false for the error
            // group.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    updateLiveDataRegistration(2, vmIsError);


                    // read vm.isError.getValue(), a missing value counts as false
                    vmIsErrorGetValue = safeUnbox(vmIsError != null ? vmIsError.getValue() : null);
            }
        }
        // Listeners are attached only on a full rebind, because mCallback1 and mCallback2 never
        // change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cancelButton.setOnClickListener(mCallback1);
            this.retryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.errorTextView, vmErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView1 is the Group in slot 1; its visibility follows the isLoading value
            // through goneIfNot.
            ViewBindingsKt.goneIfNot(this.mboundView1, vmIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView5 is the Group in slot 5, driven the same way by isError.
            ViewBindingsKt.goneIfNot(this.mboundView5, vmIsErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        StreamCreateViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // dialog
        StreamCreateDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // A click whose target (dialog for 1, vm for 2) is null does nothing. Any other sourceId
        // is ignored.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.cancel();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.retry();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm.errorMessage
        flag 2 (0x4L): vm.isError
        flag 3 (0x8L): dialog
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
