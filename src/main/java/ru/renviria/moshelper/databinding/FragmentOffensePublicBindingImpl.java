/*
 * Connects the fragment_offense_public views to an OffensePublicFragmentViewModel. It observes the
 * model's isFavorite and offense LiveData, updates icon state and visibility from them, and routes
 * two clicks back to the model. setVm, the LiveData callbacks and invalidateAll each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the flags under the lock
 * and runs only the parts those bits select. Bit 0x1 marks isFavorite, 0x2 offense, 0x4 the model
 * itself and 0x8 a full refresh.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.generated.callback.OnClickListener;
import ru.renviria.moshelper.ui.binding.OffenseBindingAdapterKt;
import ru.renviria.moshelper.ui.viewmodel.OffensePublicFragmentViewModel;
import ru.telralor.pakpm.data.network2.models.PublicOffense;
import ru.telralor.pakpm.shared.binding.FontBindingsKt;
import ru.telralor.pakpm.shared.binding.ViewBindingsKt;
import ru.telralor.pakpm.shared.ui.views.states.LoadingStateView;

public class FragmentOffensePublicBindingImpl extends FragmentOffensePublicBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LoadingStateView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;

    public FragmentOffensePublicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the six tagged views and the two id lookups above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOffensePublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 for isFavorite and 1 for offense, matching the ids used
        // with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            );
        this.iconFavorite.setTag(null);
        this.iconMore.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LoadingStateView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x8, which is in both masks 0xd and 0xe, so
        // the first pass runs every branch, including the one-time listener and font setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 50 is the same id setVm reports through notifyPropertyChanged; any other id is refused
        // with false and leaves the binding unchanged.
        if (50 == variableId) {
            setVm((OffensePublicFragmentViewModel) variable);
        }
        else {
            variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OffensePublicFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model re-reads both LiveData fields
            // and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The localFieldId matches the slot given to updateLiveDataRegistration, so each
                // LiveData change marks only its own bit; unknown ids return false.
                return onChangeVmIsFavorite((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOffense((MutableLiveData<PublicOffense>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFavorite(MutableLiveData<Boolean> VmIsFavorite, int fieldId) {
        // Only fieldId 0 is counted; any other id returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmOffense(MutableLiveData<PublicOffense> VmOffense, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmOffenseYourFixIsOne = false;
        boolean vmOffenseNotNull = false;
        Boolean vmIsFavoriteGetValue = null;
        LiveData<Boolean> vmIsFavorite = null;
        Integer vmOffenseYourFix = null;
        LiveData<PublicOffense> vmOffense = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFavorite = false;
        OffensePublicFragmentViewModel vm = mVm;
        PublicOffense vmOffenseValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: an isFavorite change sets 0x1, and 0x1 & 0xd is nonzero while 0x1 & 0xe is
            // zero, so only this branch runs and the offense reads are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.isFavorite
                    vmIsFavorite = vm.isFavorite();
                }
                // Registering even when vmIsFavorite is null drops any observer left on the
                // previous model's LiveData.
                updateLiveDataRegistration(0, vmIsFavorite);
                if (vmIsFavorite != null) {
                    // read vm.isFavorite.getValue()
                    vmIsFavoriteGetValue = vmIsFavorite.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxVmIsFavorite = ViewDataBinding.safeUnbox(vmIsFavoriteGetValue);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.offense
                    vmOffense = vm.getOffense();
                }
                updateLiveDataRegistration(1, vmOffense);

                if (vmOffense != null) {
                    // read vm.offense.getValue()
                    vmOffenseValue = vmOffense.getValue();
                }
                vmOffenseNotNull = vmOffenseValue != null;

                if (vmOffenseValue != null) {
                    // read vm.offense.getValue().getYourFix()
                    vmOffenseYourFix = vmOffenseValue.getYourFix();
                }
                // A missing offense or a null getYourFix result unboxes to 0, so the flag is true
                // only when the value is exactly 1.
                vmOffenseYourFixIsOne = ViewDataBinding.safeUnbox(vmOffenseYourFix) == 1;
            }
        }
        // Only a full refresh (bit 0x8) sets the click listeners and font; setVm and LiveData
        // changes never set that bit, so these run once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconFavorite.setOnClickListener(mCallback24);
            this.mboundView1.setOnClickListener(mCallback23);
            FontBindingsKt.bindFont(this.mboundView2,"moscow-sans");
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The favorite icon's look and its visibility are bound in separate branches, so a
            // favorite change leaves visibility alone and an offense change leaves the icon's
            // state alone.
            OffenseBindingAdapterKt.bindOffensePublicInfoFavorite(this.iconFavorite, androidxDatabindingViewDataBindingSafeUnboxVmIsFavorite);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingsKt.goneIfNot(this.iconFavorite, vmOffenseYourFixIsOne);
            ViewBindingsKt.goneIfNot(this.iconMore, vmOffenseYourFixIsOne);
            // mboundView5 receives vmOffenseNotNull, which stays false until the offense LiveData
            // holds a value.
            ViewBindingsKt.goneIf(this.mboundView5, vmOffenseNotNull);
        }
    }

    // source 1 is the back button, source 2 the favourite icon
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OffensePublicFragmentViewModel vm = mVm;
        // mVm is read once above, so the null check and the call use the same model; with no model
        // set, either click does nothing.
        boolean vmJavaLangObjectNull = (vm) != (null);
        switch (sourceId) {
            case 1:
                if (vmJavaLangObjectNull) {
                    vm.onBackPressed(callbackArg_0);
                }
                break;
            case 2:
                if (vmJavaLangObjectNull) {
                    vm.onChangeFavorite();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
