/*
 * Abstract data binding for the activity_auto_number_detect layout. It holds final references to
 * the layout's views and protected slots for the bindable view models. A subclass implements the
 * abstract setters, while the getters only read the slots, so each getter returns null until its
 * setter has run. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with this layout id, and they use DataBindingUtil's default component unless the caller
 * passes one.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.view.TimeProgressView;
import ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel;
import ru.telralor.pakpm.shared.ui.views.NumberPlateView;
import ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.StationaryConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel;
import ru.dorsalin.libanpr.widget.DetectCameraView;

public abstract class ActivityAutoNumberDetectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnManual1;

  @NonNull
  public final MaterialButton btnManual2;

  @NonNull
  public final MaterialButton btnManual3;

  /**
   * Typed as a plain View, so layout-specific methods need a cast.
   */
  @NonNull
  public final View cameraGridLayout;

  @NonNull
  public final DetectCameraView cameraView;

  @NonNull
  public final MaterialButton codeButton;

  @NonNull
  public final MaterialButton codeButton2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llHorizontalContainer;

  @NonNull
  public final LinearLayout llVerticalContainer;

  @NonNull
  public final NumberPlateView numberPlateView;

  @NonNull
  public final MaterialButton passViolationButton;

  @NonNull
  public final TimeProgressView timeProgressView;

  @NonNull
  public final CardView timerCardView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCardCaption;

  @NonNull
  public final View view2;

  /**
   * Seven condition view models plus mVm are bindable; each slot is filled through its abstract
   * setter below, and the getters return it as stored.
   */
  @Bindable
  protected GpsPermissionConditionViewModel mGpsPermissionConditionViewModel;

  @Bindable
  protected CameraPermissionConditionViewModel mCameraPermissionConditionViewModel;

  @Bindable
  protected GpsAccuracyConditionViewModel mGpsAccuracyConditionViewModel;

  @Bindable
  protected GpsEnabledConditionViewModel mGpsEnabledConditionViewModel;

  /**
   * The property here is named phoneOrientationConditionViewModel, while its type is
   * OrientationConditionViewModel.
   */
  @Bindable
  protected OrientationConditionViewModel mPhoneOrientationConditionViewModel;

  @Bindable
  protected StationaryConditionViewModel mStationaryConditionViewModel;

  @Bindable
  protected TaskAvailableConditionViewModel mTaskAvailableConditionViewModel;

  @Bindable
  protected AutoNumberDetectActivityViewModel mVm;

  /**
   * The subclass passes in the views already taken from the inflated root; _localFieldCount tells
   * the base class how many observable slots to track.
   */
  protected ActivityAutoNumberDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnManual1, MaterialButton btnManual2,
      MaterialButton btnManual3, View cameraGridLayout, DetectCameraView cameraView,
      MaterialButton codeButton, MaterialButton codeButton2, FrameLayout frameLayout,
      LinearLayout llHorizontalContainer, LinearLayout llVerticalContainer,
      NumberPlateView numberPlateView, MaterialButton passViolationButton,
      TimeProgressView timeProgressView, CardView timerCardView, Toolbar toolbar,
      TextView tvCardCaption, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnManual1 = btnManual1;
    this.btnManual2 = btnManual2;
    this.btnManual3 = btnManual3;
    this.cameraGridLayout = cameraGridLayout;
    this.cameraView = cameraView;
    this.codeButton = codeButton;
    this.codeButton2 = codeButton2;
    this.frameLayout = frameLayout;
    this.llHorizontalContainer = llHorizontalContainer;
    this.llVerticalContainer = llVerticalContainer;
    this.numberPlateView = numberPlateView;
    this.passViolationButton = passViolationButton;
    this.timeProgressView = timeProgressView;
    this.timerCardView = timerCardView;
    this.toolbar = toolbar;
    this.tvCardCaption = tvCardCaption;
    this.view2 = view2;
  }

  /**
   * Returns null until setGpsPermissionConditionViewModel has stored a value.
   */
  @Nullable
  public GpsPermissionConditionViewModel getGpsPermissionConditionViewModel() {
    return mGpsPermissionConditionViewModel;
  }

  /**
   * Abstract so the subclass can store the value and refresh the views whose expressions use it;
   * null is accepted.
   */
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

  @Nullable
  public OrientationConditionViewModel getPhoneOrientationConditionViewModel() {
    return mPhoneOrientationConditionViewModel;
  }

  public abstract void setPhoneOrientationConditionViewModel(
      @Nullable OrientationConditionViewModel phoneOrientationConditionViewModel);

  @Nullable
  public StationaryConditionViewModel getStationaryConditionViewModel() {
    return mStationaryConditionViewModel;
  }

  public abstract void setStationaryConditionViewModel(
      @Nullable StationaryConditionViewModel stationaryConditionViewModel);

  @Nullable
  public TaskAvailableConditionViewModel getTaskAvailableConditionViewModel() {
    return mTaskAvailableConditionViewModel;
  }

  public abstract void setTaskAvailableConditionViewModel(
      @Nullable TaskAvailableConditionViewModel taskAvailableConditionViewModel);

  /**
   * The screen's own view model, read back from the slot that setVm fills.
   */
  @Nullable
  public AutoNumberDetectActivityViewModel getVm() {
    return mVm;
  }

  /**
   * Accepts null, which leaves the mVm slot empty.
   */
  public abstract void setVm(@Nullable AutoNumberDetectActivityViewModel vm);

  /**
   * Delegates with DataBindingUtil's default component, which is null when none has been set.
   */
  @NonNull
  public static ActivityAutoNumberDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the root view gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivityAutoNumberDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers with a specific binding component, which goes unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityAutoNumberDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoNumberDetectBinding>inflateInternal(inflater, R.layout.activity_auto_number_detect, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAutoNumberDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; either way the binding is
    // returned, not the view.
    return ViewDataBinding.<ActivityAutoNumberDetectBinding>inflateInternal(inflater, R.layout.activity_auto_number_detect, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_auto_number_detect layout.
   */
  public static ActivityAutoNumberDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoNumberDetectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and that id fixes the type the cast
    // expects.
    return (ActivityAutoNumberDetectBinding)bind(component, view, R.layout.activity_auto_number_detect);
  }
}
