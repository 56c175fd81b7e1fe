/*
 * Binds the message-creation screen to a MessagesCreateViewModel through a dirty bit mask: each
 * executeBindings pass re-reads only the view-model parts whose bits are set and pushes them into
 * the views. Three observables are watched (vm.mAddress, vm.mPhotos and vm.mMessage), and their
 * change handlers set bits 0x1, 0x2 and 0x4. setVm sets 0x8, and invalidateAll sets 0x10, which
 * forces every part. Edits in the body EditText flow back into vm.mMessage through an inverse
 * listener. Eight click callbacks route taps through _internalCallbackOnClick to view-model
 * actions, reading mVm only when tapped.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.ViewModelUtils;

public class ViewEsooCreateBindingImpl extends ViewEsooCreateBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get slots 17 to 20 of the bindings
        // array; slots 0 to 16 hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_info_view, 17);
        sViewsWithIds.put(R.id.show_map_view, 18);
        sViewsWithIds.put(R.id.map_container, 19);
        sViewsWithIds.put(R.id.map_view, 20);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Hidden or shown by whether photo index 1 exists; see executeBindings.
     */
    @NonNull
    private final ru.renviria.moshelper.ui.view.SquareFrameLayout mboundView11;
    /**
     * Its visibility follows the category's addressRequired flag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    /**
     * Tapping this view calls vm.pickAddress (source id 8).
     */
    @NonNull
    private final android.view.View mboundView15;
    /**
     * Hidden or shown by whether photo index 0 exists.
     */
    @NonNull
    private final ru.renviria.moshelper.ui.view.SquareFrameLayout mboundView8;
    // Inverse Binding Event Handlers

    private InverseBindingListener bodyEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into vm.mMessage; if vm or its field is null, the
        // edit is dropped. Setting the field fires onChangeVmMMessage, which schedules a rebind
        // that writes the same text back. TextViewBindingAdapter.setText leaves the view alone
        // when the text is unchanged, which ends the round trip.
        @Override
        public void onChange() {
            // Inverse of vm.mMessage.get()
            //         is vm.mMessage.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bodyEditText);
            // vm
            ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
            // vm.mMessage
            androidx.databinding.ObservableField<java.lang.String> vmMessage = null;
            // vm.mMessage != null
            boolean vmMessageJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMessage = vm.mMessage;

                vmMessageJavaLangObjectNull = (vmMessage) != (null);
                if (vmMessageJavaLangObjectNull) {

                    vmMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work mask: 0x1 address, 0x2 photos, 0x4 message, 0x8 vm replaced, 0x10 full rebind.
     * It starts at -1L (all bits set) so work is reported as pending even before the constructor's
     * invalidateAll narrows it to 0x10. All reads and writes hold the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each callback hands its source id to _internalCallbackOnClick; the number in a field name
     * differs from that id, so mCallback47 carries 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ViewEsooCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 21-slot array (indices 0 to 20), which the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ViewEsooCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration (0 address, 1 photos, 2
        // message); onFieldChange switches on the same indices.
        super(bindingComponent, root, 3,
            (android.widget.ImageView) bindings[7],
            (android.widget.ImageView) bindings[10],
            (android.widget.ImageView) bindings[13],
            (com.facebook.drawee.view.SimpleDraweeView) bindings[6],
            (com.facebook.drawee.view.SimpleDraweeView) bindings[9],
            (com.facebook.drawee.view.SimpleDraweeView) bindings[12],
            (android.widget.EditText) bindings[5],
            (android.widget.FrameLayout) bindings[1],
            (com.facebook.drawee.view.SimpleDraweeView) bindings[2],
            (android.widget.TextView) bindings[4],
            (android.widget.FrameLayout) bindings[19],
            (com.yandex.mapkit.mapview.MapView) bindings[20],
            (android.widget.TextView) bindings[16],
            (android.widget.FrameLayout) bindings[18],
            (android.widget.ImageView) bindings[3],
            (ru.renviria.moshelper.ui.view.EsooUserInfoView) bindings[17]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the tag is free again
        // once the binding exists.
        this.addPhoto1Button.setTag(null);
        this.addPhoto2Button.setTag(null);
        this.addPhoto3Button.setTag(null);
        this.attachment1Drawee.setTag(null);
        this.attachment2Drawee.setTag(null);
        this.attachment3Drawee.setTag(null);
        this.bodyEditText.setTag(null);
        this.categoryButton.setTag(null);
        this.categoryIconDrawee.setTag(null);
        this.categoryNameTextView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ru.renviria.moshelper.ui.view.SquareFrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView8 = (ru.renviria.moshelper.ui.view.SquareFrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.placeTextView.setTag(null);
        this.subjectIconImageView.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        this.mCallback47 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 6);
        // Source ids: 1 is the category button, 2, 4 and 6 are the three attachment drawees, 3, 5
        // and 7 are the three add-photo buttons, and 8 is the address view. They are attached to
        // views in executeBindings under bit 0x10.
        this.mCallback43 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        this.mCallback42 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        this.mCallback48 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 7);
        this.mCallback44 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 3);
        this.mCallback49 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 8);
        this.mCallback45 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 4);
        this.mCallback46 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 5);
        // This must run last, after every view and callback field is assigned, because the
        // scheduled executeBindings reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone satisfies every mask in
                // executeBindings, so any narrower bits already set add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each watched
            // field or vm change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 50, the vm variable, is accepted; any other id returns false so the caller
        // learns this layout has no such variable. A value of the wrong type fails at the cast
        // with ClassCastException.
        boolean variableSet = true;
        // 50 is the id of the "vm" variable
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
        // The field is written before the dirty bit so the rebind that follows sees the new view
        // model. Bit 0x8 is in every data mask in executeBindings, so category, address, photos
        // and message are all re-read, but the 0x10-only listener block is skipped.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its own vm property, id 50, changed.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; unknown slots
        // return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMPhotos((androidx.databinding.ObservableArrayList<java.io.File>) object, fieldId);
            case 2 :
                return onChangeVmMMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, marks bit 0x1; other ids are ignored.
     * Returning true makes the base class request a rebind.
     */
    private boolean onChangeVmMAddress(androidx.databinding.ObservableField<java.lang.String> VmMAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the address handler, but sets bit 0x2 so the photo slots and add buttons
     * refresh.
     */
    private boolean onChangeVmMPhotos(androidx.databinding.ObservableArrayList<java.io.File> VmMPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4 so bodyEditText receives the new message text.
     */
    private boolean onChangeVmMMessage(androidx.databinding.ObservableField<java.lang.String> VmMMessage, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryIcon = null;
        java.lang.String vmMMessageGet = null;
        java.io.File vmMPhotos1 = null;
        java.lang.String vmMAddressGet = null;
        int addressRequiredViewGone = 0;
        java.io.File vmMPhotos0 = null;
        boolean addressRequired = false;
        int categoryIdViewGone = 0;
        int addPhoto1ButtonVisibility = 0;
        int addPhoto2ButtonVisibility = 0;
        int addPhoto3ButtonVisibility = 0;
        int mboundView11Visibility = 0;
        int mboundView8Visibility = 0;
        java.io.File vmMPhotos2 = null;
        java.lang.String categoryName = null;
        ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
        androidx.databinding.ObservableArrayList<java.io.File> vmMPhotos = null;
        androidx.databinding.ObservableField<java.lang.String> vmMAddress = null;
        ru.telralor.pakpm.data.models.MessageCategory vmCategory = null;
        androidx.databinding.ObservableField<java.lang.String> vmMMessage = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The category is read only when vm is replaced (0x8) or on a full rebind (0x10).
            // vm.mCategory is a plain field with no registration, so assigning it in place shows
            // only after setVm or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.mCategory
                    vmCategory = vm.mCategory;
                }

                // With no vm or no category, icon and name stay null and addressRequired stays
                // false; these defaults still feed the visibility helpers below.
                if (vmCategory != null) {
                    // read vm.mCategory.icon
                    categoryIcon = vmCategory.getIcon();
                    // read vm.mCategory.name
                    categoryName = vmCategory.getName();
                    // read vm.mCategory.addressRequired
                    addressRequired = vmCategory.isAddressRequired();
                }

                // read ViewModelUtils.goneIf(vm.mCategory.icon)
                categoryIdViewGone = ViewModelUtils.goneIf(categoryIcon);
                // read ViewModelUtils.goneIfNot(vm.mCategory.addressRequired)
                addressRequiredViewGone = ViewModelUtils.goneIfNot(addressRequired);
            }
            // 0x19 means the address changed, vm was replaced, or a full rebind is due.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.mAddress
                    vmMAddress = vm.mAddress;
                }

                // Registering on every pass moves the change listener to the current vm's field;
                // with a null vm it passes null, which drops the listener on the previous field.
                updateRegistration(0, vmMAddress);

                if (vmMAddress != null) {
                    // read vm.mAddress.get()
                    vmMAddressGet = vmMAddress.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.mPhotos
                    vmMPhotos = vm.mPhotos;
                }

                updateRegistration(1, vmMPhotos);

                // getFromList yields null for an index past the list's end, so with two photos
                // vmMPhotos2 stays null.
                if (vmMPhotos != null) {
                    // read vm.mPhotos[1]
                    vmMPhotos1 = getFromList(vmMPhotos, 1);
                    // read vm.mPhotos[2]
                    vmMPhotos2 = getFromList(vmMPhotos, 2);
                    // read vm.mPhotos[0]
                    vmMPhotos0 = getFromList(vmMPhotos, 0);
                }

                // Example with two photos: vmMPhotos0 and vmMPhotos1 are set and vmMPhotos2 is
                // null. The addPhoto1 and addPhoto2 buttons get goneIf(true), addPhoto3 gets
                // goneIf(false), and both square frames get invisibleIf(false).
                mboundView11Visibility = ViewModelUtils.invisibleIf(vmMPhotos1 == null);
                addPhoto2ButtonVisibility = ViewModelUtils.goneIf(vmMPhotos1 != null);
                addPhoto3ButtonVisibility = ViewModelUtils.goneIf(vmMPhotos2 != null);
                addPhoto1ButtonVisibility = ViewModelUtils.goneIf(vmMPhotos0 != null);
                mboundView8Visibility = ViewModelUtils.invisibleIf(vmMPhotos0 == null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.mMessage
                    vmMMessage = vm.mMessage;
                }

                // Slot 2 is the one onFieldChange maps back to onChangeVmMMessage.
                updateRegistration(2, vmMMessage);

                if (vmMMessage != null) {
                    // read vm.mMessage.get()
                    vmMMessageGet = vmMMessage.get();
                }
            }
        }
        // Click listeners and the text watcher are attached only on a full rebind; they read mVm
        // when fired, so replacing vm needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addPhoto1Button.setOnClickListener(mCallback44);
            this.addPhoto2Button.setOnClickListener(mCallback46);
            this.addPhoto3Button.setOnClickListener(mCallback48);
            this.attachment1Drawee.setOnClickListener(mCallback43);
            this.attachment2Drawee.setOnClickListener(mCallback45);
            this.attachment3Drawee.setOnClickListener(mCallback47);
            // Only the attribute-changed slot is filled, with the inverse listener; the three
            // nulls install no before, on or after text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bodyEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bodyEditTextandroidTextAttrChanged);
            this.categoryButton.setOnClickListener(mCallback42);
            this.mboundView15.setOnClickListener(mCallback49);
        }
        // Views are written under the same mask that computed their values. This keeps the zero
        // and null defaults of the locals from ever reaching a view.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.addPhoto1Button.setVisibility(addPhoto1ButtonVisibility);
            this.addPhoto2Button.setVisibility(addPhoto2ButtonVisibility);
            this.addPhoto3Button.setVisibility(addPhoto3ButtonVisibility);
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.attachment1Drawee, vmMPhotos0);
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.attachment2Drawee, vmMPhotos1);
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.attachment3Drawee, vmMPhotos2);
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyEditText, vmMMessageGet);
        }
        // placeTextView gets its visibility here from the category and its text below from the
        // address, under different masks.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.categoryIconDrawee, categoryIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameTextView, categoryName);
            this.mboundView14.setVisibility(addressRequiredViewGone);
            this.placeTextView.setVisibility(addressRequiredViewGone);
            this.subjectIconImageView.setVisibility(categoryIdViewGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null address, from a missing vm or an empty field, is passed as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, vmMAddressGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor; ids outside 1 to 8 match
        // no case and do nothing. Each case reads mVm at tap time and ignores the tap when it is
        // null. Attachment taps pass a zero-based photo index: id 2 gives 0, id 4 gives 1, id 6
        // gives 2.
        switch(sourceId) {
            case 6: {
                // vm
                ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.setCurrentPhoto(2);
                }
                break;
            }
            case 2: {
                // vm
                ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.setCurrentPhoto(0);
                }
                break;
            }
            case 1: {
                // vm
                ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.changeCategory();
                }
                break;
            }
            case 7: {
                // vm
                ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.addPhoto();
                }
                break;
            }
            case 3: {
                // vm
                ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // All three add-photo buttons (ids 3, 5 and 7) call the same addPhoto with no
                    // slot index.
                    vm.addPhoto();
                }
                break;
            }
            case 8: {
                // vm
                ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.pickAddress();
                }
                break;
            }
            case 4: {
                // vm
                ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.setCurrentPhoto(1);
                }
                break;
            }
            case 5: {
                // vm
                ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.addPhoto();
                }
                break;
            }
        }
    }
}
