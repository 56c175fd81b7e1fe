/*
 * Binds a map-layers dialog layout to eight nullable Boolean states and a MapLayersDialog. Seven
 * switches show the layer flags, and the friends switch's text follows the inspector flag. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes those bits under the lock and updates only the views whose masks match. Seven
 * listeners are created once in the constructor, each with a source id, and all of them call
 * _internalCallbackOnCheckedChanged. That method forwards the new checked state to whatever dialog
 * mDialog holds at that moment.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

/**
 * Implements the callback Listener so each switch's OnCheckedChangeListener can call back into
 * this object with its own source id.
 */
public class DialogMapLayersBindingImpl extends DialogMapLayersBinding implements ru.renviria.moshelper.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to fixed slots 9 to 14 of the array that mapBindings fills; the private
        // constructor reads these same indexes, so any change here must match it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background_view, 9);
        sViewsWithIds.put(R.id.stream_offense_list_layer_image_view, 10);
        sViewsWithIds.put(R.id.geochat_list_layer_image_view, 11);
        sViewsWithIds.put(R.id.geopost_list_layer_image_view, 12);
        sViewsWithIds.put(R.id.friends_image_view, 13);
        sViewsWithIds.put(R.id.view, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback11;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback12;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;

    public DialogMapLayersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the array size, which covers slots 0 to 14: the tagged views use 0 to 8 and
        // the id-only views use 9 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogMapLayersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields are tracked, which is why onFieldChange has
        // nothing to react to; the casts pick each view by its slot index.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these views, so the views keep no
        // binding tags after setup.
        this.allowedZonesLayerSwitch.setTag(null);
        this.friendsLayerSwitch.setTag(null);
        this.geochatListLayerSwitch.setTag(null);
        this.geopostListLayerSwitch.setTag(null);
        this.livemapLayerSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myFixationsLayerSwitch.setTag(null);
        this.streamOffenseListLayerSwitch.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on that root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new ru.renviria.moshelper.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback6 = new ru.renviria.moshelper.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback12 = new ru.renviria.moshelper.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback9 = new ru.renviria.moshelper.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback8 = new ru.renviria.moshelper.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback10 = new ru.renviria.moshelper.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback7 = new ru.renviria.moshelper.generated.callback.OnCheckedChangeListener(this, 2);
        // Runs last, so the first rebind finds all views and listeners already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops the all-ones starting value. Every
                // block in executeBindings tests a mask that includes 0x200, so this single bit
                // refreshes every view and runs the font and listener block.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a partial one left by a single setter, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setIsInspector((Boolean) variable);
        }
        else if (28 == variableId) {
            setIsLivemapLayerEnabled((Boolean) variable);
        }
        else if (24 == variableId) {
            setIsFriendsLayerEnabled((Boolean) variable);
        }
        else if (25 == variableId) {
            setIsGeochatListLayerEnabled((Boolean) variable);
        }
        else if (21 == variableId) {
            setIsAllowedZonesLayerEnabled((Boolean) variable);
        }
        else if (26 == variableId) {
            setIsGeopostListLayerEnabled((Boolean) variable);
        }
        else if (31 == variableId) {
            setIsMyFixationsLayerEnabled((Boolean) variable);
        }
        else if (32 == variableId) {
            setIsStreamOffenseListLayerEnabled((Boolean) variable);
        }
        else if (11 == variableId) {
            setDialog((ru.renviria.moshelper.ui.dialog.MapLayersDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInspector(@Nullable Boolean IsInspector) {
        // The field is written before the bit is set, so the next executeBindings pass reads the
        // new value. A null value is accepted and later shown as false.
        this.mIsInspector = IsInspector;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 27, the same id that setVariable routes to this setter.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsLivemapLayerEnabled(@Nullable Boolean IsLivemapLayerEnabled) {
        this.mIsLivemapLayerEnabled = IsLivemapLayerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsFriendsLayerEnabled(@Nullable Boolean IsFriendsLayerEnabled) {
        this.mIsFriendsLayerEnabled = IsFriendsLayerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsGeochatListLayerEnabled(@Nullable Boolean IsGeochatListLayerEnabled) {
        this.mIsGeochatListLayerEnabled = IsGeochatListLayerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsAllowedZonesLayerEnabled(@Nullable Boolean IsAllowedZonesLayerEnabled) {
        this.mIsAllowedZonesLayerEnabled = IsAllowedZonesLayerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsGeopostListLayerEnabled(@Nullable Boolean IsGeopostListLayerEnabled) {
        this.mIsGeopostListLayerEnabled = IsGeopostListLayerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsMyFixationsLayerEnabled(@Nullable Boolean IsMyFixationsLayerEnabled) {
        this.mIsMyFixationsLayerEnabled = IsMyFixationsLayerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsStreamOffenseListLayerEnabled(@Nullable Boolean IsStreamOffenseListLayerEnabled) {
        this.mIsStreamOffenseListLayerEnabled = IsStreamOffenseListLayerEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable ru.renviria.moshelper.ui.dialog.MapLayersDialog Dialog) {
        // The bit set here is 0x100, and no block in executeBindings tests for it, so a new dialog
        // changes no view. The callbacks read mDialog each time a switch is toggled, so the change
        // takes effect on the next toggle.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered (the superclass was given a
        // count of 0).
        return false;
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull_1 = false;
                ru.renviria.moshelper.ui.dialog.MapLayersDialog dialog_1 = mDialog;

                // The null test and the call below both use the same local reference, so a
                // setDialog(null) in between cannot cause a NullPointerException. With no dialog
                // set, the toggle is dropped.
                dialogJavaLangObjectNull_1 = (dialog_1) != (null);
                if (dialogJavaLangObjectNull_1) {
                    dialog_1.onLivemapLayerCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull_1 = false;
                ru.renviria.moshelper.ui.dialog.MapLayersDialog dialog_1 = mDialog;

                dialogJavaLangObjectNull_1 = (dialog_1) != (null);
                if (dialogJavaLangObjectNull_1) {
                    dialog_1.onFriendsLayerCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull_1 = false;
                ru.renviria.moshelper.ui.dialog.MapLayersDialog dialog_1 = mDialog;

                dialogJavaLangObjectNull_1 = (dialog_1) != (null);
                if (dialogJavaLangObjectNull_1) {
                    dialog_1.onAllowedZonesLayerCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull_1 = false;
                ru.renviria.moshelper.ui.dialog.MapLayersDialog dialog_1 = mDialog;

                dialogJavaLangObjectNull_1 = (dialog_1) != (null);
                if (dialogJavaLangObjectNull_1) {
                    dialog_1.onStreamOffenseListLayerCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull_1 = false;
                ru.renviria.moshelper.ui.dialog.MapLayersDialog dialog_1 = mDialog;

                dialogJavaLangObjectNull_1 = (dialog_1) != (null);
                if (dialogJavaLangObjectNull_1) {
                    dialog_1.onGeochatListLayerCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull_1 = false;
                ru.renviria.moshelper.ui.dialog.MapLayersDialog dialog_1 = mDialog;

                dialogJavaLangObjectNull_1 = (dialog_1) != (null);
                if (dialogJavaLangObjectNull_1) {
                    dialog_1.onGeopostListLayerCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean dialogJavaLangObjectNull_1 = false;
                ru.renviria.moshelper.ui.dialog.MapLayersDialog dialog_1 = mDialog;

                dialogJavaLangObjectNull_1 = (dialog_1) != (null);
                if (dialogJavaLangObjectNull_1) {
                    dialog_1.onMyFixationsLayerCheckedChanged(callbackArg_1);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading the flags and zeroing them in one locked step means a setter that runs
            // during this pass sets fresh bits, which the next pass then picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works on one consistent set of values.
        java.lang.Boolean isInspector = mIsInspector;
        java.lang.Boolean isLivemapLayerEnabled = mIsLivemapLayerEnabled;
        java.lang.Boolean isFriendsLayerEnabled = mIsFriendsLayerEnabled;
        java.lang.Boolean isGeochatListLayerEnabled = mIsGeochatListLayerEnabled;
        java.lang.Boolean isAllowedZonesLayerEnabled = mIsAllowedZonesLayerEnabled;
        java.lang.Boolean isGeopostListLayerEnabled = mIsGeopostListLayerEnabled;
        java.lang.Boolean isMyFixationsLayerEnabled = mIsMyFixationsLayerEnabled;
        java.lang.Boolean isStreamOffenseListLayerEnabled = mIsStreamOffenseListLayerEnabled;

        // isLivemapLayerEnabled != null
        boolean isLivemapLayerEnabledJavaLangObjectNull = false;
        // isGeochatListLayerEnabled != null
        boolean isGeochatListLayerEnabledJavaLangObjectNull = false;
        // isFriendsLayerEnabled != null
        boolean isFriendsLayerEnabledJavaLangObjectNull = false;
        // isAllowedZonesLayerEnabled != null
        boolean isAllowedZonesLayerEnabledJavaLangObjectNull = false;
        // isGeopostListLayerEnabled != null
        boolean isGeopostListLayerEnabledJavaLangObjectNull = false;
        // isMyFixationsLayerEnabled != null
        boolean isMyFixationsLayerEnabledJavaLangObjectNull = false;
        // isStreamOffenseListLayerEnabled != null
        boolean isStreamOffenseListLayerEnabledJavaLangObjectNull = false;

        java.lang.String friendsLayerSwitchText = null;

        // A null layer flag feeds false to setChecked below, so an unset layer shows as unchecked.
        isLivemapLayerEnabledJavaLangObjectNull = (isLivemapLayerEnabled) != (null);
        isGeochatListLayerEnabledJavaLangObjectNull = (isGeochatListLayerEnabled) != (null);
        isFriendsLayerEnabledJavaLangObjectNull = (isFriendsLayerEnabled) != (null);
        isAllowedZonesLayerEnabledJavaLangObjectNull = (isAllowedZonesLayerEnabled) != (null);
        isGeopostListLayerEnabledJavaLangObjectNull = (isGeopostListLayerEnabled) != (null);
        isMyFixationsLayerEnabledJavaLangObjectNull = (isMyFixationsLayerEnabled) != (null);
        isStreamOffenseListLayerEnabledJavaLangObjectNull = (isStreamOffenseListLayerEnabled) != (null);
        // 0x201 is the inspector bit or the full-rebind bit: the friends text is recomputed only
        // when the inspector flag changes or everything is invalidated.
        if ((dirtyFlags & 0x201L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isInspector)
                boolean isInspectorAndroidxDatabindingViewDataBindingSafeUnboxIsInspector = false;

            // safeUnbox turns a null value into false, so an inspector value that was never set
            // picks the second string.
            isInspectorAndroidxDatabindingViewDataBindingSafeUnboxIsInspector = androidx.databinding.ViewDataBinding.safeUnbox(isInspector);
            if((dirtyFlags & 0x201L) != 0) {
                if(isInspectorAndroidxDatabindingViewDataBindingSafeUnboxIsInspector) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // inspectors see "colleagues", everyone else "friends"
                friendsLayerSwitchText = ((isInspectorAndroidxDatabindingViewDataBindingSafeUnboxIsInspector) ? ("\u041a\u043e\u043b\u043b\u0435\u0433\u0438") : ("\u0414\u0440\u0443\u0437\u044c\u044f"));
        }
        // Worked example: setIsAllowedZonesLayerEnabled(true) sets 0x10, which matches the mask
        // 0x210, so the allowed-zones switch is set to checked. Passing null instead leaves the
        // switch unchecked.
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allowedZonesLayerSwitch, isAllowedZonesLayerEnabledJavaLangObjectNull ? isAllowedZonesLayerEnabled : false);
        }
        // Only the full-rebind bit matches this block, so fonts and listeners are applied on the
        // first pass and after each invalidateAll, not on single-flag updates.
        if ((dirtyFlags & 0x200L) != 0) {

            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.allowedZonesLayerSwitch, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.friendsLayerSwitch, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.geochatListLayerSwitch, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.geopostListLayerSwitch, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.livemapLayerSwitch, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.myFixationsLayerSwitch, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.streamOffenseListLayerSwitch, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.titleTextView, "moscow-sans");
            // The null second argument attaches no inverse listener, so toggling a switch does not
            // write back into the layer fields. The dialog hears about the toggle only through
            // these callbacks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.allowedZonesLayerSwitch, mCallback8, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.friendsLayerSwitch, mCallback12, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.geochatListLayerSwitch, mCallback10, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.geopostListLayerSwitch, mCallback11, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.livemapLayerSwitch, mCallback6, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.myFixationsLayerSwitch, mCallback7, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.streamOffenseListLayerSwitch, mCallback9, null);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // The listeners stay attached after the first pass, so a later setter that changes a
            // switch's checked state also calls the dialog through that switch's callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.friendsLayerSwitch, isFriendsLayerEnabledJavaLangObjectNull ? isFriendsLayerEnabled : false);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // Sets the text chosen above only when the same 0x201 mask matches, so
            // friendsLayerSwitchText is never read while still null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendsLayerSwitch, friendsLayerSwitchText);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.geochatListLayerSwitch, isGeochatListLayerEnabledJavaLangObjectNull ? isGeochatListLayerEnabled : false);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.geopostListLayerSwitch, isGeopostListLayerEnabledJavaLangObjectNull ? isGeopostListLayerEnabled : false);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // Uses the same pattern as the other switches: bit 0x2 or a full rebind refreshes the
            // livemap switch, and a null value shows as unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.livemapLayerSwitch, isLivemapLayerEnabledJavaLangObjectNull ? isLivemapLayerEnabled : false);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.myFixationsLayerSwitch, isMyFixationsLayerEnabledJavaLangObjectNull ? isMyFixationsLayerEnabled : false);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The stream-offense switch reacts to bit 0x80, the last per-layer bit; each switch
            // has its own bit, so one setter touches only its own switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.streamOffenseListLayerSwitch, isStreamOffenseListLayerEnabledJavaLangObjectNull ? isStreamOffenseListLayerEnabled : false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): isInspector
        flag 1 (0x2L): isLivemapLayerEnabled
        flag 2 (0x4L): isFriendsLayerEnabled
        flag 3 (0x8L): isGeochatListLayerEnabled
        flag 4 (0x10L): isAllowedZonesLayerEnabled
        flag 5 (0x20L): isGeopostListLayerEnabled
        flag 6 (0x40L): isMyFixationsLayerEnabled
        flag 7 (0x80L): isStreamOffenseListLayerEnabled
        flag 8 (0x100L): dialog
        flag 9 (0x200L): null
        flag 10 (0x400L): isInspector is false
        flag 11 (0x800L): isInspector is true
    flag mapping end*/
}
