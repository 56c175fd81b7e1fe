/*
 * Abstract binding for the item_offense_public_list_photo_main layout, holding its five views and
 * a bindable PublicOffenseMainPhotoViewModel. All the static inflate and bind overloads pass that
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The object returned is a subclass that
 * implements setVm.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseMainPhotoViewModel;
import ru.telralor.pakpm.shared.ui.views.NumberPlateView;

public abstract class ItemOffensePublicListPhotoMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageContainerLayout;

  @NonNull
  public final NumberPlateView lpView;

  @NonNull
  public final SimpleDraweeView mainPhoto;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final LinearLayout titleLayout;

  @Bindable
  protected PublicOffenseMainPhotoViewModel mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * tracks; the views are fixed here and never reassigned.
   */
  protected ItemOffensePublicListPhotoMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout imageContainerLayout, NumberPlateView lpView,
      SimpleDraweeView mainPhoto, ImageView pin, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainerLayout = imageContainerLayout;
    this.lpView = lpView;
    this.mainPhoto = mainPhoto;
    this.pin = pin;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ItemOffensePublicListPhotoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicListPhotoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOffensePublicListPhotoMainBinding>inflateInternal(inflater, R.layout.item_offense_public_list_photo_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOffensePublicListPhotoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOffensePublicListPhotoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere and the caller must add it.
    return ViewDataBinding.<ItemOffensePublicListPhotoMainBinding>inflateInternal(inflater, R.layout.item_offense_public_list_photo_main, null, false, component);
  }

  public static ItemOffensePublicListPhotoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffensePublicListPhotoMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the general binding lookup result is cast to this
    // type.
    return (ItemOffensePublicListPhotoMainBinding)bind(component, view, R.layout.item_offense_public_list_photo_main);
  }

  public abstract void setVm(@Nullable PublicOffenseMainPhotoViewModel Vm);

  @Nullable
  public PublicOffenseMainPhotoViewModel getVm() {
    // Returns whatever mVm holds, which is null if it was never assigned.
    return mVm;
  }
}
