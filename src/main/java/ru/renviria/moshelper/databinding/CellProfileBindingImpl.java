/*
 * Binds a profile card layout to a ProfileViewModel: ten LiveData values from the model fill the
 * avatar, name, bio, level, counts, text colour and icon visibility, and the model's methods
 * handle four click targets. setVm or any change in an observed LiveData sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, re-registers only the
 * LiveData whose bits are set, reads their values and writes only the views that depend on them.
 * onFieldChange maps each registration slot to its bit, so the slot numbers passed to
 * updateLiveDataRegistration and the bit layout in the flag mapping must stay in step. Fonts and
 * the more-button callback are applied only on the initial pass.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so that moreClickCallback can route clicks on
 * moreImageView back into _internalCallbackOnClick.
 */
public class CellProfileBindingImpl extends CellProfileBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no extra id lookups
     * to resolve when it collects the 18 views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener moreClickCallback;
    /**
     * These four views have bindings but no fields in the base binding class, so the constructor
     * takes them from the mapped array at indexes 11, 12, 16 and 17.
     */
    @NonNull
    private final android.widget.ImageView leftIconImageView;
    @NonNull
    private final android.widget.ImageView rightIconImageView;
    @NonNull
    private final android.widget.TextView carsTextView;
    @NonNull
    private final com.google.android.material.button.MaterialButton showStatisticsButton;
    // listeners
    private OnQualityClickListenerImpl qualityClickListener;
    private OnShowStatisticsClickListenerImpl showStatisticsClickListener;

    /**
     * Maps the 18 tagged views under root into an array and passes it to the private constructor,
     * which hands the views to the superclass and keeps the rest.
     */
    public CellProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CellProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed LiveData slots and matches cases 0 to 9 in onFieldChange;
        // each array index picks one view out of the 18 mapped ones, with index 0 being the root.
        super(bindingComponent, root, 10
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each tag is cleared once mapBindings has used it to find its view.
        this.avatarDraweeView.setTag(null);
        this.bioTextView.setTag(null);
        this.finedTitleTextView.setTag(null);
        this.finedValueTextView.setTag(null);
        this.levelProgressBar.setTag(null);
        this.levelTextView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIconImageView = (android.widget.ImageView) bindings[11];
        this.leftIconImageView.setTag(null);
        this.rightIconImageView = (android.widget.ImageView) bindings[12];
        this.rightIconImageView.setTag(null);
        this.carsTextView = (android.widget.TextView) bindings[16];
        this.carsTextView.setTag(null);
        this.showStatisticsButton = (com.google.android.material.button.MaterialButton) bindings[17];
        this.showStatisticsButton.setTag(null);
        this.moreImageView.setTag(null);
        this.nameTextView.setTag(null);
        this.qualityFrameLayout.setTag(null);
        this.qualityTitleTextView.setTag(null);
        this.qualityValueTextView.setTag(null);
        this.totalTitleTextView.setTag(null);
        this.totalValueTextView.setTag(null);
        // Links root back to this binding, so a later bind call on the same view can find this
        // instance.
        setRootTag(root);
        // listeners
        moreClickCallback = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the callback exist, because the rebind it
        // schedules writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: only bit 11 is set, and 0x800 is part of every
                // model-driven mask in executeBindings, so every section runs on the first pass.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 50 is the variable id this binding uses for vm, the same one passed to
        // notifyPropertyChanged; any other id leaves everything unchanged and returns false.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel Vm) {
        // Bit 10 (0x400) is part of every model-driven mask, so the next pass re-reads each
        // LiveData from the new model and moves every observer registration over to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies property observers of this binding that variable 50 changed, then schedules the
        // rebind.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // from 0 for accuracy to 9 for carsFinedText; true means the change marked something
        // dirty, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccuracy((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmProfileResponse((androidx.lifecycle.MutableLiveData<ru.telralor.pakpm.data.network2.models.ProfileResponse>) object, fieldId);
            case 2 :
                return onChangeVmUsername((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCarsAll((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCarsAllText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmCarsFined((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmBio((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmExperienceLevel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmCarsFinedText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccuracy(androidx.lifecycle.LiveData<java.lang.String> Vmaccuracy, int fieldId) {
        // Only fieldId 0, the id a LiveData value change comes in with, sets the slot's bit; each
        // sibling handler below follows the same pattern with its own bit, from 0x2 for
        // profileResponse to 0x200 for carsFinedText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfileResponse(androidx.lifecycle.MutableLiveData<ru.telralor.pakpm.data.network2.models.ProfileResponse> Vmprofileresponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.lifecycle.LiveData<java.lang.String> Vmusername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarsAll(androidx.lifecycle.LiveData<java.lang.String> Vmcarsall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarsAllText(androidx.lifecycle.LiveData<java.lang.String> Vmcarsalltext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextColor(androidx.lifecycle.LiveData<java.lang.Integer> Vmtextcolor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarsFined(androidx.lifecycle.LiveData<java.lang.String> Vmcarsfined, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBio(androidx.lifecycle.LiveData<java.lang.String> Vmbio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExperienceLevel(androidx.lifecycle.LiveData<java.lang.String> Vmexperiencelevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarsFinedText(androidx.lifecycle.LiveData<java.lang.String> Vmcarsfinedtext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever vm or a LiveData is null: texts end up null, numbers 0
        // and booleans false, and those values are then written to the views.
        androidx.lifecycle.LiveData<java.lang.String> vmAccuracy = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUsername = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTextColor = null;
        double vmProfileResponseExperienceProgressBarMax = 0;
        int vmTextColorSafeUnbox = 0;
        java.lang.String vmUsernameGetValue = null;
        java.lang.Integer vmTextColorGetValue = null;
        boolean vmProfileResponseCars = false;
        int vmProfileResponseGetCars = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmCarsAll = null;
        java.lang.String vmProfileResponseGetPicture = null;
        boolean leftIconHidden = false;
        androidx.lifecycle.MutableLiveData<ru.telralor.pakpm.data.network2.models.ProfileResponse> vmProfileResponse = null;
        android.view.View.OnClickListener vmQualityClickAndroidViewViewOnClickListener = null;
        java.lang.String vmCarsAllGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCarsAllText = null;
        java.lang.String vmCarsAllTextGetValue = null;
        java.lang.String vmCarsFinedTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBio = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCarsFinedText = null;
        ru.telralor.pakpm.data.network2.models.ProfileResponse vmProfileResponseGetValue = null;
        boolean rightIconHidden = false;
        double vmProfileResponseExperienceProgress = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmExperienceLevel = null;
        java.lang.String vmExperienceLevelGetValue = null;
        int vmProfileResponseCarsAccuracyProgress = 0;
        java.lang.String vmCarsFinedGetValue = null;
        ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmCarsFined = null;
        java.lang.String vmBioGetValue = null;
        android.view.View.OnClickListener vmShowStatisticsAndroidViewViewOnClickListener = null;
        boolean carsAccuracyProgressBooleanTrue = false;
        boolean carsAccuracyProgressBooleanFalse1 = false;
        java.lang.String vmAccuracyGetValue = null;

        // 0xfff covers bits 0 to 11; bits 12 to 15 are set only further down in this method, so
        // when none of the first twelve is set, nothing is read from the model.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the section's own bit OR 0x400 (a new vm) OR 0x800 (the initial pass);
            // here 0xc01 reloads accuracy when any of those three is set.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.accuracy
                        vmAccuracy = vm.getAccuracy();
                    }
                    // Registering in slot 0 moves the observer to the current LiveData, or drops
                    // it when the value is null, so later changes reach onChangeVmAccuracy.
                    updateLiveDataRegistration(0, vmAccuracy);


                    if (vmAccuracy != null) {
                        // read vm.accuracy.getValue()
                        vmAccuracyGetValue = vmAccuracy.getValue();
                    }
            }
            // The profile value has no text view of its own; it supplies the avatar picture, the
            // level progress and the two inputs for the icon visibility.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.profileResponse
                        vmProfileResponse = vm.getProfileResponse();
                    }
                    updateLiveDataRegistration(1, vmProfileResponse);


                    if (vmProfileResponse != null) {
                        // read vm.profileResponse.getValue()
                        vmProfileResponseGetValue = vmProfileResponse.getValue();
                    }


                    // With no profile value, accuracy progress stays 0, so both comparisons below
                    // are true, both icons end up hidden and the car count is never read.
                    if (vmProfileResponseGetValue != null) {
                        // read vm.profileResponse.getValue().getPicture()
                        vmProfileResponseGetPicture = vmProfileResponseGetValue.getPicture();
                        // read vm.profileResponse.getValue().getCarsAccuracyProgress()
                        vmProfileResponseCarsAccuracyProgress = vmProfileResponseGetValue.getCarsAccuracyProgress();
                        // read vm.profileResponse.getValue().getExperienceProgress()
                        vmProfileResponseExperienceProgress = vmProfileResponseGetValue.getExperienceProgress();
                    }

                    // read (vm.profileResponse.getValue().getCarsAccuracyProgress() != 1)
                    carsAccuracyProgressBooleanTrue = (vmProfileResponseCarsAccuracyProgress) != (1);
                    // read (vm.profileResponse.getValue().getCarsAccuracyProgress() != -1)
                    carsAccuracyProgressBooleanFalse1 = (vmProfileResponseCarsAccuracyProgress) != (-1);
                    // read (vm.profileResponse.getValue().getExperienceProgress() * 1000)
                    vmProfileResponseExperienceProgressBarMax = (vmProfileResponseExperienceProgress) * (1000);

                    // remember which branch each comparison took, so the car count is only read when needed
                    if (carsAccuracyProgressBooleanTrue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    if (carsAccuracyProgressBooleanFalse1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
            // Fills nameTextView; carsAll (slot 3), carsAllText (4), carsFined (6), bio (7),
            // experienceLevel (8) and carsFinedText (9) follow the same fetch, register and read
            // steps for their own views.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUsername = vm.getUsername();
                    }
                    updateLiveDataRegistration(2, vmUsername);


                    if (vmUsername != null) {
                        // read vm.username.getValue()
                        vmUsernameGetValue = vmUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.carsAll
                        vmCarsAll = vm.getCarsAll();
                    }
                    updateLiveDataRegistration(3, vmCarsAll);


                    if (vmCarsAll != null) {
                        // read vm.carsAll.getValue()
                        vmCarsAllGetValue = vmCarsAll.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.carsAllText
                        vmCarsAllText = vm.getCarsAllText();
                    }
                    updateLiveDataRegistration(4, vmCarsAllText);


                    if (vmCarsAllText != null) {
                        // read vm.carsAllText.getValue()
                        vmCarsAllTextGetValue = vmCarsAllText.getValue();
                    }
            }
            // 0xc00 contains no LiveData bit, so the click listeners are rebuilt only on the
            // initial pass or after a new vm, and the cached objects are reused.
            if ((dirtyFlags & 0xc00L) != 0) {


                    if (vm != null) {

                            // read vm::onQualityClick
                            vmQualityClickAndroidViewViewOnClickListener = (((qualityClickListener == null) ? (qualityClickListener = new OnQualityClickListenerImpl()) : qualityClickListener).setValue(vm));
                        // read vm::showStatistics
                        vmShowStatisticsAndroidViewViewOnClickListener = (((showStatisticsClickListener == null) ? (showStatisticsClickListener = new OnShowStatisticsClickListenerImpl()) : showStatisticsClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.textColor
                        vmTextColor = vm.getTextColor();
                    }
                    updateLiveDataRegistration(5, vmTextColor);


                    if (vmTextColor != null) {
                        // read vm.textColor.getValue()
                        vmTextColorGetValue = vmTextColor.getValue();
                    }


                    // read safeUnbox(vm.textColor.getValue())
                    vmTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTextColorGetValue);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.carsFined
                        vmCarsFined = vm.getCarsFined();
                    }
                    updateLiveDataRegistration(6, vmCarsFined);


                    if (vmCarsFined != null) {
                        // read vm.carsFined.getValue()
                        vmCarsFinedGetValue = vmCarsFined.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.bio
                        vmBio = vm.getBio();
                    }
                    updateLiveDataRegistration(7, vmBio);


                    if (vmBio != null) {
                        // read vm.bio.getValue()
                        vmBioGetValue = vmBio.getValue();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.experienceLevel
                        vmExperienceLevel = vm.getExperienceLevel();
                    }
                    updateLiveDataRegistration(8, vmExperienceLevel);


                    if (vmExperienceLevel != null) {
                        // read vm.experienceLevel.getValue()
                        vmExperienceLevelGetValue = vmExperienceLevel.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.carsFinedText
                        vmCarsFinedText = vm.getCarsFinedText();
                    }
                    updateLiveDataRegistration(9, vmCarsFinedText);


                    if (vmCarsFinedText != null) {
                        // read vm.carsFinedText.getValue()
                        vmCarsFinedTextGetValue = vmCarsFinedText.getValue();
                    }
            }
        }
        // Runs only when at least one accuracy comparison was false, which means progress is
        // exactly 1 or -1. With progress 1 and 3 cars, 3 <= 5 is true; with 10 cars it is false.
        if ((dirtyFlags & 0x5000L) != 0) {

                if (vmProfileResponseGetValue != null) {
                    // read vm.profileResponse.getValue().getCars()
                    vmProfileResponseGetCars = vmProfileResponseGetValue.getCars();
                }

                // read (vm.profileResponse.getValue().getCars() <= 5)
                vmProfileResponseCars = (vmProfileResponseGetCars) <= (5);
        }

        // The left icon is shown only when progress is 1 and there are more than 5 cars; the right
        // icon only when progress is -1 and there are more than 5 cars. Example: progress -1 and 8
        // cars give leftIconHidden true (because -1 != 1) and rightIconHidden false.
        if ((dirtyFlags & 0xc02L) != 0) {

                // read (vm.profileResponse.getValue().getCarsAccuracyProgress() != 1) ? true : (vm.profileResponse.getValue().getCars() <= 5)
                leftIconHidden = ((carsAccuracyProgressBooleanTrue) ? (true) : (vmProfileResponseCars));
                // read (vm.profileResponse.getValue().getCarsAccuracyProgress() != -1) ? true : (vm.profileResponse.getValue().getCars() <= 5)
                rightIconHidden = ((carsAccuracyProgressBooleanFalse1) ? (true) : (vmProfileResponseCars));
        }
        // Uses the same mask as the calculation above, so the avatar, progress bar and both icons
        // always refresh together.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatarDraweeView, vmProfileResponseGetPicture);
            this.levelProgressBar.setProgress((int) vmProfileResponseExperienceProgressBarMax);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.leftIconImageView, leftIconHidden);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.rightIconImageView, rightIconHidden);
        }
        // Only on the initial pass: the fonts and the more listener do not depend on the model, so
        // later rebinds skip them.
        if ((dirtyFlags & 0x800L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.bioTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.finedTitleTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.finedValueTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.levelTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.carsTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.showStatisticsButton, "moscow-sans");
            this.moreImageView.setOnClickListener(moreClickCallback);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.nameTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.qualityTitleTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.qualityValueTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.totalTitleTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.totalValueTextView, "moscow-sans");
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finedTitleTextView, vmCarsFinedTextGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finedValueTextView, vmCarsFinedGetValue);
        }
        // One colour goes to six text views and, from API 21 up, where ImageView tinting is
        // available, also tints moreImageView.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.finedValueTextView.setTextColor(vmTextColorSafeUnbox);
            this.levelTextView.setTextColor(vmTextColorSafeUnbox);
            this.carsTextView.setTextColor(vmTextColorSafeUnbox);
            this.nameTextView.setTextColor(vmTextColorSafeUnbox);
            this.qualityValueTextView.setTextColor(vmTextColorSafeUnbox);
            this.totalValueTextView.setTextColor(vmTextColorSafeUnbox);
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {

                this.moreImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmTextColorSafeUnbox));
            }
        }
        // Text and visibility of bioTextView both depend on bio and share mask 0xc80, so they
        // always refresh together.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioTextView, vmBioGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.bioTextView, vmBioGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelTextView, vmExperienceLevelGetValue);
        }
        // When vm is null, setValue returns null, so these views lose their click listeners.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.showStatisticsButton.setOnClickListener(vmShowStatisticsAndroidViewViewOnClickListener);
            this.qualityFrameLayout.setOnClickListener(vmQualityClickAndroidViewViewOnClickListener);
            // Unlike the two cached listeners, this method reference is a new object each time
            // this block runs.
            this.levelTextView.setOnClickListener(vm == null ? null : vm::showLevels);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, vmUsernameGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityValueTextView, vmAccuracyGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTitleTextView, vmCarsAllTextGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalValueTextView, vmCarsAllGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnQualityClickListenerImpl implements android.view.View.OnClickListener{
        private ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel value;
        public OnQualityClickListenerImpl setValue(ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onQualityClick(view); 
        }
    }
    /**
     * Same shape as OnQualityClickListenerImpl, but forwards clicks to showStatistics on the held
     * model.
     */
    public static class OnShowStatisticsClickListenerImpl implements android.view.View.OnClickListener{
        private ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel value;
        public OnShowStatisticsClickListenerImpl setValue(ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showStatistics(view); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so the null check and the call use the same model even if
        // setVm runs at the same time; sourceId is not examined, and 1 is the only callback the
        // constructor creates.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onMoreClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.accuracy
        flag 1 (0x2L): vm.profileResponse
        flag 2 (0x4L): vm.username
        flag 3 (0x8L): vm.carsAll
        flag 4 (0x10L): vm.carsAllText
        flag 5 (0x20L): vm.textColor
        flag 6 (0x40L): vm.carsFined
        flag 7 (0x80L): vm.bio
        flag 8 (0x100L): vm.experienceLevel
        flag 9 (0x200L): vm.carsFinedText
        flag 10 (0x400L): vm
        flag 11 (0x800L): initial binding
        flag 12 (0x1000L): vm.profileResponse.carsAccuracyProgress != -1 is false
        flag 13 (0x2000L): vm.profileResponse.carsAccuracyProgress != -1 is true
        flag 14 (0x4000L): vm.profileResponse.carsAccuracyProgress != 1 is false
        flag 15 (0x8000L): vm.profileResponse.carsAccuracyProgress != 1 is true
    flag mapping end*/
}
