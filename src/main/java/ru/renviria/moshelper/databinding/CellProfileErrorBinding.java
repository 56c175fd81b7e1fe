/*
 * Declares the binding for the profile error cell: three views and an ErrorViewModel slot, plus
 * static inflate and bind helpers that build it from R.layout.cell_profile_error. A concrete
 * subclass provides setVm and the update logic, and getVm only returns the stored mVm. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which take an explicit one.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.ErrorViewModel;

public abstract class CellProfileErrorBinding extends ViewDataBinding {

  @NonNull
  public final ImageView loadingErrorIconImageView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected ErrorViewModel mVm;

  protected CellProfileErrorBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView loadingErrorIconImageView,
      final Button retryButton, final TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingErrorIconImageView = loadingErrorIconImageView;
    this.retryButton = retryButton;
    this.titleTextView = titleTextView;
  }

  public abstract void setVm(@Nullable final ErrorViewModel vm);

  @Nullable
  public ErrorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CellProfileErrorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileErrorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root can still be
    // given to supply layout parameters.
    return ViewDataBinding.<CellProfileErrorBinding>inflateInternal(inflater, R.layout.cell_profile_error, root, attachToRoot, component);
  }

  @NonNull
  public static CellProfileErrorBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellProfileErrorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent and no attaching, so the caller has to add the returned root view to a container.
    return ViewDataBinding.<CellProfileErrorBinding>inflateInternal(inflater, R.layout.cell_profile_error, null, false, component);
  }

  public static CellProfileErrorBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProfileErrorBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast expects view to come from the cell_profile_error layout.
    return (CellProfileErrorBinding)bind(component, view, R.layout.cell_profile_error);
  }
}
