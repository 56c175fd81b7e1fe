/*
 * Describes the views and view-model slots of the fixation photo layout as one typed object. Its
 * seven public final view fields are filled once in the constructor from views the subclass has
 * already found. Its three bindable fields hold the view models the subclass pushes into the
 * layout. Every static factory ends in ViewDataBinding with R.layout.fragment_fixation_photo,
 * either inflating new views or binding existing ones. Callers then assign view models through the
 * abstract setters.
 */
package ru.telralor.madi.inspector.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.conditions.PhotoDelayConditionViewModel;
import ru.telralor.madi.inspector.vm.fixation.FixationPhotoFragmentViewModel;
import ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel;
import ru.dorsalin.libanpr.widget.CameraView;

public abstract class FragmentFixationPhotoBinding extends ViewDataBinding {
  @NonNull
  public final View cameraGridLayout;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final CardView hintCardView;

  @NonNull
  public final View photoBlinkView;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass setters; each getter below returns the last stored value, so it
   * stays null until the matching setter runs.
   */
  @Bindable
  protected CameraPermissionConditionViewModel mCameraPermissionConditionViewModel;

  @Bindable
  protected PhotoDelayConditionViewModel mPhotoDelayConditionViewModel;

  @Bindable
  protected FixationPhotoFragmentViewModel mVm;

  /**
   * _localFieldCount is how many observable slots the subclass registers (three for the photo
   * screen); the view arguments must already be the right views from the mapped layout.
   */
  protected FragmentFixationPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cameraGridLayout, CameraView cameraView, MaterialButton finishButton,
      CardView hintCardView, View photoBlinkView, RecyclerView photoRecyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraGridLayout = cameraGridLayout;
    this.cameraView = cameraView;
    this.finishButton = finishButton;
    this.hintCardView = hintCardView;
    this.photoBlinkView = photoBlinkView;
    this.photoRecyclerView = photoRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, marks its own dirty bit and schedules a rebind; null is
   * accepted and clears what the included condition layout shows.
   */
  public abstract void setCameraPermissionConditionViewModel(
      @Nullable CameraPermissionConditionViewModel cameraPermissionConditionViewModel);

  @Nullable
  public CameraPermissionConditionViewModel getCameraPermissionConditionViewModel() {
    return mCameraPermissionConditionViewModel;
  }

  public abstract void setPhotoDelayConditionViewModel(
      @Nullable PhotoDelayConditionViewModel photoDelayConditionViewModel);

  @Nullable
  public PhotoDelayConditionViewModel getPhotoDelayConditionViewModel() {
    return mPhotoDelayConditionViewModel;
  }

  public abstract void setVm(@Nullable FixationPhotoFragmentViewModel vm);

  @Nullable
  public FixationPhotoFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFixationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the globally registered default component, so custom binding adapters come
    // from DataBindingUtil, not from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFixationPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFixationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fixation_photo, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFixationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fixation_photo, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFixationPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist instead of inflating new ones, looked up by the
    // fragment_fixation_photo layout id, then casts the result to this type.
    return (FragmentFixationPhotoBinding)bind(component, view, R.layout.fragment_fixation_photo);
  }

  public static FragmentFixationPhotoBinding bind(@NonNull View view) {
    // Same as the two-argument bind but with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
