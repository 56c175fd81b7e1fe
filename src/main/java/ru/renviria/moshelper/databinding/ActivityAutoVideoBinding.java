/*
 * Declares the binding type for the activity_auto_video layout. It holds five view references and
 * two bindable view-model variables, and offers static inflate and bind factories. The short
 * factory overloads pass DataBindingUtil's default component to the overloads that take a
 * component. Those overloads call inflateInternal or bind with R.layout.activity_auto_video. The
 * two setters are abstract, while the getters simply return the stored protected fields.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.AutoVideoActivityViewModel;
import ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel;

/**
 * Abstract, so a subclass must implement setOrientationConditionViewModel and setVm.
 */
public abstract class ActivityAutoVideoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.view.View cameraGridLayout;
    @NonNull
    public final ru.dorsalin.libanpr.widget.VideoCameraView cameraView;
    @NonNull
    public final android.view.View photoBlinkView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected OrientationConditionViewModel mOrientationConditionViewModel;
    @Bindable
    protected AutoVideoActivityViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses. The view
     * arguments are stored in public final fields so callers can reach those views directly.
     */
    protected ActivityAutoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , android.view.View cameraGridLayout
            , ru.dorsalin.libanpr.widget.VideoCameraView cameraView
            , android.view.View photoBlinkView
            , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cameraGridLayout = cameraGridLayout;
        this.cameraView = cameraView;
        this.photoBlinkView = photoBlinkView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so a subclass decides how a new value is stored and applied.
     */
    public abstract void setOrientationConditionViewModel(@Nullable ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel mOrientationConditionViewModel);

    @Nullable
    public ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel getOrientationConditionViewModel() {
        return mOrientationConditionViewModel;
    }

    public abstract void setVm(@Nullable AutoVideoActivityViewModel mVm);

    @Nullable
    public AutoVideoActivityViewModel getVm() {
        return mVm;
    }

    /**
     * Both short inflate overloads and the short bind delegate to the deprecated overloads below,
     * using DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActivityAutoVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAutoVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAutoVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAutoVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. Otherwise root may only be
        // used for layout parameters, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_video, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityAutoVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is not attached to any view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_video, null, false, component);
    }
    @Deprecated
    public static ActivityAutoVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base bind returns a binding of this type for
        // R.layout.activity_auto_video.
        return (ActivityAutoVideoBinding)bind(component, view, R.layout.activity_auto_video);
    }
}
