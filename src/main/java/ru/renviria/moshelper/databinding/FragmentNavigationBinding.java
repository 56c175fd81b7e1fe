/*
 * Base binding type for fragment_navigation. It exposes the single view it names, navHostFragment,
 * as a final field filled by the subclass constructor. The static bind and inflate overloads all
 * reach the base class's bind or inflateInternal with this layout id, using DataBindingUtil's
 * default component when none is given.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public abstract class FragmentNavigationBinding extends ViewDataBinding {
  /**
   * Holds the FrameLayout view from the layout, handed over by the subclass constructor.
   */
  @NonNull
  public final FrameLayout navHostFragment;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected FragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  /**
   * For a view already inflated from fragment_navigation; no new views are created.
   */
  public static FragmentNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNavigationBinding)bind(component, view, R.layout.fragment_navigation);
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNavigationBinding)inflateInternal(inflater, R.layout.fragment_navigation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the inflated view is returned unattached.
    return (FragmentNavigationBinding)inflateInternal(inflater, R.layout.fragment_navigation, null, false, component);
  }
}
