/*
 * Pushes a JournalDeferredViewModel's values into the list-style deferred item views and routes
 * taps back to the model. Setters and the countdown LiveData observer only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. Bit 0x1 marks a countdown change, 0x2 a new view
 * model and 0x4 the one-time setup started from the constructor. A tap on the root calls
 * continueFixation, and a long press goes through a cached listener to deleteOffense.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.generated.callback.OnClickListener;
import ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt;
import ru.renviria.moshelper.ui.viewmodel.journal.JournalDeferredViewModel;
import ru.telralor.pakpm.shared.binding.FontBindingsKt;
import ru.telralor.pakpm.shared.binding.SimpleDraweeBindingsKt;
import ru.telralor.pakpm.shared.binding.ViewBindingsKt;

public class ItemJournalDeferredBindingImpl extends ItemJournalDeferredBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bound expressions. The photo layout and divider are placed at
     * slots 8 and 9 of the ten-slot bindings array so the constructor can hand them to the base
     * class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.photo_layout, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView4;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    /**
     * Receives the countdown text, the only value here that changes without a new model being set.
     */
    @NonNull
    private final TextView mboundView7;
    // variables
    private OnLongClickListenerImpl mVmDeleteOffenseAndroidViewViewOnLongClickListener;

    // OnClickListeners
    @Nullable
    private final View.OnClickListener mCallback133;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ItemJournalDeferredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills ten slots, which the private constructor casts to
        // their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemJournalDeferredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for the countdown LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (View) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (SimpleDraweeView) bindings[1]
            , (FrameLayout) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.offenseDateTextView.setTag(null);
        this.offenseTypeInfoTextView.setTag(null);
        this.offenseTypeSimpleDraweeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 1);
        // Replaces the initial -1 flags with the 0x4 setup bit alone. The first pass therefore
        // binds the listener and fonts and reads the model, which is still null before setVm, so
        // every view gets a default value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough for a full rebind, because 0x4 falls inside both
                // the 0x6 and 0x7 masks checked in executeBindings.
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
        // Only variable id 50 is handled, and it is routed to setVm; any other id returns false so
        // the caller knows it was not consumed.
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
            // A new model sets 0x2, so the next pass re-reads every model field and re-registers
            // the countdown observer but skips the 0x4 setup block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings for the countdown
        // LiveData.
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
            // Copying and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmDateText = null;
        File vmPhoto = null;
        LiveData<String> vmCountdown = null;
        String vmTypeText = null;
        boolean vmIsScheduling = false;
        float vmIsSchedulingAlpha = 0f;
        JournalDeferredViewModel vm = mVm;
        OnLongClickListenerImpl vmDeleteOffenseOnLongClickListener = null;
        String vmTypeImageUri = null;
        String vmCountdownGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read Vm.countdown
                vmCountdown = vm.getCountdown();
            }
            // Moves the slot 0 observer to the current countdown, or drops it when the model or
            // its countdown is null, so an earlier model's ticks no longer reach this item.
            updateLiveDataRegistration(0, vmCountdown);
            if (vmCountdown != null) {
                // read Vm.countdown.getValue
                vmCountdownGetValue = vmCountdown.getValue();
            }
            // For example, a countdown tick leaves only 0x1 set, so this block is skipped and only
            // the countdown text at the end is rewritten, whereas 0x2 or 0x4 re-reads all the
            // other fields.
            if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    vmDateText = vm.getDateText();
                    vmIsScheduling = vm.isScheduling();
                    vmTypeImageUri = vm.getTypeImageUri();
                    // read Vm::deleteOffense, reusing the cached listener
                    if (mVmDeleteOffenseAndroidViewViewOnLongClickListener == null) {
                        mVmDeleteOffenseAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl();
                    }
                    // setValue returns null for a null model, which would clear the long-press
                    // handler; here the model is non-null, so the cached instance comes back.
                    vmDeleteOffenseOnLongClickListener = mVmDeleteOffenseAndroidViewViewOnLongClickListener.setValue(vm);
                    vmPhoto = vm.getPhoto();
                    vmTypeText = vm.getTypeText();
                }
                dirtyFlags |= ((vmIsScheduling) ? (0x10L) : (0x8L));
                // scheduled items are shown half transparent
                vmIsSchedulingAlpha = vmIsScheduling ? 0.5f : 1.0f;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The click callback and fonts do not depend on the model, so they are applied only in
            // the setup pass.
            this.mboundView0.setOnClickListener(mCallback133);
            FontBindingsKt.bindFont(this.mboundView7, "moscow-sans");
            FontBindingsKt.bindFont(this.offenseDateTextView, "moscow-sans");
            FontBindingsKt.bindFont(this.offenseTypeInfoTextView, "moscow-sans");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model every value here is null, false or 1.0, so the views are reset
            // instead of keeping the previous item's data.
            this.mboundView0.setOnLongClickListener(vmDeleteOffenseOnLongClickListener);
            SimpleDraweeBindingsKt.loadImage(this.mboundView4, vmPhoto);
            // Both frames take the same isScheduling value through opposite helpers, so they
            // switch visibility together.
            ViewBindingsKt.goneIf(this.mboundView5, vmIsScheduling);
            ViewBindingsKt.goneIfNot(this.mboundView6, vmIsScheduling);
            TextViewBindingAdapter.setText(this.offenseDateTextView, vmDateText);
            TextViewBindingAdapter.setText(this.offenseTypeInfoTextView, vmTypeText);
            OffenseBindingAdapterKt.bindImage(this.offenseTypeSimpleDraweeView, vmTypeImageUri);
            // setAlpha is called only on API level 11 and above, where View provides it.
            if(getBuildSdkInt() >= 11) {
                    this.mboundView4.setAlpha(vmIsSchedulingAlpha);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, including a model change that leaves the countdown
            // null, in which case the text is cleared.
            TextViewBindingAdapter.setText(this.mboundView7, vmCountdownGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        JournalDeferredViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        // mVm is read once into a local, so a setVm on another thread cannot null it between the
        // check and the call.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.continueFixation();
        }
    }
    // Listener Stub Implementations
    public static class OnLongClickListenerImpl implements View.OnLongClickListener{
        /**
         * This is the model the listener forwards to; it is replaced on each rebind that reads the
         * model, so one instance serves the item for its whole life.
         */
        private JournalDeferredViewModel value;
        public OnLongClickListenerImpl setValue(JournalDeferredViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(View arg0) {
            // deleteOffense's result is returned as the long-press result, which tells the view
            // whether the press was consumed.
            return this.value.deleteOffense(arg0);
        }
    }
}
