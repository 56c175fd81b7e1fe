/*
 * Declares the binding for the journal navigation layout, which exposes no views and no variables.
 * Its inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.fragment_journal_navigation. The overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class FragmentJournalNavigationBinding extends ViewDataBinding {
  /**
   * Only the local field count is passed on; there are no view fields to set.
   */
  protected FragmentJournalNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentJournalNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJournalNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller supply its own binding component instead of the
    // default one.
    return ViewDataBinding.<FragmentJournalNavigationBinding>inflateInternal(inflater, R.layout.fragment_journal_navigation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJournalNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<FragmentJournalNavigationBinding>inflateInternal(inflater, R.layout.fragment_journal_navigation, null, false, component);
  }

  public static FragmentJournalNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class created for the view, and the result is cast to this
    // type.
    return (FragmentJournalNavigationBinding)bind(component, view, R.layout.fragment_journal_navigation);
  }
}
