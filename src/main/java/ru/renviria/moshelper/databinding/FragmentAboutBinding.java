/*
 * Holds the about screen's layout as a typed object: seventeen views exposed as final fields and
 * one bindable AboutFragment variable whose setter a subclass supplies. Each inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with R.layout.fragment_about.
 * DataBindingUtil's default component is substituted when none is passed. Views are assigned once
 * in the constructor and are final, so a caller reaches them directly from the binding.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.fragments.AboutFragment;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appNameTextView;

  @NonNull
  public final MaterialButton componentsButton;

  @NonNull
  public final ImageView facebookImageView;

  @NonNull
  public final MaterialButton faqButton;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView instagramImageView;

  @NonNull
  public final MaterialButton joinButton;

  /**
   * A Barrier is a ConstraintLayout helper that takes the position of the outermost edge of the
   * views it references; it draws nothing.
   */
  @NonNull
  public final Barrier launcherBarrier;

  @NonNull
  public final ImageView launcherDrawee;

  @NonNull
  public final TextView socialNetworksTextView;

  @NonNull
  public final MaterialButton supportButton;

  @NonNull
  public final ImageView telegramImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionTextView;

  @NonNull
  public final ImageView vkImageView;

  /**
   * Read through getFragment. It stays null until a subclass's setFragment assigns it.
   */
  @Bindable
  protected AboutFragment mFragment;

  /**
   * The views arrive in alphabetical parameter order. Several share a type, so a subclass that
   * swapped two of them would still compile but bind the wrong views.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTextView, AppBarLayout appBarLayout, TextView appNameTextView,
      MaterialButton componentsButton, ImageView facebookImageView, MaterialButton faqButton,
      ImageView imageView5, ImageView instagramImageView, MaterialButton joinButton,
      Barrier launcherBarrier, ImageView launcherDrawee, TextView socialNetworksTextView,
      MaterialButton supportButton, ImageView telegramImageView, Toolbar toolbar,
      TextView versionTextView, ImageView vkImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTextView = aboutTextView;
    this.appBarLayout = appBarLayout;
    this.appNameTextView = appNameTextView;
    this.componentsButton = componentsButton;
    this.facebookImageView = facebookImageView;
    this.faqButton = faqButton;
    this.imageView5 = imageView5;
    this.instagramImageView = instagramImageView;
    this.joinButton = joinButton;
    this.launcherBarrier = launcherBarrier;
    this.launcherDrawee = launcherDrawee;
    this.socialNetworksTextView = socialNetworksTextView;
    this.supportButton = supportButton;
    this.telegramImageView = telegramImageView;
    this.toolbar = toolbar;
    this.versionTextView = versionTextView;
    this.vkImageView = vkImageView;
  }

  public abstract void setFragment(@Nullable AboutFragment fragment);

  @Nullable
  public AboutFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The new root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_about and returns the binding tied to its root.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    // Serves a view that was already inflated from fragment_about, for example by a plain
    // LayoutInflater, and attaches a binding to it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_about layout.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
