/*
 * Declares the view fields and the two bindable strings, code and codeError, of the manual code
 * entry dialog, plus the static inflate and bind entry points for its layout. The eight views come
 * from a subclass constructor and are final. Getters read the protected fields, while setters are
 * abstract so the concrete binding can also schedule a view update. Every inflate and bind
 * overload resolves to R.layout.dialog_number_detect_manual_code_entry, using DataBindingUtil's
 * default component unless one is passed.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.renviria.moshelper.R;

public abstract class DialogNumberDetectManualCodeEntryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnManual1;

  @NonNull
  public final MaterialButton btnManual2;

  @NonNull
  public final MaterialButton btnManual3;

  @NonNull
  public final MaterialButton btnManual4;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextInputLayout tiCode;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the latest value given to setCode; getCode returns it as is.
   */
  @Bindable
  protected String mCode;

  @Bindable
  protected String mCodeError;

  /**
   * Views are assigned in parameter order. Passing them in a different order would silently swap
   * fields of the same type, such as the four buttons or the two text views.
   */
  protected DialogNumberDetectManualCodeEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnManual1, MaterialButton btnManual2,
      MaterialButton btnManual3, MaterialButton btnManual4, LinearLayout llButtons,
      TextInputLayout tiCode, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManual1 = btnManual1;
    this.btnManual2 = btnManual2;
    this.btnManual3 = btnManual3;
    this.btnManual4 = btnManual4;
    this.llButtons = llButtons;
    this.tiCode = tiCode;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCodeError() {
    return mCodeError;
  }

  public abstract void setCodeError(@Nullable String codeError);

  @NonNull
  public static DialogNumberDetectManualCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNumberDetectManualCodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNumberDetectManualCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNumberDetectManualCodeEntryBinding>inflateInternal(inflater, R.layout.dialog_number_detect_manual_code_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNumberDetectManualCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogNumberDetectManualCodeEntryBinding>inflateInternal(inflater, R.layout.dialog_number_detect_manual_code_entry, null, false, component);
  }

  public static DialogNumberDetectManualCodeEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNumberDetectManualCodeEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of dialog_number_detect_manual_code_entry.
    return (DialogNumberDetectManualCodeEntryBinding)bind(component, view, R.layout.dialog_number_detect_manual_code_entry);
  }
}
