/*
 * Binds a journal-offense image cell from a view model and a showImagePlaceholder flag. The cell
 * has two image views, a status frame with an icon, a fined-times text and a stream-fixation icon.
 * Setters and observable-change callbacks only OR bits into mDirtyFlags under the object's lock
 * and then ask for a rebind. executeBindings later takes and clears those bits in one step, reads
 * just the view-model values the bits cover, and passes them to the views through binding
 * adapters. Bits 7 to 10 are set only inside that pass to record which branch of a conditional was
 * taken, so the reads that depend on a branch run only on that branch.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewJournalOffenseImageBindingImpl extends ViewJournalOffenseImageBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Image 1 receives the offense image from bindImage, and image 2 is the placeholder that
     * goneIf hides.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    /**
     * Frame 3 gets the status background and image 5 the status icon, both chosen from the int in
     * vm.state.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Text 4 shows finedTimesText and is visible only while vm.isFined() is true.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Icon 6 is visible only while vm.isStreamFixation holds true.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ViewJournalOffenseImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the 7 tagged views into an array whose indexes match
        // the mboundView fields; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewJournalOffenseImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, ids 0 to 3, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag lets the binding be looked up from its root view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces the all-ones starting value with just the
            // invalidate-all bit. Every mask tested in executeBindings contains 0x40 or is derived
            // from one that does, so each view is still bound once.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set here comes from a setter, a field change or invalidateAll that
            // executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 39 goes to the placeholder flag and 50 to the view model, the same ids the setters
        // pass to notifyPropertyChanged. An unknown id returns false and changes nothing; a value
        // of the wrong type fails at the cast.
        if (39 == variableId) {
            setShowImagePlaceholder((Boolean) variable);
        } else if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowImagePlaceholder(@Nullable Boolean ShowImagePlaceholder) {
        // The field is written before the flag, and both before requestRebind, so the pending pass
        // sees the new value. Several calls made before that pass merge into one, because bits are
        // only OR-ed.
        this.mShowImagePlaceholder = ShowImagePlaceholder;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel Vm) {
        // Bit 0x20 sits in every mask that reads from vm, so the next pass re-reads a new model
        // and re-registers each of its observables.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 state, 1 finedTimesText, 2
        // isStreamFixation, 3 hasImage. Returning true means a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmState((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeVmFinedTimesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmIsStreamFixation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeVmHasImage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmState(androidx.databinding.ObservableInt VmState, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when it is set; only that
        // change marks bit 0x1, which reruns the status frame and icon.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFinedTimesText(androidx.databinding.ObservableField<java.lang.String> VmFinedTimesText, int fieldId) {
        // Bit 0x2 recomputes the text, its fined visibility and the status-icon check.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsStreamFixation(androidx.databinding.ObservableField<java.lang.Boolean> VmIsStreamFixation, int fieldId) {
        // Bit 0x4 reruns only the visibility of icon 6.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHasImage(androidx.databinding.ObservableBoolean VmHasImage, int fieldId) {
        // Bit 0x8 falls inside mask 0x78, so the placeholder visibility is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are copied and cleared under the lock, a change that arrives
            // during the pass sets fresh bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bindable fields are read once into locals, so the whole pass works from one snapshot
        // of them.
        java.lang.Boolean showImagePlaceholder = mShowImagePlaceholder;
        ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel vm = mVm;

        boolean notShowImagePlaceholder = false;
        int vmStateValueInt = 0;
        java.lang.String vmFinedTimesTextGet = null;
        boolean vmIsStreamFixationGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> vmFinedTimesText = null;
        androidx.databinding.ObservableInt vmState = null;
        boolean vmIsFined = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsStreamFixation = null;
        java.lang.Boolean vmIsStreamFixationGet = null;
        int vmFinedTimesTextLengthInt = 0;
        boolean vmHasFinedTimesText = false;
        boolean vmHasImageGet = false;
        androidx.databinding.ObservableBoolean vmHasImage = null;
        boolean placeholderGone = false;
        boolean statusIconGone = false;

        // safeUnbox turns a null flag into false, so null counts as "placeholder not requested".
        // The outcome is kept as bit 0x100 or 0x80 in the local copy only.
        if ((dirtyFlags & 0x78L) != 0) {
            // read !safeUnbox(showImagePlaceholder)
            notShowImagePlaceholder = !androidx.databinding.ViewDataBinding.safeUnbox(showImagePlaceholder);
            if (notShowImagePlaceholder) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // Mask 0x67 is the union of the three inner masks, so all three blocks are skipped when
        // none of state, finedTimesText, isStreamFixation, vm or invalidate-all changed.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    vmState = vm.getState();
                }
                updateRegistration(0, vmState);

                // With a null vm, vmState stays null and vmStateValueInt stays 0, so the status
                // adapters receive 0.
                if (vmState != null) {
                    // read vm.state.get()
                    vmStateValueInt = vmState.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // isFined is a plain call, not an observable. Its value refreshes only when
                    // this block runs: on a finedTimesText change, a new vm or invalidate-all.
                    vmFinedTimesText = vm.getFinedTimesText();
                    // read vm.isFined
                    vmIsFined = vm.isFined();
                }
                updateRegistration(1, vmFinedTimesText);

                // Bit 0x400 gates the length read below. When the offense is not fined, the length
                // is never read and vmHasFinedTimesText stays false.
                if (vmIsFined) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                if (vmFinedTimesText != null) {
                    // read vm.finedTimesText.get()
                    vmFinedTimesTextGet = vmFinedTimesText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    vmIsStreamFixation = vm.isStreamFixation();
                }
                updateRegistration(2, vmIsStreamFixation);

                if (vmIsStreamFixation != null) {
                    // read vm.isStreamFixation.get()
                    vmIsStreamFixationGet = vmIsStreamFixation.get();
                }
                // A null observable or null content unboxes to false, which hides icon 6.
                vmIsStreamFixationGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsStreamFixationGet);
            }
        }

        // Example: fined with a one-character text gives length 1 and vmHasFinedTimesText true;
        // fined with null or empty text leaves length 0 and false.
        if ((dirtyFlags & 0x400L) != 0) {
            if (vmFinedTimesTextGet != null) {
                // read vm.finedTimesText.get().length
                vmFinedTimesTextLengthInt = vmFinedTimesTextGet.length();
            }
            vmHasFinedTimesText = vmFinedTimesTextLengthInt > 0;
        }
        // hasImage is observed and read only when the placeholder is requested; otherwise the
        // placeholder is hidden regardless of it.
        if ((dirtyFlags & 0x80L) != 0) {
            if (vm != null) {
                vmHasImage = vm.getHasImage();
            }
            updateRegistration(3, vmHasImage);

            if (vmHasImage != null) {
                // read vm.hasImage.get()
                vmHasImageGet = vmHasImage.get();
            }
        }
        // Example: flag true and hasImage false give notShowImagePlaceholder false and
        // placeholderGone false, so the placeholder stays until an image exists.
        if ((dirtyFlags & 0x78L) != 0) {
            // the placeholder is hidden when it is not requested or an image is present
            placeholderGone = notShowImagePlaceholder ? true : vmHasImageGet;
        }
        // Example: isFined true with a three-character text gives statusIconGone true; isFined
        // false gives false and keeps icon 5 visible.
        if ((dirtyFlags & 0x62L) != 0) {
            // the status icon is hidden when the offense is fined and the fined times text is not empty
            statusIconGone = vmIsFined ? vmHasFinedTimesText : false;
        }

        // This block runs only on bits 0x20 or 0x40. The adapters take the whole vm, so they rerun
        // when vm is replaced, not when one of its observables changes.
        if ((dirtyFlags & 0x60L) != 0) {
            ru.renviria.moshelper.ui.binding.ViewJournalOffenseImageBindingAdapterKt.bindImage(this.mboundView1, vm);
            ru.renviria.moshelper.ui.binding.ViewJournalOffenseImageBindingAdapterKt.bindImagePlaceholder(this.mboundView2, vm);
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffenseFinedTimesMargin(this.mboundView4, vm);
            // vmIsFined is current here because mask 0x62 contains both bits of 0x60.
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView4, vmIsFined);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffenseStatusBackground(this.mboundView3, vmStateValueInt);
            ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt.bindOffenseStatusIcon(this.mboundView5, vmStateValueInt);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView2, placeholderGone);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmFinedTimesTextGet);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIf(this.mboundView5, statusIconGone);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // No variable feeds the font, so it is applied only on a full invalidation, such as
            // the first pass started from the constructor.
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.mboundView4, "moscow-sans-light");
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.goneIfNot(this.mboundView6, vmIsStreamFixationGetBoolean);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.state
        flag 1 (0x2L): vm.finedTimesText
        flag 2 (0x4L): vm.isStreamFixation
        flag 3 (0x8L): vm.hasImage
        flag 4 (0x10L): showImagePlaceholder
        flag 5 (0x20L): vm
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): showImagePlaceholder is set, vm.hasImage is read
        flag 8 (0x100L): showImagePlaceholder is not set
        flag 9 (0x200L): vm.isFined is false
        flag 10 (0x400L): vm.isFined is true
    flag mapping end*/
}
