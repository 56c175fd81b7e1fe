/*
 * Fills the achievements card: four icon views show the icons of the view model's first to fourth
 * achievements, and the button shows a total unless there is no first achievement. setVm sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings reads and clears these bits under the lock, and
 * for its own local copy adds 0x4 or 0x8 to choose the button text. Five click callbacks route
 * through _internalCallbackOnClick: ids 1 to 4 report the matching achievement via
 * achievementSelected, and id 5 calls openAllAchievements. Each achievement is read from the view
 * model at click time, not at bind time.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellProfileAchievementsBindingImpl extends CellProfileAchievementsBinding implements ru.renviria.moshelper.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public CellProfileAchievementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root layout, 1 to 4 the icon views and 5 the button, matching
        // the casts passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellProfileAchievementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            );
        // Each setTag(null) clears the binding tag mapBindings used to find that view.
        this.achievementsButton.setTag(null);
        this.draweeView1.setTag(null);
        this.draweeView2.setTag(null);
        this.draweeView3.setTag(null);
        this.draweeView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 5);
        mCallback77 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 3);
        mCallback78 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 4);
        mCallback76 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 2);
        mCallback75 = new ru.renviria.moshelper.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also lies within the 0x3 data mask, so the first pass reads the view model
                // as well as wiring the listeners.
                mDirtyFlags = 0x2L;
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
        // Only variable id 50 belongs to this layout; any other id returns false.
        if (50 == variableId) {
            setVm((ru.renviria.moshelper.ui.viewmodel.profile.ProfileAchievementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileAchievementsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the four achievements and rebuild the button
            // text.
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
        // The flags are copied and zeroed inside the lock, so setter calls during the update mark
        // a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFourthIcon = null;
        java.lang.String vmFirstIcon = null;
        java.lang.String vmThirdIcon = null;
        java.lang.String vmSecondIcon = null;
        ru.telralor.pakpm.data.network2.models.ProfileResponse.Achievements.Achievement vmFourth = null;
        ru.telralor.pakpm.data.network2.models.ProfileResponse.Achievements.Achievement vmFirst = null;
        ru.telralor.pakpm.data.network2.models.ProfileResponse.Achievements.Achievement vmThird = null;
        java.lang.String javaLangStringValueOfVmTotal = null;
        ru.telralor.pakpm.data.network2.models.ProfileResponse.Achievements.Achievement vmSecond = null;
        java.lang.String showAllWithTotal = null;
        int vmTotal = 0;
        boolean vmFirstNull = false;
        ru.renviria.moshelper.ui.viewmodel.profile.ProfileAchievementsViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null vm all four achievements stay null, so every icon URI is null and
                // the button reads "Показать все" without a total.
                if (vm != null) {
                    // read vm.fourth
                    vmFourth = vm.getFourth();
                    // read vm.first
                    vmFirst = vm.getFirst();
                    // read vm.third
                    vmThird = vm.getThird();
                    // read vm.second
                    vmSecond = vm.getSecond();
                }


                // An achievement that is null leaves its icon null; the same check guards each of
                // the four below.
                if (vmFourth != null) {
                    // read vm.fourth.icon
                    vmFourthIcon = vmFourth.getIcon();
                }
                // read vm.first == null
                vmFirstNull = (vmFirst) == (null);
            // 0x4 and 0x8 are set only in the local copy, never in mDirtyFlags; they decide below
            // whether vm.total is read and the longer text built.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmFirstNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (vmFirst != null) {
                    // read vm.first.icon
                    vmFirstIcon = vmFirst.getIcon();
                }
                if (vmThird != null) {
                    // read vm.third.icon
                    vmThirdIcon = vmThird.getIcon();
                }
                if (vmSecond != null) {
                    // read vm.second.icon
                    vmSecondIcon = vmSecond.getIcon();
                }
        }
        // Runs only when the first achievement exists. For example, with a total of 12 the text
        // becomes "Показать все (12)". When first is null the total is never read.
        if ((dirtyFlags & 0x4L) != 0) {

                    if (vm != null) {
                        // read vm.total
                        vmTotal = vm.getTotal();
                    }

                    // read ("Показать все (") + (vm.total)
                    showAllWithTotal = ("Показать все (") + (vmTotal);
                // read (("Показать все (") + (vm.total)) + (")")
                showAllWithTotal = (showAllWithTotal) + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read vm.first == null ? "Показать все" : (("Показать все (") + (vm.total)) + (")")
                javaLangStringValueOfVmTotal = ((vmFirstNull) ? ("Показать все") : (showAllWithTotal));
        }
        // Only after invalidateAll: listeners and the font are set once, not on every view-model
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.achievementsButton.setOnClickListener(mCallback79);
            ru.telralor.pakpm.shared.binding.FontBindingsKt.bindFont(this.achievementsButton, "moscow-sans");
            this.draweeView1.setOnClickListener(mCallback75);
            this.draweeView2.setOnClickListener(mCallback76);
            this.draweeView3.setOnClickListener(mCallback77);
            this.draweeView4.setOnClickListener(mCallback78);
        }
        // Runs for a vm change or a full invalidate and pushes the text and all four icon URIs,
        // null ones included.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsButton, javaLangStringValueOfVmTotal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.draweeView1, vmFirstIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.draweeView2, vmSecondIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.draweeView3, vmThirdIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.draweeView4, vmFourthIcon);
        }
    }
    /**
     * The view model is copied to a local in each case, so a concurrent setVm can't swap it
     * between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Button: opens the full list. A null view model drops the click.
            case 5: {
                // localize variables for thread safety
                // vm
                ru.renviria.moshelper.ui.viewmodel.profile.ProfileAchievementsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.openAllAchievements(callbackArg_0);
                }
                break;
            }
            // Third icon: the achievement is fetched now, so it reflects the view model's current
            // state even if no rebind has run since it changed; null is passed through as is.
            case 3: {
                // localize variables for thread safety
                // vm
                ru.renviria.moshelper.ui.viewmodel.profile.ProfileAchievementsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.third
                ru.telralor.pakpm.data.network2.models.ProfileResponse.Achievements.Achievement vmThird = null;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                        // read vm.third
                        vmThird = vm.getThird();


                    vm.achievementSelected(callbackArg_0, vmThird);
                }
                break;
            }
            // Fourth icon, handled the same way as the third.
            case 4: {
                // localize variables for thread safety
                // vm
                ru.renviria.moshelper.ui.viewmodel.profile.ProfileAchievementsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.fourth
                ru.telralor.pakpm.data.network2.models.ProfileResponse.Achievements.Achievement vmFourth = null;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                        // read vm.fourth
                        vmFourth = vm.getFourth();


                    vm.achievementSelected(callbackArg_0, vmFourth);
                }
                break;
            }
            // Second icon, handled the same way as the third.
            case 2: {
                // localize variables for thread safety
                // vm.second
                ru.telralor.pakpm.data.network2.models.ProfileResponse.Achievements.Achievement vmSecond = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.renviria.moshelper.ui.viewmodel.profile.ProfileAchievementsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                        // read vm.second
                        vmSecond = vm.getSecond();


                    vm.achievementSelected(callbackArg_0, vmSecond);
                }
                break;
            }
            // First icon, handled the same way as the third.
            case 1: {
                // localize variables for thread safety
                // vm
                ru.renviria.moshelper.ui.viewmodel.profile.ProfileAchievementsViewModel vm = mVm;
                // vm.first
                ru.telralor.pakpm.data.network2.models.ProfileResponse.Achievements.Achievement vmFirst = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                        // read vm.first
                        vmFirst = vm.getFirst();


                    vm.achievementSelected(callbackArg_0, vmFirst);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): vm.first != null
        flag 3 (0x8L): vm.first == null
    flag mapping end*/
}
