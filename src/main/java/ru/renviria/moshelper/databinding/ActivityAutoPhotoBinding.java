/*
 * Abstract data binding for the activity_auto_photo layout, with final references to its camera
 * view, three SimpleDraweeView photo slots, a timer card and the toolbar. Its bindable slots hold
 * seven condition view models, the screen view model and the AutoPhotoActivity itself, so layout
 * expressions can reach the activity as well. Each slot has a plain getter and an abstract setter
 * that a subclass implements. The inflate overloads go through inflateInternal with
 * R.layout.activity_auto_photo, and the bind overloads go through the base bind with the same id.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.AutoPhotoActivity;
import ru.renviria.moshelper.ui.view.TimeProgressView;
import ru.renviria.moshelper.ui.viewmodel.AutoPhotoActivityViewModel;
import ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.DistanceConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.StationaryConditionViewModel;
import ru.dorsalin.libanpr.widget.CameraView;

public abstract class ActivityAutoPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View cameraGridLayout;

  @NonNull
  public final CameraView cameraView;

  /**
   * Fresco drawee views show images in this layout: firstPhotoDrawee, secondPhotoDrawee and
   * prevPhotoDrawee.
   */
  @NonNull
  public final SimpleDraweeView firstPhotoDrawee;

  /**
   * Held only as a View, like cameraGridLayout.
   */
  @NonNull
  public final View photoBlinkView;

  @NonNull
  public final SimpleDraweeView prevPhotoDrawee;

  @NonNull
  public final SimpleDraweeView secondPhotoDrawee;

  @NonNull
  public final TimeProgressView timeProgressView;

  @NonNull
  public final CardView timerCardView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Named orientationConditionViewModel here, unlike the phone-prefixed name the number detect
   * binding uses for the same type.
   */
  @Bindable
  protected OrientationConditionViewModel mOrientationConditionViewModel;

  @Bindable
  protected GpsPermissionConditionViewModel mGpsPermissionConditionViewModel;

  @Bindable
  protected CameraPermissionConditionViewModel mCameraPermissionConditionViewModel;

  @Bindable
  protected GpsAccuracyConditionViewModel mGpsAccuracyConditionViewModel;

  @Bindable
  protected GpsEnabledConditionViewModel mGpsEnabledConditionViewModel;

  /**
   * DistanceConditionViewModel is bound here but not in the number detect binding, which binds
   * TaskAvailableConditionViewModel instead.
   */
  @Bindable
  protected DistanceConditionViewModel mDistanceConditionViewModel;

  @Bindable
  protected StationaryConditionViewModel mStationaryConditionViewModel;

  @Bindable
  protected AutoPhotoActivityViewModel mVm;

  /**
   * The activity is a bindable variable, so layout expressions can reach its methods through it.
   */
  @Bindable
  protected AutoPhotoActivity mActivity;

  /**
   * The subclass supplies the views taken from the inflated root; _localFieldCount sizes the base
   * class's table of observed slots.
   */
  protected ActivityAutoPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View cameraGridLayout, CameraView cameraView,
      SimpleDraweeView firstPhotoDrawee, View photoBlinkView, SimpleDraweeView prevPhotoDrawee,
      SimpleDraweeView secondPhotoDrawee, TimeProgressView timeProgressView,
      CardView timerCardView, Toolbar toolbar) {
    // The base constructor runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cameraGridLayout = cameraGridLayout;
    this.cameraView = cameraView;
    this.firstPhotoDrawee = firstPhotoDrawee;
    this.photoBlinkView = photoBlinkView;
    this.prevPhotoDrawee = prevPhotoDrawee;
    this.secondPhotoDrawee = secondPhotoDrawee;
    this.timeProgressView = timeProgressView;
    this.timerCardView = timerCardView;
    this.toolbar = toolbar;
  }

  /**
   * Returns null until setOrientationConditionViewModel has been called.
   */
  @Nullable
  public OrientationConditionViewModel getOrientationConditionViewModel() {
    return mOrientationConditionViewModel;
  }

  /**
   * The subclass stores the value and updates the views that depend on it; null clears the
   * variable.
   */
  public abstract void setOrientationConditionViewModel(
      @Nullable OrientationConditionViewModel orientationConditionViewModel);

  @Nullable
  public GpsPermissionConditionViewModel getGpsPermissionConditionViewModel() {
    return mGpsPermissionConditionViewModel;
  }

  public abstract void setGpsPermissionConditionViewModel(
      @Nullable GpsPermissionConditionViewModel gpsPermissionConditionViewModel);

  @Nullable
  public CameraPermissionConditionViewModel getCameraPermissionConditionViewModel() {
    return mCameraPermissionConditionViewModel;
  }

  public abstract void setCameraPermissionConditionViewModel(
      @Nullable CameraPermissionConditionViewModel cameraPermissionConditionViewModel);

  @Nullable
  public GpsAccuracyConditionViewModel getGpsAccuracyConditionViewModel() {
    return mGpsAccuracyConditionViewModel;
  }

  public abstract void setGpsAccuracyConditionViewModel(
      @Nullable GpsAccuracyConditionViewModel gpsAccuracyConditionViewModel);

  @Nullable
  public GpsEnabledConditionViewModel getGpsEnabledConditionViewModel() {
    return mGpsEnabledConditionViewModel;
  }

  public abstract void setGpsEnabledConditionViewModel(
      @Nullable GpsEnabledConditionViewModel gpsEnabledConditionViewModel);

  /**
   * Returns null until setDistanceConditionViewModel has stored a value.
   */
  @Nullable
  public DistanceConditionViewModel getDistanceConditionViewModel() {
    return mDistanceConditionViewModel;
  }

  public abstract void setDistanceConditionViewModel(
      @Nullable DistanceConditionViewModel distanceConditionViewModel);

  @Nullable
  public StationaryConditionViewModel getStationaryConditionViewModel() {
    return mStationaryConditionViewModel;
  }

  public abstract void setStationaryConditionViewModel(
      @Nullable StationaryConditionViewModel stationaryConditionViewModel);

  @Nullable
  public AutoPhotoActivityViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable AutoPhotoActivityViewModel vm);

  /**
   * Returns null until setActivity has stored an activity.
   */
  @Nullable
  public AutoPhotoActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract like the other setters; until it runs, expressions that use the activity see null.
   */
  public abstract void setActivity(@Nullable AutoPhotoActivity activity);

  /**
   * Falls back to DataBindingUtil.getDefaultComponent(), which may be null.
   */
  @NonNull
  public static ActivityAutoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so root layout params from a container are not applied.
   */
  @NonNull
  public static ActivityAutoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the given component unchanged, with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityAutoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPhotoBinding>inflateInternal(inflater, R.layout.activity_auto_photo, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflateInternal with the activity_auto_photo
    // layout id.
    return ViewDataBinding.<ActivityAutoPhotoBinding>inflateInternal(inflater, R.layout.activity_auto_photo, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_auto_photo layout.
   */
  public static ActivityAutoPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the type bound to the activity_auto_photo layout id.
    return (ActivityAutoPhotoBinding)bind(component, view, R.layout.activity_auto_photo);
  }
}
