/*
 * Holds typed references for the flashlight layout and the FlashlightView it is bound to, and
 * offers the factories that build a binding from that layout. The bind methods wrap a view that is
 * already inflated, while the inflate methods create the views first. Every path ends in a cast of
 * what the data binding library returns for R.layout.view_flashlight. The concrete subclass
 * supplies setView and all binding logic.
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
import ru.renviria.moshelper.ui.view.FlashlightView;

public abstract class ViewFlashlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flashlightButton;

  /**
   * Current bound object, returned by getView. The subclass assigns it in setView and reads it
   * both when binding and on clicks.
   */
  @Bindable
  protected FlashlightView mView;

  protected ViewFlashlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flashlightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashlightButton = flashlightButton;
  }

  public abstract void setView(@Nullable FlashlightView view);

  @Nullable
  public FlashlightView getView() {
    return mView;
  }

  public static ViewFlashlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shorter bind and inflate overloads forward to these deprecated forms, passing the default
   * component.
   */
  @Deprecated
  public static ViewFlashlightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFlashlightBinding)bind(component, view, R.layout.view_flashlight);
  }

  @NonNull
  public static ViewFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated views are not attached to
    // anything.
    return (ViewFlashlightBinding)inflateInternal(inflater, R.layout.view_flashlight, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewFlashlightBinding)inflateInternal(inflater, R.layout.view_flashlight, root, attachToRoot, component);
  }
}
