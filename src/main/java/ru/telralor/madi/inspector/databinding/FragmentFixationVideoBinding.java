/*
 * Describes the views and view-model slot of the fixation video layout as one typed object. Six
 * public final view fields, among them the video camera view, progress bar and record button, are
 * filled once in the constructor. One bindable field holds the video view model the subclass
 * pushes into the layout. Every static factory ends in ViewDataBinding with
 * R.layout.fragment_fixation_video, inflating new views or binding existing ones.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.fixation.FixationVideoFragmentViewModel;
import ru.dorsalin.libanpr.widget.VideoCameraView;

public abstract class FragmentFixationVideoBinding extends ViewDataBinding {
  @NonNull
  public final View cameraGridLayout;

  @NonNull
  public final VideoCameraView cameraView;

  @NonNull
  public final View photoBlinkView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FloatingActionButton recordButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass setter; getVm returns the last stored value and stays null
   * until setVm runs.
   */
  @Bindable
  protected FixationVideoFragmentViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from the already mapped layout.
   */
  protected FragmentFixationVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cameraGridLayout, VideoCameraView cameraView, View photoBlinkView,
      ProgressBar progressBar, FloatingActionButton recordButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraGridLayout = cameraGridLayout;
    this.cameraView = cameraView;
    this.photoBlinkView = photoBlinkView;
    this.progressBar = progressBar;
    this.recordButton = recordButton;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the subclass decides which views react to the new model; null is accepted.
   */
  public abstract void setVm(@Nullable FixationVideoFragmentViewModel vm);

  @Nullable
  public FixationVideoFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFixationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered default component, so custom binding adapters come from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFixationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFixationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fixation_video, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFixationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fixation_video, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFixationVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds existing views looked up by the fragment_fixation_video layout id instead of inflating
    // new ones, then casts the result to this type.
    return (FragmentFixationVideoBinding)bind(component, view, R.layout.fragment_fixation_video);
  }

  public static FragmentFixationVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
