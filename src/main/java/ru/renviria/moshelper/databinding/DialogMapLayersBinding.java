/*
 * Declares the view references and bindable variables for the dialog_map_layers layout, a map
 * layers dialog with switches and icons for its layers, a title and background views. Instances
 * come from the static inflate and bind methods, which hand the layout id to ViewDataBinding and
 * return a concrete subclass. That subclass implements the abstract setters, while the getters
 * here only return the protected fields.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.dialog.MapLayersDialog;

/**
 * The view fields are final and set once by the constructor, so a binding always refers to the
 * views of the layout it was created from.
 */
public abstract class DialogMapLayersBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial allowedZonesLayerSwitch;

  @NonNull
  public final View dialogBackgroundView;

  @NonNull
  public final ImageView friendsImageView;

  @NonNull
  public final SwitchMaterial friendsLayerSwitch;

  @NonNull
  public final ImageView geochatListLayerImageView;

  @NonNull
  public final SwitchMaterial geochatListLayerSwitch;

  @NonNull
  public final ImageView geopostListLayerImageView;

  @NonNull
  public final SwitchMaterial geopostListLayerSwitch;

  @NonNull
  public final SwitchMaterial livemapLayerSwitch;

  @NonNull
  public final SwitchMaterial myFixationsLayerSwitch;

  @NonNull
  public final ImageView streamOffenseListLayerImageView;

  @NonNull
  public final SwitchMaterial streamOffenseListLayerSwitch;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view;

  /**
   * The dialog and the layer flags are boxed Booleans or references that stay null until a setter
   * is called, so readers of the getters must handle null.
   */
  @Bindable
  protected MapLayersDialog mDialog;

  @Bindable
  protected Boolean mIsAllowedZonesLayerEnabled;

  @Bindable
  protected Boolean mIsFriendsLayerEnabled;

  @Bindable
  protected Boolean mIsGeochatListLayerEnabled;

  @Bindable
  protected Boolean mIsGeopostListLayerEnabled;

  /**
   * mIsInspector has a setter like the layer flags but no matching switch or icon field in this
   * class.
   */
  @Bindable
  protected Boolean mIsInspector;

  @Bindable
  protected Boolean mIsLivemapLayerEnabled;

  @Bindable
  protected Boolean mIsMyFixationsLayerEnabled;

  @Bindable
  protected Boolean mIsStreamOffenseListLayerEnabled;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored in the field
   * of the same name.
   */
  protected DialogMapLayersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial allowedZonesLayerSwitch, View dialogBackgroundView, ImageView friendsImageView,
      SwitchMaterial friendsLayerSwitch, ImageView geochatListLayerImageView,
      SwitchMaterial geochatListLayerSwitch, ImageView geopostListLayerImageView,
      SwitchMaterial geopostListLayerSwitch, SwitchMaterial livemapLayerSwitch,
      SwitchMaterial myFixationsLayerSwitch, ImageView streamOffenseListLayerImageView,
      SwitchMaterial streamOffenseListLayerSwitch, TextView titleTextView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowedZonesLayerSwitch = allowedZonesLayerSwitch;
    this.dialogBackgroundView = dialogBackgroundView;
    this.friendsImageView = friendsImageView;
    this.friendsLayerSwitch = friendsLayerSwitch;
    this.geochatListLayerImageView = geochatListLayerImageView;
    this.geochatListLayerSwitch = geochatListLayerSwitch;
    this.geopostListLayerImageView = geopostListLayerImageView;
    this.geopostListLayerSwitch = geopostListLayerSwitch;
    this.livemapLayerSwitch = livemapLayerSwitch;
    this.myFixationsLayerSwitch = myFixationsLayerSwitch;
    this.streamOffenseListLayerImageView = streamOffenseListLayerImageView;
    this.streamOffenseListLayerSwitch = streamOffenseListLayerSwitch;
    this.titleTextView = titleTextView;
    this.view = view;
  }

  /**
   * Takes an explicit component; the parent and the attachToRoot flag go to inflateInternal
   * unchanged together with the layout id.
   */
  @Deprecated
  @NonNull
  public static DialogMapLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapLayersBinding>inflateInternal(inflater, R.layout.dialog_map_layers, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapLayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so the result is inflated
    // with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMapLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above but with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned binding's root is not added
    // to any view group.
    return ViewDataBinding.<DialogMapLayersBinding>inflateInternal(inflater, R.layout.dialog_map_layers, null, false, component);
  }

  @Deprecated
  public static DialogMapLayersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_map_layers; the result of the bind call for that
    // layout id is cast to this type.
    return (DialogMapLayersBinding)bind(component, view, R.layout.dialog_map_layers);
  }

  public static DialogMapLayersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each abstract setter is implemented by the concrete subclass; the matching getter returns the
   * protected field and does no work of its own.
   */
  public abstract void setDialog(@Nullable MapLayersDialog Dialog);

  @Nullable
  public MapLayersDialog getDialog() {
    return mDialog;
  }

  public abstract void setIsAllowedZonesLayerEnabled(@Nullable Boolean IsAllowedZonesLayerEnabled);

  @Nullable
  public Boolean getIsAllowedZonesLayerEnabled() {
    return mIsAllowedZonesLayerEnabled;
  }

  public abstract void setIsFriendsLayerEnabled(@Nullable Boolean IsFriendsLayerEnabled);

  @Nullable
  public Boolean getIsFriendsLayerEnabled() {
    return mIsFriendsLayerEnabled;
  }

  public abstract void setIsGeochatListLayerEnabled(@Nullable Boolean IsGeochatListLayerEnabled);

  @Nullable
  public Boolean getIsGeochatListLayerEnabled() {
    return mIsGeochatListLayerEnabled;
  }

  public abstract void setIsGeopostListLayerEnabled(@Nullable Boolean IsGeopostListLayerEnabled);

  @Nullable
  public Boolean getIsGeopostListLayerEnabled() {
    return mIsGeopostListLayerEnabled;
  }

  public abstract void setIsInspector(@Nullable Boolean IsInspector);

  @Nullable
  public Boolean getIsInspector() {
    return mIsInspector;
  }

  public abstract void setIsLivemapLayerEnabled(@Nullable Boolean IsLivemapLayerEnabled);

  @Nullable
  public Boolean getIsLivemapLayerEnabled() {
    return mIsLivemapLayerEnabled;
  }

  public abstract void setIsMyFixationsLayerEnabled(@Nullable Boolean IsMyFixationsLayerEnabled);

  @Nullable
  public Boolean getIsMyFixationsLayerEnabled() {
    return mIsMyFixationsLayerEnabled;
  }

  /**
   * Last of the layer flags; like the others it accepts null, and its getter returns the field as
   * it stands.
   */
  public abstract void setIsStreamOffenseListLayerEnabled(
      @Nullable Boolean IsStreamOffenseListLayerEnabled);

  @Nullable
  public Boolean getIsStreamOffenseListLayerEnabled() {
    return mIsStreamOffenseListLayerEnabled;
  }
}
