/*
 * Abstract binding for the item_offense_public_info layout: it exposes one status TextView and
 * holds a PublicOffenseInfoViewModel as its bindable variable. The static inflate overloads and
 * bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_offense_public_info. Those without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view through the
 * constructor and implements setVm, which is how a view model is attached and the view refreshed.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseInfoViewModel;

public abstract class ItemOffensePublicInfoBinding extends ViewDataBinding {
  @Bindable
  protected PublicOffenseInfoViewModel mVm;

  @NonNull
  public final TextView statusTextView;

  /**
   * statusTextView is the only view exposed; _localFieldCount tells the base class how many
   * observable fields the subclass may register.
   */
  protected ItemOffensePublicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusTextView = statusTextView;
  }

  /**
   * Must store the view model in mVm and schedule a rebind so that statusTextView reflects the new
   * value.
   */
  public abstract void setVm(@Nullable PublicOffenseInfoViewModel vm);

  @Nullable
  public PublicOffenseInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOffensePublicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller must attach it to a container itself.
    return ViewDataBinding.<ItemOffensePublicInfoBinding>inflateInternal(inflater, R.layout.item_offense_public_info, null, false, component);
  }

  @NonNull
  public static ItemOffensePublicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemOffensePublicInfoBinding>inflateInternal(inflater, R.layout.item_offense_public_info, root, attachToRoot, component);
  }

  public static ItemOffensePublicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffensePublicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_offense_public_info layout, because the lookup and the cast
    // rely on that layout id.
    return (ItemOffensePublicInfoBinding)bind(component, view, R.layout.item_offense_public_info);
  }
}
