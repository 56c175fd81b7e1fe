/*
 * Binds an offense detail screen to an OffenseFragmentViewModel. It watches fifteen observable
 * values from the view model and sets one bit in a shared dirty mask whenever any of them changes.
 * On the next rebind it pushes text, image URIs, tints and visibility flags into the views.
 * Calling setVm, setVariable or invalidateAll sets bits that make executeBindings re-read every
 * value and re-register every observer. Twelve click listeners all route to
 * _internalCallbackOnClick with a source id, which reads the view model at click time and forwards
 * to the matching handler. The dirty mask is only touched under a lock on this object, and
 * executeBindings works on a snapshot it takes and clears first.
 */
package ru.renviria.moshelper.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.Date;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.OffenseFragmentViewModel;
import ru.renviria.moshelper.ui.viewmodel.ViewModelUtils;
import ru.telralor.pakpm.data.common.DateFormatter;
import ru.telralor.pakpm.data.models.OffenseStatus;
import ru.telralor.pakpm.data.models.OffenseType;
import ru.telralor.pakpm.data.room.entities.Offense;

public class FragmentOffenseBindingImpl extends FragmentOffenseBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have a resource id but no bound expression, each paired with its slot in
     * the bindings array. Their slots 30 to 36 follow the bound views in slots 0 to 29, which is
     * why the public constructor asks mapBindings for 37 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_more, 30);
        sViewsWithIds.put(R.id.scroll_view, 31);
        sViewsWithIds.put(R.id.frMap, 32);
        sViewsWithIds.put(R.id.map_view, 33);
        sViewsWithIds.put(R.id.divide_view, 34);
        sViewsWithIds.put(R.id.images_container_layout, 35);
        sViewsWithIds.put(R.id.offense_multiple_icon_image_view, 36);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views that have bound expressions but no id are reachable only through these mboundView
     * fields. Each number in a field name is that view's slot in the bindings array, and the field
     * is filled in the private constructor from that slot.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * First of the three photo views: it shows the first string of the first photo pair and
     * forwards clicks through source id 6.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView10;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView11;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView12;
    /**
     * Public-status icon, tinted with the status color from slot 13.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Shows the offense's public status string.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the offense date after it passes through DateFormatter.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows the offense-multiple string from slot 4.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Progress bar whose goneIfNot flag is the AND of the photo-loading and viewer-opening values.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView28;
    /**
     * Loading-state view that is given to goneIf with the flag saying whether an offense value is
     * present.
     */
    @NonNull
    private final ru.telralor.pakpm.shared.ui.views.states.LoadingStateView mboundView29;
    /**
     * Share icon: clicks go through source id 4 to onSharePressed.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Each listener wraps this binding together with a fixed source id that is set in the
     * constructor. The source id equals the number in the field name minus 92, so mCallback94
     * carries id 2. Follow a click into _internalCallbackOnClick by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Scans the inflated root once into a 37-slot view array, then delegates to the private
     * constructor.
     */
    public FragmentOffenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 15 to the superclass as the count of observable slots. This matches local field ids 0
     * to 14 in onFieldChange and executeBindings, so adding an observable means changing this
     * count too. Each cast below must match the view that mapBindings placed in that slot.
     */
    private FragmentOffenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[20]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (ru.telralor.pakpm.shared.ui.views.NumberPlateView) bindings[6]
            , (com.yandex.mapkit.mapview.MapView) bindings[33]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Bound views have their layout tags cleared once they are mapped into fields.
        this.btnAdvice.setTag(null);
        this.commentsLayout.setTag(null);
        this.coordinatesLayout.setTag(null);
        this.dateQueryLayout.setTag(null);
        this.favoriteIconImageView.setTag(null);
        this.lpView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.facebook.drawee.view.SimpleDraweeView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.facebook.drawee.view.SimpleDraweeView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.facebook.drawee.view.SimpleDraweeView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ProgressBar) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (ru.telralor.pakpm.shared.ui.views.states.LoadingStateView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.facebook.drawee.view.SimpleDraweeView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.offenceTypeLayout.setTag(null);
        this.offenseAutoNumberLayout.setTag(null);
        this.offensePublicStatusLayout.setTag(null);
        this.offenseStatusLayout.setTag(null);
        this.statusHelpIconImageView.setTag(null);
        this.statusIconImageView.setTag(null);
        this.statusTextView.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback100 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 8);
        // Listeners are created once here but attached only in the 0x10000 branch of
        // executeBindings.
        mCallback94 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        mCallback101 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 9);
        mCallback95 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 3);
        mCallback93 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        mCallback104 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 12);
        mCallback99 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 7);
        mCallback102 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 10);
        mCallback96 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 4);
        mCallback103 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 11);
        mCallback98 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 6);
        mCallback97 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 5);
        // Schedules the first full binding. The mask starts at all ones, but invalidateAll
        // replaces it with exactly 0x10000.
        invalidateAll();
    }

    /**
     * Assigns the mask to 0x10000 rather than ORing it. Every section in executeBindings tests a
     * mask that contains that bit, so the next pass recomputes and reapplies everything, including
     * the one-time fonts and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including bits from onFieldChange or setVm that no
     * executeBindings pass has consumed yet.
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
     * Accepts only variable id 50, the view model, and returns false for any other id without
     * storing anything. A value of another type fails the cast inside.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.OffenseFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8000, which every section of executeBindings also tests, so a new view model
     * causes all fifteen observables to be fetched and re-registered. The 0x10000 setup branch
     * does not run again, because the listeners read mVm only when clicked. With a null view model
     * every computed value stays null, false or 0, and clicks do nothing.
     */
    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.OffenseFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that property 50 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in executeBindings reports a change. localFieldId is
     * the slot that was passed to updateLiveDataRegistration or updateRegistration, so the case
     * numbers here and the registration slots there must stay in step, and each cast must match
     * the type registered in that slot. Returns true when a dirty bit was set, and false for an
     * unknown slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPhotoLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSecondPhoto((androidx.lifecycle.LiveData<android.util.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeVmFirstPhoto((androidx.lifecycle.LiveData<android.util.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeVmThirdPhoto((androidx.lifecycle.LiveData<android.util.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeVmOffenseMultiple((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsPhotoViewerOpening((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmFavoriteDisabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmOffense((androidx.lifecycle.MutableLiveData<ru.telralor.pakpm.data.room.entities.Offense>) object, fieldId);
            case 8 :
                return onChangeVmOffenseType((androidx.lifecycle.LiveData<ru.telralor.pakpm.data.models.OffenseType>) object, fieldId);
            case 9 :
                return onChangeVmOffenseStatus((androidx.lifecycle.LiveData<ru.telralor.pakpm.data.models.OffenseStatus>) object, fieldId);
            case 10 :
                return onChangeVmHasSecondPhoto((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmIsFavorite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmHasThirdPhoto((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmOffenseStatusColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmHasFirstPhoto((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId, so slot 0 gives 0x1, slot 7 gives 0x80 and slot 14
     * gives 0x4000. It does so only for fieldId 0, the id for a change of the whole value; other
     * property ids set nothing and return false.
     */
    private boolean onChangeVmIsPhotoLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPhotoLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the second photo pair.
     */
    private boolean onChangeVmSecondPhoto(androidx.lifecycle.LiveData<android.util.Pair<java.lang.String, java.lang.String>> VmSecondPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the first photo pair.
     */
    private boolean onChangeVmFirstPhoto(androidx.lifecycle.LiveData<android.util.Pair<java.lang.String, java.lang.String>> VmFirstPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThirdPhoto(androidx.lifecycle.LiveData<android.util.Pair<java.lang.String, java.lang.String>> VmThirdPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: drives both the multiple text and the auto-number row.
     */
    private boolean onChangeVmOffenseMultiple(androidx.lifecycle.LiveData<java.lang.String> VmOffenseMultiple, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPhotoViewerOpening(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPhotoViewerOpening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, is the one ObservableField rather than a LiveData, and it is registered
     * with updateRegistration instead of updateLiveDataRegistration.
     */
    private boolean onChangeVmFavoriteDisabled(androidx.databinding.ObservableField<java.lang.Boolean> VmFavoriteDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: a change to the offense refreshes every offense-derived text and flag in
     * one section.
     */
    private boolean onChangeVmOffense(androidx.lifecycle.MutableLiveData<ru.telralor.pakpm.data.room.entities.Offense> VmOffense, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOffenseType(androidx.lifecycle.LiveData<ru.telralor.pakpm.data.models.OffenseType> VmOffenseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOffenseStatus(androidx.lifecycle.LiveData<ru.telralor.pakpm.data.models.OffenseStatus> VmOffenseStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasSecondPhoto(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasSecondPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFavorite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasThirdPhoto(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasThirdPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: the one color that drives two icon tints and the status text color.
     */
    private boolean onChangeVmOffenseStatusColor(androidx.lifecycle.LiveData<java.lang.Integer> VmOffenseStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasFirstPhoto(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasFirstPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the pending mask and resets it to zero in one locked step, so a change that arrives
     * during this pass sets fresh bits and causes another pass instead of being lost. Each section
     * is guarded by its own slot bit plus 0x8000 (view model set) and 0x10000 (full invalidate).
     * For example, 0x18021 covers slots 0 and 5, which together feed the progress bar. Values are
     * computed first and applied to views afterwards, falling back to null, false or 0 when the
     * view model or a value is absent.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so every section of this pass uses the same view model.
        OffenseFragmentViewModel vm = mVm;
        boolean vmIsPhotoLoadingAndViewerOpening = false;
        java.lang.String vmSecondPhotoFirstString = null;
        java.lang.String vmFirstPhotoFirstString = null;
        java.lang.String vmThirdPhotoFirstString = null;
        java.lang.String vmOffenseMultipleString = null;
        boolean vmOffenseMultipleIsNull = false;
        boolean vmFavoriteDisabledSafeUnbox = false;
        boolean vmOffenseIsPresent = false;
        java.lang.String vmOffenseDateFormatted = null;
        java.lang.String vmOffenseAddress = null;
        java.lang.String vmOffenseComment = null;
        java.lang.String vmOffenseNumberType = null;
        java.lang.String vmOffensePublicStatus = null;
        java.lang.String vmOffenseAutoNumber = null;
        boolean vmOffenseAddressIsEmpty = false;
        boolean vmOffenseCommentIsEmpty = false;
        boolean vmOffensePublicStatusIsEmpty = false;
        java.lang.String vmOffenseTypeGetValueIcon = null;
        java.lang.String vmOffenseTypeGetValueTitle = null;
        java.lang.String vmOffenseStatusTitle = null;
        boolean vmHasSecondPhotoSafeUnbox = false;
        Drawable vmIsFavoriteDrawable = null;
        boolean vmHasThirdPhotoSafeUnbox = false;
        int vmOffenseStatusColor = 0;
        boolean vmHasFirstPhotoSafeUnbox = false;

        // 0x1ffff spans every bit from slot 0 up to 0x10000; when none is set, nothing is fetched
        // or re-registered.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Both flags are fetched in one section because the progress bar needs both, so a
            // change in either slot refetches both.
            if (((dirtyFlags & 0x18021L) != 0)) {
                    LiveData vmIsPhotoLoading = null;
                    LiveData vmIsPhotoViewerOpening = null;
                    if (vm != null) {
                        vmIsPhotoLoading = vm.isPhotoLoading();
                        vmIsPhotoViewerOpening = vm.isPhotoViewerOpening();
                    }
                    // Registration points slots 0 and 5 at the current view model's observables.
                    // When the view model is null, null is registered, which stops observation of
                    // whatever was there before.
                    updateLiveDataRegistration(0, vmIsPhotoLoading);
                    updateLiveDataRegistration(5, vmIsPhotoViewerOpening);

                    // safeUnbox turns a null Boolean into false, so a missing value counts as
                    // false in the AND.
                    java.lang.Boolean vmIsPhotoLoadingGetValue = vmIsPhotoLoading != null ? (java.lang.Boolean) vmIsPhotoLoading.getValue() : null;
                    java.lang.Boolean vmIsPhotoViewerOpeningGetValue = vmIsPhotoViewerOpening != null ? (java.lang.Boolean) vmIsPhotoViewerOpening.getValue() : null;

                    // progress is shown only while a photo loads for the opening viewer
                    vmIsPhotoLoadingAndViewerOpening = ViewDataBinding.safeUnbox(vmIsPhotoLoadingGetValue)
                            & ViewDataBinding.safeUnbox(vmIsPhotoViewerOpeningGetValue);
            }

            // Only the pair's first string is displayed; the second string is read only when the
            // photo is clicked (source ids 6 to 8). A null pair leaves the URI null.
            if (((dirtyFlags & 0x18002L) != 0)) {
                    LiveData<Pair<String, String>> vmSecondPhoto = null;
                    if (vm != null) {
                        vmSecondPhoto = vm.getSecondPhoto();
                    }
                    updateLiveDataRegistration(1, vmSecondPhoto);

                    Pair<String, String> vmSecondPhotoGetValue = null;
                    if (vmSecondPhoto != null) {
                        vmSecondPhotoGetValue = vmSecondPhoto.getValue();
                    }
                    if (vmSecondPhotoGetValue != null) {
                        vmSecondPhotoFirstString = vmSecondPhotoGetValue.first;
                    }
            }

            // Same pattern as the second photo, on slot 2 and bit 0x4.
            if (((dirtyFlags & 0x18004L) != 0)) {
                    LiveData<Pair<String, String>> vmFirstPhoto = null;
                    if (vm != null) {
                        vmFirstPhoto = vm.getFirstPhoto();
                    }
                    updateLiveDataRegistration(2, vmFirstPhoto);

                    Pair<String, String> vmFirstPhotoGetValue = null;
                    if (vmFirstPhoto != null) {
                        vmFirstPhotoGetValue = vmFirstPhoto.getValue();
                    }
                    if (vmFirstPhotoGetValue != null) {
                        vmFirstPhotoFirstString = vmFirstPhotoGetValue.first;
                    }
            }

            // Same pattern again, on slot 3 and bit 0x8.
            if (((dirtyFlags & 0x18008L) != 0)) {
                    LiveData<Pair<String, String>> vmThirdPhoto = null;
                    if (vm != null) {
                        vmThirdPhoto = vm.getThirdPhoto();
                    }
                    updateLiveDataRegistration(3, vmThirdPhoto);

                    Pair<String, String> vmThirdPhotoGetValue = null;
                    if (vmThirdPhoto != null) {
                        vmThirdPhotoGetValue = vmThirdPhoto.getValue();
                    }
                    if (vmThirdPhotoGetValue != null) {
                        vmThirdPhotoFirstString = vmThirdPhotoGetValue.first;
                    }
            }

            // The text and the flag for the auto-number row both come from this one string. When
            // either the LiveData or its value is null, goneIf receives true; any non-null string,
            // even an empty one, gives false.
            if (((dirtyFlags & 0x18010L) != 0)) {
                    LiveData<String> vmOffenseMultiple = null;
                    if (vm != null) {
                        vmOffenseMultiple = vm.getOffenseMultiple();
                    }
                    updateLiveDataRegistration(4, vmOffenseMultiple);

                    if (vmOffenseMultiple != null) {
                        vmOffenseMultipleString = vmOffenseMultiple.getValue();
                    }

                    vmOffenseMultipleIsNull = vmOffenseMultipleString == null;
            }

            // A null field or a null value unboxes to false, which is then passed to goneIf for
            // the favorite icon.
            if (((dirtyFlags & 0x18040L) != 0)) {
                    ObservableField<Boolean> vmFavoriteDisabled = null;
                    if (vm != null) {
                        vmFavoriteDisabled = vm.isFavoriteDisabled();
                    }
                    updateRegistration(6, vmFavoriteDisabled);

                    vmFavoriteDisabledSafeUnbox = ViewDataBinding.safeUnbox(vmFavoriteDisabled != null ? vmFavoriteDisabled.get() : null);
            }

            // The six offense fields are read only when the offense value is non-null; otherwise
            // they stay null and vmOffenseIsPresent is false. That flag goes to goneIf for the
            // loading-state view.
            if (((dirtyFlags & 0x18080L) != 0)) {
                    LiveData offense = null;
                    if (vm != null) {
                        offense = vm.getOffense();
                    }
                    updateLiveDataRegistration(7, offense);

                    Offense vmOffenseGetValue = null;
                    if (offense != null) {
                        vmOffenseGetValue = (Offense) offense.getValue();
                    }

                    Date vmOffenseDate = null;
                    if (vmOffenseGetValue != null) {
                        vmOffenseDate = vmOffenseGetValue.getDate();
                        vmOffenseAddress = vmOffenseGetValue.getAddress();
                        vmOffenseComment = vmOffenseGetValue.getComment();
                        vmOffenseNumberType = vmOffenseGetValue.getNumberType();
                        vmOffensePublicStatus = vmOffenseGetValue.getPublicStatus();
                        vmOffenseAutoNumber = vmOffenseGetValue.getAutoNumber();
                    }
                    vmOffenseIsPresent = vmOffenseGetValue != null;

                    // DateFormatter receives the date even when no offense is loaded, in which
                    // case it gets null.
                    vmOffenseDateFormatted = DateFormatter.format(vmOffenseDate);
                    // Address and comment count as empty when they are null or of length zero. For
                    // example, a null address gives length 0, so goneIf for coordinatesLayout
                    // receives true.
                    int vmOffenseAddressLength = (vmOffenseAddress != null) ? vmOffenseAddress.length() : 0;
                    int vmOffenseCommentLength = (vmOffenseComment != null) ? vmOffenseComment.length() : 0;
                    // Public status follows a different rule: only a non-null empty string yields
                    // true. An empty string "" gives true and null gives false.
                    vmOffensePublicStatusIsEmpty = (vmOffensePublicStatus != null) ? vmOffensePublicStatus.isEmpty() : false;
                    vmOffenseAddressIsEmpty = vmOffenseAddressLength == 0;
                    vmOffenseCommentIsEmpty = vmOffenseCommentLength == 0;
            }

            // Title and icon come from the current OffenseType; the icon string is handed to
            // mboundView8 as an image URI.
            if (((dirtyFlags & 0x18100L) != 0)) {
                    LiveData<OffenseType> vmOffenseType = null;
                    if (vm != null) {
                        vmOffenseType = vm.getOffenseType();
                    }
                    updateLiveDataRegistration(8, vmOffenseType);

                    OffenseType vmOffenseTypeGetValue = null;
                    if (vmOffenseType != null) {
                        vmOffenseTypeGetValue = vmOffenseType.getValue();
                    }
                    if (vmOffenseTypeGetValue != null) {
                        vmOffenseTypeGetValueTitle = vmOffenseTypeGetValue.getTitle();
                        vmOffenseTypeGetValueIcon = vmOffenseTypeGetValue.getIcon();
                    }
            }

            // Only the status title is read here; the status color comes from its own observable
            // in slot 13.
            if (((dirtyFlags & 0x18200L) != 0)) {
                    LiveData<OffenseStatus> vmOffenseStatus = null;
                    if (vm != null) {
                        vmOffenseStatus = vm.getOffenseStatus();
                    }
                    updateLiveDataRegistration(9, vmOffenseStatus);

                    OffenseStatus vmOffenseStatusGetValue = null;
                    if (vmOffenseStatus != null) {
                        vmOffenseStatusGetValue = vmOffenseStatus.getValue();
                    }
                    if (vmOffenseStatusGetValue != null) {
                        vmOffenseStatusTitle = vmOffenseStatusGetValue.getTitle();
                    }
            }

            // A null value unboxes to false, and that is what goneIfNot receives for the second
            // photo view.
            if (((dirtyFlags & 0x18400L) != 0)) {
                    LiveData<Boolean> vmHasSecondPhoto = null;
                    if (vm != null) {
                        vmHasSecondPhoto = vm.getHasSecondPhoto();
                    }
                    updateLiveDataRegistration(10, vmHasSecondPhoto);

                    vmHasSecondPhotoSafeUnbox = ViewDataBinding.safeUnbox(vmHasSecondPhoto != null ? vmHasSecondPhoto.getValue() : null);
            }

            // Picks the filled favorite drawable when the value is true, and the outline drawable
            // otherwise, which includes a null value.
            if (((dirtyFlags & 0x18800L) != 0)) {
                    LiveData vmIsFavorite = null;
                    if (vm != null) {
                        vmIsFavorite = vm.isFavorite();
                    }
                    updateLiveDataRegistration(11, vmIsFavorite);

                    boolean vmIsFavoriteSafeUnbox = ViewDataBinding.safeUnbox(vmIsFavorite != null ? (java.lang.Boolean) vmIsFavorite.getValue() : null);
                if((dirtyFlags & 0x18800L) != 0) {
                    if(vmIsFavoriteSafeUnbox){
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    Context context;
                    int drawableId;
                    if (vmIsFavoriteSafeUnbox) {
                        context = favoriteIconImageView.getContext();
                        drawableId = R.drawable.ic_favorite_black_24dp;
                    } else {
                        context = favoriteIconImageView.getContext();
                        drawableId = R.drawable.ic_favorite_outline_black_24dp;
                    }
                    // The drawable is loaded through the favorite icon's own context.
                    vmIsFavoriteDrawable = AppCompatResources.getDrawable(context, drawableId);
            }

            // Slot 12, bit 0x1000: a null value unboxes to false for the third photo view.
            if (((dirtyFlags & 0x19000L) != 0)) {
                    LiveData<Boolean> vmHasThirdPhoto = null;
                    if (vm != null) {
                        vmHasThirdPhoto = vm.getHasThirdPhoto();
                    }
                    updateLiveDataRegistration(12, vmHasThirdPhoto);

                    vmHasThirdPhotoSafeUnbox = ViewDataBinding.safeUnbox(vmHasThirdPhoto != null ? vmHasThirdPhoto.getValue() : null);
            }

            // A missing color unboxes to 0, an ARGB value with zero alpha. Until a color arrives,
            // both icons are tinted with it and the status text is drawn fully transparent.
            if (((dirtyFlags & 0x1a000L) != 0)) {
                    LiveData<Integer> vmOffenseStatusColorLiveData = null;
                    if (vm != null) {
                        vmOffenseStatusColorLiveData = vm.getOffenseStatusColor();
                    }
                    updateLiveDataRegistration(13, vmOffenseStatusColorLiveData);

                    vmOffenseStatusColor = ViewDataBinding.safeUnbox(vmOffenseStatusColorLiveData != null ? vmOffenseStatusColorLiveData.getValue() : null);
            }

            // Slot 14, bit 0x4000: a null value unboxes to false for the first photo view.
            if (((dirtyFlags & 0x1c000L) != 0)) {
                    LiveData<Boolean> vmHasFirstPhoto = null;
                    if (vm != null) {
                        vmHasFirstPhoto = vm.getHasFirstPhoto();
                    }
                    updateLiveDataRegistration(14, vmHasFirstPhoto);

                    vmHasFirstPhotoSafeUnbox = ViewDataBinding.safeUnbox(vmHasFirstPhoto != null ? vmHasFirstPhoto.getValue() : null);
            }
        }
        // Runs only after invalidateAll, not after setVm. Fonts and listeners do not depend on the
        // view model, because each listener looks up mVm at click time.
        if ((dirtyFlags & 0x10000L) != 0) {
            // Each text view set up here receives the same font name through bindFont.
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.btnAdvice, "moscow-sans");
            this.coordinatesLayout.setOnClickListener(mCallback104);
            this.dateQueryLayout.setOnClickListener(mCallback102);
            this.favoriteIconImageView.setOnClickListener(mCallback94);
            this.mboundView1.setOnClickListener(mCallback93);
            this.mboundView10.setOnClickListener(mCallback98);
            this.mboundView11.setOnClickListener(mCallback99);
            this.mboundView12.setOnClickListener(mCallback100);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView18, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView2, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView21, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView23, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView25, "moscow-sans");
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView27, "moscow-sans");
            this.mboundView5.setOnClickListener(mCallback96);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView9, "moscow-sans");
            this.offenceTypeLayout.setOnClickListener(mCallback97);
            this.offenseAutoNumberLayout.setOnClickListener(mCallback103);
            this.offenseStatusLayout.setOnClickListener(mCallback101);
            this.statusHelpIconImageView.setOnClickListener(mCallback95);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.statusTextView, "moscow-sans");
        }
        // Applies all offense-derived values together. lpView receives the auto number and number
        // type from the same offense value as the texts.
        if ((dirtyFlags & 0x18080L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.commentsLayout, vmOffenseCommentIsEmpty);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.coordinatesLayout, vmOffenseAddressIsEmpty);
            ru.telralor.pakpm.shared.binding.AutoNumberViewBindingsKt.bindAutoNumberViewNumber(this.lpView, vmOffenseAutoNumber, vmOffenseNumberType, 0.65f);
            TextViewBindingAdapter.setText(this.mboundView18, vmOffensePublicStatus);
            TextViewBindingAdapter.setText(this.mboundView21, vmOffenseDateFormatted);
            TextViewBindingAdapter.setText(this.mboundView25, vmOffenseAddress);
            TextViewBindingAdapter.setText(this.mboundView27, vmOffenseComment);
            // vmOffenseIsPresent becomes true as soon as the view model holds a non-null offense.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView29, vmOffenseIsPresent);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.offensePublicStatusLayout, vmOffensePublicStatusIsEmpty);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // Applies the filled or outline drawable chosen from slot 11.
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIconImageView, vmIsFavoriteDrawable);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.favoriteIconImageView, vmFavoriteDisabledSafeUnbox);
        }
        // Each photo view gets its URI and its visibility flag from separate slots (2 and 14 for
        // the first photo), so either can change without recomputing the other.
        if ((dirtyFlags & 0x18004L) != 0) {
            ImageViewBindingAdapter.setImageUri(this.mboundView10, vmFirstPhotoFirstString);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView10, vmHasFirstPhotoSafeUnbox);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            ImageViewBindingAdapter.setImageUri(this.mboundView11, vmSecondPhotoFirstString);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView11, vmHasSecondPhotoSafeUnbox);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            ImageViewBindingAdapter.setImageUri(this.mboundView12, vmThirdPhotoFirstString);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView12, vmHasThirdPhotoSafeUnbox);
        }
        // The drawables are reloaded and retinted on every color change, and the status text takes
        // the same color.
        if ((dirtyFlags & 0x1a000L) != 0) {
            ViewModelUtils.setDrawableWithTint(this.mboundView17, AppCompatResources.getDrawable(this.mboundView17.getContext(), R.drawable.ic_offense_public_status_black_24dp), vmOffenseStatusColor);
            ViewModelUtils.setDrawableWithTint(this.statusIconImageView, AppCompatResources.getDrawable(this.statusIconImageView.getContext(), R.drawable.ic_assignment_black_24dp), vmOffenseStatusColor);
            this.statusTextView.setTextColor(vmOffenseStatusColor);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // The same string feeds this text and, through its null check, the auto-number row
            // flag.
            TextViewBindingAdapter.setText(this.mboundView23, vmOffenseMultipleString);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.offenseAutoNumberLayout, vmOffenseMultipleIsNull);
        }
        if ((dirtyFlags & 0x18021L) != 0) {
            // The flag is true only when both photo values are true.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView28, vmIsPhotoLoadingAndViewerOpening);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // The type icon string is used as the image URI, and the type title goes to the text
            // next to it.
            ImageViewBindingAdapter.setImageUri(this.mboundView8, vmOffenseTypeGetValueIcon);
            TextViewBindingAdapter.setText(this.mboundView9, vmOffenseTypeGetValueTitle);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // Only the title is set here; the status color was applied from slot 13 above.
            TextViewBindingAdapter.setText(this.statusTextView, vmOffenseStatusTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor: 1 is mboundView1 to
        // onBackPressed, 2 the favorite icon, 3 the status help icon, 4 mboundView5 to
        // onSharePressed, 5 the type row, 6 to 8 the three photos, 9 the status row, 10 the date
        // row, 11 the auto-number row and 12 the coordinates row. Each case reads mVm and any
        // value it needs at click time, and skips the call when any of them is null.
        switch(sourceId) {
            case 1: {
                // Reading mVm here means clicks follow the latest setVm, even though the listeners
                // are attached only once.
                OffenseFragmentViewModel vm = mVm;
                if (vm != null) {
                    vm.onBackPressed(callbackArg_0);
                }
                break;
            }
            case 2: {
                OffenseFragmentViewModel vm = mVm;
                if (vm != null) {
                    vm.onChangeFavorite(callbackArg_0);
                }
                break;
            }
            case 3: {
                OffenseFragmentViewModel vm = mVm;
                if (vm != null) {
                    vm.onStatusSelected(callbackArg_0);
                }
                break;
            }
            case 4: {
                OffenseFragmentViewModel vm = mVm;
                if (vm != null) {
                    vm.onSharePressed(callbackArg_0);
                }
                break;
            }
            // Passes the current type's title rather than the view, so nothing is called while the
            // type value is null.
            case 5: {
                OffenseFragmentViewModel vm = mVm;
                if (vm != null) {
                    LiveData<OffenseType> vmOffenseType = vm.getOffenseType();
                    if (vmOffenseType != null) {
                        OffenseType vmOffenseTypeGetValue = vmOffenseType.getValue();
                        if (vmOffenseTypeGetValue != null) {
                            vm.onItemSelected(vmOffenseTypeGetValue.getTitle());
                        }
                    }
                }
                break;
            }
            // Passes the clicked view with the second string of the first photo pair, the element
            // that is not displayed.
            case 6: {
                OffenseFragmentViewModel vm = mVm;
                if (vm != null) {
                    LiveData<Pair<String, String>> vmFirstPhoto = vm.getFirstPhoto();
                    if (vmFirstPhoto != null) {
                        Pair<String, String> vmFirstPhotoGetValue = vmFirstPhoto.getValue();
                        if (vmFirstPhotoGetValue != null) {
                            vm.onPhotoSelected(callbackArg_0, vmFirstPhotoGetValue.second);
                        }
                    }
                }
                break;
            }
            // Same as case 6, using the second photo pair.
            case 7: {
                OffenseFragmentViewModel vm = mVm;
                if (vm != null) {
                    LiveData<Pair<String, String>> vmSecondPhoto = vm.getSecondPhoto();
                    if (vmSecondPhoto != null) {
                        Pair<String, String> vmSecondPhotoGetValue = vmSecondPhoto.getValue();
                        if (vmSecondPhotoGetValue != null) {
                            vm.onPhotoSelected(callbackArg_0, vmSecondPhotoGetValue.second);
                        }
                    }
                }
                break;
            }
            // Same as case 6, using the third photo pair.
            case 8: {
                OffenseFragmentViewModel vm = mVm;
                if (vm != null) {
                    LiveData<Pair<String, String>> vmThirdPhoto = vm.getThirdPhoto();
                    if (vmThirdPhoto != null) {
                        Pair<String, String> vmThirdPhotoGetValue = vmThirdPhoto.getValue();
                        if (vmThirdPhotoGetValue != null) {
                            vm.onPhotoSelected(callbackArg_0, vmThirdPhotoGetValue.second);
                        }
                    }
                }
                break;
            }
            // Passes the current status title; nothing is called while the status value is null.
            case 9: {
                OffenseFragmentViewModel vm = mVm;
                if (vm != null) {
                    LiveData<OffenseStatus> vmOffenseStatus = vm.getOffenseStatus();
                    if (vmOffenseStatus != null) {
                        OffenseStatus vmOffenseStatusGetValue = vmOffenseStatus.getValue();
                        if (vmOffenseStatusGetValue != null) {
                            vm.onItemSelected(vmOffenseStatusGetValue.getTitle());
                        }
                    }
                }
                break;
            }
            // Passes whatever getDateForQuery returns at click time, not the formatted text on
            // screen.
            case 10: {
                OffenseFragmentViewModel vm = mVm;
                if (vm != null) {
                    vm.onItemSelected(vm.getDateForQuery());
                }
                break;
            }
            // The auto number is read from the offense value, so this click does nothing before an
            // offense is loaded.
            case 11: {
                OffenseFragmentViewModel vm = mVm;
                if (vm != null) {
                    LiveData vmOffense = vm.getOffense();
                    if (vmOffense != null) {
                        Offense vmOffenseGetValue = (Offense) vmOffense.getValue();
                        if (vmOffenseGetValue != null) {
                            vm.onItemSelected(vmOffenseGetValue.getAutoNumber());
                        }
                    }
                }
                break;
            }
            // Passes getCoordinatesForQuery's result at click time rather than the address text
            // shown in mboundView25.
            case 12: {
                OffenseFragmentViewModel vm = mVm;
                if (vm != null) {
                    vm.onItemSelected(vm.getCoordinatesForQuery());
                }
                break;
            }
            // Any other source id is ignored.
            default: {
            }
        }
    }
}
