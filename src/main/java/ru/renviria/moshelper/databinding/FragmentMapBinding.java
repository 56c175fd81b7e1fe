/*
 * Holds typed, final references to the views of the map screen layout and offers static ways to
 * inflate that layout or bind it to an existing view. Each view field is set once in the
 * constructor, in the order its subclass supplies them. The shorter factory forms fill in
 * DataBindingUtil's default component and hand off to the deprecated forms that take a component
 * explicitly. Those forms call ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_map and cast the result to this type.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yandex.mapkit.mapview.MapView;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.MapLegendView;
import ru.renviria.moshelper.ui.view.MapActionsView;
import ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView;
import ru.telralor.pakpm.shared.ui.views.states.LoadingStateView;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final MapActionsView actionsView;

  @NonNull
  public final FloatingActionButton layersButton;

  @NonNull
  public final LoadingErrorStateView loadingErrorStateView;

  @NonNull
  public final LoadingStateView loadingStateView;

  @NonNull
  public final FloatingActionButton mapLegendButton;

  @NonNull
  public final MapLegendView mapLegendView;

  @NonNull
  public final FloatingActionButton mapLocationButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FrameLayout markersContainer;

  @NonNull
  public final CardView statesContainer;

  /**
   * Parameters arrive in alphabetical order of field name rather than layout order. A subclass
   * must pass its views in exactly this order or the fields will point at the wrong views.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapActionsView actionsView, FloatingActionButton layersButton,
      LoadingErrorStateView loadingErrorStateView, LoadingStateView loadingStateView,
      FloatingActionButton mapLegendButton, MapLegendView mapLegendView,
      FloatingActionButton mapLocationButton, MapView mapView, FrameLayout markersContainer,
      CardView statesContainer) {
    // _localFieldCount is the number of observable fields the subclass watches, passed on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsView = actionsView;
    this.layersButton = layersButton;
    this.loadingErrorStateView = loadingErrorStateView;
    this.loadingStateView = loadingStateView;
    this.mapLegendButton = mapLegendButton;
    this.mapLegendView = mapLegendView;
    this.mapLocationButton = mapLocationButton;
    this.mapView = mapView;
    this.markersContainer = markersContainer;
    this.statesContainer = statesContainer;
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_map; bind looks the binding up by this layout
    // id.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is only measured against root's layout params and
    // still has to be added by the caller.
    return (FragmentMapBinding)inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view gets no layout params from a
    // parent.
    return (FragmentMapBinding)inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }
}
