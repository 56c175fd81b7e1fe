/*
 * Declares the typed view fields and the GeopostViewModel variable for the
 * dialog_fragment_map_geopost layout, and leaves setVm to a subclass. The static inflate and bind
 * methods build an instance from the layout resource or from an existing view through
 * ViewDataBinding. When no binding component is given they use the default one from
 * DataBindingUtil. The constructor only stores the views it receives.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * setVm is abstract, so inflate and bind return an instance of a subclass of this type.
 */
public abstract class DialogFragmentMapGeopostBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ru.renviria.moshelper.ui.viewmodel.map.geopost.GeopostViewModel mVm;
    @NonNull
    public final View achievementBackgroundView;
    @NonNull
    public final androidx.cardview.widget.CardView achievementCardView;
    @NonNull
    public final TextView achievementDescriptionTextView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView achievementDraweeView;
    @NonNull
    public final androidx.constraintlayout.widget.Group achievementGroup;
    @NonNull
    public final ImageView achievementIcon;
    @NonNull
    public final TextView achievementPointsTextView;
    @NonNull
    public final TextView achievementTextView;
    @NonNull
    public final TextView achievementTitleTextView;
    @NonNull
    public final View contentBottomMargin;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final TextView endDateTextView;
    @NonNull
    public final TextView headerTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuideline;
    @NonNull
    public final ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView loadingErrorStateView;
    @NonNull
    public final ru.telralor.pakpm.shared.ui.views.states.LoadingStateView loadingStateView;
    @NonNull
    public final MaterialButton moreButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuideline;
    @NonNull
    public final FrameLayout shadowLayout;
    @NonNull
    public final TextView titleTextView;

    /**
     * Views are matched by position, so passing two views of the same type in the wrong order,
     * such as two of the TextViews, compiles but binds the wrong view.
     */
    protected DialogFragmentMapGeopostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View achievementBackgroundView, androidx.cardview.widget.CardView achievementCardView,
        TextView achievementDescriptionTextView, com.facebook.drawee.view.SimpleDraweeView achievementDraweeView,
        androidx.constraintlayout.widget.Group achievementGroup, ImageView achievementIcon,
        TextView achievementPointsTextView, TextView achievementTextView, TextView achievementTitleTextView,
        View contentBottomMargin, TextView descriptionTextView, TextView endDateTextView, TextView headerTextView,
        androidx.constraintlayout.widget.Guideline leftGuideline,
        ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView loadingErrorStateView,
        ru.telralor.pakpm.shared.ui.views.states.LoadingStateView loadingStateView,
        MaterialButton moreButton, androidx.constraintlayout.widget.Guideline rightGuideline,
        FrameLayout shadowLayout, TextView titleTextView
    ) {
        // _localFieldCount sets the size of the base class's table of observed fields, which the
        // subclass fills with its registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.achievementBackgroundView = achievementBackgroundView;
        this.achievementCardView = achievementCardView;
        this.achievementDescriptionTextView = achievementDescriptionTextView;
        this.achievementDraweeView = achievementDraweeView;
        this.achievementGroup = achievementGroup;
        this.achievementIcon = achievementIcon;
        this.achievementPointsTextView = achievementPointsTextView;
        this.achievementTextView = achievementTextView;
        this.achievementTitleTextView = achievementTitleTextView;
        this.contentBottomMargin = contentBottomMargin;
        this.descriptionTextView = descriptionTextView;
        this.endDateTextView = endDateTextView;
        this.headerTextView = headerTextView;
        this.leftGuideline = leftGuideline;
        this.loadingErrorStateView = loadingErrorStateView;
        this.loadingStateView = loadingStateView;
        this.moreButton = moreButton;
        this.rightGuideline = rightGuideline;
        this.shadowLayout = shadowLayout;
        this.titleTextView = titleTextView;
    }

    /**
     * getVm returns whatever the subclass last stored in mVm, and null before setVm is called.
     */
    public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.map.geopost.GeopostViewModel Vm);
    @Nullable
    public ru.renviria.moshelper.ui.viewmodel.map.geopost.GeopostViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogFragmentMapGeopostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentMapGeopostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view gets no layout params from a container and is
        // not attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFragmentMapGeopostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast fails if inflateInternal returns a binding of a different class for this
        // layout.
        return (DialogFragmentMapGeopostBinding)ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.dialog_fragment_map_geopost, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogFragmentMapGeopostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogFragmentMapGeopostBinding)ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.dialog_fragment_map_geopost, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from dialog_fragment_map_geopost, using the default
     * component.
     */
    public static DialogFragmentMapGeopostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentMapGeopostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the given view and layout id, then casts it to this type.
        return (DialogFragmentMapGeopostBinding)bind(bindingComponent, view, ru.renviria.moshelper.R.layout.dialog_fragment_map_geopost);
    }
}
