/*
 * Holds typed references to twelve views of the activity_pdd_test layout and the bound
 * PddTestActivityViewModel, and offers static factories that create or attach the binding. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. Callers get an instance here, then hand it a view
 * model through setVm, which a subclass implements.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.PddTestActivityViewModel;
import ru.telralor.pakpm.shared.ui.views.states.LoadingStateView;

@SuppressWarnings("unchecked")
public abstract class ActivityPddTestBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout llTestResult;

  @NonNull
  public final LoadingStateView loadingStateView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RecyclerView rvIndicators;

  @NonNull
  public final RecyclerView rvIndicatorsFail;

  @NonNull
  public final RecyclerView rvIndicatorsPass;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIndicatorsFail;

  @NonNull
  public final TextView tvIndicatorsPass;

  @NonNull
  public final TextView tvTestResult;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until a subclass's setVm stores a value, so getVm may return null.
   */
  @Bindable
  protected PddTestActivityViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and tells it how many observable fields the subclass
   * watches; the view arguments arrive already cast from the mapped layout and are stored
   * unchanged.
   */
  protected ActivityPddTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, LinearLayout llTestResult, LoadingStateView loadingStateView,
      MaterialButton nextButton, RecyclerView rvIndicators, RecyclerView rvIndicatorsFail,
      RecyclerView rvIndicatorsPass, Toolbar toolbar, TextView tvIndicatorsFail,
      TextView tvIndicatorsPass, TextView tvTestResult, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.llTestResult = llTestResult;
    this.loadingStateView = loadingStateView;
    this.nextButton = nextButton;
    this.rvIndicators = rvIndicators;
    this.rvIndicatorsFail = rvIndicatorsFail;
    this.rvIndicatorsPass = rvIndicatorsPass;
    this.toolbar = toolbar;
    this.tvIndicatorsFail = tvIndicatorsFail;
    this.tvIndicatorsPass = tvIndicatorsPass;
    this.tvTestResult = tvTestResult;
    this.webView = webView;
  }

  /**
   * Abstract so the concrete binding can mark its state dirty and schedule a rebind while storing
   * the value.
   */
  public abstract void setVm(@Nullable PddTestActivityViewModel vm);

  @Nullable
  public PddTestActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPddTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPddTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<ActivityPddTestBinding>inflateInternal(inflater, R.layout.activity_pdd_test, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPddTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPddTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ActivityPddTestBinding>inflateInternal(inflater, R.layout.activity_pdd_test, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityPddTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPddTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast holds only
    // when the view was inflated from activity_pdd_test.
    return (ActivityPddTestBinding)bind(bindingComponent, view, R.layout.activity_pdd_test);
  }
}
