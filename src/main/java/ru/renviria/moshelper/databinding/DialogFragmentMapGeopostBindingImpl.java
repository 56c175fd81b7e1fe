/*
 * Binds a GeopostViewModel to a dialog layout whose root is a NestedScrollView. It copies twelve
 * LiveData values (texts, an icon string and four Boolean flags) into views and routes the more
 * button's clicks to vm.more(). All pending work is kept in one long bit set, mDirtyFlags: bits
 * 0x1 to 0x800 mark each LiveData as changed, 0x1000 marks a new view model and 0x2000 marks a
 * full refresh. Change handlers and setters only set bits and request a rebind; executeBindings
 * later takes and clears the bits and touches only the views whose bits were set. The constructor
 * ends with invalidateAll, so the first pass refreshes every view.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.renviria.moshelper.R;

/**
 * Implements the callback listener interface so the click wrapper built in the constructor can
 * call back into _internalCallbackOnClick with its source id.
 */
public class DialogFragmentMapGeopostBindingImpl extends DialogFragmentMapGeopostBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that carry no bound expression to their slots in the bindings
        // array (14 to 20), so mapBindings still places them and the superclass fields receive
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 14);
        sViewsWithIds.put(R.id.right_guideline, 15);
        sViewsWithIds.put(R.id.content_bottom_margin, 16);
        sViewsWithIds.put(R.id.shadow_layout, 17);
        sViewsWithIds.put(R.id.achievement_background_view, 18);
        sViewsWithIds.put(R.id.achievement_card_view, 19);
        sViewsWithIds.put(R.id.achievement_icon, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Click wrapper with source id 1; it is attached to moreButton only in a pass where the
     * full-refresh bit 0x2000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with all bits set, so the object counts as having pending bindings until the
     * constructor's invalidateAll replaces the value with 0x2000.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentMapGeopostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 21 slots: slot 0 is the root, slots 1 to 13 are the views
        // whose tags are cleared below, and slots 14 to 20 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMapGeopostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of LiveData slots this binding observes, matching localFieldId 0 to
        // 11 in onFieldChange; the casts follow the superclass parameter order, not the index
        // order, so each index must match the type it is cast to.
        super(bindingComponent, root, 12
            , (android.view.View) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView) bindings[12]
            , (ru.telralor.pakpm.shared.ui.views.states.LoadingStateView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate bound views during mapping.
        this.achievementDescriptionTextView.setTag(null);
        this.achievementDraweeView.setTag(null);
        this.achievementGroup.setTag(null);
        this.achievementPointsTextView.setTag(null);
        this.achievementTextView.setTag(null);
        this.achievementTitleTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.endDateTextView.setTag(null);
        this.headerTextView.setTag(null);
        this.loadingErrorStateView.setTag(null);
        this.loadingStateView.setTag(null);
        // Slot 0 is the root scroll view; it is kept in this class's own field rather than in the
        // superclass.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        this.titleTextView.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding for that view
        // finds this object.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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

    /**
     * Only variable id 50 is accepted, and its value is cast to GeopostViewModel, so an object of
     * another type fails with ClassCastException. Any other id returns false, telling the caller
     * that this layout does not bind that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.map.geopost.GeopostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1000, so the pass started by requestRebind sees the
     * new one. That bit forces all twelve read blocks to run, which moves the observers onto the
     * new model's LiveData. The binding also notifies id 50 to its own observers.
     */
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.map.geopost.GeopostViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasAchievement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHasLink((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAchievementTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmAchievementDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAchievementIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmAchievementPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0: it sets its own bit (here 0x1 for slot 0) and returns
     * true, while any other fieldId sets nothing and returns false. Slots 1 to 11 follow the same
     * pattern, each using the bit equal to 1 shifted left by the slot number, e.g. slot 4 gives
     * 0x10.
     */
    private boolean onChangeVmHasAchievement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasAchievement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasLink(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAchievementTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmAchievementTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAchievementDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmAchievementDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAchievementIcon(androidx.lifecycle.MutableLiveData<java.lang.String> VmAchievementIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeader(androidx.lifecycle.MutableLiveData<java.lang.String> VmHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 uses 0x800, the last per-LiveData bit; 0x1000 and 0x2000 above it are kept for the
     * model and the full refresh.
     */
    private boolean onChangeVmAchievementPoints(androidx.lifecycle.MutableLiveData<java.lang.String> VmAchievementPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand in when the model or a LiveData is null: false for flags, null for texts.
        // Blocks that are skipped leave these defaults unused, because each write block below uses
        // the same mask as its read block.
        java.lang.Boolean vmHasAchievementGet = false;
        java.lang.Boolean vmHasLinkGet = false;
        java.lang.String vmAchievementTitleGet = null;
        java.lang.String vmTitleGet = null;
        java.lang.Boolean vmIsLoadingGet = false;
        java.lang.String vmEndDateGet = null;
        java.lang.String vmAchievementDescriptionGet = null;
        java.lang.String vmAchievementIconGet = null;
        java.lang.String vmDescriptionGet = null;
        java.lang.Boolean vmIsErrorGet = false;
        java.lang.String vmHeaderGet = null;
        java.lang.String vmAchievementPointsGet = null;

        // The model is read once into a local, so every block in this pass works with the same
        // object even if setVm runs meanwhile.
        ru.renviria.moshelper.ui.viewmodel.map.geopost.GeopostViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasAchievement = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasLink = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAchievementTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEndDate = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAchievementDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAchievementIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsError = null;
        androidx.lifecycle.LiveData<java.lang.String> vmHeader = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAchievementPoints = null;

        // 0x3fff covers all fourteen bits, so no read happens when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each read block runs when its own LiveData bit, the model bit 0x1000 or the refresh
            // bit 0x2000 is set. Example: after setVm the flags are 0x1000, and 0x1000 & 0x3001 is
            // nonzero, so hasAchievement is read; if only isLoading changed, the flags are 0x10
            // and only the 0x3010 block runs.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vm != null) {
                        // read vm.hasAchievement
                        vmHasAchievement = vm.getHasAchievement();
                    }
                    // Registration runs even when vm is null: slot 0 then observes this LiveData,
                    // or stops observing when it is null, so a model swap also moves the observer
                    // off the old LiveData.
                    updateLiveDataRegistration(0, vmHasAchievement);


                    // getValue() can still return null when no value has been set; the later
                    // safeUnbox turns a null Boolean into false.
                    if (vmHasAchievement != null) {
                        // read vm.hasAchievement.getValue()
                        vmHasAchievementGet = vmHasAchievement.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vm != null) {
                        // read vm.hasLink
                        vmHasLink = vm.getHasLink();
                    }
                    updateLiveDataRegistration(1, vmHasLink);


                    if (vmHasLink != null) {
                        // read vm.hasLink.getValue()
                        vmHasLinkGet = vmHasLink.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vm != null) {
                        // read vm.achievementTitle
                        vmAchievementTitle = vm.getAchievementTitle();
                    }
                    updateLiveDataRegistration(2, vmAchievementTitle);


                    if (vmAchievementTitle != null) {
                        // read vm.achievementTitle.getValue()
                        vmAchievementTitleGet = vmAchievementTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateLiveDataRegistration(3, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGet = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    updateLiveDataRegistration(4, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.getValue()
                        vmIsLoadingGet = vmIsLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vm != null) {
                        // read vm.endDate
                        vmEndDate = vm.getEndDate();
                    }
                    updateLiveDataRegistration(5, vmEndDate);


                    if (vmEndDate != null) {
                        // read vm.endDate.getValue()
                        vmEndDateGet = vmEndDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vm != null) {
                        // read vm.achievementDescription
                        vmAchievementDescription = vm.getAchievementDescription();
                    }
                    updateLiveDataRegistration(6, vmAchievementDescription);


                    if (vmAchievementDescription != null) {
                        // read vm.achievementDescription.getValue()
                        vmAchievementDescriptionGet = vmAchievementDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vm != null) {
                        // read vm.achievementIcon
                        vmAchievementIcon = vm.getAchievementIcon();
                    }
                    updateLiveDataRegistration(7, vmAchievementIcon);


                    if (vmAchievementIcon != null) {
                        // read vm.achievementIcon.getValue()
                        vmAchievementIconGet = vmAchievementIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    updateLiveDataRegistration(8, vmDescription);


                    if (vmDescription != null) {
                        // read vm.description.getValue()
                        vmDescriptionGet = vmDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vm != null) {
                        // read vm.isError
                        vmIsError = vm.isError();
                    }
                    updateLiveDataRegistration(9, vmIsError);


                    if (vmIsError != null) {
                        // read vm.isError.getValue()
                        vmIsErrorGet = vmIsError.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vm != null) {
                        // read vm.header
                        vmHeader = vm.getHeader();
                    }
                    updateLiveDataRegistration(10, vmHeader);


                    if (vmHeader != null) {
                        // read vm.header.getValue()
                        vmHeaderGet = vmHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vm != null) {
                        // read vm.achievementPoints
                        vmAchievementPoints = vm.getAchievementPoints();
                    }
                    updateLiveDataRegistration(11, vmAchievementPoints);


                    if (vmAchievementPoints != null) {
                        // read vm.achievementPoints.getValue()
                        vmAchievementPointsGet = vmAchievementPoints.getValue();
                    }
            }
        }
        // Write blocks reuse the read masks, so a view is updated only in a pass where its value
        // was read.
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementDescriptionTextView, vmAchievementDescriptionGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The icon string is passed to loadImage as is, including null.
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.achievementDraweeView, vmAchievementIconGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // safeUnbox maps a null Boolean to false, so goneIfNot always receives a primitive,
            // even with no model.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.achievementGroup, androidx.databinding.ViewDataBinding.safeUnbox(vmHasAchievementGet));
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementPointsTextView, vmAchievementPointsGet);
        }
        // Only a full refresh sets the fonts and the click listener; a new model alone (0x1000)
        // does not, since none of these values come from it.
        if ((dirtyFlags & 0x2000L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.achievementTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.achievementTitleTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.descriptionTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.endDateTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.headerTextView, "moscow-sans");
            // Attaching once is enough: the callback reads mVm at click time, so later setVm calls
            // need no re-attach.
            this.moreButton.setOnClickListener(mCallback1);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.titleTextView, "moscow-sans");
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementTitleTextView, vmAchievementTitleGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, vmDescriptionGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateTextView, vmEndDateGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, vmHeaderGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.loadingErrorStateView, androidx.databinding.ViewDataBinding.safeUnbox(vmIsErrorGet));
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.loadingStateView, androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGet));
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The button's visibility follows hasLink on every change, while its listener is set
            // only on full refresh.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.moreButton, androidx.databinding.ViewDataBinding.safeUnbox(vmHasLinkGet));
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, vmTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because mCallback1 is the only click wrapper here. The model is read
        // at click time, so a click before setVm or after setVm(null) does nothing.
        ru.renviria.moshelper.ui.viewmodel.map.geopost.GeopostViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.more();
        }
    }
}
