/*
 * Holds the five view references of the view_map_legend layout, a close button, a web view,
 * loading and error state views and the frame around them, and provides static inflate and bind
 * factories. It declares no layout variables, so a binding only gives typed access to views. The
 * shorter overloads supply DataBindingUtil's default component and defer to the ones that pass the
 * layout id to ViewDataBinding.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public abstract class ViewMapLegendBinding extends ViewDataBinding {

    protected ViewMapLegendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button mapLegendCloseButton
        , ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView mapLegendErrorStateView
        , android.widget.FrameLayout mapLegendLayout
        , ru.telralor.pakpm.shared.ui.views.states.LoadingStateView mapLegendLoadingStateView
        , android.webkit.WebView mapLegendWebView
    ) {
        // Fields are assigned here so the subclass can pass in views it has already taken from its
        // bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.mapLegendCloseButton = mapLegendCloseButton;
        this.mapLegendErrorStateView = mapLegendErrorStateView;
        this.mapLegendLayout = mapLegendLayout;
        this.mapLegendLoadingStateView = mapLegendLoadingStateView;
        this.mapLegendWebView = mapLegendWebView;
    }

    @NonNull
    public final android.widget.Button mapLegendCloseButton;
    @NonNull
    public final ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView mapLegendErrorStateView;
    /**
     * ViewMapLegendBindingImpl fills this from bindings slot 0, the layout root.
     */
    @NonNull
    public final android.widget.FrameLayout mapLegendLayout;
    @NonNull
    public final ru.telralor.pakpm.shared.ui.views.states.LoadingStateView mapLegendLoadingStateView;
    @NonNull
    public final android.webkit.WebView mapLegendWebView;

    @NonNull
    public static ViewMapLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewMapLegendBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMapLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing the layout id lets ViewDataBinding build the matching binding class for the
        // inflated view.
        return ViewDataBinding.<ViewMapLegendBinding>inflateInternal(inflater, R.layout.view_map_legend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMapLegendBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewMapLegendBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMapLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached; the caller places the root view itself.
        return ViewDataBinding.<ViewMapLegendBinding>inflateInternal(inflater, R.layout.view_map_legend, null, false, bindingComponent);
    }

    public static ViewMapLegendBinding bind(@NonNull View view) {
        return ViewMapLegendBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMapLegendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from view_map_legend.
        return (ViewMapLegendBinding)bind(bindingComponent, view, R.layout.view_map_legend);
    }
}
