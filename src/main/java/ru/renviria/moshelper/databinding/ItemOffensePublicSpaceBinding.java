/*
 * Declares the typed binding for the item_offense_public_space layout. It holds a
 * PublicOffenseSpaceViewModel in the bindable mVm, which a subclass sets through setVm, and offers
 * static inflate and bind helpers. The non-deprecated inflate overloads and bind(View) supply
 * DataBindingUtil's default component and delegate to the overloads that take one. Those overloads
 * pass the layout id to the ViewDataBinding base, which creates the concrete binding.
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
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseSpaceViewModel;

public abstract class ItemOffensePublicSpaceBinding extends ViewDataBinding {
  @Bindable
  protected PublicOffenseSpaceViewModel mVm;

  protected ItemOffensePublicSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each subclass decides whether storing a view model also marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable PublicOffenseSpaceViewModel vm);

  @Nullable
  public PublicOffenseSpaceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOffensePublicSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOffensePublicSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. Otherwise root only supplies layout params
    // for the new view.
    return ViewDataBinding.<ItemOffensePublicSpaceBinding>inflateInternal(inflater, R.layout.item_offense_public_space, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, any layout params the root view would take from a container
    // are not applied.
    return ViewDataBinding.<ItemOffensePublicSpaceBinding>inflateInternal(inflater, R.layout.item_offense_public_space, null, false, component);
  }

  public static ItemOffensePublicSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffensePublicSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_offense_public_space, since bind
    // looks up the binding by that layout id.
    return (ItemOffensePublicSpaceBinding)bind(component, view, R.layout.item_offense_public_space);
  }
}
