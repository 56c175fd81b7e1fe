/*
 * Declares the bound views and the view-model slot for the cell_profile_achievements layout: one
 * button and four image views. Its static inflate and bind helpers all pass that layout id to
 * ViewDataBinding. Calls that don't name a binding component use DataBindingUtil's default. The
 * concrete subclass supplies setVm, the per-view updates and the click handling.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CellProfileAchievementsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button achievementsButton;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView draweeView1;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView draweeView2;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView draweeView3;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView draweeView4;
  /**
   * Holds the last value given to setVm; the subclass writes it and getVm reads it back.
   */
  @Bindable
  protected ru.renviria.moshelper.ui.viewmodel.profile.ProfileAchievementsViewModel mVm;

    /**
     * The subclass resolves and casts the views, then passes them in here so these public fields
     * are set once and never change.
     */
    protected CellProfileAchievementsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button achievementsButton, com.facebook.drawee.view.SimpleDraweeView draweeView1
        , com.facebook.drawee.view.SimpleDraweeView draweeView2, com.facebook.drawee.view.SimpleDraweeView draweeView3
        , com.facebook.drawee.view.SimpleDraweeView draweeView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.achievementsButton = achievementsButton;
        this.draweeView1 = draweeView1;
        this.draweeView2 = draweeView2;
        this.draweeView3 = draweeView3;
        this.draweeView4 = draweeView4;
    }
    /**
     * Implementations must store the value in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileAchievementsViewModel Vm);
    @Nullable
    public ru.renviria.moshelper.ui.viewmodel.profile.ProfileAchievementsViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static CellProfileAchievementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellProfileAchievementsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellProfileAchievementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only while cell_profile_achievements maps to this binding type.
        return (CellProfileAchievementsBinding)ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.cell_profile_achievements, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellProfileAchievementsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellProfileAchievementsBinding)ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.cell_profile_achievements, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from cell_profile_achievements; it uses the default binding
     * component.
     */
    public static CellProfileAchievementsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellProfileAchievementsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CellProfileAchievementsBinding)bind(bindingComponent, view, ru.renviria.moshelper.R.layout.cell_profile_achievements);
    }
}
