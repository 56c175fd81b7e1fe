/*
 * Binds the views of one friend-profile list cell to a FriendProfileItemViewModel and sends its
 * two buttons back to that model. setVm, or setVariable with id 50, stores the model, sets a dirty
 * bit and asks for a rebind. A change in the model's needToShowConfirmActions LiveData reaches
 * onFieldChange and sets another bit. executeBindings later takes and clears the bits under the
 * object lock and updates only the views those bits cover. The constructor creates click callbacks
 * with source ids 1 and 2, which _internalCallbackOnClick turns into reject and confirm on the
 * current model.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.R;

public class CellFriendProfileBindingImpl extends CellFriendProfileBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings uses this table to put the quality frame layout, which has no binding
        // expression of its own, into slot 16 of the bindings array, so the superclass receives it
        // as the twelfth view argument.
        sViewsWithIds.put(R.id.quality_frame_layout, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CellFriendProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 to 16, and matches the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CellFriendProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only slot 0, the needToShowConfirmActions
        // LiveData, is registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared once mapBindings has placed the view in its slot.
        this.acceptButton.setTag(null);
        this.avatarDraweeView.setTag(null);
        this.finedTitleTextView.setTag(null);
        this.finedValueTextView.setTag(null);
        this.levelProgressBar.setTag(null);
        this.levelTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTextView.setTag(null);
        this.qualityTitleTextView.setTag(null);
        this.qualityValueTextView.setTag(null);
        this.rejectButton.setTag(null);
        this.totalTitleTextView.setTag(null);
        this.totalValueTextView.setTag(null);
        // Links this binding to the root view so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        mCallback1 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Called last, after every view field and both callbacks are assigned, so the first
        // binding pass can use all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value becomes just 0x4.
                // Because 0x4 lies inside both the 0x7 and 0x6 masks, executeBindings still
                // rereads every model property on that pass and also applies the fonts and
                // listeners.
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
            // Any other id returns false, so the caller learns this binding has no such variable
            // and the model is left unchanged.
            if (50 == variableId) {
                setVm((ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every model property and reregister the LiveData,
            // because it falls inside both the 0x6 and 0x7 masks.
            mDirtyFlags |= 0x2L;
        }
        // id of the "vm" variable
        notifyPropertyChanged(50);
        // The view update is deferred to a later binding pass and not run here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so every other id reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNeedToShowConfirmActions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmNeedToShowConfirmActions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNeedToShowConfirmActions, int fieldId) {
        // Returning true asks for a rebind. With only bit 0x1 set, executeBindings passes the 0x7
        // check but fails the 0x6, 0x28 and 0x4 checks. It then rereads the LiveData and changes
        // only the visibility of the accept and reject buttons.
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
        // The flags are copied and zeroed under the same lock that the setters use. A change that
        // arrives during this pass therefore sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCarsFined = null;
        ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileItemViewModel vm = mVm;
        boolean vmFriendProfileCarsAccuracyProgressNotMinusOne = false;
        boolean vmFriendProfileCarsAccuracyProgressNotOne = false;
        int vmFriendProfileExperienceProgressInt1000 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmNeedToShowConfirmActionsGetValue = false;
        ru.telralor.pakpm.data.network2.models.FriendProfile vmFriendProfile = null;
        java.lang.String vmAccuracy = null;
        java.lang.String vmExperienceLevel = null;
        java.lang.String vmCarsAll = null;
        java.lang.String vmCarsAllText = null;
        java.lang.String vmCarsFinedText = null;
        java.lang.String vmFriendProfileName = null;
        java.lang.String vmFriendProfilePicture = null;
        int vmFriendProfileCarsAccuracyProgress = 0;
        double vmFriendProfileExperienceProgress = 0.0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmNeedToShowConfirmActions = null;
        java.lang.Boolean vmNeedToShowConfirmActionsGetValue = null;
        boolean vmFriendProfileCarsAtMostFive = false;
        boolean hideMboundView8 = false;
        boolean hideMboundView9 = false;

            // This block is entered if any input bit is set: LiveData changed (0x1), model
            // replaced (0x2), or full invalidation (0x4).
            if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.friendProfile
                        vmFriendProfile = vm.getFriendProfile();
                        // read vm.carsFined
                        vmCarsFined = vm.getCarsFined();
                        // read vm.accuracy
                        vmAccuracy = vm.getAccuracy();
                        // read vm.experienceLevel
                        vmExperienceLevel = vm.getExperienceLevel();
                        // read vm.carsAll
                        vmCarsAll = vm.getCarsAll();
                        // read vm.carsAllText
                        vmCarsAllText = vm.getCarsAllText();
                        // read vm.carsFinedText
                        vmCarsFinedText = vm.getCarsFinedText();
                    }

                    // With no profile, the accuracy progress stays 0, the experience progress
                    // stays 0.0, and the name and picture stay null, so the cell shows empty text
                    // and a zero progress bar.
                    if (vmFriendProfile != null) {
                        // read vm.friendProfile.carsAccuracyProgress
                        vmFriendProfileCarsAccuracyProgress = vmFriendProfile.getCarsAccuracyProgress();
                        // read vm.friendProfile.name
                        vmFriendProfileName = vmFriendProfile.getName();
                        // read vm.friendProfile.picture
                        vmFriendProfilePicture = vmFriendProfile.getPicture();
                        // read vm.friendProfile.experienceProgress
                        vmFriendProfileExperienceProgress = vmFriendProfile.getExperienceProgress();
                    }

                    // read vm.friendProfile.carsAccuracyProgress != -1
                    vmFriendProfileCarsAccuracyProgressNotMinusOne = (vmFriendProfileCarsAccuracyProgress) != (-1);
                    // read vm.friendProfile.carsAccuracyProgress != 1
                    vmFriendProfileCarsAccuracyProgressNotOne = (vmFriendProfileCarsAccuracyProgress) != (1);
                    // Bits 0x8 to 0x40 are set only in the local copy. They record which side of
                    // each comparison holds, so the check at 0x28 below knows whether the car
                    // count is needed.
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (vmFriendProfileCarsAccuracyProgressNotMinusOne) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (vmFriendProfileCarsAccuracyProgressNotOne) {
                            dirtyFlags |= 0x10L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                        }
                    }
                    // read (int) (vm.friendProfile.experienceProgress * 1000.0)
                    vmFriendProfileExperienceProgressInt1000 = (int) (vmFriendProfileExperienceProgress * 1000.0);
                }

                    if (vm != null) {
                        // read vm.needToShowConfirmActions
                        vmNeedToShowConfirmActions = vm.getNeedToShowConfirmActions();
                    }
                    // Observes the LiveData in slot 0 and replaces any LiveData observed there
                    // before; a null value stops the observation. LiveData updates reach a data
                    // binding only while it has a lifecycle owner.
                    updateLiveDataRegistration(0, vmNeedToShowConfirmActions);

                    if (vmNeedToShowConfirmActions != null) {
                        // read vm.needToShowConfirmActions.getValue()
                        vmNeedToShowConfirmActionsGetValue = vmNeedToShowConfirmActions.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.needToShowConfirmActions.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmNeedToShowConfirmActionsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNeedToShowConfirmActionsGetValue);
            }
            // 0x28 combines 0x20 (progress equals -1) and 0x8 (progress equals 1): the car count
            // matters only in those two cases. A missing profile counts as 0 cars, which is at
            // most 5.
            if ((dirtyFlags & 0x28L) != 0) {

                    // read vm.friendProfile.cars <= 5
                    vmFriendProfileCarsAtMostFive = ((vmFriendProfile != null) ? vmFriendProfile.getCars() : 0) <= (5);
            }
            // Each icon is shown only for its own progress value and more than 5 cars. For
            // example, progress 1 with 7 cars: NotOne is false, so hideMboundView8 takes 7 <= 5,
            // which is false, and view 8 shows; NotMinusOne is true, so view 9 is hidden.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read vm.friendProfile.carsAccuracyProgress != 1 ? true : vm.friendProfile.cars <= 5
                    hideMboundView8 = vmFriendProfileCarsAccuracyProgressNotOne ? true : vmFriendProfileCarsAtMostFive;
                    // read vm.friendProfile.carsAccuracyProgress != -1 ? true : vm.friendProfile.cars <= 5
                    hideMboundView9 = vmFriendProfileCarsAccuracyProgressNotMinusOne ? true : vmFriendProfileCarsAtMostFive;
            }
        // Only invalidateAll sets 0x4, so the listeners and fonts are applied on a full
        // invalidation and skipped when only the model or the LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.acceptButton.setOnClickListener(mCallback2);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.acceptButton, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.finedTitleTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.finedValueTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.levelTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView13, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.nameTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.qualityTitleTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.qualityValueTextView, "moscow-sans");
            this.rejectButton.setOnClickListener(mCallback1);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.rejectButton, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.totalTitleTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.totalValueTextView, "moscow-sans");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // goneIfNot receives the unboxed LiveData value, so the buttons show only while it is
            // true.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.acceptButton, androidxDatabindingViewDataBindingSafeUnboxVmNeedToShowConfirmActionsGetValue);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.rejectButton, androidxDatabindingViewDataBindingSafeUnboxVmNeedToShowConfirmActionsGetValue);
        }
        // Text, image and progress follow the model and profile snapshot read above. A LiveData
        // change alone does not reach this block.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatarDraweeView, vmFriendProfilePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finedTitleTextView, vmCarsFinedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finedValueTextView, vmCarsFined);
            this.levelProgressBar.setProgress(vmFriendProfileExperienceProgressInt1000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelTextView, vmExperienceLevel);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView8, hideMboundView8);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView9, hideMboundView9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, vmFriendProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityValueTextView, vmAccuracy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTitleTextView, vmCarsAllText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalValueTextView, vmCarsAll);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local, and a null model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileItemViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.reject();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileItemViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.needToShowConfirmActions
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.friendProfile.carsAccuracyProgress != 1 is false
        flag 4 (0x10L): vm.friendProfile.carsAccuracyProgress != 1 is true
        flag 5 (0x20L): vm.friendProfile.carsAccuracyProgress != -1 is false
        flag 6 (0x40L): vm.friendProfile.carsAccuracyProgress != -1 is true
    flag mapping end*/
}
