/*
 * Declares the bound views and the ProfileViewModel slot for the cell_profile layout: avatar,
 * texts, level progress bar, menu icon and a quality container. Its static inflate and bind
 * helpers all pass that layout id to ViewDataBinding. Calls that don't name a binding component
 * use DataBindingUtil's default. A concrete subclass performs the updates and must implement
 * setVm.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views are public and final, so holders can reach them directly without findViewById.
 */
public abstract class CellProfileBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarDraweeView;
    @NonNull
    public final android.widget.TextView bioTextView;
    @NonNull
    public final android.widget.TextView finedTitleTextView;
    @NonNull
    public final android.widget.TextView finedValueTextView;
    @NonNull
    public final android.widget.ProgressBar levelProgressBar;
    @NonNull
    public final android.widget.TextView levelTextView;
    @NonNull
    public final android.widget.ImageView moreImageView;
    @NonNull
    public final android.widget.TextView nameTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout qualityFrameLayout;
    @NonNull
    public final android.widget.TextView qualityTitleTextView;
    @NonNull
    public final android.widget.TextView qualityValueTextView;
    @NonNull
    public final android.widget.TextView totalTitleTextView;
    @NonNull
    public final android.widget.TextView totalValueTextView;
  /**
   * Set only through the subclass's setVm; getVm returns whatever was stored last, possibly null.
   */
  @Bindable
  protected ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel mVm;

    /**
     * The subclass casts each view from its mapped bindings array and passes all thirteen here in
     * this order; _localFieldCount tells the base class how many observables it may track.
     */
    protected CellProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView avatarDraweeView, android.widget.TextView bioTextView
        , android.widget.TextView finedTitleTextView, android.widget.TextView finedValueTextView
        , android.widget.ProgressBar levelProgressBar, android.widget.TextView levelTextView
        , android.widget.ImageView moreImageView, android.widget.TextView nameTextView
        , androidx.constraintlayout.widget.ConstraintLayout qualityFrameLayout
        , android.widget.TextView qualityTitleTextView, android.widget.TextView qualityValueTextView
        , android.widget.TextView totalTitleTextView, android.widget.TextView totalValueTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarDraweeView = avatarDraweeView;
        this.bioTextView = bioTextView;
        this.finedTitleTextView = finedTitleTextView;
        this.finedValueTextView = finedValueTextView;
        this.levelProgressBar = levelProgressBar;
        this.levelTextView = levelTextView;
        this.moreImageView = moreImageView;
        this.nameTextView = nameTextView;
        this.qualityFrameLayout = qualityFrameLayout;
        this.qualityTitleTextView = qualityTitleTextView;
        this.qualityValueTextView = qualityValueTextView;
        this.totalTitleTextView = totalTitleTextView;
        this.totalValueTextView = totalValueTextView;
    }
    /**
     * Implementations must store the value in mVm and schedule a rebind for the views to change.
     */
    public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel Vm);
    @Nullable
    public ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static CellProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (CellProfileBinding)ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.cell_profile, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while cell_profile maps to this binding type.
        return (CellProfileBinding)ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.cell_profile, root, attachToRoot, component);
    }
    public static CellProfileBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from cell_profile; uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellProfileBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CellProfileBinding)bind(bindingComponent, view, ru.renviria.moshelper.R.layout.cell_profile);
    }
}
