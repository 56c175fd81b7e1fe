/*
 * Declares the view holder for the dialog_fragment_map_geochat layout: fifteen public view
 * references, one of which is the binding of an included cell, plus a bindable GeochatViewModel.
 * Subclasses receive the resolved views in the constructor and must implement setVm, while getVm
 * simply returns the stored field. The static inflate and bind factories pass the layout id to
 * ViewDataBinding and return this type. Their short forms supply DataBindingUtil's default
 * component.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.GeochatViewModel;
import ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView;
import ru.telralor.pakpm.shared.ui.views.states.LoadingStateView;

public abstract class DialogFragmentMapGeochatBinding extends ViewDataBinding {

    @NonNull
    public final View bottomSpaceView;

    @NonNull
    public final TextView categoryTextView;

    @NonNull
    public final TextView commentsTextView;

    @NonNull
    public final View dialogBackgroundView;

    @NonNull
    public final View dialogFooterView;

    @NonNull
    public final View dialogForegroundView;

    /**
     * Holds a nested binding rather than a view, so the included cell's own views are reached
     * through this field.
     */
    @NonNull
    public final CellGeochatBinding geochatLayout;

    /**
     * Guidelines and groups are ConstraintLayout helpers. Guidelines serve as anchors that other
     * views are positioned against, and a Group applies visibility to all the views it references
     * at once.
     */
    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final LoadingErrorStateView loadingErrorStateView;

    @NonNull
    public final LoadingStateView loadingStateView;

    @NonNull
    public final MaterialButton moreButton;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final Group uiCategoryGroup;

    @NonNull
    public final Group uiGroup;

    @Bindable
    protected GeochatViewModel mVm;

    /**
     * The fields are final, so the views and the nested binding passed in here stay fixed for the
     * life of the binding.
     */
    protected DialogFragmentMapGeochatBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomSpaceView, TextView categoryTextView,
        TextView commentsTextView, View dialogBackgroundView, View dialogFooterView,
        View dialogForegroundView, CellGeochatBinding geochatLayout, Guideline leftGuideline,
        LoadingErrorStateView loadingErrorStateView, LoadingStateView loadingStateView,
        MaterialButton moreButton, Guideline rightGuideline, TextView titleTextView,
        Group uiCategoryGroup, Group uiGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpaceView = bottomSpaceView;
        this.categoryTextView = categoryTextView;
        this.commentsTextView = commentsTextView;
        this.dialogBackgroundView = dialogBackgroundView;
        this.dialogFooterView = dialogFooterView;
        this.dialogForegroundView = dialogForegroundView;
        this.geochatLayout = geochatLayout;
        this.leftGuideline = leftGuideline;
        this.loadingErrorStateView = loadingErrorStateView;
        this.loadingStateView = loadingStateView;
        this.moreButton = moreButton;
        this.rightGuideline = rightGuideline;
        this.titleTextView = titleTextView;
        this.uiCategoryGroup = uiCategoryGroup;
        this.uiGroup = uiGroup;
    }

    /**
     * Abstract, so the subclass decides how a new view model is stored and when the layout is
     * rebound.
     */
    public abstract void setVm(@Nullable GeochatViewModel vm);

    @Nullable
    public GeochatViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogFragmentMapGeochatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFragmentMapGeochatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths that take a parent end here with the dialog_fragment_map_geochat
        // layout id.
        return ViewDataBinding.<DialogFragmentMapGeochatBinding>inflateInternal(inflater, R.layout.dialog_fragment_map_geochat, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFragmentMapGeochatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFragmentMapGeochatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates the layout detached, with a null parent and attachToRoot false, leaving the
        // caller to add the root view.
        return ViewDataBinding.<DialogFragmentMapGeochatBinding>inflateInternal(inflater, R.layout.dialog_fragment_map_geochat, null, false, component);
    }
    public static DialogFragmentMapGeochatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentMapGeochatBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, which receives the layout id along with the view.
        return (DialogFragmentMapGeochatBinding)bind(component, view, R.layout.dialog_fragment_map_geochat);
    }
}
