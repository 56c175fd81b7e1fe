/*
 * Binds a message-details screen to a MessagesInfoViewModel. It caches the inflated views and
 * watches four LiveData values from the view model: category, message, messageTime and
 * selectedPhoto. On each rebind it copies their current values into texts, image URIs and goneIf
 * visibility calls. Every change ORs one bit into mDirtyFlags; executeBindings takes and clears
 * those bits under the lock and refreshes only the views whose masks match. Five click listeners
 * send taps back to the view model through _internalCallbackOnClick. Until setVm supplies a view
 * model, every lookup falls back to null, zero or false.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import ru.renviria.moshelper.R;

public class FragmentMessagesInfoBindingImpl extends FragmentMessagesInfoBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    /**
     * No other bound layouts are included, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array. Slots 25 to 35 follow the 0 to 24 used by the other views, which is why
        // mapBindings is asked for 36 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 25);
        sViewsWithIds.put(R.id.content_layout, 26);
        sViewsWithIds.put(R.id.category_button, 27);
        sViewsWithIds.put(R.id.status_icon_image_view, 28);
        sViewsWithIds.put(R.id.external_id_icon_image_view, 29);
        sViewsWithIds.put(R.id.time_icon_image_view, 30);
        sViewsWithIds.put(R.id.comment_layout, 31);
        sViewsWithIds.put(R.id.comment_icon_image_view, 32);
        sViewsWithIds.put(R.id.show_map_view, 33);
        sViewsWithIds.put(R.id.map_container, 34);
        sViewsWithIds.put(R.id.map_view, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The mboundView fields hold views kept only by this class, not exposed through the base
     * class. Each comes from the bindings slot matching its suffix, so mboundView10 is
     * bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final ru.renviria.moshelper.ui.view.SquareFrameLayout mboundView17;
    @NonNull
    private final ru.renviria.moshelper.ui.view.SquareFrameLayout mboundView19;
    @NonNull
    private final android.widget.FrameLayout mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView23;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * One listener per clickable view, each carrying the source id that _internalCallbackOnClick
     * switches on. The numbers in the field names do not match those ids: mCallback33 carries 1
     * and mCallback37 carries 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the tree under root and fills a 36-slot array. The private constructor
     * then casts each slot to its view type.
     */
    public FragmentMessagesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots this binding observes, matching localFieldId 0 to 3 in
        // onFieldChange. The views after it go to the base class in the order of its constructor
        // parameters, so reordering them would put a view into the wrong field.
        super(bindingComponent, root, 4
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[27]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[34]
            , (com.yandex.mapkit.mapview.MapView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            );
        // mapBindings has already located these views by their tags, so each tag is cleared here.
        this.attachment1Drawee.setTag(null);
        this.attachment2Drawee.setTag(null);
        this.attachment3Drawee.setTag(null);
        this.categoryIconDrawee.setTag(null);
        this.categoryNameTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (ru.renviria.moshelper.ui.view.SquareFrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (ru.renviria.moshelper.ui.view.SquareFrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.facebook.drawee.view.SimpleDraweeView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.placeTextView.setTag(null);
        this.subjectIconImageView.setTag(null);
        // Attaches this binding to root, so a later lookup of the binding for that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback35 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 3);
        mCallback36 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 4);
        mCallback37 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 5);
        mCallback33 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        mCallback34 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the first rebind attaches them through the 0x20
        // block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It matches every data mask in executeBindings
                // (0x31, 0x32, 0x34, 0x38) and the 0x20-only block that sets fonts and click
                // listeners. Assigning it rather than OR-ing still leads to a complete pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of mDirtyFlags
            // before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the generated id of the vm variable. Any other id leaves the binding unchanged and
        // returns false, telling the caller the variable does not belong to this layout.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.messages.MessagesInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.messages.MessagesInfoViewModel Vm) {
        // mVm is stored before bit 0x10 is raised, and executeBindings reads mVm only after taking
        // the flags, so the pass that sees 0x10 also sees the new view model. 0x10 is in all four
        // data masks, so a new vm reloads every LiveData and moves every observer.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners of this binding that vm (id 50) changed. requestRebind then
        // schedules executeBindings for the new bits.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 category, 1 message, 2
        // messageTime, 3 selectedPhoto. Only fieldId 0, a change of the whole value, is handled.
        // Returning true reports that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCategory((androidx.lifecycle.LiveData<ru.telralor.pakpm.data.models.MessageCategory>) object, fieldId);
            case 1 :
                return onChangeVmMessage((androidx.lifecycle.LiveData<ru.telralor.pakpm.data.room.entities.MessageEntity>) object, fieldId);
            case 2 :
                return onChangeVmMessageTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSelectedPhoto((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 selects the category branch and its views, through mask 0x31.
     */
    private boolean onChangeVmCategory(androidx.lifecycle.LiveData<ru.telralor.pakpm.data.models.MessageCategory> VmCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the message branch, through mask 0x32.
     */
    private boolean onChangeVmMessage(androidx.lifecycle.LiveData<ru.telralor.pakpm.data.room.entities.MessageEntity> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the messageTime branch, through mask 0x34.
     */
    private boolean onChangeVmMessageTime(androidx.lifecycle.LiveData<java.lang.String> VmMessageTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the selectedPhoto branch, through mask 0x38.
     */
    private boolean onChangeVmSelectedPhoto(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectedPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so the whole pass uses one view model. Locals that start at null, 0 or
        // false are written to views only inside a block with the same mask as the branch that
        // computes them, so a skipped branch never pushes its defaults.
        ru.renviria.moshelper.ui.viewmodel.messages.MessagesInfoViewModel vm = mVm;
        java.lang.String vmMessageAddress = null;
        java.lang.String vmMessageTitle = null;
        java.lang.String vmMessageMessage = null;
        int vmMessageAddressLength = 0;
        int vmMessageStatus = 0;
        java.lang.String vmMessageTimeValue = null;
        java.lang.String vmSelectedPhotoValue = null;
        boolean vmCategoryIconNotEmpty = false;
        boolean vmMessageAddressEmpty = false;
        boolean vmMessageStatusNot0 = false;
        boolean vmMessageStatusNot1 = false;
        boolean vmMessageStatusNot2 = false;
        boolean vmMessageStatusNot3 = false;
        boolean vmMessageTimeValueEmpty = false;
        boolean vmSelectedPhotoValueEmpty = false;
        boolean vmMessageExternalIdZero = false;
        boolean vmMessageFilesPosition0Null = false;
        boolean vmMessageFilesPosition1Null = false;
        boolean vmMessageFilesPosition2Null = false;
        java.lang.String vmMessageExternalIdString = null;
        java.lang.String vmMessageFilesPosition0Full = null;
        java.lang.String vmMessageFilesPosition1Full = null;
        java.lang.String vmMessageFilesPosition2Full = null;
        java.lang.String vmCategoryValueIcon = null;
        long vmMessageExternalId = 0;
        ru.telralor.pakpm.data.room.entities.MessageEntity vmMessageValue = null;
        ru.telralor.pakpm.data.models.MessageCategory vmCategoryValue = null;
        ru.telralor.pakpm.data.room.entities.MessageEntity.File vmMessageFilesPosition0 = null;
        ru.telralor.pakpm.data.room.entities.MessageEntity.File vmMessageFilesPosition1 = null;
        ru.telralor.pakpm.data.room.entities.MessageEntity.File vmMessageFilesPosition2 = null;
        java.util.List<ru.telralor.pakpm.data.room.entities.MessageEntity.File> vmMessageFiles = null;
        androidx.lifecycle.LiveData<ru.telralor.pakpm.data.models.MessageCategory> vmCategory = null;
        androidx.lifecycle.LiveData<ru.telralor.pakpm.data.room.entities.MessageEntity> vmMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMessageTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSelectedPhoto = null;

        // 0x3f is the union of all six bits. With no bits set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Taken when category changed (0x1), vm changed (0x10) or a full refresh is due
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.category
                    vmCategory = vm.getCategory();
                }
                // Runs even when vmCategory is null, so slot 0 moves to the current LiveData, or
                // to none, and stops following the previous view model's one.
                updateLiveDataRegistration(0, vmCategory);

                if (vmCategory != null) {
                    // read vm.category.getValue()
                    vmCategoryValue = vmCategory.getValue();
                }
                if (vmCategoryValue != null) {
                    // read vm.category.getValue().getIcon()
                    vmCategoryValueIcon = vmCategoryValue.getIcon();
                }

                // read (vm.category.getValue().getIcon().length()) > (0)
                vmCategoryIconNotEmpty = ((vmCategoryValueIcon != null) ? vmCategoryValueIcon.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.message
                    vmMessage = vm.getMessage();
                }
                updateLiveDataRegistration(1, vmMessage);

                if (vmMessage != null) {
                    // read vm.message.getValue()
                    vmMessageValue = vmMessage.getValue();
                }
                // All six message fields are read together. With no message, address, files,
                // message text and title stay null, and externalId and status stay 0.
                if (vmMessageValue != null) {
                    vmMessageAddress = vmMessageValue.getAddress();
                    vmMessageExternalId = vmMessageValue.getExternalId();
                    vmMessageFiles = vmMessageValue.getFiles();
                    vmMessageMessage = vmMessageValue.getMessage();
                    vmMessageStatus = vmMessageValue.getStatus();
                    vmMessageTitle = vmMessageValue.getTitle();
                }

                if (vmMessageAddress != null) {
                    // read vm.message.getValue().getAddress().length()
                    vmMessageAddressLength = vmMessageAddress.length();
                }

                // An external id of 0 becomes the text "0" and also sets the flag that is passed
                // to goneIf for mboundView10.
                vmMessageExternalIdString = java.lang.String.valueOf(vmMessageExternalId);
                vmMessageExternalIdZero = (vmMessageExternalId) == (0);
                // For status 0 to 3, exactly one of these flags is false. Status 2 gives Not2
                // false and the other three true; status 5 gives all four true. With no message,
                // status 0 leaves only Not0 false.
                vmMessageStatusNot2 = vmMessageStatus != 2;
                vmMessageStatusNot3 = vmMessageStatus != 3;
                vmMessageStatusNot0 = vmMessageStatus != 0;
                vmMessageStatusNot1 = vmMessageStatus != 1;

                if (vmMessageFiles != null) {
                    // getFromList returns null for an index outside the list. A message with one
                    // file therefore yields null at positions 1 and 2, and both of their flags
                    // below become true.
                    vmMessageFilesPosition2 = ViewDataBinding.getFromList(vmMessageFiles, 2);
                    vmMessageFilesPosition0 = ViewDataBinding.getFromList(vmMessageFiles, 0);
                    vmMessageFilesPosition1 = ViewDataBinding.getFromList(vmMessageFiles, 1);
                }

                // A null address leaves the length at 0, so null and "" both count as empty.
                vmMessageAddressEmpty = (vmMessageAddressLength) == (0);
                vmMessageFilesPosition2Null = (vmMessageFilesPosition2) == (null);
                vmMessageFilesPosition0Null = (vmMessageFilesPosition0) == (null);
                vmMessageFilesPosition1Null = (vmMessageFilesPosition1) == (null);

                // Each attachment URI is the file's getFull value, or null when that position has
                // no file.
                vmMessageFilesPosition2Full = (vmMessageFilesPosition2 != null) ? vmMessageFilesPosition2.getFull() : null;
                vmMessageFilesPosition0Full = (vmMessageFilesPosition0 != null) ? vmMessageFilesPosition0.getFull() : null;
                vmMessageFilesPosition1Full = (vmMessageFilesPosition1 != null) ? vmMessageFilesPosition1.getFull() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.messageTime
                    vmMessageTime = vm.getMessageTime();
                }
                // Slot 2 follows the current messageTime LiveData, or none when vm or its
                // messageTime is null.
                updateLiveDataRegistration(2, vmMessageTime);

                if (vmMessageTime != null) {
                    // read vm.messageTime.getValue()
                    vmMessageTimeValue = vmMessageTime.getValue();
                }

                // read (vm.messageTime.getValue().length()) == (0)
                vmMessageTimeValueEmpty = ((vmMessageTimeValue != null) ? vmMessageTimeValue.length() : 0) == 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.selectedPhoto
                    vmSelectedPhoto = vm.getSelectedPhoto();
                }
                // Slot 3 follows selectedPhoto the same way; it is a MutableLiveData, but this
                // binding only reads it.
                updateLiveDataRegistration(3, vmSelectedPhoto);

                if (vmSelectedPhoto != null) {
                    // read vm.selectedPhoto.getValue()
                    vmSelectedPhotoValue = vmSelectedPhoto.getValue();
                }

                // read (vm.selectedPhoto.getValue().length()) == (0)
                vmSelectedPhotoValueEmpty = ((vmSelectedPhotoValue != null) ? vmSelectedPhotoValue.length() : 0) == 0;
            }
        }

        // Only the full-refresh bit reaches this block, so listeners and fonts are set once after
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.attachment1Drawee.setOnClickListener(mCallback34);
            this.attachment2Drawee.setOnClickListener(mCallback35);
            this.attachment3Drawee.setOnClickListener(mCallback36);
            // Each text view on the screen is given the font name "moscow-sans" through bindFont.
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.categoryNameTextView, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView1, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView11, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView13, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView14, "moscow-sans");
            // mboundView23 gets source id 5, which calls onPhotoSelected with index -1.
            this.mboundView23.setOnClickListener(mCallback37);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView5, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView6, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView7, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView8, "moscow-sans");
            // mboundView9 gets source id 1, which calls onStatusInfoSelected.
            this.mboundView9.setOnClickListener(mCallback33);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.placeTextView, "moscow-sans");
        }
        // Runs on a message change, a vm change or a full refresh, so all message-derived views
        // update together.
        if ((dirtyFlags & 0x32L) != 0) {
            // The three attachment images take the full URIs for positions 0, 1 and 2; a null URI
            // is passed when that position is empty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.attachment1Drawee, vmMessageFilesPosition0Full);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.attachment2Drawee, vmMessageFilesPosition1Full);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.attachment3Drawee, vmMessageFilesPosition2Full);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameTextView, vmMessageTitle);
            // mboundView10 gets the zero-external-id flag, and mboundView11 gets the id text.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView10, vmMessageExternalIdZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmMessageExternalIdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmMessageMessage);
            // mboundView15, mboundView17 and mboundView19 follow file positions 0, 1 and 2. A
            // message with two files passes true only for mboundView19.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView15, vmMessageFilesPosition0Null);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView17, vmMessageFilesPosition1Null);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView19, vmMessageFilesPosition2Null);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView21, vmMessageAddressEmpty);
            // The four status views each get their own status flag. For status 1, mboundView6
            // receives false and the other three receive true.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView5, vmMessageStatusNot0);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView6, vmMessageStatusNot1);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView7, vmMessageStatusNot2);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView8, vmMessageStatusNot3);
            // placeTextView takes the address text and the same empty flag that mboundView21
            // received.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, vmMessageAddress);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.placeTextView, vmMessageAddressEmpty);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The category icon URI goes to categoryIconDrawee. subjectIconImageView gets true
            // when the icon is non-empty, the reverse of most flags here.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.categoryIconDrawee, vmCategoryValueIcon);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.subjectIconImageView, vmCategoryIconNotEmpty);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // mboundView12 follows the empty-time flag, and mboundView13 shows the time text.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView12, vmMessageTimeValueEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmMessageTimeValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // mboundView23 follows the empty-photo flag, and mboundView24 loads the selected photo
            // URI.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView23, vmSelectedPhotoValueEmpty);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView24, vmSelectedPhotoValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener created in the constructor. Each case reads mVm once
        // and checks it for null, so a tap before setVm, or after vm is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                ru.renviria.moshelper.ui.viewmodel.messages.MessagesInfoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // Source 1, from mboundView9.
                    vm.onStatusInfoSelected(callbackArg_0);
                }
                break;
            }
            case 2: {
                ru.renviria.moshelper.ui.viewmodel.messages.MessagesInfoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 2, from attachment1Drawee: index 0, the first file.
                    vm.onPhotoSelected(callbackArg_0, 0);
                }
                break;
            }
            case 3: {
                ru.renviria.moshelper.ui.viewmodel.messages.MessagesInfoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 3, from attachment2Drawee: index 1.
                    vm.onPhotoSelected(callbackArg_0, 1);
                }
                break;
            }
            case 4: {
                ru.renviria.moshelper.ui.viewmodel.messages.MessagesInfoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 4, from attachment3Drawee: index 2.
                    vm.onPhotoSelected(callbackArg_0, 2);
                }
                break;
            }
            case 5: {
                ru.renviria.moshelper.ui.viewmodel.messages.MessagesInfoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 5, from mboundView23, whose visibility follows selectedPhoto: index
                    // -1 rather than a file position.
                    vm.onPhotoSelected(callbackArg_0, -1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
