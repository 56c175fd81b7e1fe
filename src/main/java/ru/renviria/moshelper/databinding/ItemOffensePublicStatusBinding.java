/*
 * Declares the typed binding for the item_offense_public_status layout. It exposes the layout's
 * statusTextView and holds a PublicOffenseStatusViewModel in the bindable mVm, which subclasses
 * set through setVm. The static inflate and bind overloads all pass that layout id to
 * ViewDataBinding. They use DataBindingUtil's default component when the caller gives none.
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
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseStatusViewModel;

public abstract class ItemOffensePublicStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusTextView;

  @Bindable
  protected PublicOffenseStatusViewModel mVm;

  /**
   * The subclass passes in the status TextView it found in the inflated layout. The field is final
   * and assigned only here.
   */
  protected ItemOffensePublicStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusTextView = statusTextView;
  }

  public abstract void setVm(@Nullable PublicOffenseStatusViewModel vm);

  @Nullable
  public PublicOffenseStatusViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOffensePublicStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOffensePublicStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root. Otherwise root only supplies its layout
    // params.
    return ViewDataBinding.<ItemOffensePublicStatusBinding>inflateInternal(inflater, R.layout.item_offense_public_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view, so no container's layout params are
    // applied.
    return ViewDataBinding.<ItemOffensePublicStatusBinding>inflateInternal(inflater, R.layout.item_offense_public_status, null, false, component);
  }

  public static ItemOffensePublicStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffensePublicStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to item_offense_public_status, the layout id bind
    // looks up.
    return (ItemOffensePublicStatusBinding)bind(component, view, R.layout.item_offense_public_status);
  }
}
