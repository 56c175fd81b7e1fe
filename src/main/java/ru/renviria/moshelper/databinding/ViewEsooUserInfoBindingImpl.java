/*
 * Keeps a user-info layout in step with a MessagesCreateViewModel (name, phone, e-mail and postal
 * fields) and an EsooUserInfoView (feedback text, warning and has-any-data flags), and sends edits
 * and clicks back to them. Setters and observable callbacks OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then takes the flags, re-reads only the
 * values whose bits are set, re-registers listeners on the current observables and pushes text and
 * visibility into the views. Four EditText watchers write typed text back into the view model, and
 * four click callbacks route by source id to the view's edit-dialog methods. The view model and
 * view may be null, and every read and call checks for null first.
 */
package ru.renviria.moshelper.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.generated.callback.OnClickListener;
import ru.renviria.moshelper.ui.view.EsooUserInfoView;
import ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel;
import ru.renviria.moshelper.ui.viewmodel.ViewModelUtils;

public class ViewEsooUserInfoBindingImpl extends ViewEsooUserInfoBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included child bindings, so hasPendingBindings has no
     * children to ask.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps six layout ids to slots 30-35 of the bindings array that mapBindings fills; the private
     * constructor hands those slots to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_layout, 30);
        sViewsWithIds.put(R.id.bottom_sheet_dialog, 31);
        sViewsWithIds.put(R.id.edit_name_layout, 32);
        sViewsWithIds.put(R.id.edit_phone_layout, 33);
        sViewsWithIds.put(R.id.edit_email_layout, 34);
        sViewsWithIds.put(R.id.edit_postal_layout, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Its visibility comes from the combined e-mail-or-postal condition computed at the end of the
     * value phase of executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView25;
    /**
     * The four EditTexts in slots 26-29 show name, phone, e-mail and postal, and are two-way bound
     * through the inverse listeners below.
     */
    @NonNull
    private final android.widget.EditText mboundView26;
    @NonNull
    private final android.widget.EditText mboundView27;
    @NonNull
    private final android.widget.EditText mboundView28;
    @NonNull
    private final android.widget.EditText mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback14 to mCallback17 wrap this binding with source ids 1 to 4, and
     * _internalCallbackOnClick switches on that id to pick the dialog to open.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Two-way half for the name EditText (mboundView26), attached as its text watcher in the 0x200
     * block of executeBindings. It copies the current text into vm.mName. mVm is read once into a
     * local, so the null check and the write use the same object even if setVm runs meanwhile. If
     * vm or vm.mName is null, the edit is dropped. The set fires onChangeVmMName, and the rebind
     * that follows writes the same text back through setText.
     */
    private InverseBindingListener mboundView26androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mName.get()
            //         is vm.mName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView26);
            // localize variables for thread safety
            // vm.mName != null
            boolean vmMNameJavaLangObjectNull = false;
            // vm
            ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
            // vm.mName
            androidx.databinding.ObservableField<java.lang.String> vmMName = null;



            vmMNameJavaLangObjectNull = (vm) != (null);
            if (vmMNameJavaLangObjectNull) {


                vmMName = vm.mName;

                vmMNameJavaLangObjectNull = (vmMName) != (null);
                if (vmMNameJavaLangObjectNull) {




                    vmMName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the phone EditText (mboundView27) and vm.mPhone; a null vm or null field
     * drops the edit.
     */
    private InverseBindingListener mboundView27androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mPhone.get()
            //         is vm.mPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView27);
            // localize variables for thread safety
            // vm
            ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
            // vm.mPhone
            androidx.databinding.ObservableField<java.lang.String> vmMPhone = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mPhone != null
            boolean vmMPhoneJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMPhone = vm.mPhone;

                vmMPhoneJavaLangObjectNull = (vmMPhone) != (null);
                if (vmMPhoneJavaLangObjectNull) {




                    vmMPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the e-mail EditText (mboundView28) and vm.mEmail.
     */
    private InverseBindingListener mboundView28androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mEmail.get()
            //         is vm.mEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView28);
            // localize variables for thread safety
            // vm.mEmail != null
            boolean vmMEmailJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mEmail
            androidx.databinding.ObservableField<java.lang.String> vmMEmail = null;
            // vm
            ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMEmail = vm.mEmail;

                vmMEmailJavaLangObjectNull = (vmMEmail) != (null);
                if (vmMEmailJavaLangObjectNull) {




                    vmMEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the postal EditText (mboundView29) and vm.mPostal.
     */
    private InverseBindingListener mboundView29androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mPostal.get()
            //         is vm.mPostal.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView29);
            // localize variables for thread safety
            // vm.mPostal != null
            boolean vmMPostalJavaLangObjectNull = false;
            // vm
            ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
            // vm.mPostal
            androidx.databinding.ObservableField<java.lang.String> vmMPostal = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMPostal = vm.mPostal;

                vmMPostalJavaLangObjectNull = (vmMPostal) != (null);
                if (vmMPostalJavaLangObjectNull) {




                    vmMPostal.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree and fills a 36-slot array,
     * with slots 30-35 taken from sViewsWithIds.
     */
    public ViewEsooUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable slots, matching localFieldIds 0-6 used by
     * updateRegistration and onFieldChange. Slots 6, 24 and 30-35 go to the base class. Every
     * other slot goes to the mboundView field that carries its number.
     */
    private ViewEsooUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[6]
            );
        // The tags that mapBindings matched on are cleared once each view has been captured.
        this.feedbackInfoTextView.setTag(null);
        // The numeric suffix of each mboundView field is its slot in the bindings array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.EditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.EditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.EditText) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.EditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.warningIconImageView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 1);
        // Runs only after all views and callbacks are assigned, because the pass it requests reads
        // them, including the 0x200-only block that attaches the click listeners and text
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than OR-ing it in. Every mask tested in executeBindings contains 0x200,
     * so this single bit forces a full pass and any other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Pending work is judged from mDirtyFlags alone; the flags are read under the same lock the
     * setters use.
     */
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
     * Routes generic variable ids: 50 goes to setVm and 49 to setView, the same ids those setters
     * pass to notifyPropertyChanged. Any other id returns false. A value of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel) variable);
        }
        else if (49 == variableId) {
            setView((ru.renviria.moshelper.ui.view.EsooUserInfoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets 0x80. That bit is part of every view-model mask (0x281, 0x284,
     * 0x288, 0x2c0, 0x2c4), so the next pass re-reads all four fields and moves the registrations
     * to the new model's observables. A null model is accepted and leads to empty values.
     */
    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Sets 0x100, which appears in the feedback (0x310), warning (0x302) and has-any-data (0x320)
     * masks, so all three view-driven values are re-read from the new view.
     */
    @Override
    public void setView(@Nullable ru.renviria.moshelper.ui.view.EsooUserInfoView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot given there: 0 phone, 1 warning, 2 postal, 3 name, 4 feedback, 5 has-any-data, 6
     * e-mail. A true result tells the base class to rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewMHasWarning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmMPostal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewMFeedbackString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewMHasAnyData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmMEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField or ObservableBoolean reports when its value is
     * set, counts as a change. Bit 0x1 then selects the phone blocks through mask 0x281.
     */
    private boolean onChangeVmMPhone(androidx.databinding.ObservableField<java.lang.String> VmMPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the warning icon block through mask 0x302.
     */
    private boolean onChangeViewMHasWarning(androidx.databinding.ObservableBoolean ViewMHasWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches both the postal mask 0x284 and the combined mask 0x2c4, so a postal change
     * also recomputes mboundView25's visibility.
     */
    private boolean onChangeVmMPostal(androidx.databinding.ObservableField<java.lang.String> VmMPostal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the name blocks through mask 0x288.
     */
    private boolean onChangeVmMName(androidx.databinding.ObservableField<java.lang.String> VmMName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the feedback text block through mask 0x310.
     */
    private boolean onChangeViewMFeedbackString(androidx.databinding.ObservableField<java.lang.String> ViewMFeedbackString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the has-any-data block through mask 0x320.
     */
    private boolean onChangeViewMHasAnyData(androidx.databinding.ObservableBoolean ViewMHasAnyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches the e-mail mask 0x2c0 and the combined mask 0x2c4.
     */
    private boolean onChangeVmMEmail(androidx.databinding.ObservableField<java.lang.String> VmMEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass instead of being lost. Each block tests a mask made of the bits
     * of its inputs plus 0x80 (vm), 0x100 (view) or 0x200 (full rebind); for example 0x281 =
     * 0x200|0x80|0x1 gates all phone work. Values are computed first and written to the views
     * afterwards, each write under the same mask that computed it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMPhoneGetUkazatTelefonJavaLangStringRedaktirovatTelefon = null;
        java.lang.String vmMPhone = null;
        boolean vmMPhoneIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmMPhone1 = null;
        int vmMPhoneViewModelUtilsGoneIf = 0;
        int vmMPhoneViewModelUtilsGoneIfNot = 0;
        java.lang.String vmMPostalGetUkazatPochtovyjAdresJavaLangStringRedaktirovatPochtovyjAdres = null;
        java.lang.String vmMPostal = null;
        boolean vmMPostalIsEmpty = false;
        boolean vmMPostalIsEmptyInt1 = false;
        androidx.databinding.ObservableField<java.lang.String> vmMPostal1 = null;
        int vmMPostalViewModelUtilsGoneIf = 0;
        int vmMPostalViewModelUtilsGoneIfNot = 0;
        java.lang.String vmMNameGetUkazatImyaJavaLangStringRedaktirovatImya = null;
        java.lang.String vmMName = null;
        boolean vmMNameIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmMName1 = null;
        java.lang.String viewMFeedbackStringJavaLangObjectNullViewMFeedbackStringGetViewMFeedbackString = null;
        androidx.databinding.ObservableField<java.lang.String> viewMFeedbackString = null;
        boolean viewMHasWarningGetIntViewModelUtilsGoneIfInt0 = false;
        int viewMHasWarningViewModelUtilsGoneIf = 0;
        androidx.databinding.ObservableBoolean viewMHasWarning1 = null;
        boolean viewMHasAnyDataGetIntViewModelUtilsGoneIfInt0 = false;
        int viewMHasAnyDataViewModelUtilsGoneIf = 0;
        androidx.databinding.ObservableBoolean viewMHasAnyData1 = null;
        boolean vmMEmailIsEmpty = false;
        boolean vmMEmailIsEmptyInt1 = false;
        int vmMEmailViewModelUtilsGoneIf = 0;
        int vmMEmailViewModelUtilsGoneIfNot = 0;
        java.lang.String vmMEmailGetUkazatEMailJavaLangStringRedaktirovatEMail = null;
        java.lang.String vmMEmail = null;
        androidx.databinding.ObservableField<java.lang.String> vmMEmail1 = null;
        int vmMNameViewModelUtilsGoneIf = 0;
        int vmMNameViewModelUtilsGoneIfNot = 0;
        // vm and view are read once, so the whole pass works on one pair even if a setter runs
        // concurrently.
        ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
        ru.renviria.moshelper.ui.view.EsooUserInfoView view = mView;

        // 0x2cd joins every view-model bit: phone 0x1, postal 0x4, name 0x8, e-mail 0x40, plus
        // 0x80 and 0x200. The view's bits are handled separately under 0x332.
        if ((dirtyFlags & 0x2cdL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    // When vm is null, vmMPhone1 stays null and updateRegistration(0, null)
                    // removes the listener left on an earlier phone field. Slot 0 matches
                    // onFieldChange case 0.
                    if (vm != null) {
                        // read vm.mPhone
                        vmMPhone1 = vm.mPhone;
                    }
                updateRegistration(0, vmMPhone1);


                // A null field leaves vmMPhone null. TextUtils.isEmpty(null) is true, so a missing
                // model picks the empty-value label.
                if (vmMPhone1 != null) {
                    // read vm.mPhone.get()
                    vmMPhone = vmMPhone1.get();
                }


                // read vm.mPhone.get().isEmpty()
                vmMPhoneIsEmpty = android.text.TextUtils.isEmpty(vmMPhone);
                // read ViewModelUtils.goneIf(vm.mPhone.get())
                vmMPhoneViewModelUtilsGoneIf = ViewModelUtils.goneIf(vmMPhone);
                // read ViewModelUtils.goneIfNot(vm.mPhone.get())
                vmMPhoneViewModelUtilsGoneIfNot = ViewModelUtils.goneIfNot(vmMPhone);
            // Records which side of the empty test was taken: 0x20000 for empty, 0x10000
            // otherwise. These bits live only in the local copy, because mDirtyFlags was already
            // cleared.
            if((dirtyFlags & 0x281L) != 0) {
                if(vmMPhoneIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read vm.mPhone.get().isEmpty() ? "Указать телефон" : "Редактировать телефон"
                vmMPhoneGetUkazatTelefonJavaLangStringRedaktirovatTelefon = ((vmMPhoneIsEmpty) ? ("Указать телефон") : ("Редактировать телефон"));
            }
            // Postal counterpart of the phone block, registered in slot 2. Its branch bits are
            // 0x800 for empty and 0x400 otherwise.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (vm != null) {
                        // read vm.mPostal
                        vmMPostal1 = vm.mPostal;
                    }
                updateRegistration(2, vmMPostal1);


                if (vmMPostal1 != null) {
                    // read vm.mPostal.get()
                    vmMPostal = vmMPostal1.get();
                }


                // read vm.mPostal.get().isEmpty()
                vmMPostalIsEmpty = android.text.TextUtils.isEmpty(vmMPostal);
                // read ViewModelUtils.goneIf(vm.mPostal.get())
                vmMPostalViewModelUtilsGoneIf = ViewModelUtils.goneIf(vmMPostal);
                // read ViewModelUtils.goneIfNot(vm.mPostal.get())
                vmMPostalViewModelUtilsGoneIfNot = ViewModelUtils.goneIfNot(vmMPostal);
            if((dirtyFlags & 0x284L) != 0) {
                if(vmMPostalIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read vm.mPostal.get().isEmpty() ? "Указать почтовый адрес" : "Редактировать почтовый адрес"
                vmMPostalGetUkazatPochtovyjAdresJavaLangStringRedaktirovatPochtovyjAdres = ((vmMPostalIsEmpty) ? ("Указать почтовый адрес") : ("Редактировать почтовый адрес"));
            }
            // Name counterpart, registered in slot 3. Its branch bits are 0x80000 for empty and
            // 0x40000 otherwise.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (vm != null) {
                        // read vm.mName
                        vmMName1 = vm.mName;
                    }
                updateRegistration(3, vmMName1);


                if (vmMName1 != null) {
                    // read vm.mName.get()
                    vmMName = vmMName1.get();
                }


                // read vm.mName.get().isEmpty()
                vmMNameIsEmpty = android.text.TextUtils.isEmpty(vmMName);
                // read ViewModelUtils.goneIf(vm.mName.get())
                vmMNameViewModelUtilsGoneIf = ViewModelUtils.goneIf(vmMName);
                // read ViewModelUtils.goneIfNot(vm.mName.get())
                vmMNameViewModelUtilsGoneIfNot = ViewModelUtils.goneIfNot(vmMName);
            if((dirtyFlags & 0x288L) != 0) {
                if(vmMNameIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read vm.mName.get().isEmpty() ? "Указать имя" : "Редактировать имя"
                vmMNameGetUkazatImyaJavaLangStringRedaktirovatImya = ((vmMNameIsEmpty) ? ("Указать имя") : ("Редактировать имя"));
            }
            // Runs on e-mail or postal changes (0x2c4 = 0x200|0x80|0x40|0x4) because mboundView25
            // depends on both. The work that only feeds e-mail views is further gated by 0x2c0.
            if ((dirtyFlags & 0x2c4L) != 0) {

                    if (vm != null) {
                        // read vm.mEmail
                        vmMEmail1 = vm.mEmail;
                    }
                // The e-mail field is registered in slot 6, matching onFieldChange case 6.
                updateRegistration(6, vmMEmail1);


                if (vmMEmail1 != null) {
                    // read vm.mEmail.get()
                    vmMEmail = vmMEmail1.get();
                }


                // A postal-only change (0x4) skips these, and the e-mail views are then not
                // rewritten at the e-mail output block, so default zeros never reach them.
                if ((dirtyFlags & 0x2c0L) != 0) {
                    // read ViewModelUtils.goneIf(vm.mEmail.get())
                    vmMEmailViewModelUtilsGoneIf = ViewModelUtils.goneIf(vmMEmail);
                    // read ViewModelUtils.goneIfNot(vm.mEmail.get())
                    vmMEmailViewModelUtilsGoneIfNot = ViewModelUtils.goneIfNot(vmMEmail);
                }


                // read vm.mEmail.get().isEmpty()
                vmMEmailIsEmpty = android.text.TextUtils.isEmpty(vmMEmail);
            // Branch bits for the e-mail label choice: 0x8000 for empty, 0x4000 otherwise.
            if((dirtyFlags & 0x2c0L) != 0) {
                if(vmMEmailIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                if ((dirtyFlags & 0x2c0L) != 0) {
                    // read vm.mEmail.get().isEmpty() ? "Указать e-mail" : "Редактировать e-mail"
                    vmMEmailGetUkazatEMailJavaLangStringRedaktirovatEMail = ((vmMEmailIsEmpty) ? ("Указать e-mail") : ("Редактировать e-mail"));
                }
            // 0x2000 marks a non-empty e-mail. 0x1000 marks an empty one, and it alone makes the
            // block at 726 read the postal value, mirroring the short-circuit of the combined
            // condition.
            if((dirtyFlags & 0x2c4L) != 0) {
                if(!(vmMEmailIsEmpty)) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !vm.mEmail.get().isEmpty()
                vmMEmailIsEmptyInt1 = !(vmMEmailIsEmpty);
            }
        }
        // View-side values: 0x332 = 0x200|0x100|0x20|0x10|0x2 covers full rebind, a new view, and
        // its has-any-data, feedback and warning observables.
        if ((dirtyFlags & 0x332L) != 0) {


            if ((dirtyFlags & 0x310L) != 0) {

                    if (view != null) {
                        // read view.mFeedbackString
                        viewMFeedbackString = view.mFeedbackString;
                    }
                // Slot 4 follows the current view's feedback field; a null view unregisters it.
                updateRegistration(4, viewMFeedbackString);


                // If view or its field is null, the text stays null and is still written to
                // feedbackInfoTextView.
                if (viewMFeedbackString != null) {
                    // read view.mFeedbackString.get()
                    viewMFeedbackStringJavaLangObjectNullViewMFeedbackStringGetViewMFeedbackString = viewMFeedbackString.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (view != null) {
                        // read view.mHasWarning
                        viewMHasWarning1 = view.mHasWarning;
                    }
                updateRegistration(1, viewMHasWarning1);


                // A null view or observable leaves the flag false, and the negation below turns it
                // into true. So with no view the warning icon gets goneIf(true).
                if (viewMHasWarning1 != null) {
                    // read view.mHasWarning.get()
                    viewMHasWarningGetIntViewModelUtilsGoneIfInt0 = viewMHasWarning1.get();
                }

                    // read !view.mHasWarning.get()
                    viewMHasWarningGetIntViewModelUtilsGoneIfInt0 = !viewMHasWarningGetIntViewModelUtilsGoneIfInt0;
                // read ViewModelUtils.goneIf(!view.mHasWarning.get())
                viewMHasWarningViewModelUtilsGoneIf = ViewModelUtils.goneIf(viewMHasWarningGetIntViewModelUtilsGoneIfInt0);
            }
            // Same read-negate-goneIf sequence for has-any-data, registered in slot 5 and applied
            // to mboundView1.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (view != null) {
                        // read view.mHasAnyData
                        viewMHasAnyData1 = view.mHasAnyData;
                    }
                updateRegistration(5, viewMHasAnyData1);


                if (viewMHasAnyData1 != null) {
                    // read view.mHasAnyData.get()
                    viewMHasAnyDataGetIntViewModelUtilsGoneIfInt0 = viewMHasAnyData1.get();
                }

                    // read !view.mHasAnyData.get()
                    viewMHasAnyDataGetIntViewModelUtilsGoneIfInt0 = !viewMHasAnyDataGetIntViewModelUtilsGoneIfInt0;
                // read ViewModelUtils.goneIf(!view.mHasAnyData.get())
                viewMHasAnyDataViewModelUtilsGoneIf = ViewModelUtils.goneIf(viewMHasAnyDataGetIntViewModelUtilsGoneIfInt0);
            }
        }

            // Taken only when this pass found the e-mail empty. Postal may not have been read
            // above; for example, an e-mail-only change (0x40) does not match 0x284. With e-mail
            // "" and postal "12", the postal is read here, vmMPostalIsEmptyInt1 becomes true, and
            // the combined condition is true. With e-mail "a@b" this block is skipped and
            // vmMPostalIsEmptyInt1 stays false, but the condition is already true from the e-mail.
            if ((dirtyFlags & 0x1000L) != 0) {

                    if (vm != null) {
                        // read vm.mPostal
                        vmMPostal1 = vm.mPostal;
                    }
                // Re-registering slot 2 keeps the postal listener on the current model's field; if
                // the postal block above already ran, this registers the same field again.
                updateRegistration(2, vmMPostal1);


                if (vmMPostal1 != null) {
                    // read vm.mPostal.get()
                    vmMPostal = vmMPostal1.get();
                }


                // read vm.mPostal.get().isEmpty()
                vmMPostalIsEmpty = android.text.TextUtils.isEmpty(vmMPostal);
            if((dirtyFlags & 0x284L) != 0) {
                if(vmMPostalIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read !vm.mPostal.get().isEmpty()
                vmMPostalIsEmptyInt1 = !vmMPostalIsEmpty;
            }
        // Stays 0 unless 0x2c4 matched, and it is only written to mboundView25 under that same
        // mask.
        int vmMEmailOrVmMPostalViewModelUtilsGoneIf = 0;

            // The condition is "e-mail non-empty or postal non-empty", built as a ternary so that
            // the postal value matters only when the e-mail is empty.
            if ((dirtyFlags & 0x2c4L) != 0) {

                // read ViewModelUtils.goneIf(!vm.mEmail.get().isEmpty() ? true : !vm.mPostal.get().isEmpty())
                vmMEmailOrVmMPostalViewModelUtilsGoneIf = ViewModelUtils.goneIf(((vmMEmailIsEmptyInt1) ? (true) : (vmMPostalIsEmptyInt1)));
            }
        // feedbackInfoTextView comes from the base class (slot 24).
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackInfoTextView, viewMFeedbackStringJavaLangObjectNullViewMFeedbackStringGetViewMFeedbackString);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView1.setVisibility(viewMHasAnyDataViewModelUtilsGoneIf);
        }
        // The name drives three text views and the name EditText, plus the label in mboundView8.
        // goneIf feeds mboundView10 and mboundView11, and goneIfNot feeds mboundView2 and
        // mboundView9. TextViewBindingAdapter.setText leaves a view alone when its text already
        // matches, so echoing text that came from the EditText's own watcher does not reset it.
        if ((dirtyFlags & 0x288L) != 0) {

            this.mboundView10.setVisibility(vmMNameViewModelUtilsGoneIf);
            this.mboundView11.setVisibility(vmMNameViewModelUtilsGoneIf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMName);
            this.mboundView2.setVisibility(vmMNameViewModelUtilsGoneIfNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmMNameGetUkazatImyaJavaLangStringRedaktirovatImya);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmMName);
            this.mboundView9.setVisibility(vmMNameViewModelUtilsGoneIfNot);
        }
        // Only invalidateAll sets 0x200, including the call in the constructor, so the click
        // listeners and text watchers are attached on the first pass and not on every value
        // change. The watchers pass null before/on/after callbacks, so only the inverse listener
        // reacts to typing.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView12.setOnClickListener(mCallback15);
            this.mboundView16.setOnClickListener(mCallback16);
            this.mboundView20.setOnClickListener(mCallback17);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView26, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView26androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView27, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView27androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView28, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView28androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView29, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView29androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback14);
        }
        // Phone output: label into mboundView13, value into mboundView14, mboundView3 and EditText
        // mboundView27, and visibilities from goneIf and goneIfNot.
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmMPhoneGetUkazatTelefonJavaLangStringRedaktirovatTelefon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmMPhone);
            this.mboundView14.setVisibility(vmMPhoneViewModelUtilsGoneIfNot);
            this.mboundView15.setVisibility(vmMPhoneViewModelUtilsGoneIf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, vmMPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMPhone);
            this.mboundView3.setVisibility(vmMPhoneViewModelUtilsGoneIfNot);
        }
        // E-mail output, same arrangement as phone: label into mboundView17, value into
        // mboundView18, mboundView4 and EditText mboundView28.
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmMEmailGetUkazatEMailJavaLangStringRedaktirovatEMail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmMEmail);
            this.mboundView18.setVisibility(vmMEmailViewModelUtilsGoneIfNot);
            this.mboundView19.setVisibility(vmMEmailViewModelUtilsGoneIf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, vmMEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMEmail);
            this.mboundView4.setVisibility(vmMEmailViewModelUtilsGoneIfNot);
        }
        // Postal output, same arrangement: label into mboundView21, value into mboundView22,
        // mboundView5 and EditText mboundView29.
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmMPostalGetUkazatPochtovyjAdresJavaLangStringRedaktirovatPochtovyjAdres);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmMPostal);
            this.mboundView22.setVisibility(vmMPostalViewModelUtilsGoneIfNot);
            this.mboundView23.setVisibility(vmMPostalViewModelUtilsGoneIf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, vmMPostal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMPostal);
            this.mboundView5.setVisibility(vmMPostalViewModelUtilsGoneIfNot);
        }
        // mboundView25 takes its visibility from the combined e-mail-or-postal value computed
        // above.
        if ((dirtyFlags & 0x2c4L) != 0) {

            this.mboundView25.setVisibility(vmMEmailOrVmMPostalViewModelUtilsGoneIf);
        }
        // warningIconImageView comes from the base class (slot 6) and takes the visibility derived
        // from the negated warning flag.
        if ((dirtyFlags & 0x302L) != 0) {

            this.warningIconImageView.setVisibility(viewMHasWarningViewModelUtilsGoneIf);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view.showEditPhoneDialog()
        boolean viewShowEditPhoneDialog = false;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view.showEditPostalDialog()
        boolean viewShowEditPostalDialog = false;
        // view.showEditEmailDialog()
        boolean viewShowEditEmailDialog = false;
        // view.showEditNameDialog()
        boolean viewShowEditNameDialog = false;
        // view
        ru.renviria.moshelper.ui.view.EsooUserInfoView view = mView;



        // sourceId is the id each OnClickListener was built with: 1 is the name row (mboundView7),
        // 2 phone (mboundView12), 3 e-mail (mboundView16) and 4 postal (mboundView20). mView is
        // read at click time, so a click while no view is set does nothing, and an unknown id also
        // does nothing.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view.showEditPhoneDialog()
                viewShowEditPhoneDialog = viewJavaLangObjectNull;
                if (viewShowEditPhoneDialog) {

                    view.showEditPhoneDialog();
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view.showEditEmailDialog()
                viewShowEditEmailDialog = viewJavaLangObjectNull;
                if (viewShowEditEmailDialog) {

                    view.showEditEmailDialog();
                }
                break;
            }
            case 4: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view.showEditPostalDialog()
                viewShowEditPostalDialog = viewJavaLangObjectNull;
                if (viewShowEditPostalDialog) {

                    view.showEditPostalDialog();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view.showEditNameDialog()
                viewShowEditNameDialog = viewJavaLangObjectNull;
                if (viewShowEditNameDialog) {

                    view.showEditNameDialog();
                }
                break;
            }
        }
    }
}
