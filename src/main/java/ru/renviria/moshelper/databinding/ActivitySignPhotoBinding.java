/*
 * Holds typed references to eight views of the activity_sign_photo camera screen and six bindable
 * variables. These are the screen's view model and five condition view models for camera
 * permission, GPS permission, GPS enabled, GPS accuracy and task availability. Each variable has
 * an abstract setter for a concrete subclass and a getter that returns the stored field. The
 * static inflate and bind overloads create or attach a binding. Those without a component use
 * DataBindingUtil's default component, and all reach ViewDataBinding with the activity_sign_photo
 * layout id.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import ru.renviria.moshelper.ui.viewmodel.SignPhotoActivityViewModel;
import ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel;
import ru.dorsalin.libanpr.widget.CameraView;

@SuppressWarnings("unchecked")
public abstract class ActivitySignPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as plain View, so callers get only View methods unless they cast; the same holds for
   * photoBlinkView.
   */
  @NonNull
  public final View cameraGridLayout;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FlashlightView flashlightView;

  @NonNull
  public final FrameLayout hintLayout;

  @NonNull
  public final View photoBlinkView;

  @NonNull
  public final SimpleDraweeView prevPhotoDrawee;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The bindable fields start null and are read back only through the getters; each condition
   * model is a separate variable, so each can be bound or left null on its own.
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
  protected SignPhotoActivityViewModel mVm;

  /**
   * The view arguments come from the subclass already resolved from the layout and are stored
   * unchanged; _localFieldCount tells ViewDataBinding how many observable fields that subclass
   * watches.
   */
  protected ActivitySignPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View cameraGridLayout, CameraView cameraView,
      FlashlightView flashlightView, FrameLayout hintLayout, View photoBlinkView,
      SimpleDraweeView prevPhotoDrawee, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cameraGridLayout = cameraGridLayout;
    this.cameraView = cameraView;
    this.flashlightView = flashlightView;
    this.hintLayout = hintLayout;
    this.photoBlinkView = photoBlinkView;
    this.prevPhotoDrawee = prevPhotoDrawee;
    this.toolbar = toolbar;
  }

  /**
   * The setters are abstract so the subclass can store the value and schedule a rebind in one
   * step; every variable of this class follows that pattern.
   */
  public abstract void setCameraPermissionConditionViewModel(
      @Nullable CameraPermissionConditionViewModel cameraPermissionConditionViewModel);

  @Nullable
  public CameraPermissionConditionViewModel getCameraPermissionConditionViewModel() {
    // Returns null until the matching setter has stored a value; the getters below behave the
    // same.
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

  /**
   * Sets the screen's own view model, separate from the five condition models above.
   */
  public abstract void setVm(@Nullable SignPhotoActivityViewModel vm);

  @Nullable
  public SignPhotoActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySignPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySignPhotoBinding>inflateInternal(inflater, R.layout.activity_sign_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySignPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivitySignPhotoBinding>inflateInternal(inflater, R.layout.activity_sign_photo, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one.
   */
  public static ActivitySignPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build; the cast holds only when the
    // view came from activity_sign_photo.
    return (ActivitySignPhotoBinding)bind(bindingComponent, view, R.layout.activity_sign_photo);
  }
}
