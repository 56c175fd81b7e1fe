/*
 * Binds a layout with three photo slots to an ImageAttachementsViewModel, sending a photo tap to
 * showPhoto and a tap on its button to removePhoto, each with the slot's index. It also shows or
 * hides the three buttons from the model's canDeletePhotos LiveData. setVm, invalidateAll and
 * LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, then applies only the work they call for.
 * Click listeners are attached once, on the full rebind that the constructor queues.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.generated.callback.OnClickListener;
import ru.renviria.moshelper.ui.view.SquareFrameLayout;
import ru.renviria.moshelper.ui.viewmodel.ImageAttachementsViewModel;
import ru.telralor.pakpm.shared.binding.ViewBindingsKt;

public class ViewImageAttachmentsBindingImpl extends ViewImageAttachmentsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The three square frame layouts have no binding expressions, so they are found by id and
        // placed in the last three slots (7 to 9) of the bindings array.
        sViewsWithIds.put(R.id.photo1_square_frame_layout, 7);
        sViewsWithIds.put(R.id.photo2_square_frame_layout, 8);
        sViewsWithIds.put(R.id.photo3_square_frame_layout, 9);
    }

    /**
     * Bit 1 marks a changed canDeletePhotos value, bit 2 a new view model and bit 4 a full rebind.
     * Every read and write happens while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final FloatingActionButton mboundView2;

    @NonNull
    private final FloatingActionButton mboundView4;

    @NonNull
    private final FloatingActionButton mboundView6;

    @Nullable
    private final View.OnClickListener mCallback27;

    @Nullable
    private final View.OnClickListener mCallback28;

    @Nullable
    private final View.OnClickListener mCallback25;

    @Nullable
    private final View.OnClickListener mCallback26;

    @Nullable
    private final View.OnClickListener mCallback29;

    @Nullable
    private final View.OnClickListener mCallback30;

    public ViewImageAttachmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots of the bindings array match indices 0 to 9 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewImageAttachmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observed fields; slot 0 is used for the
        // canDeletePhotos LiveData in executeBindings.
        super(bindingComponent, root, 1
                , (SimpleDraweeView) bindings[1]
                , (SquareFrameLayout) bindings[7]
                , (SimpleDraweeView) bindings[3]
                , (SquareFrameLayout) bindings[8]
                , (SimpleDraweeView) bindings[5]
                , (SquareFrameLayout) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the views returns them to a plain state.
        this.mboundView0.setTag(null);
        this.mboundView2 = (FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        this.photo1SimpleDraweeView.setTag(null);
        this.photo2SimpleDraweeView.setTag(null);
        this.photo3SimpleDraweeView.setTag(null);
        setRootTag(root);
        // Each listener's number is the source id that _internalCallbackOnClick switches on: odd
        // ids are photo taps and even ids are button taps.
        mCallback27 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 5);
        mCallback30 = new OnClickListener(this, 6);
        // Queues the first full bind, so listeners and button visibility are set before the view
        // is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than OR-ing them, which loses nothing, because bit 4
            // also passes the 7 mask in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 50 is accepted; for any other id this returns false and changes
        // nothing.
        if (50 == variableId) {
            setVm((ImageAttachementsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ImageAttachementsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 2 alone makes the next bind re-read canDeletePhotos from the new model but
            // leaves the click listeners as they are, since 2 & 4 is 0.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmCanDeletePhotos((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmCanDeletePhotos(MutableLiveData<Boolean> VmCanDeletePhotos, int fieldId) {
        // Only field id 0, meaning the LiveData value itself, marks the binding dirty; other ids
        // are ignored and report no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageAttachementsViewModel vm = mVm;
        boolean vmCanDeletePhotosValue = false;

        // The mask 7 covers every bit. For example, after setVm the flags are 2, 2 & 7 is not 0,
        // so the LiveData is read again.
        if ((dirtyFlags & 7L) != 0) {
            // read vm.canDeletePhotos
            LiveData<Boolean> vmCanDeletePhotos = null;
            // read vm.canDeletePhotos.getValue()
            Boolean vmCanDeletePhotosGetValue = null;
            if (vm != null) {
                vmCanDeletePhotos = vm.getCanDeletePhotos();
            }
            // Registering under slot 0 also swaps observation from an old LiveData to the new one,
            // or removes it when vm is null.
            updateLiveDataRegistration(0, vmCanDeletePhotos);

            if (vmCanDeletePhotos != null) {
                vmCanDeletePhotosGetValue = vmCanDeletePhotos.getValue();
            }
            // A null model, null LiveData or null value all unbox to false.
            vmCanDeletePhotosValue = ViewDataBinding.safeUnbox(vmCanDeletePhotosGetValue);
        }
        // Runs only on a full rebind. Bindings created outside this class's constructor get their
        // listeners only once invalidateAll has run and a bind has followed.
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback26);
            this.mboundView4.setOnClickListener(mCallback28);
            this.mboundView6.setOnClickListener(mCallback30);
            this.photo1SimpleDraweeView.setOnClickListener(mCallback25);
            this.photo2SimpleDraweeView.setOnClickListener(mCallback27);
            this.photo3SimpleDraweeView.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 7L) != 0) {
            // The same value goes to all three buttons, so they are shown or hidden together.
            ViewBindingsKt.goneIfNot(this.mboundView2, vmCanDeletePhotosValue);
            ViewBindingsKt.goneIfNot(this.mboundView4, vmCanDeletePhotosValue);
            ViewBindingsKt.goneIfNot(this.mboundView6, vmCanDeletePhotosValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ImageAttachementsViewModel vm = mVm;

        // The index passed is (sourceId - 1) / 2. For example, id 4 belongs to mboundView4's
        // listener and calls removePhoto(1). A tap while vm is null does nothing.
        switch (sourceId) {
            case 1: {
                if (vm != null) {
                    vm.showPhoto(0);
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.removePhoto(0);
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    vm.showPhoto(1);
                }
                break;
            }
            case 4: {
                if (vm != null) {
                    vm.removePhoto(1);
                }
                break;
            }
            case 5: {
                if (vm != null) {
                    vm.showPhoto(2);
                }
                break;
            }
            case 6: {
                if (vm != null) {
                    vm.removePhoto(2);
                }
                break;
            }
            default:
                break;
        }
    }
}
