/*
 * Abstract binding for the view_journal_offense_image layout, with two bindable values: a nullable
 * Boolean placeholder flag and a JournalOffenseViewModel. A concrete subclass implements the
 * setters and applies the values when it binds. The static inflate and bind methods route the
 * layout id through ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel;

public abstract class ViewJournalOffenseImageBinding extends ViewDataBinding {
  /**
   * The value is a boxed Boolean, so it may be null as well as true or false; the getter returns
   * it unchanged.
   */
  @Bindable
  protected Boolean mShowImagePlaceholder;

  /**
   * Written by the subclass's setVm and read back through getVm.
   */
  @Bindable
  protected JournalOffenseViewModel mVm;

  protected ViewJournalOffenseImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because only the concrete subclass knows which dirty bits to set and how to schedule
   * the rebind.
   */
  public abstract void setShowImagePlaceholder(@Nullable Boolean showImagePlaceholder);

  @Nullable
  public Boolean getShowImagePlaceholder() {
    return mShowImagePlaceholder;
  }

  public abstract void setVm(@Nullable JournalOffenseViewModel vm);

  @Nullable
  public JournalOffenseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewJournalOffenseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component, so the deprecated four-argument form is only needed for a
    // custom component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJournalOffenseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewJournalOffenseImageBinding>inflateInternal(inflater, R.layout.view_journal_offense_image, parent, attachToParent, component);
  }

  @NonNull
  public static ViewJournalOffenseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJournalOffenseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ViewJournalOffenseImageBinding>inflateInternal(inflater, R.layout.view_journal_offense_image, null, false, component);
  }

  public static ViewJournalOffenseImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJournalOffenseImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the helper check the view and create the matching concrete binding, and
    // the cast relies on it producing this type.
    return (ViewJournalOffenseImageBinding)bind(component, view, R.layout.view_journal_offense_image);
  }
}
