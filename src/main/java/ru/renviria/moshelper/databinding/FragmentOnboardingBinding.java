/*
 * Base binding for the fragment_onboarding layout, exposing its content layout, controls, FAQ
 * button, logo, terms text and video view as final fields. Unlike the offense bindings it declares
 * no @Bindable variable, so there is no setVm or getVm. A subclass only has to pass the located
 * views to the constructor. The static inflate and bind methods create a binding from the layout
 * or from an existing view, supplying DataBindingUtil's default component when none is given.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.view.MutedVideoView;
import ru.renviria.moshelper.ui.view.OnboardingControlsView;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final OnboardingControlsView controlsView;

  @NonNull
  public final MaterialButton faqButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView termsOfUseTextView;

  @NonNull
  public final MutedVideoView videoView;

  /**
   * Stores the views exactly as the subclass located them; the constructor does no inflation or
   * lookup itself.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, OnboardingControlsView controlsView,
      MaterialButton faqButton, ImageView logoImageView, TextView termsOfUseTextView,
      MutedVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.controlsView = controlsView;
    this.faqButton = faqButton;
    this.logoImageView = logoImageView;
    this.termsOfUseTextView = termsOfUseTextView;
    this.videoView = videoView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal builds a binding of this type for fragment_onboarding.
    return (FragmentOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOnboardingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_onboarding instead of inflating a new one.
   */
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
