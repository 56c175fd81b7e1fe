/*
 * Wraps the fragment_fixation_number layout in a typed holder. It exposes eleven non-null views
 * found in that layout and keeps four bindable view-model references. Static inflate and bind
 * entry points all reach ViewDataBinding with that one layout resource. The setters are abstract,
 * so a subclass decides how assigning a model schedules a rebind, and the getters here only return
 * what those setters stored. The view fields are assigned once in the constructor and never
 * reassigned.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.fixation.FixationNumberFragmentViewModel;
import ru.telralor.pakpm.shared.ui.views.NumberPlateView;
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel;
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel;
import ru.dorsalin.libanpr.widget.DetectCameraView;

/**
 * Abstract, so the inflate and bind factories below are the way to get an instance; they return
 * the concrete subclass ViewDataBinding produces for fragment_fixation_number.
 */
public abstract class FragmentFixationNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLinearLayout;

  @NonNull
  public final View cameraGridLayout;

  @NonNull
  public final DetectCameraView cameraView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CardView confirmHintCardView;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final MaterialButton manualInputButton;

  @NonNull
  public final SimpleDraweeView numberPlateDrawee;

  @NonNull
  public final NumberPlateView numberPlateView;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected GpsAccuracyConditionViewModel mGpsAccuracyConditionViewModel;

  @Bindable
  protected GpsEnabledConditionViewModel mGpsEnabledConditionViewModel;

  @Bindable
  protected FixationNumberFragmentViewModel mVm;

  @Bindable
  protected GpsPermissionConditionViewModel mGpsPermissionConditionViewModel;

  /**
   * Receives views already located in the inflated hierarchy in a fixed order that a subclass must
   * match; _localFieldCount goes to the base class, which sizes its table of observed fields from
   * it.
   */
  protected FragmentFixationNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLinearLayout, View cameraGridLayout, DetectCameraView cameraView,
      MaterialButton cancelButton, CardView confirmHintCardView, MaterialButton editButton,
      MaterialButton manualInputButton, SimpleDraweeView numberPlateDrawee,
      NumberPlateView numberPlateView, MaterialButton skipButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.cameraGridLayout = cameraGridLayout;
    this.cameraView = cameraView;
    this.cancelButton = cancelButton;
    this.confirmHintCardView = confirmHintCardView;
    this.editButton = editButton;
    this.manualInputButton = manualInputButton;
    this.numberPlateDrawee = numberPlateDrawee;
    this.numberPlateView = numberPlateView;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must store the argument in mGpsAccuracyConditionViewModel, because the
   * getter below reads nothing else.
   */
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

  public abstract void setVm(@Nullable FixationNumberFragmentViewModel vm);

  @Nullable
  public FixationNumberFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setGpsPermissionConditionViewModel(
      @Nullable GpsPermissionConditionViewModel gpsPermissionConditionViewModel);

  @Nullable
  public GpsPermissionConditionViewModel getGpsPermissionConditionViewModel() {
    return mGpsPermissionConditionViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentFixationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view in
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentFixationNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means layout parameters the XML root declares for a parent are not resolved
   * against one.
   */
  @Deprecated
  @NonNull
  public static FragmentFixationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFixationNumberBinding>inflateInternal(inflater, R.layout.fragment_fixation_number, null, false, component);
  }

  /**
   * Every inflate overload ends in inflateInternal with fragment_fixation_number, either here or
   * in the null-parent variant above.
   */
  @Deprecated
  @NonNull
  public static FragmentFixationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFixationNumberBinding>inflateInternal(inflater, R.layout.fragment_fixation_number, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_fixation_number instead of inflating a
   * new one.
   */
  public static FragmentFixationNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFixationNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for this layout id, and the cast assumes the result is of
    // this type.
    return (FragmentFixationNumberBinding)bind(component, view, R.layout.fragment_fixation_number);
  }
}
