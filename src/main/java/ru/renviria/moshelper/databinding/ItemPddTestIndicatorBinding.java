/*
 * Typed binding for the item_pdd_test_indicator layout. It exposes the ImageView ivIndicator and
 * the PddTestIndicatorsViewModel in mVm, leaves setVm to the concrete subclass, and offers static
 * bind and inflate entry points that all go through the layout id.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.PddTestIndicatorsViewModel;

public abstract class ItemPddTestIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndicator;

  @Bindable
  protected PddTestIndicatorsViewModel mVm;

  protected ItemPddTestIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIndicator) {
    // _localFieldCount sizes the base class's table of observed fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
  }

  public abstract void setVm(@Nullable PddTestIndicatorsViewModel vm);

  @Nullable
  public PddTestIndicatorsViewModel getVm() {
    return mVm;
  }

  public static ItemPddTestIndicatorBinding bind(@NonNull View view) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPddTestIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_pdd_test_indicator layout, since the cast
    // relies on that layout id.
    return (ItemPddTestIndicatorBinding)bind(component, view, R.layout.item_pdd_test_indicator);
  }

  @NonNull
  public static ItemPddTestIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPddTestIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent but attachToRoot false, the parent supplies only layout parameters, following
    // the LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPddTestIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPddTestIndicatorBinding)inflateInternal(inflater, R.layout.item_pdd_test_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPddTestIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied until the view is added to
    // a container.
    return (ItemPddTestIndicatorBinding)inflateInternal(inflater, R.layout.item_pdd_test_indicator, null, false, component);
  }
}
