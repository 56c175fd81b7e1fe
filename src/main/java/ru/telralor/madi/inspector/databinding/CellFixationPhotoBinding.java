/*
 * Declares the binding for a photo cell whose only variable is a java.io.File named vm; it exposes
 * no view fields. The inflate overloads inflate R.layout.cell_fixation_photo, and the bind
 * overloads wrap a view already inflated from it. The component-less overloads fall back to
 * DataBindingUtil's default component. setVm is left to the subclass, which stores the file and
 * schedules the rebind.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;

import ru.telralor.madi.inspector.R;

public abstract class CellFixationPhotoBinding extends ViewDataBinding {
  /**
   * Assigning this field directly sets no dirty bit in the subclass, so the image would not
   * reload. Set it through setVm.
   */
  @Bindable
  protected File mVm;

  protected CellFixationPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public File getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable File vm);

  @NonNull
  public static CellFixationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellFixationPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFixationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellFixationPhotoBinding>inflateInternal(inflater, R.layout.cell_fixation_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellFixationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellFixationPhotoBinding>inflateInternal(inflater, R.layout.cell_fixation_photo, null, false, component);
  }

  public static CellFixationPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFixationPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a cell_fixation_photo layout, and the result is cast
    // to this type.
    return (CellFixationPhotoBinding)bind(component, view, R.layout.cell_fixation_photo);
  }
}
