/*
 * Binds one geochat message cell, kept in a NestedScrollView, to a GeochatViewModel. It shows the
 * avatar or a hidden-name icon, the name, message, date, photos, likes and report state, and turns
 * taps into view-model calls. Each LiveData read from the view model is watched under its own
 * local field id, 0 to 10. A change sets a matching bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and redraws only the views whose mask overlaps
 * them. Bit 0x800 (new view model) and bit 0x1000 (invalidate all) are in every mask, so either
 * one refreshes everything.
 */
package ru.renviria.moshelper.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;
import java.util.List;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.generated.callback.OnClickListener;
import ru.renviria.moshelper.ui.binding.GeochatFragmentBindingAdapterKt;
import ru.renviria.moshelper.ui.viewmodel.GeochatViewModel;
import ru.renviria.moshelper.util.ViewModelUtilKt;
import ru.telralor.pakpm.data.models.GeochatObject;
import ru.telralor.pakpm.shared.binding.FontBindingsKt;
import ru.telralor.pakpm.shared.binding.ViewBindingsKt;

/**
 * Also acts as the click target for its seven OnClickListener stubs: each stub carries a source id
 * 1 to 7, and _internalCallbackOnClick picks the view-model action by that id.
 */
public class CellGeochatBindingImpl extends CellGeochatBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and finds every view directly in the root
     * hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These six views have ids but no bound expressions: they land at slots 12 to 17 of the
        // bindings array and are only handed to the superclass, never written to in
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 12);
        sViewsWithIds.put(R.id.right_guideline, 13);
        sViewsWithIds.put(R.id.image_attachments_layout, 14);
        sViewsWithIds.put(R.id.message_separator, 15);
        sViewsWithIds.put(R.id.bottom_barrier, 16);
        sViewsWithIds.put(R.id.bottom_shadow, 17);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    /**
     * Looks up all 18 views once, the 12 bound views plus the 6 from sViewsWithIds, and passes
     * them on as an array indexed by slot.
     */
    public CellGeochatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CellGeochatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local fields, matching ids 0 to 10 in onFieldChange;
        // the casts must agree with the view types in the layout, or this throws
        // ClassCastException.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (ru.renviria.moshelper.ui.view.ImageAttachmentsView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tags of the bound views so later binding can use view tags without a stale
        // value from the layout getting in the way.
        this.avatarBackgroundView.setTag(null);
        this.dateTextView.setTag(null);
        this.imageAttachmentsView.setTag(null);
        this.likesTextView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageTextView.setTag(null);
        this.nameTextView.setTag(null);
        this.reportSpamImageView.setTag(null);
        this.thumbDownImageView.setTag(null);
        this.thumbUpImageView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 6);
        mCallback120 = new OnClickListener(this, 2);
        mCallback125 = new OnClickListener(this, 7);
        mCallback121 = new OnClickListener(this, 3);
        mCallback122 = new OnClickListener(this, 4);
        mCallback123 = new OnClickListener(this, 5);
        mCallback119 = new OnClickListener(this, 1);
        // Sets the 0x1000 bit so the first executeBindings sets up listeners and fonts and reads
        // every view-model value.
        invalidateAll();
    }

    /**
     * Replaces, not ORs, any pending bits with 0x1000; since every mask checked in executeBindings
     * contains 0x1000, nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings, which resets mDirtyFlags to
     * 0.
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
     * Only variable id 50 is accepted and goes to setVm; any other id returns false and leaves the
     * binding unchanged. A value of the wrong type for id 50 fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.GeochatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: executeBindings then unregisters every LiveData and shows default values
     * (false, 0, null), and clicks do nothing.
     */
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.GeochatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x800 alone is enough to rebind everything, e.g. 0x1801 & 0x800 = 0x800, which
            // is nonzero, so the name-hidden group runs, and the same holds for every other group.
            mDirtyFlags |= 0x800L;
        }
        // Tells property observers of this binding that variable 50 changed, then asks for a
        // rebind, which does not run executeBindings on the spot.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes; localFieldId is the id given to
     * updateLiveDataRegistration, so case n must stay matched to registration slot n in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown id falls through to return false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNameIsHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsReported((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmLikesColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmPhotos((androidx.lifecycle.MutableLiveData<java.util.List<ru.telralor.pakpm.data.models.GeochatObject.Photo>>) object, fieldId);
            case 4 :
                return onChangeVmIsReportAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmMessage((androidx.lifecycle.LiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 8 :
                return onChangeVmYourLike((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVmDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmLikes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNameIsHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNameIsHidden, int fieldId) {
        // Only field id 0, the whole-object change that LiveData observers report, marks the value
        // dirty; any other id returns false and sets no bit. The same holds for the ten handlers
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, isReported: sets bit 0x2, which drives the report icon tint.
     */
    private boolean onChangeVmIsReported(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsReported, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, likesColor: sets bit 0x4, which drives the likes text color.
     */
    private boolean onChangeVmLikesColor(androidx.lifecycle.LiveData<java.lang.Integer> VmLikesColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, photos: sets bit 0x8, which drives the visibility and contents of the attachment
     * view.
     */
    private boolean onChangeVmPhotos(androidx.lifecycle.MutableLiveData<java.util.List<ru.telralor.pakpm.data.models.GeochatObject.Photo>> VmPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, isReportAvailable: sets bit 0x10, which shows or hides the report icon.
     */
    private boolean onChangeVmIsReportAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsReportAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, avatar: sets bit 0x20, which drives the avatar image URI.
     */
    private boolean onChangeVmAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> VmAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, username: sets bit 0x40, the name text.
     */
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VmUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, message: sets bit 0x80, the message text.
     */
    private boolean onChangeVmMessage(androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> VmMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, yourLike: sets bit 0x100, which drives both thumb tints.
     */
    private boolean onChangeVmYourLike(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmYourLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, date: sets bit 0x200, the date text.
     */
    private boolean onChangeVmDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, likes: sets bit 0x400, the likes count text.
     */
    private boolean onChangeVmLikes(androidx.lifecycle.MutableLiveData<java.lang.String> VmLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them under the lock, so a change that
        // arrives while this runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once into a local so the whole pass uses one view model even if setVm runs at
        // the same time.
        GeochatViewModel vm = mVm;
        LiveData<java.lang.Boolean> vmNameIsHidden_ = null;
        boolean vmNameIsHidden = false;
        int nameTextViewTextColor = 0;
        LiveData<java.lang.Boolean> vmIsReported_ = null;
        boolean vmIsReported = false;
        int reportSpamImageViewTint = 0;
        LiveData<java.lang.Integer> vmLikesColor_ = null;
        int vmLikesColor = 0;
        LiveData<List<GeochatObject.Photo>> vmPhotos_ = null;
        List<GeochatObject.Photo> vmPhotos = null;
        boolean vmPhotosIsEmpty = false;
        LiveData<java.lang.Boolean> vmIsReportAvailable_ = null;
        boolean vmIsReportAvailable = false;
        LiveData<java.lang.String> vmAvatar_ = null;
        java.lang.String vmAvatar = null;
        LiveData<java.lang.String> vmUsername_ = null;
        java.lang.String vmUsername = null;
        LiveData<SpannableStringBuilder> vmMessage_ = null;
        SpannableStringBuilder vmMessage = null;
        LiveData<java.lang.Integer> vmYourLike_ = null;
        int vmYourLike = 0;
        boolean vmYourLikeIsLike = false;
        boolean vmYourLikeIsDislike = false;
        int thumbUpImageViewTint = 0;
        int thumbDownImageViewTint = 0;
        LiveData<java.lang.String> vmDate_ = null;
        java.lang.String vmDate = null;
        LiveData<java.lang.String> vmLikes_ = null;
        java.lang.String vmLikes = null;
        WeakReference<LifecycleOwner> vmLifecycleOwner = null;

        // 0x1fff covers bits 0 to 12; if none are set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each group has the form 0x1800 | its own bit, here 0x1 for nameIsHidden; the group
            // runs when that LiveData changed, when the view model was replaced, or when
            // everything was invalidated.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (vm != null) {
                        // read vm.nameIsHidden
                        vmNameIsHidden_ = vm.getNameIsHidden();
                    }
                    // Registration happens even when vm is null: passing null drops the observer
                    // on the old LiveData, so a replaced view model stops triggering rebinds.
                    updateLiveDataRegistration(0, vmNameIsHidden_);


                    // read vm.nameIsHidden.getValue()
                    vmNameIsHidden = ViewDataBinding.safeUnbox(vmNameIsHidden_ != null ? vmNameIsHidden_.getValue() : null);
                // This mask was already tested just above, so this branch always runs; it only
                // adds bits to the local dirtyFlags copy, and nothing below reads bits 0x80000 or
                // 0x100000.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(vmNameIsHidden) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // A missing value unboxes to false, so the name shows in map_primary; only a
                    // true value turns it grey_900.
                    nameTextViewTextColor = getColorFromResource(nameTextView, vmNameIsHidden ? R.color.grey_900 : R.color.map_primary);
            }
            // isReported group: a null or missing value counts as false, giving the grey_400 tint
            // instead of deep_orange_300.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (vm != null) {
                        // read vm.isReported
                        vmIsReported_ = vm.isReported();
                    }
                    updateLiveDataRegistration(1, vmIsReported_);


                    // read vm.isReported.getValue()
                    vmIsReported = ViewDataBinding.safeUnbox(vmIsReported_ != null ? vmIsReported_.getValue() : null);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(vmIsReported) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // Both colors come from resources at bind time, so a theme or configuration
                    // change is picked up on the next rebind.
                    reportSpamImageViewTint = vmIsReported ? getColorFromResource(reportSpamImageView, R.color.deep_orange_300) : getColorFromResource(reportSpamImageView, R.color.grey_400);
            }
            // likesColor is applied as a raw color int; a missing value unboxes to 0, which is
            // fully transparent text.
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (vm != null) {
                        // read vm.likesColor
                        vmLikesColor_ = vm.getLikesColor();
                    }
                    updateLiveDataRegistration(2, vmLikesColor_);


                    // read vm.likesColor.getValue()
                    vmLikesColor = ViewDataBinding.safeUnbox(vmLikesColor_ != null ? vmLikesColor_.getValue() : null);
            }
            // vmPhotosIsEmpty stays false when the list or the LiveData is null, so a null list
            // keeps the attachment view visible; only a non-null empty list hides it.
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (vm != null) {
                        // read vm.photos
                        vmPhotos_ = vm.getPhotos();
                    }
                    updateLiveDataRegistration(3, vmPhotos_);


                    // Unlike the Boolean and Integer values, String, list and text values are not
                    // unboxed: a missing value stays null and is passed as null to the views.
                    if (vmPhotos_ != null) {
                        // read vm.photos.getValue()
                        vmPhotos = vmPhotos_.getValue();
                    }

                    if(vmPhotos != null) {
                        // read vm.photos.getValue().isEmpty()
                        vmPhotosIsEmpty = vmPhotos.isEmpty();
                    }
            }
            // isReportAvailable unboxes to false when missing, which hides the report icon further
            // down.
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (vm != null) {
                        // read vm.isReportAvailable
                        vmIsReportAvailable_ = vm.isReportAvailable();
                    }
                    updateLiveDataRegistration(4, vmIsReportAvailable_);


                    // read vm.isReportAvailable.getValue()
                    vmIsReportAvailable = ViewDataBinding.safeUnbox(vmIsReportAvailable_ != null ? vmIsReportAvailable_.getValue() : null);
            }
            // Avatar is a URI string; null is passed through to setImageUri.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (vm != null) {
                        // read vm.avatar
                        vmAvatar_ = vm.getAvatar();
                    }
                    updateLiveDataRegistration(5, vmAvatar_);


                    if (vmAvatar_ != null) {
                        // read vm.avatar.getValue()
                        vmAvatar = vmAvatar_.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (vm != null) {
                        // read vm.username
                        vmUsername_ = vm.getUsername();
                    }
                    updateLiveDataRegistration(6, vmUsername_);


                    if (vmUsername_ != null) {
                        // read vm.username.getValue()
                        vmUsername = vmUsername_.getValue();
                    }
            }
            // The message is a SpannableStringBuilder, so any spans it carries reach the text view
            // unchanged.
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (vm != null) {
                        // read vm.message
                        vmMessage_ = vm.getMessage();
                    }
                    updateLiveDataRegistration(7, vmMessage_);


                    if (vmMessage_ != null) {
                        // read vm.message.getValue()
                        vmMessage = vmMessage_.getValue();
                    }
            }
            // yourLike is read as an int, 0 when missing; only exactly 1 or -1 light up a thumb.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (vm != null) {
                        // read vm.yourLike
                        vmYourLike_ = vm.getYourLike();
                    }
                    updateLiveDataRegistration(8, vmYourLike_);


                    // read vm.yourLike.getValue()
                    vmYourLike = ViewDataBinding.safeUnbox(vmYourLike_ != null ? vmYourLike_.getValue() : null);


                    // Worked values: yourLike 1 gives like true and dislike false, so thumb up is
                    // green_500 and thumb down grey_500; -1 gives the reverse with red_500; 0 or
                    // any other number leaves both grey_500.
                    vmYourLikeIsLike = vmYourLike == 1;
                    vmYourLikeIsDislike = vmYourLike == -1;

                if((dirtyFlags & 0x1900L) != 0) {
                    if(vmYourLikeIsLike) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(vmYourLikeIsDislike) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // Both tints are computed together because one yourLike value decides both thumbs;
                // they are applied together later, and only on API 21 or higher.
                thumbUpImageViewTint = vmYourLikeIsLike ? getColorFromResource(thumbUpImageView, R.color.green_500) : getColorFromResource(thumbUpImageView, R.color.grey_500);
                thumbDownImageViewTint = vmYourLikeIsDislike ? getColorFromResource(thumbDownImageView, R.color.red_500) : getColorFromResource(thumbDownImageView, R.color.grey_500);
            }
            // Date group, mask 0x200 plus the shared 0x1800 bits.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (vm != null) {
                        // read vm.date
                        vmDate_ = vm.getDate();
                    }
                    updateLiveDataRegistration(9, vmDate_);


                    if (vmDate_ != null) {
                        // read vm.date.getValue()
                        vmDate = vmDate_.getValue();
                    }
            }
            // Likes count group, mask 0x400 plus the shared 0x1800 bits.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (vm != null) {
                        // read vm.likes
                        vmLikes_ = vm.getLikes();
                    }
                    updateLiveDataRegistration(10, vmLikes_);


                    if (vmLikes_ != null) {
                        // read vm.likes.getValue()
                        vmLikes = vmLikes_.getValue();
                    }
            }
            // The lifecycle owner is not LiveData, so it is read only when the view model itself
            // changes or everything is invalidated; it is a WeakReference and may be null.
            if ((dirtyFlags & 0x1800L) != 0) {

                        if (vm != null) {
                            // read vm.lifecycleOwner
                            vmLifecycleOwner = vm.getLifecycleOwner();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.avatarBackgroundView.setOnClickListener(mCallback119);
            // Inside the 0x1000 block, which runs only on a full invalidate: listeners, fixed
            // tints, fonts and the no-delete flag never depend on view-model values, so a plain
            // setVm does not set them again.
            ViewModelUtilKt.bindBackgroundTint(this.avatarBackgroundView, getColorFromResource(avatarBackgroundView, R.color.grey_300));
            FontBindingsKt.bindFont(this.dateTextView, "moscow-sans-light");
            GeochatFragmentBindingAdapterKt.bindCanDeleteImages(this.imageAttachmentsView, false);
            FontBindingsKt.bindFont(this.likesTextView, "moscow-sans");
            this.mboundView2.setOnClickListener(mCallback120);
            this.mboundView3.setOnClickListener(mCallback121);
            FontBindingsKt.bindFont(this.messageTextView, "moscow-sans-light");
            this.nameTextView.setOnClickListener(mCallback122);
            FontBindingsKt.bindFont(this.nameTextView, "moscow-sans-light");
            this.reportSpamImageView.setOnClickListener(mCallback123);
            this.thumbDownImageView.setOnClickListener(mCallback125);
            this.thumbUpImageView.setOnClickListener(mCallback124);
        }
        // From here each view is written only when its mask overlaps the snapshot, using the
        // values read above; a view whose group did not run keeps what it already shows.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.dateTextView, vmDate);
        }
        // Visibility is set before the images are bound, and both use the same photos snapshot.
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            ViewBindingsKt.goneIf(this.imageAttachmentsView, vmPhotosIsEmpty);
            // The list, possibly null, goes to the attachment view whether it is shown or hidden.
            GeochatFragmentBindingAdapterKt.bindAttachmentImages(this.imageAttachmentsView, vmPhotos);
        }
        // Hands the attachment view the view model's lifecycle owner; this runs with 0x800 or
        // 0x1000, so a new view model always passes on its owner, even a null one.
        if ((dirtyFlags & 0x1800L) != 0) {
            // api target 1

            GeochatFragmentBindingAdapterKt.bindLifecycleOwner(this.imageAttachmentsView, vmLifecycleOwner);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.likesTextView, vmLikes);
        }
        // Uses the unboxed int directly, not a resource id.
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            this.likesTextView.setTextColor(vmLikesColor);
        }
        // The avatar image view is the one hidden when nameIsHidden is true.
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageUri(this.mboundView2, vmAvatar);
        }
        // The avatar image and the hidden-name icon are switched together from one value, so
        // exactly one of the two is visible.
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            ViewBindingsKt.goneIf(this.mboundView2, vmNameIsHidden);
            ViewBindingsKt.goneIfNot(this.mboundView3, vmNameIsHidden);
            this.nameTextView.setTextColor(nameTextViewTextColor);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.messageTextView, vmMessage);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.nameTextView, vmUsername);
        }
        // setImageTintList needs API 21; below that the report tint is computed but not applied.
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                this.reportSpamImageView.setImageTintList(Converters.convertColorToColorStateList(reportSpamImageViewTint));
            }
        }
        // The report icon is shown only when isReportAvailable is true; its tint is set separately
        // above, based on isReported.
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            ViewBindingsKt.goneIfNot(this.reportSpamImageView, vmIsReportAvailable);
        }
        // Same API 21 check for the thumb tints; on older devices the thumbs keep their layout
        // colors.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                this.thumbDownImageView.setImageTintList(Converters.convertColorToColorStateList(thumbDownImageViewTint));
                this.thumbUpImageView.setImageTintList(Converters.convertColorToColorStateList(thumbUpImageViewTint));
            }
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.renviria.moshelper.ui.viewmodel.GeochatViewModel vm = mVm;

        // Source ids come from the constructor; ids 1 to 4 (avatar background, avatar, hidden-name
        // icon, name) all open the profile. Every case checks vm first, so a tap with no view
        // model does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.showFriendProfile()
                    vm.showFriendProfile();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.showFriendProfile()
                    vm.showFriendProfile();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.showFriendProfile()
                    vm.showFriendProfile();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.showFriendProfile()
                    vm.showFriendProfile();
                }
                break;
            }
            // Id 5 is the report icon; whether the report is available is not checked here, only
            // through the icon's visibility.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.reportSpam()
                    vm.reportSpam();
                }
                break;
            }
            // Id 6 is the thumb-up view; the tint updates only when the view model changes
            // yourLike and the rebind runs.
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.like()
                    vm.like();
                }
                break;
            }
            // Id 7 is the thumb-down view, which maps to dislike.
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.dislike()
                    vm.dislike();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nameIsHidden
        flag 1 (0x2L): vm.isReported
        flag 2 (0x4L): vm.likesColor
        flag 3 (0x8L): vm.photos
        flag 4 (0x10L): vm.isReportAvailable
        flag 5 (0x20L): vm.avatar
        flag 6 (0x40L): vm.username
        flag 7 (0x80L): vm.message
        flag 8 (0x100L): vm.yourLike
        flag 9 (0x200L): vm.date
        flag 10 (0x400L): vm.likes
        flag 11 (0x800L): vm
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): vm.yourLike.getValue() == 1 is false
        flag 14 (0x4000L): vm.yourLike.getValue() == 1 is true
        flag 15 (0x8000L): vm.isReported.getValue() is false
        flag 16 (0x10000L): vm.isReported.getValue() is true
        flag 17 (0x20000L): vm.yourLike.getValue() == -1 is false
        flag 18 (0x40000L): vm.yourLike.getValue() == -1 is true
        flag 19 (0x80000L): vm.nameIsHidden.getValue() is false
        flag 20 (0x100000L): vm.nameIsHidden.getValue() is true
    flag mapping end*/
}
