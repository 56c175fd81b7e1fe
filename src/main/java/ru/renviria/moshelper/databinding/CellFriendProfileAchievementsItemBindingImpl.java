/*
 * Pushes a FriendProfileAchievementsItemViewModel into four achievement image views and routes
 * their clicks back to it. A long of dirty flags records pending work: bit 0x1 for a new view
 * model and bit 0x2 for the one-time setup. invalidateAll and setVm set bits and request a rebind,
 * and executeBindings later takes and clears them under the instance lock. Each view shows the
 * icon of its first-to-fourth achievement and stays visible only while the view model's size
 * exceeds the slot's zero-based index. Clicks pass through four OnClickListener wrappers, each
 * with an id from 1 to 4 that _internalCallbackOnClick maps back to the matching achievement.
 */
package ru.renviria.moshelper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.generated.callback.OnClickListener;

public class CellFriendProfileAchievementsItemBindingImpl extends CellFriendProfileAchievementsItemBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and no extra id-only
     * views, so mapBindings collects only the five bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;
    // runtime flags
    private long mDirtyFlags = -1L;

    public CellFriendProfileAchievementsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array: index 0 is the ConstraintLayout root and 1 to 4
        // are the image views, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellFriendProfileAchievementsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            );
        // Clearing the tags frees them for ordinary use once the views are captured; setRootTag
        // then attaches this binding to the root view.
        this.draweeView1.setTag(null);
        this.draweeView2.setTag(null);
        this.draweeView3.setTag(null);
        this.draweeView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 2);
        // Each wrapper calls _internalCallbackOnClick with its fixed id; mCallback51 carries 1 and
        // goes on draweeView1, and so on up to mCallback54 with 4 on draweeView4, whatever order
        // the fields are created in.
        mCallback54 = new OnClickListener(this, 4);
        mCallback53 = new OnClickListener(this, 3);
        mCallback51 = new OnClickListener(this, 1);
        // Setting 0x2 makes the first executeBindings install the click listeners and, because the
        // 0x3 mask includes 0x2, also apply icons and visibility even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // 0x2 alone still passes every 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, since only that method clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 50, the one setVm notifies, is accepted; any other id returns false, so the caller
     * learns that the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileAchievementsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileAchievementsItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 re-runs only the icon and visibility updates; the click listeners installed
            // under 0x2 stay in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a setVm arriving during this pass
        // sets a fresh bit and triggers another rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every value in this pass comes from the same view model even if
        // setVm runs meanwhile.
        ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileAchievementsItemViewModel vm = mVm;
        java.lang.String aFirstVmIcon = null;
        java.lang.String cThirdVmIcon = null;
        java.lang.String dFourthVmIcon = null;
        java.lang.String bSecondVmIcon = null;
        boolean cThirdVisible = false;
        int vmSize = 0;
        boolean dFourthVisible = false;
        boolean aFirstVisible = false;
        boolean bSecondVisible = false;
        ru.telralor.pakpm.data.network2.models.FriendProfile.Achievement dFourthVal = null;
        ru.telralor.pakpm.data.network2.models.FriendProfile.Achievement cThirdVal = null;
        ru.telralor.pakpm.data.network2.models.FriendProfile.Achievement bSecondVal = null;
        ru.telralor.pakpm.data.network2.models.FriendProfile.Achievement aFirstVal = null;

        // Mask 0x3 covers both a new view model and the initial full bind.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model all four icons stay null and size stays 0, so every
                // slot's visibility flag is false.
                if (vm != null) {
                    // read vm.getFourth()
                    dFourthVal = vm.getFourth();
                    // read vm.getFirst()
                    aFirstVal = vm.getFirst();
                    // read vm.getThird()
                    cThirdVal = vm.getThird();
                    // read vm.getSize()
                    vmSize = vm.getSize();
                    // read vm.getSecond()
                    bSecondVal = vm.getSecond();
                }


                // Each achievement is null-checked on its own, so a missing achievement leaves
                // only its icon null while its visibility still follows size.
                if (dFourthVal != null) {
                    // read vm.getFourth().getIcon()
                    dFourthVmIcon = dFourthVal.getIcon();
                }
                if (aFirstVal != null) {
                    // read vm.getFirst().getIcon()
                    aFirstVmIcon = aFirstVal.getIcon();
                }
                if (cThirdVal != null) {
                    // read vm.getThird().getIcon()
                    cThirdVmIcon = cThirdVal.getIcon();
                }

                // read vm.getSize() > 1
                bSecondVisible = (vmSize) > (1);
                // read (vm.getSize()) > (0)
                aFirstVisible = (vmSize) > (0);
                // read (vm.getSize()) > (2)
                cThirdVisible = (vmSize) > (2);
                // read (vm.getSize()) > (3)
                dFourthVisible = (vmSize) > (3);
                if (bSecondVal != null) {
                    // read vm.getSecond().getIcon()
                    bSecondVmIcon = bSecondVal.getIcon();
                }
        }
        // Listeners are installed only on the initial pass; they read mVm when clicked, so later
        // setVm calls need no reinstall.
        if ((dirtyFlags & 0x2L) != 0) {

            this.draweeView1.setOnClickListener(mCallback51);
            this.draweeView2.setOnClickListener(mCallback52);
            this.draweeView3.setOnClickListener(mCallback53);
            this.draweeView4.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case with size 2: aFirstVisible (2>0) and bSecondVisible (2>1) are true,
            // while cThirdVisible (2>2) and dFourthVisible (2>3) are false, so only the first two
            // views keep their images shown.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.draweeView1, aFirstVmIcon);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.invisibleIfNot(this.draweeView1, aFirstVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.draweeView2, bSecondVmIcon);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.invisibleIfNot(this.draweeView2, bSecondVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.draweeView3, cThirdVmIcon);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.invisibleIfNot(this.draweeView3, cThirdVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.draweeView4, dFourthVmIcon);
            ru.telralor.pakpm.shared.binding.ViewBindingsKt.invisibleIfNot(this.draweeView4, dFourthVisible);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileAchievementsItemViewModel vm = mVm;
        // vm.getFirst()
        ru.telralor.pakpm.data.network2.models.FriendProfile.Achievement vmFirst = null;
        // vm.getThird()
        ru.telralor.pakpm.data.network2.models.FriendProfile.Achievement vmThird = null;
        // vm.getSecond()
        ru.telralor.pakpm.data.network2.models.FriendProfile.Achievement vmSecond = null;
        // vm.getFourth()
        ru.telralor.pakpm.data.network2.models.FriendProfile.Achievement vmFourth = null;
        // vm != null
        boolean vmJavaLangObjectNullVmAchievementSelectedVmSecondNullNull = false;
        // vm != null
        boolean vmJavaLangObjectNullVmAchievementSelectedVmFourthNullNull = false;
        // vm != null
        boolean vmJavaLangObjectNullVmAchievementSelectedVmFirstNullNull = false;
        // vm != null
        boolean vmJavaLangObjectNullVmAchievementSelectedVmThirdNullNull = false;



        // Ids 1 to 4 select the first to fourth achievement; any other id matches no case and the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNullVmAchievementSelectedVmFirstNullNull = ((vm) != (null));
                // A click before any view model is set does nothing.
                if (vmJavaLangObjectNullVmAchievementSelectedVmFirstNullNull) {



                    // vm.achievementSelected(vm.getFirst())
                    vmFirst = vm.getFirst();
                    // The achievement is read at click time rather than taken from the last bind,
                    // and it may be null when the view model has no first entry.
                    vm.achievementSelected(callbackArg_0, vmFirst);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNullVmAchievementSelectedVmSecondNullNull = ((vm) != (null));
                if (vmJavaLangObjectNullVmAchievementSelectedVmSecondNullNull) {



                    // vm.achievementSelected(vm.getSecond())
                    vmSecond = vm.getSecond();
                    vm.achievementSelected(callbackArg_0, vmSecond);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNullVmAchievementSelectedVmThirdNullNull = ((vm) != (null));
                if (vmJavaLangObjectNullVmAchievementSelectedVmThirdNullNull) {



                    // vm.achievementSelected(vm.getThird())
                    vmThird = vm.getThird();
                    vm.achievementSelected(callbackArg_0, vmThird);
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNullVmAchievementSelectedVmFourthNullNull = ((vm) != (null));
                if (vmJavaLangObjectNullVmAchievementSelectedVmFourthNullNull) {



                    // vm.achievementSelected(vm.getFourth())
                    vmFourth = vm.getFourth();
                    vm.achievementSelected(callbackArg_0, vmFourth);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
