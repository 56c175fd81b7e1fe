/*
 * Binds a JournalDeferredViewModel to the grid deferred item: a square frame holding the photo,
 * two alternating overlay frames and a countdown text. Changes are recorded as bits in
 * mDirtyFlags, with 0x1 for a countdown tick, 0x2 for a new model and 0x4 for the setup pass.
 * executeBindings applies only the work those bits call for. A tap calls continueFixation and a
 * long press calls deleteOffense through a reused listener. Compared with the list item, it reads
 * no date, type text or type image.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.renviria.moshelper.generated.callback.OnClickListener;
import ru.renviria.moshelper.ui.view.SquareFrameLayout;
import ru.renviria.moshelper.ui.viewmodel.journal.JournalDeferredViewModel;
import ru.telralor.pakpm.shared.binding.FontBindingsKt;
import ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt;
import ru.telralor.pakpm.shared.binding.ViewBindingsKt;

public class ItemJournalDeferredGridBindingImpl extends ItemJournalDeferredGridBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final SquareFrameLayout mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    private OnLongClickListenerImpl mVmDeleteOffenseAndroidViewViewOnLongClickListener;

    // OnClickListeners
    @Nullable
    private final View.OnClickListener mCallback108;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ItemJournalDeferredGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, and the private constructor casts and keeps each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemJournalDeferredGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the countdown LiveData.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 1);
        // Leaves only 0x4 set, so the first pass applies the click listener and font and, with no
        // model yet, binds default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 50 is the only one accepted and goes to setVm; any other id reports false.
        if (50 == variableId) {
            setVm((JournalDeferredViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable JournalDeferredViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 makes the next pass re-read the photo, scheduling state, listener and countdown,
            // without repeating the setup block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountdown((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountdown(MutableLiveData<String> VmCountdown, int fieldId) {
        // Only field id 0 counts as a change; it sets 0x1 and returns true so a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset under the lock, so bits set while this pass runs start a
            // new one.
            mDirtyFlags = 0;
        }
        java.io.File vmPhoto = null;
        LiveData<String> vmCountdown = null;
        boolean vmIsScheduling = false;
        float vmIsSchedulingAlpha = 0f;
        JournalDeferredViewModel vm = mVm;
        OnLongClickListenerImpl vmDeleteOffenseOnLongClickListener = null;
        String vmCountdownGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read Vm.countdown
                vmCountdown = vm.getCountdown();
            }
            // Observes the current model's countdown in slot 0, replacing any earlier LiveData, or
            // stops observing when there is none.
            updateLiveDataRegistration(0, vmCountdown);
            if (vmCountdown != null) {
                // read Vm.countdown.getValue
                vmCountdownGetValue = vmCountdown.getValue();
            }
            // For example, setVm on a scheduled item sets 0x2, so isScheduling reads true, the
            // alpha becomes 0.5 and the frames swap. A later tick with only 0x1 set skips this
            // block and just rewrites the text.
            if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    vmIsScheduling = vm.isScheduling();
                    vmPhoto = vm.getPhoto();
                    // read Vm::deleteOffense, reusing the cached listener
                    if (mVmDeleteOffenseAndroidViewViewOnLongClickListener == null) {
                        mVmDeleteOffenseAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl();
                    }
                    // Returns null for a null model, which removes the long-press handler in the
                    // block below.
                    vmDeleteOffenseOnLongClickListener = mVmDeleteOffenseAndroidViewViewOnLongClickListener.setValue(vm);
                }
                dirtyFlags |= ((vmIsScheduling) ? (0x10L) : (0x8L));
                // scheduled items are shown half transparent
                vmIsSchedulingAlpha = vmIsScheduling ? 0.5f : 1.0f;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Does not depend on the model, so it is set only in the setup pass.
            this.mboundView0.setOnClickListener(mCallback108);
            FontBindingsKt.bindFont(this.mboundView4, "moscow-sans");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnLongClickListener(vmDeleteOffenseOnLongClickListener);
            SimpleDraweeBindingsKt.loadImage(this.mboundView1, vmPhoto);
            // The two frames get the same flag through opposite helpers, so they toggle together.
            ViewBindingsKt.goneIf(this.mboundView2, vmIsScheduling);
            ViewBindingsKt.goneIfNot(this.mboundView3, vmIsScheduling);
            // View.setAlpha requires API level 11, hence the check.
            if(getBuildSdkInt() >= 11) {
                    this.mboundView1.setAlpha(vmIsSchedulingAlpha);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for a tick, a new model or setup; a null model or null countdown clears the
            // text.
            TextViewBindingAdapter.setText(this.mboundView4, vmCountdownGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        JournalDeferredViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        // mVm is copied to a local first, so the null check and the call see the same model.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.continueFixation();
        }
    }
    // Listener Stub Implementations
    public static class OnLongClickListenerImpl implements View.OnLongClickListener{
        /**
         * Swapped in by setValue on each rebind that reads the model.
         */
        private JournalDeferredViewModel value;
        public OnLongClickListenerImpl setValue(JournalDeferredViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(View arg0) {
            // deleteOffense's result is returned as whether the long press was handled.
            return this.value.deleteOffense(arg0);
        }
    }
}
