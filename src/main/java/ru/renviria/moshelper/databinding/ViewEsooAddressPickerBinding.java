/*
 * Holds typed references to the views of the view_esoo_address_picker layout (an address line,
 * place icon, progress bar, map container and cancel, custom-address and OK buttons) and creates
 * them either by inflating that layout or by binding a view already inflated from it. Every
 * inflate and bind overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set once by the
 * constructor that a concrete subclass calls.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.view.MaterialProgressBar;

@SuppressWarnings("unused")
public abstract class ViewEsooAddressPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton customAddressButton;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final ImageView placeIconImageView;

  @NonNull
  public final MaterialProgressBar progressBar;

  /**
   * Called by a concrete subclass after it has located the views; _localFieldCount is how many
   * observable fields the base class tracks, which ViewEsooAddressPickerBindingImpl sets to 0.
   */
  protected ViewEsooAddressPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextView, MaterialButton cancelButton, MaterialButton customAddressButton,
      FrameLayout mapContainer, MaterialButton okButton, ImageView placeIconImageView,
      MaterialProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.cancelButton = cancelButton;
    this.customAddressButton = customAddressButton;
    this.mapContainer = mapContainer;
    this.okButton = okButton;
    this.placeIconImageView = placeIconImageView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ViewEsooAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEsooAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated view gets no parent layout
    // params and the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ViewEsooAddressPickerBinding>inflateInternal(inflater, R.layout.view_esoo_address_picker, null, false, bindingComponent);
  }

  @NonNull
  public static ViewEsooAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEsooAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root as part of inflation; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ViewEsooAddressPickerBinding>inflateInternal(inflater, R.layout.view_esoo_address_picker, root, attachToRoot, bindingComponent);
  }

  public static ViewEsooAddressPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEsooAddressPickerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from view_esoo_address_picker, since the binding is
    // looked up against that layout id.
    return (ViewEsooAddressPickerBinding)bind(bindingComponent, view, R.layout.view_esoo_address_picker);
  }
}
