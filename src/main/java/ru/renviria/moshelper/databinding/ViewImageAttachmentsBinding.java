/*
 * Declares typed references to the image attachments layout: three photo slots, each a
 * SquareFrameLayout with a Fresco SimpleDraweeView, plus the bound ImageAttachementsViewModel.
 * setVm is abstract, so a concrete subclass stores the model and applies it to these views. The
 * static bind and inflate overloads resolve R.layout.view_image_attachments through the data
 * binding library and cast the result to this type. The shorter overloads forward to the
 * deprecated forms with the default component.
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

import com.facebook.drawee.view.SimpleDraweeView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.view.SquareFrameLayout;
import ru.renviria.moshelper.ui.viewmodel.ImageAttachementsViewModel;

public abstract class ViewImageAttachmentsBinding extends ViewDataBinding {
  /**
   * Slots are numbered 1 to 3, and each drawee pairs with the frame of the same number.
   */
  @NonNull
  public final SimpleDraweeView photo1SimpleDraweeView;

  @NonNull
  public final SquareFrameLayout photo1SquareFrameLayout;

  @NonNull
  public final SimpleDraweeView photo2SimpleDraweeView;

  @NonNull
  public final SquareFrameLayout photo2SquareFrameLayout;

  @NonNull
  public final SimpleDraweeView photo3SimpleDraweeView;

  @NonNull
  public final SquareFrameLayout photo3SquareFrameLayout;

  /**
   * Current model, returned by getVm. Assigning it is left to setVm in a subclass.
   */
  @Bindable
  protected ImageAttachementsViewModel mVm;

  /**
   * Parameters alternate drawee, then frame, for each slot, in the same order as the fields they
   * fill.
   */
  protected ViewImageAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView photo1SimpleDraweeView, SquareFrameLayout photo1SquareFrameLayout,
      SimpleDraweeView photo2SimpleDraweeView, SquareFrameLayout photo2SquareFrameLayout,
      SimpleDraweeView photo3SimpleDraweeView, SquareFrameLayout photo3SquareFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo1SimpleDraweeView = photo1SimpleDraweeView;
    this.photo1SquareFrameLayout = photo1SquareFrameLayout;
    this.photo2SimpleDraweeView = photo2SimpleDraweeView;
    this.photo2SquareFrameLayout = photo2SquareFrameLayout;
    this.photo3SimpleDraweeView = photo3SimpleDraweeView;
    this.photo3SquareFrameLayout = photo3SquareFrameLayout;
  }

  /**
   * A subclass implements this to store the model and schedule the views to be updated from it.
   */
  public abstract void setVm(@Nullable ImageAttachementsViewModel vm);

  @Nullable
  public ImageAttachementsViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. The view must already be inflated from
   * view_image_attachments.
   */
  public static ViewImageAttachmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImageAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the binding produced always matches this layout.
    return (ViewImageAttachmentsBinding)bind(component, view, R.layout.view_image_attachments);
  }

  @NonNull
  public static ViewImageAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewImageAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImageAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false create the views without attaching them.
    return (ViewImageAttachmentsBinding)inflateInternal(inflater, R.layout.view_image_attachments, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewImageAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent, attach flag and component straight to inflateInternal.
    return (ViewImageAttachmentsBinding)inflateInternal(inflater, R.layout.view_image_attachments, root, attachToRoot, component);
  }
}
