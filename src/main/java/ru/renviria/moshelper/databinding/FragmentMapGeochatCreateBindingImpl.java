/*
 * Binds the create-geochat fragment layout to a CreateGeochatViewModel and to hint, subtitle and
 * title strings, keeping view text, tint colors and visibility in step with the view model's
 * LiveData. The setters and the LiveData change handlers only record bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, and updates
 * only the views whose inputs changed. Text typed in messageEditText flows back to vm.message
 * through an inverse listener, and a click on incognitoButton reaches vm.changeNameVisibility
 * through the numbered click callback. The constructor ends with invalidateAll, so the first pass
 * sets every bound property.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.renviria.moshelper.R;

/**
 * Implementing the click Listener lets one OnClickListener object, built with this binding and a
 * source id, call back into _internalCallbackOnClick.
 */
public class FragmentMapGeochatCreateBindingImpl extends FragmentMapGeochatCreateBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and put at fixed bindings-array
        // slots 14 to 23, after the slots 0 to 13 used by bound views; the constructor reads them
        // back by those exact indices, so the two must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 14);
        sViewsWithIds.put(R.id.send_button, 15);
        sViewsWithIds.put(R.id.loading_progress_bar, 16);
        sViewsWithIds.put(R.id.location_layout, 17);
        sViewsWithIds.put(R.id.image_attachments_view, 18);
        sViewsWithIds.put(R.id.view4, 19);
        sViewsWithIds.put(R.id.buttons_layout, 20);
        sViewsWithIds.put(R.id.add_photo_button, 21);
        sViewsWithIds.put(R.id.add_image_button, 22);
        sViewsWithIds.put(R.id.loading_background_view, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    // Inverse Binding Event Handlers

    private InverseBindingListener messageEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // When mVm or its message LiveData is null, the typed text is dropped and not kept
        // anywhere, so text entered before a view model is set is never written back later. When
        // it is stored, setValue notifies the registration held in slot 4, which marks bit 0x10
        // and re-applies the text and counter on the next pass.
        @Override
        public void onChange() {
            // Writes the edited text back into vm.message
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEditText);
            // localize variables for thread safety
            // vm.message
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMessage = null;
            // vm
            ru.renviria.moshelper.ui.viewmodel.CreateGeochatViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.message != null
            boolean vmMessageJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMessage = vm.getMessage();

                vmMessageJavaLangObjectNull = (vmMessage) != (null);
                if (vmMessageJavaLangObjectNull) {
                    vmMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public FragmentMapGeochatCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a 24-entry array, one slot per bound view or per id listed
        // in sViewsWithIds, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMapGeochatCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots, matching the LiveData registrations 0 to 5 made
        // in executeBindings and dispatched in onFieldChange; each bindings index cast here must
        // be the slot of the view the base constructor expects in that position.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (ru.renviria.moshelper.ui.view.ImageAttachmentsView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[23]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[19]
            );
        // Each bound view's tag is cleared to null once the view has been captured, and setRootTag
        // then links root to this binding.
        this.addLocationButton.setTag(null);
        this.incognitoButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.messageEditText.setTag(null);
        this.problemTypeTitleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 flags with the single full-rebind bit 0x400 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * Layout of mDirtyFlags: 0x1 to 0x20 mark LiveData slots 0 to 5 (location, locationString,
     * nameIsHidden, canShowMessageCounter, message, needLocation), 0x40 to 0x200 mark vm, hint,
     * subtitle and title, and 0x400 is the full-rebind bit set here. Bits from 0x800 upward are
     * set only on the local copy in executeBindings, to record which side of a condition was
     * taken. Every mask built from the low bits includes 0x400, so this one bit rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 held before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each known id goes to its typed setter and the result is true; any other id changes nothing
     * and returns false. A value of the wrong type for a known id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.CreateGeochatViewModel) variable);
        }
        else if (18 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.CreateGeochatViewModel Vm) {
        // Storing the view model only marks bit 0x40; the LiveData objects it exposes are fetched
        // and re-registered in the next executeBindings, because every vm-derived mask there
        // includes 0x40. The id 50 sent to notifyPropertyChanged is the same one setVariable
        // matches.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        // Same pattern as setVm with bit 0x80, which only the hint step (mask 0x480) reads.
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // Bit 0x100 is read only by the subtitle step (mask 0x500), which sets both text and
        // goneIfNot on problemTypeTitleTextView.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x200 is read only by mask 0x600, which sets mboundView1's text.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
     * each case must cast to the LiveData type registered in that slot; an unknown slot returns
     * false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLocation((androidx.lifecycle.MutableLiveData<android.location.Location>) object, fieldId);
            case 1 :
                return onChangeVmLocationString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmGetNameIsHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCanShowMessageCounter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmNeedLocation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLocation(androidx.lifecycle.MutableLiveData<android.location.Location> VmLocation, int fieldId) {
        // Only fieldId 0, the id a LiveData observer reports, marks bit 0x1 and returns true so
        // the base class requests a rebind; the next five handlers repeat this with 0x2, 0x4, 0x8,
        // 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocationString(androidx.lifecycle.LiveData<java.lang.String> VmLocationString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetNameIsHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGetNameIsHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanShowMessageCounter(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanShowMessageCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNeedLocation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNeedLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing mDirtyFlags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ru.renviria.moshelper.ui.viewmodel.CreateGeochatViewModel vm = mVm;
        java.lang.String hint = mHint;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        // !vm.needLocation.value
        boolean locationNotNeeded;
        // vm.message.value.length() + "/" + vm.getMessageLength()
        java.lang.String messageCounterText;
        // vm.message.value
        java.lang.String vmMessageValue;
        int addLocationButtonColor;
        int incognitoButtonColor;
        boolean mboundView9Gone;
        // vm.canShowMessageCounter.value
        boolean vmCanShowMessageCounterValue;
        // vm.locationString
        androidx.lifecycle.LiveData<java.lang.String> vmLocationString;
        // vm.locationString.value
        java.lang.String vmLocationStringValue;
        int vmMessageLength;

        // 0x47f covers the six LiveData bits plus vm and full rebind; when none is set, the final
        // else gives every vm-derived local a default, which Java's definite-assignment rule needs
        // even though the guarded steps below then skip those values.
        if ((dirtyFlags & 0x47fL) != 0) {
            if ((dirtyFlags & 0x441L) != 0) {
                androidx.lifecycle.MutableLiveData<android.location.Location> vmLocation = null;
                if (vm != null) {
                    vmLocation = vm.getLocation();
                }
                // updateLiveDataRegistration replaces whatever slot 0 observed with the new
                // LiveData, or with nothing when vm is null; the other slots are handled the same
                // way below.
                updateLiveDataRegistration(0, vmLocation);
                // vm.location.value == null
                boolean vmLocationValueJavaLangObjectNull = (vmLocation != null ? vmLocation.getValue() : null) == null;
                if((dirtyFlags & 0x441L) != 0) {
                    if(vmLocationValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Tint is grey_500 while vm.location holds no value, which includes a null vm, and
                // map_primary once a Location is set.
                addLocationButtonColor = (vmLocationValueJavaLangObjectNull) ? (getColorFromResource(addLocationButton, R.color.grey_500)) : (getColorFromResource(addLocationButton, R.color.map_primary));
            }
            else {
                addLocationButtonColor = 0;
            }
            if((dirtyFlags & 0x442L) != 0) {
                if (vm != null) {
                    vmLocationString = vm.getLocationString();
                }
                else {
                    vmLocationString = null;
                }
                // Slot 1 may be registered again by the later location visibility steps, with the
                // LiveData that vm.getLocationString returns.
                updateLiveDataRegistration(1, vmLocationString);
                if (vmLocationString != null) {
                    vmLocationStringValue = vmLocationString.getValue();
                }
                else {
                    vmLocationStringValue = null;
                }
            }
            else {
                vmLocationString = null;
                vmLocationStringValue = null;
            }
            if((dirtyFlags & 0x444L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGetNameIsHidden = null;
                if (vm != null) {
                    vmGetNameIsHidden = vm.getNameIsHidden();
                }
                updateLiveDataRegistration(2, vmGetNameIsHidden);
                boolean vmGetNameIsHiddenValue = androidx.databinding.ViewDataBinding.safeUnbox(vmGetNameIsHidden != null ? vmGetNameIsHidden.getValue() : null);
                if((dirtyFlags & 0x444L) != 0) {
                    if(vmGetNameIsHiddenValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // safeUnbox maps a null Boolean to false, so an unset nameIsHidden or a null vm
                // gives grey_500, and only a true value gives map_primary.
                incognitoButtonColor = (vmGetNameIsHiddenValue) ? (getColorFromResource(incognitoButton, R.color.map_primary)) : (getColorFromResource(incognitoButton, R.color.grey_500));
            }
            else {
                incognitoButtonColor = 0;
            }
            if((dirtyFlags & 0x448L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmGetCanShowMessageCounter = null;
                if (vm != null) {
                    vmGetCanShowMessageCounter = vm.getCanShowMessageCounter();
                }
                updateLiveDataRegistration(3, vmGetCanShowMessageCounter);
                vmCanShowMessageCounterValue = androidx.databinding.ViewDataBinding.safeUnbox(vmGetCanShowMessageCounter != null ? vmGetCanShowMessageCounter.getValue() : null);
            }
            else {
                vmCanShowMessageCounterValue = false;
            }
            if((dirtyFlags & 0x450L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmMessage;
                if (vm != null) {
                    vmMessageLength = vm.getMessageLength();
                    vmMessage = vm.getMessage();
                }
                else {
                    vmMessageLength = 0;
                    vmMessage = null;
                }
                updateLiveDataRegistration(4, vmMessage);
                if (vmMessage != null) {
                    vmMessageValue = vmMessage.getValue();
                }
                else {
                    vmMessageValue = null;
                }
                // Counter text is the current message length, a slash and the view model's limit:
                // a message "hello" with a limit of 200 gives "5/200", a null message gives
                // "0/200", and a null vm gives "0/0".
                messageCounterText = (vmMessageValue != null ? vmMessageValue.length() : 0) + "/" + vmMessageLength;
            }
            else {
                vmMessageValue = null;
                messageCounterText = null;
                vmMessageLength = 0;
            }
            if((dirtyFlags & 0x462L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNeedLocation = null;
                if (vm != null) {
                    vmNeedLocation = vm.getNeedLocation();
                }
                updateLiveDataRegistration(5, vmNeedLocation);
                // True when needLocation is false or unset, since safeUnbox turns null into false
                // before the negation.
                locationNotNeeded = !androidx.databinding.ViewDataBinding.safeUnbox(vmNeedLocation != null ? vmNeedLocation.getValue() : null);
                if((dirtyFlags & 0x462L) != 0) {
                    // 0x2000 and 0x80000 record that a location is needed, the only case in which
                    // the 0x82000 step below re-reads the location string; 0x4000 and 0x100000
                    // record that it is not needed.
                    if(locationNotNeeded) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x460L) != 0) {
                        // Equals locationNotNeeded, but only when needLocation, vm or full rebind
                        // is dirty (0x460); a change to locationString alone leaves it false, and
                        // the matching goneIf step for mboundView9 does not run then.
                        mboundView9Gone = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(locationNotNeeded));
                }
                else {
                        mboundView9Gone = false;
                }
            }
            else {
                locationNotNeeded = false;
                mboundView9Gone = false;
            }
        }
        else {
            locationNotNeeded = false;
            vmMessageValue = null;
            messageCounterText = null;
            addLocationButtonColor = 0;
            mboundView9Gone = false;
            incognitoButtonColor = 0;
            vmCanShowMessageCounterValue = false;
            vmMessageLength = 0;
            vmLocationStringValue = null;
            vmLocationString = null;
        }
        // location not needed or no location string yet
        boolean locationNotNeededOrMissing;
        boolean mboundView3Gone;
        // Reached only when a location is needed. Here locationNotNeededOrMissing becomes true
        // exactly when the location string is null, and mboundView3Gone exactly when it is
        // non-null.
        if ((dirtyFlags & 0x82000L) != 0) {
                vmLocationString = (vm != null) ? (vm.getLocationString()) : (vmLocationString);
                updateLiveDataRegistration(1, vmLocationString);
                if (vmLocationString != null) {
                    vmLocationStringValue = vmLocationString.getValue();
                }
                locationNotNeededOrMissing = (dirtyFlags & 0x80000L) != 0 && vmLocationStringValue == null;
                mboundView3Gone = (dirtyFlags & 0x2000L) != 0 && vmLocationStringValue != null;
        }
        else {
                locationNotNeededOrMissing = false;
                mboundView3Gone = false;
        }
        // Forcing both to true when no location is needed gives, overall,
        // locationNotNeededOrMissing = !needLocation || string == null and mboundView3Gone =
        // !needLocation || string != null; the branch bits set next enable the length check below
        // only when a location is needed and a string exists.
        if((dirtyFlags & 0x462L) != 0) {
            if (locationNotNeeded) {
                mboundView3Gone = true;
                locationNotNeededOrMissing = true;
            }
            if((dirtyFlags & 0x462L) != 0) {
                if(locationNotNeededOrMissing) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            mboundView3Gone = false;
            locationNotNeededOrMissing = false;
        }
        boolean mboundView7Gone;
        boolean mboundView5Gone;
        // The string length splits the two flags: for "" mboundView5Gone is false and
        // mboundView7Gone true, while for "abc" mboundView5Gone is true and mboundView7Gone false.
        if ((dirtyFlags & 0x28000L) != 0) {
                if (vm != null) {
                    vmLocationString = vm.getLocationString();
                }
                updateLiveDataRegistration(1, vmLocationString);
                if (vmLocationString != null) {
                    vmLocationStringValue = vmLocationString.getValue();
                }
                int vmLocationStringValueLength = vmLocationStringValue != null ? vmLocationStringValue.length() : 0;
                mboundView5Gone = (dirtyFlags & 0x8000L) != 0 && vmLocationStringValueLength > 0;
                mboundView7Gone = (dirtyFlags & 0x20000L) != 0 && vmLocationStringValueLength == 0;
        }
        else {
                mboundView7Gone = false;
                mboundView5Gone = false;
        }
        // The 0x462 test is kept in a local because it also guards the three goneIf calls later.
        // Whenever a location is not needed or the string is null, mboundView5 and mboundView7 are
        // both flagged whatever the length; for example needLocation true with a null string
        // leaves only mboundView3's flag false.
        long locationVisibilityFlags = dirtyFlags & 0x462L;
        if (locationVisibilityFlags != 0) {
            if (locationNotNeededOrMissing) {
                mboundView5Gone = true;
                mboundView7Gone = true;
            }
        }
        else {
            mboundView5Gone = false;
            mboundView7Gone = false;
        }

        if ((dirtyFlags & 0x441L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the computed color is
            // never applied.
            if(getBuildSdkInt() >= 21) {

                    // api target 21

                    this.addLocationButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(addLocationButtonColor));
            }
        }
        // Only invalidateAll sets 0x400, so the incognito click listener, the fonts and the text
        // watcher are installed on a full rebind and not on each value change. The watcher gets
        // null before, on and after callbacks, leaving only the inverse listener that writes typed
        // text back into vm.message.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.incognitoButton.setOnClickListener(mCallback118);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView1, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView11, "moscow-sans-light");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView4, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView6, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView8, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.messageEditText, "moscow-sans");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageEditTextandroidTextAttrChanged);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.problemTypeTitleTextView, "moscow-sans");
        }
        if ((dirtyFlags & 0x444L) != 0) {
            if(getBuildSdkInt() >= 21) {

                    // api target 21

                    this.incognitoButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(incognitoButtonColor));
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Message text and counter share mask 0x450 (message, vm, full rebind), so the counter is
        // recomputed on every message change.
        if ((dirtyFlags & 0x450L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, messageCounterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEditText, vmMessageValue);
        }
        // The canShowMessageCounter value, false when unset or when vm is null, goes to goneIfNot
        // for the counter view mboundView11.
        if ((dirtyFlags & 0x448L) != 0) {
            // api target 1

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView11, vmCanShowMessageCounterValue);
        }
        if (locationVisibilityFlags != 0) {
            // api target 1

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView3, mboundView3Gone);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView5, mboundView5Gone);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView7, mboundView7Gone);
        }
        // Shows the locationString value, which is null when vm or the LiveData is null.
        if ((dirtyFlags & 0x442L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmLocationStringValue);
        }
        if ((dirtyFlags & 0x460L) != 0) {
            // api target 1

            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView9, mboundView9Gone);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // api target 1

            this.messageEditText.setHint(hint);
        }
        // The limit from getMessageLength is reapplied only when vm or a full rebind is dirty
        // (0x440), not on message edits; the 0x450 block, which covers every 0x440 case, has
        // already computed it.
        if ((dirtyFlags & 0x440L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.messageEditText, vmMessageLength);
        }
        // The subtitle string drives both the text and the goneIfNot call for
        // problemTypeTitleTextView.
        if ((dirtyFlags & 0x500L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.problemTypeTitleTextView, subtitle);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.problemTypeTitleTextView, subtitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renviria.moshelper.ui.viewmodel.CreateGeochatViewModel vm = mVm;


        // Only one click callback exists (source id 1, given to incognitoButton), so sourceId is
        // not checked; when no view model is set, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.changeNameVisibility();
        }
    }
}
