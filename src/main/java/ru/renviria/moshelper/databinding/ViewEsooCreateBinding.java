/*
 * Holds typed references to the views of the view_esoo_create layout together with a bindable
 * MessagesCreateViewModel. The views include a message body editor, a category frame with an icon
 * drawee and name text, three add-photo image views and three SimpleDraweeView attachment
 * previews, a place label, a Yandex MapKit MapView inside its own container, a separate
 * showMapView frame and a user info view. Creation goes through inflate or bind, each overload
 * without a component argument delegating with DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills the final view fields through the constructor.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yandex.mapkit.mapview.MapView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.view.EsooUserInfoView;
import ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel;

@SuppressWarnings("unused")
public abstract class ViewEsooCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPhoto1Button;

  @NonNull
  public final ImageView addPhoto2Button;

  @NonNull
  public final ImageView addPhoto3Button;

  @NonNull
  public final SimpleDraweeView attachment1Drawee;

  @NonNull
  public final SimpleDraweeView attachment2Drawee;

  @NonNull
  public final SimpleDraweeView attachment3Drawee;

  @NonNull
  public final EditText bodyEditText;

  @NonNull
  public final FrameLayout categoryButton;

  @NonNull
  public final SimpleDraweeView categoryIconDrawee;

  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView placeTextView;

  @NonNull
  public final FrameLayout showMapView;

  @NonNull
  public final ImageView subjectIconImageView;

  @NonNull
  public final EsooUserInfoView userInfoView;

  @Bindable
  protected MessagesCreateViewModel mVm;

  /**
   * The sixteen view arguments follow the field order, and several share a type, such as four
   * ImageViews and four SimpleDraweeViews. A subclass that swaps two of them would still compile
   * but would bind the wrong view.
   */
  protected ViewEsooCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPhoto1Button, ImageView addPhoto2Button, ImageView addPhoto3Button,
      SimpleDraweeView attachment1Drawee, SimpleDraweeView attachment2Drawee,
      SimpleDraweeView attachment3Drawee, EditText bodyEditText, FrameLayout categoryButton,
      SimpleDraweeView categoryIconDrawee, TextView categoryNameTextView, FrameLayout mapContainer,
      MapView mapView, TextView placeTextView, FrameLayout showMapView,
      ImageView subjectIconImageView, EsooUserInfoView userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto1Button = addPhoto1Button;
    this.addPhoto2Button = addPhoto2Button;
    this.addPhoto3Button = addPhoto3Button;
    this.attachment1Drawee = attachment1Drawee;
    this.attachment2Drawee = attachment2Drawee;
    this.attachment3Drawee = attachment3Drawee;
    this.bodyEditText = bodyEditText;
    this.categoryButton = categoryButton;
    this.categoryIconDrawee = categoryIconDrawee;
    this.categoryNameTextView = categoryNameTextView;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.placeTextView = placeTextView;
    this.showMapView = showMapView;
    this.subjectIconImageView = subjectIconImageView;
    this.userInfoView = userInfoView;
  }

  /**
   * Returns the mVm field, which is null until a subclass assigns it.
   */
  @Nullable
  public MessagesCreateViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented only by a subclass; this base class never assigns mVm itself.
   */
  public abstract void setVm(@Nullable MessagesCreateViewModel vm) ;

  @NonNull
  public static ViewEsooCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEsooCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and with attachToRoot false, so the returned binding's root is the
    // layout's own root view and the caller adds getRoot() to its container.
    return ViewDataBinding.<ViewEsooCreateBinding>inflateInternal(inflater, R.layout.view_esoo_create, null, false, bindingComponent);
  }

  @NonNull
  public static ViewEsooCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEsooCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewEsooCreateBinding>inflateInternal(inflater, R.layout.view_esoo_create, root, attachToRoot, bindingComponent);
  }

  public static ViewEsooCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEsooCreateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from view_esoo_create; the cast assumes that layout.
    return (ViewEsooCreateBinding)bind(bindingComponent, view, R.layout.view_esoo_create);
  }
}
