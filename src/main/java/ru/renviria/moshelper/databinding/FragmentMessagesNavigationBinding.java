/*
 * Entry points for getting the binding of fragment_messages_navigation, either by inflating the
 * layout or by attaching to a view already inflated from it. Every overload ends in the base
 * class's bind or inflateInternal with this layout id. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it explicitly.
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

public abstract class FragmentMessagesNavigationBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * FragmentMessagesNavigationBindingImpl passes 0.
   */
  protected FragmentMessagesNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentMessagesNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessagesNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessagesNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding lookup for this layout id to produce a
    // FragmentMessagesNavigationBinding.
    return (FragmentMessagesNavigationBinding)bind(component, view, R.layout.fragment_messages_navigation);
  }

  @Deprecated
  @NonNull
  public static FragmentMessagesNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMessagesNavigationBinding)inflateInternal(inflater, R.layout.fragment_messages_navigation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessagesNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the inflated view is returned unattached.
    return (FragmentMessagesNavigationBinding)inflateInternal(inflater, R.layout.fragment_messages_navigation, null, false, component);
  }
}
