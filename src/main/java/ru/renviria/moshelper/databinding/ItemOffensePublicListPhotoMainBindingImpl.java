/*
 * Binds one list item to a PublicOffenseMainPhotoViewModel: a main photo, up to three thumbnails,
 * an offense-type icon and title, a number plate, a pin, a progress bar and a mark shown when the
 * offense's yourFix is 1. Each observable the item reads sits in a numbered slot. A change in slot
 * n sets bit 1 << n in mDirtyFlags, setVm sets 0x400 and invalidateAll sets 0x800. executeBindings
 * takes and clears those bits, then recomputes and applies only the values whose mask overlaps
 * them; every mask includes 0xc00, so a new model or a full invalidation refreshes everything.
 * Clicks on the title area and the three thumbnails return through _internalCallbackOnClick with
 * source ids 1 to 4, which reads the current model at click time.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.R;

public class ItemOffensePublicListPhotoMainBindingImpl extends ItemOffensePublicListPhotoMainBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression of their own.
        // R.id.image_container_layout goes to index 12 of the bindings array, which the private
        // constructor hands to the superclass as its first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_container_layout, 12);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Third thumbnail. It is gone unless hasThirdPhoto is true, shows thirdPhoto's thumb, and its
     * click reaches onPhotoSelected through source id 4.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView10;
    /**
     * Visible only while isPhotoLoading and isPhotoViewerOpening are both true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    /**
     * Shows the icon URI of the current offense type, or null when there is none.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView5;
    /**
     * Shows the offense type's title. Its font is set to "moscow-sans" once per full invalidation,
     * not on each model change.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visible only when the offense's yourFix equals 1. A null yourFix unboxes to 0, which hides
     * it.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * First thumbnail. It is gated by hasFirstPhoto and reports clicks as source id 2.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView8;
    /**
     * Second thumbnail. It is gated by hasSecondPhoto and reports clicks as source id 3.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    /**
     * Source id 1, attached to titleLayout and forwarded to onClickTypeOffense.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    /**
     * Source id 2, attached to the first thumbnail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    /**
     * Source id 3, attached to the second thumbnail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings walks the inflated tree and fills an array of 13 views, indices 0 to 12, using
     * their layout tags and sViewsWithIds. The private constructor then casts that array entry by
     * entry.
     */
    public ItemOffensePublicListPhotoMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOffensePublicListPhotoMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, 0 to 9, matching the registration ids used in
        // onFieldChange and executeBindings. Array entries 12, 2, 1, 3 and 4 become the
        // superclass's view fields in that order.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[12]
            , (ru.telralor.pakpm.shared.ui.views.NumberPlateView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clearing each bound view's tag drops the marker mapBindings matched on. setRootTag then
        // links the root view back to this binding.
        this.lpView.setTag(null);
        this.mainPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.facebook.drawee.view.SimpleDraweeView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.facebook.drawee.view.SimpleDraweeView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.facebook.drawee.view.SimpleDraweeView) bindings[9];
        this.mboundView9.setTag(null);
        this.pin.setTag(null);
        this.titleLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 4);
        // Each listener forwards clicks to _internalCallbackOnClick with its fixed source id; the
        // listener for id 4 is created just above. They are made before invalidateAll so the first
        // full pass can attach them.
        mCallback129 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        mCallback130 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        mCallback131 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind. Until executeBindings runs, the views show no model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x800 alone is enough because every mask tested in
        // executeBindings contains 0x800, so one pass recomputes every value and also runs the
        // one-time listener and font setup. This assignment replaces the field's starting value of
        // -1L.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings takes and zeroes the bits, including while only one
        // slot's bit is set.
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
        // Only variable id 50 is accepted, and it goes to setVm. Any other id returns false,
        // telling the caller this layout has no such variable; a value of the wrong type for id 50
        // fails the cast.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseMainPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseMainPhotoViewModel Vm) {
        // Bit 0x400 makes the next pass re-read every property of the new model and move each
        // slot's registration onto its observables. notifyPropertyChanged(50) informs anything
        // observing this binding, and requestRebind schedules the pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // offenseType, 1 hasSecondPhoto, 2 isPhotoLoading, 3 hasThirdPhoto, 4 secondPhoto, 5
        // firstPhoto, 6 thirdPhoto, 7 hasFirstPhoto, 8 lpType, 9 isPhotoViewerOpening. A true
        // result asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOffenseType((androidx.databinding.ObservableField<ru.telralor.pakpm.data.models.OffenseType>) object, fieldId);
            case 1 :
                return onChangeVmHasSecondPhoto((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsPhotoLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmHasThirdPhoto((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSecondPhoto((androidx.databinding.ObservableField<ru.telralor.pakpm.data.network2.models.PhotosItem>) object, fieldId);
            case 5 :
                return onChangeVmFirstPhoto((androidx.databinding.ObservableField<ru.telralor.pakpm.data.network2.models.PhotosItem>) object, fieldId);
            case 6 :
                return onChangeVmThirdPhoto((androidx.databinding.ObservableField<ru.telralor.pakpm.data.network2.models.PhotosItem>) object, fieldId);
            case 7 :
                return onChangeVmHasFirstPhoto((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmLpType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIsPhotoViewerOpening((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, a change of the whole value, by setting bit 1 << slot, here 0x1.
     * Any other fieldId returns false and nothing is rebound. The nine handlers below follow the
     * same form; for example, slot 5 changing sets 0x20 through onChangeVmFirstPhoto.
     */
    private boolean onChangeVmOffenseType(androidx.databinding.ObservableField<ru.telralor.pakpm.data.models.OffenseType> VmOffenseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasSecondPhoto(androidx.databinding.ObservableField<java.lang.Boolean> VmHasSecondPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same form for a LiveData slot. Bit 0x4 is one of the two bits in mask 0xe04 that drives the
     * progress bar.
     */
    private boolean onChangeVmIsPhotoLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPhotoLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasThirdPhoto(androidx.databinding.ObservableField<java.lang.Boolean> VmHasThirdPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondPhoto(androidx.databinding.ObservableField<ru.telralor.pakpm.data.network2.models.PhotosItem> VmSecondPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstPhoto(androidx.databinding.ObservableField<ru.telralor.pakpm.data.network2.models.PhotosItem> VmFirstPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThirdPhoto(androidx.databinding.ObservableField<ru.telralor.pakpm.data.network2.models.PhotosItem> VmThirdPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasFirstPhoto(androidx.databinding.ObservableField<java.lang.Boolean> VmHasFirstPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLpType(androidx.databinding.ObservableField<java.lang.String> VmLpType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, the second progress-bar bit. Either this bit or 0x4 alone recomputes the
     * combined flag.
     */
    private boolean onChangeVmIsPhotoViewerOpening(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPhotoViewerOpening, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving while views are updated sets
        // a new bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLpTypeVmOffenseTypeGetIconJavaLangStringNull = null;
        java.lang.String vmLpTypeVmOffenseTypeGetTitleJavaLangStringNull = null;
        java.lang.String vmSecondPhotoGetThumb = null;
        ru.telralor.pakpm.data.network2.models.PublicOffense vmOffense = null;
        androidx.databinding.ObservableField<ru.telralor.pakpm.data.models.OffenseType> vmOffenseType = null;
        java.lang.String vmAutoNumber = null;
        boolean vmIsPhotoLoadingBoolean = false;
        boolean vmHasSecondPhotoGetBoolean = false;
        java.lang.Boolean vmHasSecondPhotoGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHasSecondPhoto = null;
        java.lang.Boolean vmIsPhotoLoadingGetValue = null;
        androidx.databinding.ObservableField<ru.telralor.pakpm.data.network2.models.PhotosItem> vmSecondPhoto = null;
        ru.telralor.pakpm.data.models.OffenseType vmOffenseTypeGet = null;
        java.lang.Integer vmOffenseYourFix = null;
        boolean vmOffenseIsYourFix = false;
        java.lang.Boolean vmIsPhotoViewerOpeningGetValue = null;
        boolean vmIsPhotoViewerOpeningBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> vmLpType = null;
        java.lang.String vmLpTypeGet = null;
        java.lang.String vmFirstPhotoGetThumb = null;
        boolean vmLpVisibilityBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPhotoLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPhotoViewerOpening = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHasFirstPhoto = null;
        androidx.databinding.ObservableField<ru.telralor.pakpm.data.network2.models.PhotosItem> vmThirdPhoto = null;
        boolean vmIsPhotoLoadingBooleanVmIsPhotoViewerOpeningGetValue = false;
        ru.telralor.pakpm.data.network2.models.PhotosItem vmThirdPhotoGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmHasThirdPhoto = null;
        androidx.databinding.ObservableField<ru.telralor.pakpm.data.network2.models.PhotosItem> vmFirstPhoto = null;
        boolean vmHasFirstPhotoGetBoolean = false;
        java.lang.Boolean vmHasFirstPhotoGet = null;
        ru.telralor.pakpm.data.network2.models.PhotosItem vmSecondPhotoGet = null;
        ru.telralor.pakpm.data.network2.models.PhotosItem vmFirstPhotoGet = null;
        boolean vmHasThirdPhotoGetBoolean = false;
        java.lang.Boolean vmHasThirdPhotoGet = null;
        java.lang.String vmThirdPhotoGetThumb = null;
        // The model is read once into a local, so this pass works on one model even if setVm runs
        // meanwhile.
        ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseMainPhotoViewModel vm = mVm;

        // 0xfff covers all twelve bits. When none is set, no value is computed, and every apply
        // block below is skipped too.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xd00 is a full invalidation, a new model, or an lpType change (0x100). vm.offense
            // is read here because only this block and the nested yourFix block need it.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.offense
                        vmOffense = vm.getOffense();
                        // read vm.lpType
                        vmLpType = vm.getLpType();
                    }
                    // The registration is redone on every run of this block, so slot 8 tracks
                    // whatever lpType the current model returns, or none when vm or the getter
                    // gives null.
                    updateRegistration(8, vmLpType);


                    // yourFix is recomputed only for a new model or a full invalidation, because
                    // an lpType change alone does not affect it. Example: yourFix null unboxes to
                    // 0, so the flag is false; yourFix 1 gives true.
                    if ((dirtyFlags & 0xc00L) != 0) {

                            if (vmOffense != null) {
                                // read vm.offense.yourFix
                                vmOffenseYourFix = vmOffense.getYourFix();
                            }

                            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.offense.yourFix)
                            vmOffenseIsYourFix = androidx.databinding.ViewDataBinding.safeUnbox(vmOffenseYourFix) == 1;
                    }

                    if (vmOffense != null) {
                        // read vm.offense.autoNumber
                        vmAutoNumber = vmOffense.getAutoNumber();
                    }

                    if (vmLpType != null) {
                        // read vm.lpType.get()
                        vmLpTypeGet = vmLpType.get();
                    }
            }
            // 0xc01 adds the offenseType bit. Title and icon stay null when the model, the field
            // or its value is null, and those nulls are passed straight to the views.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.offenseType
                        vmOffenseType = vm.getOffenseType();
                    }
                    updateRegistration(0, vmOffenseType);


                    if (vmOffenseType != null) {
                        // read vm.offenseType.get()
                        vmOffenseTypeGet = vmOffenseType.get();
                    }


                    if (vmOffenseTypeGet != null) {
                        // read vm.offenseType.get().title
                        vmLpTypeVmOffenseTypeGetTitleJavaLangStringNull = vmOffenseTypeGet.getTitle();
                        // read vm.offenseType.get().icon
                        vmLpTypeVmOffenseTypeGetIconJavaLangStringNull = vmOffenseTypeGet.getIcon();
                    }
            }
            // safeUnbox turns a missing Boolean into false, so a null hasSecondPhoto hides the
            // second thumbnail.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.hasSecondPhoto
                        vmHasSecondPhoto = vm.getHasSecondPhoto();
                    }
                    updateRegistration(1, vmHasSecondPhoto);


                    if (vmHasSecondPhoto != null) {
                        // read vm.hasSecondPhoto.get()
                        vmHasSecondPhotoGet = vmHasSecondPhoto.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasSecondPhoto.get())
                    vmHasSecondPhotoGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmHasSecondPhotoGet);
            }
            // 0xe04 joins bits 0x4 and 0x200, and both LiveData sources are registered here with
            // updateLiveDataRegistration.
            if ((dirtyFlags & 0xe04L) != 0) {

                    if (vm != null) {
                        // read vm.isPhotoLoading
                        vmIsPhotoLoading = vm.isPhotoLoading();
                        // read vm.isPhotoViewerOpening
                        vmIsPhotoViewerOpening = vm.isPhotoViewerOpening();
                    }
                    updateLiveDataRegistration(2, vmIsPhotoLoading);
                    updateLiveDataRegistration(9, vmIsPhotoViewerOpening);


                    if (vmIsPhotoLoading != null) {
                        // read vm.isPhotoLoading.getValue()
                        vmIsPhotoLoadingGetValue = vmIsPhotoLoading.getValue();
                    }
                    // The progress flag is the AND of the two unboxed values. Loading true with
                    // opening false, or either value null, gives false and hides the bar.
                    if (vmIsPhotoViewerOpening != null) {
                        // read vm.isPhotoViewerOpening.getValue()
                        vmIsPhotoViewerOpeningGetValue = vmIsPhotoViewerOpening.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPhotoLoading.getValue())
                    vmIsPhotoLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPhotoLoadingGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPhotoViewerOpening.getValue())
                    vmIsPhotoViewerOpeningBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPhotoViewerOpeningGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(vm.isPhotoLoading.getValue()) & androidx.databinding.ViewDataBinding.safeUnbox(vm.isPhotoViewerOpening.getValue()))
                    vmIsPhotoLoadingBooleanVmIsPhotoViewerOpeningGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(vmIsPhotoLoadingBoolean & vmIsPhotoViewerOpeningBoolean));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.hasThirdPhoto
                        vmHasThirdPhoto = vm.getHasThirdPhoto();
                    }
                    updateRegistration(3, vmHasThirdPhoto);


                    if (vmHasThirdPhoto != null) {
                        // read vm.hasThirdPhoto.get()
                        vmHasThirdPhotoGet = vmHasThirdPhoto.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasThirdPhoto.get())
                    vmHasThirdPhotoGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmHasThirdPhotoGet);
            }
            // lpVisibility is a plain getter with no observable slot. A change to it reaches
            // lpView and the pin only when a new model is set or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (vm != null) {
                        // read vm.lpVisibility
                        vmLpVisibilityBoolean = vm.getLpVisibility();
                    }
            }
            // Each thumbnail block reads its photo field, registers it in its slot, and leaves the
            // thumb URI null when the field or item is null.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.secondPhoto
                        vmSecondPhoto = vm.getSecondPhoto();
                    }
                    updateRegistration(4, vmSecondPhoto);


                    if (vmSecondPhoto != null) {
                        // read vm.secondPhoto.get()
                        vmSecondPhotoGet = vmSecondPhoto.get();
                    }


                    if (vmSecondPhotoGet != null) {
                        // read vm.secondPhoto.get().thumb
                        vmSecondPhotoGetThumb = vmSecondPhotoGet.getThumb();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.firstPhoto
                        vmFirstPhoto = vm.getFirstPhoto();
                    }
                    updateRegistration(5, vmFirstPhoto);


                    if (vmFirstPhoto != null) {
                        // read vm.firstPhoto.get()
                        vmFirstPhotoGet = vmFirstPhoto.get();
                    }


                    if (vmFirstPhotoGet != null) {
                        // read vm.firstPhoto.get().thumb
                        vmFirstPhotoGetThumb = vmFirstPhotoGet.getThumb();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.thirdPhoto
                        vmThirdPhoto = vm.getThirdPhoto();
                    }
                    updateRegistration(6, vmThirdPhoto);


                    if (vmThirdPhoto != null) {
                        // read vm.thirdPhoto.get()
                        vmThirdPhotoGet = vmThirdPhoto.get();
                    }


                    if (vmThirdPhotoGet != null) {
                        // read vm.thirdPhoto.get().thumb
                        vmThirdPhotoGetThumb = vmThirdPhotoGet.getThumb();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.hasFirstPhoto
                        vmHasFirstPhoto = vm.getHasFirstPhoto();
                    }
                    updateRegistration(7, vmHasFirstPhoto);


                    if (vmHasFirstPhoto != null) {
                        // read vm.hasFirstPhoto.get()
                        vmHasFirstPhotoGet = vmHasFirstPhoto.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasFirstPhoto.get())
                    vmHasFirstPhotoGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmHasFirstPhotoGet);
            }
        }
        // From here on, values are applied. Each mask matches the one that computed its inputs, so
        // a view is touched only when something it reads may have changed.
        if ((dirtyFlags & 0xc00L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.lpView, vmLpVisibilityBoolean);
            // mainPhoto receives the whole model rather than one property, so it is refreshed only
            // by a new model or a full invalidation.
            ru.renviria.moshelper.ui.binding.ViewJournalOffenseImageBindingAdapterKt.bindImage(this.mainPhoto, vm);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView7, vmOffenseIsYourFix);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.pin, vmLpVisibilityBoolean);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Also runs when only lpType changes. It passes the offense's autoNumber, the lpType
            // value and the constant 0.65f to the plate view.
            ru.telralor.pakpm.shared.binding.AutoNumberViewBindingsKt.bindAutoNumberViewNumber(this.lpView, vmAutoNumber, vmLpTypeGet, 0.65f);
        }
        // Only bit 0x800 reaches here, so listeners and the font are set once per invalidateAll
        // and not again when setVm supplies a new model.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView10.setOnClickListener(mCallback132);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView6, "moscow-sans");
            this.mboundView8.setOnClickListener(mCallback130);
            this.mboundView9.setOnClickListener(mCallback131);
            this.titleLayout.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // A null thumb is passed through as is, as for the other two thumbnails below.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView10, vmThirdPhotoGetThumb);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView10, vmHasThirdPhotoGetBoolean);
        }
        if ((dirtyFlags & 0xe04L) != 0) {

            // Uses the combined flag computed in the 0xe04 block, so the bar shows only when both
            // sources are true.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView11, vmIsPhotoLoadingBooleanVmIsPhotoViewerOpeningGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView5, vmLpTypeVmOffenseTypeGetIconJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLpTypeVmOffenseTypeGetTitleJavaLangStringNull);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView8, vmFirstPhotoGetThumb);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView8, vmHasFirstPhotoGetBoolean);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView9, vmSecondPhotoGetThumb);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView9, vmHasSecondPhotoGetBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.secondPhoto
        androidx.databinding.ObservableField<ru.telralor.pakpm.data.network2.models.PhotosItem> vmSecondPhoto = null;
        // vm
        ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseMainPhotoViewModel vm = mVm;
        // vm.secondPhoto.get()
        ru.telralor.pakpm.data.network2.models.PhotosItem vmSecondPhotoGet = null;
        // vm.secondPhoto != null
        boolean vmSecondPhotoJavaLangObjectNull = false;



        // sourceId is the id fixed when the listener was created, and mVm is read at click time.
        // Each case stops without calling anything when the model, the photo field or its item is
        // null, so a click on an empty thumbnail does nothing.
        switch(sourceId) {
            case 1: {
                // vm.onClickTypeOffense()
                boolean vmJavaLangObjectNull1 = false;

                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {

                    vm.onClickTypeOffense();
                }
                break;
            }
            // Example: a tap on the first thumbnail arrives as source 2. If firstPhoto holds an
            // item, onPhotoSelected receives the tapped view and that item's full value, while the
            // image shown came from its thumb value.
            case 2: {
                // vm.onPhotoSelected(callbackArg_0, vm.firstPhoto.get().full)
                // vm
                ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseMainPhotoViewModel vm1 = mVm;
                // vm.firstPhoto != null
                boolean vmFirstPhotoJavaLangObjectNull1 = false;
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm.firstPhoto
                androidx.databinding.ObservableField<ru.telralor.pakpm.data.network2.models.PhotosItem> vmFirstPhoto1 = null;
                // vm.firstPhoto.get()
                ru.telralor.pakpm.data.network2.models.PhotosItem vmFirstPhotoGet1 = null;
                // vm.firstPhoto.get().full
                java.lang.String vmFirstPhotoGetFull = null;


                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {


                    // read vm.firstPhoto
                    vmFirstPhoto1 = vm1.getFirstPhoto();


                    // read vm.firstPhoto != null
                    vmFirstPhotoJavaLangObjectNull1 = (vmFirstPhoto1) != (null);
                    if (vmFirstPhotoJavaLangObjectNull1) {


                        // read vm.firstPhoto.get()
                        vmFirstPhotoGet1 = vmFirstPhoto1.get();

                        if (vmFirstPhotoGet1 != null) {

                            // read vm.firstPhoto.get().full
                            vmFirstPhotoGetFull = vmFirstPhotoGet1.getFull();

                            vm1.onPhotoSelected(callbackArg_0, vmFirstPhotoGetFull);
                        }
                    }
                }
                break;
            }
            // Uses the method-level locals declared above instead of case-local copies, with the
            // same null chain as case 2 applied to secondPhoto.
            case 3: {
                // vm.onPhotoSelected(callbackArg_0, vm.secondPhoto.get().full)



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.secondPhoto
                    vmSecondPhoto = vm.getSecondPhoto();


                    // read vm.secondPhoto != null
                    vmSecondPhotoJavaLangObjectNull = (vmSecondPhoto) != (null);
                    if (vmSecondPhotoJavaLangObjectNull) {


                        // read vm.secondPhoto.get()
                        vmSecondPhotoGet = vmSecondPhoto.get();

                        if (vmSecondPhotoGet != null) {

                            // read vm.secondPhoto.get().full
                            java.lang.String vmSecondPhotoGetFull = vmSecondPhotoGet.getFull();

                            vm.onPhotoSelected(callbackArg_0, vmSecondPhotoGetFull);
                        }
                    }
                }
                break;
            }
            // Same null chain as case 2, over thirdPhoto, for the third thumbnail.
            case 4: {
                // vm.onPhotoSelected(callbackArg_0, vm.thirdPhoto.get().full)
                // vm.thirdPhoto.get().full
                java.lang.String vmThirdPhotoGetFull = null;
                // vm.thirdPhoto.get()
                ru.telralor.pakpm.data.network2.models.PhotosItem vmThirdPhotoGet = null;
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm
                ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseMainPhotoViewModel vm1 = mVm;
                // vm.thirdPhoto
                androidx.databinding.ObservableField<ru.telralor.pakpm.data.network2.models.PhotosItem> vmThirdPhoto = null;
                // vm.thirdPhoto != null
                boolean vmThirdPhotoJavaLangObjectNull = false;


                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {


                    // read vm.thirdPhoto
                    vmThirdPhoto = vm1.getThirdPhoto();


                    // read vm.thirdPhoto != null
                    vmThirdPhotoJavaLangObjectNull = (vmThirdPhoto) != (null);
                    if (vmThirdPhotoJavaLangObjectNull) {


                        // read vm.thirdPhoto.get()
                        vmThirdPhotoGet = vmThirdPhoto.get();

                        if (vmThirdPhotoGet != null) {

                            // read vm.thirdPhoto.get().full
                            vmThirdPhotoGetFull = vmThirdPhotoGet.getFull();

                            vm1.onPhotoSelected(callbackArg_0, vmThirdPhotoGetFull);
                        }
                    }
                }
                break;
            }
        }
    }
}
