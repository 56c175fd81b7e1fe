/*
 * Ties the activity_auto_sign_detect layout to typed references for its views and to six bindable
 * view-model slots: one for the screen's own model and five for camera permission, GPS permission,
 * GPS enabled, GPS accuracy and task availability. Callers get an instance only through the static
 * inflate or bind methods, which both work from the same layout resource and return an instance of
 * a concrete subclass. The constructor just stores the view references it receives. Each setter is
 * abstract, so the subclass decides how assigning a model reaches the views, while each getter
 * returns its protected field.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.view.FlashlightView;
import ru.renviria.moshelper.ui.view.SignDetectCutoutGlowView;
import ru.renviria.moshelper.ui.view.SignDetectCutoutView;
import ru.renviria.moshelper.ui.viewmodel.AutoSignDetectViewModel;
import ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel;
import ru.dorsalin.libanpr.widget.DetectSignCameraView;

/**
 * Abstract because the six setters have no body here; the view fields are final and assigned once
 * in the constructor, so a binding can never point at a different view later.
 */
public abstract class ActivityAutoSignDetectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomBorderLayout;

  /**
   * Typed as a plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View cameraGridLayout;

  @NonNull
  public final DetectSignCameraView cameraView;

  @NonNull
  public final SignDetectCutoutGlowView cutoutGlowView;

  @NonNull
  public final SignDetectCutoutView cutoutView;

  @NonNull
  public final FlashlightView flashlightView;

  @NonNull
  public final SimpleDraweeView prevPhotoDrawee;

  @NonNull
  public final ImageView signDetectedImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topBorderLayout;

  @NonNull
  public final ImageView zoomButton;

  /**
   * The m-prefixed model fields are protected, so only subclasses write them; outside code reads
   * them through the matching getters.
   */
  @Bindable
  protected CameraPermissionConditionViewModel mCameraPermissionConditionViewModel;

  @Bindable
  protected GpsAccuracyConditionViewModel mGpsAccuracyConditionViewModel;

  @Bindable
  protected GpsEnabledConditionViewModel mGpsEnabledConditionViewModel;

  @Bindable
  protected GpsPermissionConditionViewModel mGpsPermissionConditionViewModel;

  @Bindable
  protected TaskAvailableConditionViewModel mTaskAvailableConditionViewModel;

  @Bindable
  protected AutoSignDetectViewModel mVm;

  /**
   * The view arguments arrive in the same order as the fields they fill, and _localFieldCount goes
   * straight to ViewDataBinding, which uses it to size its tracking of observable local fields.
   */
  protected ActivityAutoSignDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout bottomBorderLayout, View cameraGridLayout,
      DetectSignCameraView cameraView, SignDetectCutoutGlowView cutoutGlowView,
      SignDetectCutoutView cutoutView, FlashlightView flashlightView,
      SimpleDraweeView prevPhotoDrawee, ImageView signDetectedImageView, Toolbar toolbar,
      FrameLayout topBorderLayout, ImageView zoomButton) {
    // Java requires the superclass constructor to run before any field assignment, so the base
    // binding state exists before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomBorderLayout = bottomBorderLayout;
    this.cameraGridLayout = cameraGridLayout;
    this.cameraView = cameraView;
    this.cutoutGlowView = cutoutGlowView;
    this.cutoutView = cutoutView;
    this.flashlightView = flashlightView;
    this.prevPhotoDrawee = prevPhotoDrawee;
    this.signDetectedImageView = signDetectedImageView;
    this.toolbar = toolbar;
    this.topBorderLayout = topBorderLayout;
    this.zoomButton = zoomButton;
  }

  /**
   * Every setter accepts null; what the views show for a null model is up to the implementing
   * subclass.
   */
  public abstract void setCameraPermissionConditionViewModel(
      @Nullable CameraPermissionConditionViewModel cameraPermissionConditionViewModel);

  @Nullable
  public CameraPermissionConditionViewModel getCameraPermissionConditionViewModel() {
    return mCameraPermissionConditionViewModel;
  }

  public abstract void setGpsAccuracyConditionViewModel(
      @Nullable GpsAccuracyConditionViewModel gpsAccuracyConditionViewModel);

  @Nullable
  public GpsAccuracyConditionViewModel getGpsAccuracyConditionViewModel() {
    return mGpsAccuracyConditionViewModel;
  }

  public abstract void setGpsEnabledConditionViewModel(
      @Nullable GpsEnabledConditionViewModel gpsEnabledConditionViewModel);

  @Nullable
  public GpsEnabledConditionViewModel getGpsEnabledConditionViewModel() {
    return mGpsEnabledConditionViewModel;
  }

  public abstract void setGpsPermissionConditionViewModel(
      @Nullable GpsPermissionConditionViewModel gpsPermissionConditionViewModel);

  @Nullable
  public GpsPermissionConditionViewModel getGpsPermissionConditionViewModel() {
    return mGpsPermissionConditionViewModel;
  }

  public abstract void setTaskAvailableConditionViewModel(
      @Nullable TaskAvailableConditionViewModel taskAvailableConditionViewModel);

  @Nullable
  public TaskAvailableConditionViewModel getTaskAvailableConditionViewModel() {
    return mTaskAvailableConditionViewModel;
  }

  public abstract void setVm(@Nullable AutoSignDetectViewModel vm);

  @Nullable
  public AutoSignDetectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAutoSignDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component so callers need not supply one; root and
    // attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAutoSignDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent, this delegates with root null and attachToRoot false, so the inflated tree
    // is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoSignDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root, LayoutInflater does not apply the layout_ parameters declared on the
    // layout's root element, so the caller must give the view parameters when adding it.
    return ViewDataBinding.<ActivityAutoSignDetectBinding>inflateInternal(inflater, R.layout.activity_auto_sign_detect, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityAutoSignDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root as part
    // of inflation.
    return ViewDataBinding.<ActivityAutoSignDetectBinding>inflateInternal(inflater, R.layout.activity_auto_sign_detect, root, attachToRoot, bindingComponent);
  }

  public static ActivityAutoSignDetectBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of creating a new one, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoSignDetectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for view against the activity_auto_sign_detect layout id and casts the
    // result, so view should come from that layout.
    return (ActivityAutoSignDetectBinding)bind(bindingComponent, view, R.layout.activity_auto_sign_detect);
  }
}
