package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

/**
 * Base binding for R.layout.view_onboarding_controls, the onboarding sign-in controls. It has no
 * variables; OnboardingControlsView wires the auth button.
 */
public abstract class ViewOnboardingControlsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton authButton;

    protected ViewOnboardingControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton authButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authButton = authButton;
    }

    @NonNull
    public static ViewOnboardingControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewOnboardingControlsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOnboardingControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewOnboardingControlsBinding>inflateInternal(inflater, R.layout.view_onboarding_controls, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewOnboardingControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewOnboardingControlsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOnboardingControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewOnboardingControlsBinding>inflateInternal(inflater, R.layout.view_onboarding_controls, null, false, bindingComponent);
    }

    public static ViewOnboardingControlsBinding bind(@NonNull View view) {
        return ViewOnboardingControlsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOnboardingControlsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewOnboardingControlsBinding)bind(bindingComponent, view, R.layout.view_onboarding_controls);
    }
}
