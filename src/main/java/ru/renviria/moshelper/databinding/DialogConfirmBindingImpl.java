/*
 * Binds a confirmation dialog layout that shows up to three photo thumbnails, a number-plate view,
 * an offense type icon and title, and reset and send buttons. Each of the six setters stores its
 * variable, sets its own dirty bit and requests a rebind. executeBindings later takes the dirty
 * mask, clears it under the lock, and refreshes only the views whose inputs changed. The photo
 * views read the view model together with the current stage, the plate view reads the stage, and
 * the icon and title read the type. Clicks return through _internalCallbackOnClick by source id,
 * which reads the view model, stage and activities at click time instead of caching them.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the listener interface so that each OnClickListener built in the constructor forwards
 * its source id back to _internalCallbackOnClick.
 */
public class DialogConfirmBindingImpl extends DialogConfirmBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so there are no included layouts and no id lookup table;
     * mapBindings fills all nine slots without them.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that have no public field in the superclass are kept here, and the digit in each name
     * matches its slot in the bindings array (for example, mboundView3 comes from bindings[3]).
     */
    @NonNull
    private final ru.telralor.pakpm.shared.ui.views.NumberPlateView mboundView3;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView5;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback carries a fixed source id: 57 has id 1 (first photo), 58 id 2, 59 id 3, 60 id
     * 4 (reset) and 61 id 5 (send). The field suffix and the id differ, so match them through the
     * constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks root and fills an array of nine views, indices 0 to 8, which the private
     * constructor then casts slot by slot.
     */
    public DialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 8, 1 and 2 go to the superclass fields and the rest are kept here. A view of
        // another type in a slot fails at the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it is held in a field, and setRootTag then
        // ties root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (ru.telralor.pakpm.shared.ui.views.NumberPlateView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        this.mboundView6.setTag(null);
        this.resetButton.setTag(null);
        this.sendButton.setTag(null);
        this.typeIconDrawee.setTag(null);
        this.typeTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 3);
        mCallback57 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        mCallback60 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 4);
        mCallback58 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        mCallback61 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 5);
        // invalidateAll replaces the all-ones initial mask with 0x40 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped. A full pass
                // still follows, because 0x40 is part of every mask that executeBindings tests
                // (0x52, 0x50, 0x48 and 0x40).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock as the setters and executeBindings, so a bit set on
        // another thread is seen.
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
        // Dispatches on the variable id to the typed setter. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (35 == variableId) {
            setName((ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName) variable);
        }
        else if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel) variable);
        }
        else if (2 == variableId) {
            setActivityPhoto((ru.renviria.moshelper.ui.AutoPhotoActivity) variable);
        }
        else if (47 == variableId) {
            setType((ru.telralor.pakpm.data.models.OffenseType) variable);
        }
        else if (40 == variableId) {
            setStage((ru.telralor.pakpm.data.room.entities.OffenseStage) variable);
        }
        else if (1 == variableId) {
            setActivity((ru.renviria.moshelper.ui.AutoVideoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName Name) {
        // The field is stored before the dirty bit is marked, so a rebind that clears the bit
        // reads the new value. notifyPropertyChanged receives the same id that setVariable matches
        // for this setter.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel Vm) {
        // Bit 0x2 falls in mask 0x52, so a new view model reloads all three photo views.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setActivityPhoto(@Nullable ru.renviria.moshelper.ui.AutoPhotoActivity ActivityPhoto) {
        // Bit 0x4 triggers no view update; this activity is read only when reset or send is
        // clicked.
        this.mActivityPhoto = ActivityPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable ru.telralor.pakpm.data.models.OffenseType Type) {
        // Bit 0x8 falls only in mask 0x48, so only the type icon and title are refreshed.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setStage(@Nullable ru.telralor.pakpm.data.room.entities.OffenseStage Stage) {
        // Bit 0x10 is in both 0x52 and 0x50, so a new stage reloads the photos and the plate view.
        // For example, 0x10 & 0x52 = 0x10 and 0x10 & 0x50 = 0x10, but 0x10 & 0x48 = 0, so the type
        // views are left alone.
        this.mStage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable ru.renviria.moshelper.ui.AutoVideoActivity Activity) {
        // Bit 0x20 triggers no view update; like the photo activity, this one is read only at
        // click time.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when a source is null. With no view model the files stay null and
        // the has flags stay false, and both are still passed to the photo views below.
        java.lang.String stageNumberType = null;
        java.io.File vmGetPhotoStage = null;
        java.io.File vmGetPhoto2Stage = null;
        java.io.File vmGetPhoto3Stage = null;
        boolean vmHasPhotoStagePHOTO1 = false;
        boolean vmHasPhotoStagePHOTO2 = false;
        boolean vmHasPhotoStagePHOTO3 = false;
        ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel vm = mVm;
        ru.telralor.pakpm.data.models.OffenseType type = mType;
        ru.telralor.pakpm.data.room.entities.OffenseStage stage = mStage;
        java.lang.String stageAutoNumber = null;
        java.lang.String typeIcon = null;
        java.lang.String typeTitle = null;

        // The photo lookups take both vm and stage, so they rerun when either one changes or on a
        // full invalidate.
        if ((dirtyFlags & 0x52L) != 0) {
                if (vm != null) {
                    // read vm.getPhoto(stage, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_1)
                    vmGetPhotoStage = vm.getPhoto(stage, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_1);
                    // read vm.hasPhoto(stage, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_2)
                    vmHasPhotoStagePHOTO2 = vm.hasPhoto(stage, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_2);
                    // read vm.getPhoto(stage, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_3)
                    vmGetPhoto3Stage = vm.getPhoto(stage, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_3);
                    // read vm.hasPhoto(stage, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_1)
                    vmHasPhotoStagePHOTO1 = vm.hasPhoto(stage, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_1);
                    // read vm.hasPhoto(stage, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_3)
                    vmHasPhotoStagePHOTO3 = vm.hasPhoto(stage, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_3);
                    // read vm.getPhoto(stage, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_2)
                    vmGetPhoto2Stage = vm.getPhoto(stage, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_2);
                }
            // 0x50 is a subset of 0x52, so this nested test still catches every stage change.
            if ((dirtyFlags & 0x50L) != 0) {
                    if (stage != null) {
                        // read stage.number_type
                        stageNumberType = stage.getNumberType();
                        // read stage.autoNumber
                        stageAutoNumber = stage.getAutoNumber();
                    }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                if (type != null) {
                    // read type.icon
                    typeIcon = type.getIcon();
                    // read type.title
                    typeTitle = type.getTitle();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Runs on a stage change or a full pass. When stage is null, it passes a null number
            // and a null type.
            ru.telralor.pakpm.shared.binding.AutoNumberViewBindingsKt.bindAutoNumberViewNumber(this.mboundView3, stageAutoNumber, stageNumberType, 0.75f);
        }
        // The listeners are final, so attaching them on a full invalidate is enough.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView4.setOnClickListener(mCallback57);
            this.mboundView5.setOnClickListener(mCallback58);
            this.mboundView6.setOnClickListener(mCallback59);
            this.resetButton.setOnClickListener(mCallback60);
            this.sendButton.setOnClickListener(mCallback61);
        }
        // Each photo view gets its image source and its visibility flag from the same vm and stage
        // reads.
        if ((dirtyFlags & 0x52L) != 0) {
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.mboundView4, vmGetPhotoStage);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView4, vmHasPhotoStagePHOTO1);
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.mboundView5, vmGetPhoto2Stage);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView5, vmHasPhotoStagePHOTO2);
            ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt.loadImage(this.mboundView6, vmGetPhoto3Stage);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView6, vmHasPhotoStagePHOTO3);
        }
        // A null type gives a null icon URI and null text.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.typeIconDrawee, typeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTextView, typeTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match those given to the callbacks in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // vm
                ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel vm = mVm;
                // stage
                ru.telralor.pakpm.data.room.entities.OffenseStage stage = mStage;

                // mVm and mStage are read at click time, so the latest values are used even before
                // a rebind. A null vm makes the click do nothing, while a null stage is still
                // passed through.
                boolean vmNotNull = vm != null;
                if (vmNotNull) {
                    vm.onPhotoSelected(callbackArg_0, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_1, stage);
                }
                break;
            }
            case 2: {
                // vm
                ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel vm = mVm;
                // stage
                ru.telralor.pakpm.data.room.entities.OffenseStage stage = mStage;

                boolean vmNotNull = vm != null;
                if (vmNotNull) {
                    vm.onPhotoSelected(callbackArg_0, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_2, stage);
                }
                break;
            }
            case 3: {
                // vm
                ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel vm = mVm;
                // stage
                ru.telralor.pakpm.data.room.entities.OffenseStage stage = mStage;

                boolean vmNotNull = vm != null;
                if (vmNotNull) {
                    vm.onPhotoSelected(callbackArg_0, ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel.PhotoName.PHOTO_3, stage);
                }
                break;
            }
            case 4: {
                // activityPhoto
                ru.renviria.moshelper.ui.AutoPhotoActivity activityPhoto = mActivityPhoto;
                // activity
                ru.renviria.moshelper.ui.AutoVideoActivity activity = mActivity;

                boolean activityPhotoNotNull = activityPhoto != null;
                boolean activityNotNull = activity != null;
                // When both activities are set, the video activity is used and the photo activity
                // is not called. When neither is set, the click does nothing.
                if (activityNotNull) {
                    activity.reset();
                }
                else if (activityPhotoNotNull) {
                    activityPhoto.reset();
                }
                break;
            }
            case 5: {
                // activityPhoto
                ru.renviria.moshelper.ui.AutoPhotoActivity activityPhoto = mActivityPhoto;
                // activity
                ru.renviria.moshelper.ui.AutoVideoActivity activity = mActivity;

                boolean activityPhotoNotNull = activityPhoto != null;
                boolean activityNotNull = activity != null;
                if (activityNotNull) {
                    activity.send();
                }
                else if (activityPhotoNotNull) {
                    activityPhoto.send();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
