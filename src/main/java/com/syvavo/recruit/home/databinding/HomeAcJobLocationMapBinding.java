/*
 * Abstract binding for the job location map layout. It holds final references to the map view and
 * four text views, filled once by the constructor, and offers static factories that inflate the
 * layout or bind a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which call into ViewDataBinding
 * with R.layout.home_ac_job_location_map.
 */
package com.syvavo.recruit.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.home.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public abstract class HomeAcJobLocationMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDistanceAndlocation;

  @NonNull
  public final TextView tvDistanceAndlocationCopy;

  @NonNull
  public final TextView tvNavigation;

  /**
   * Called by the concrete binding with views already cast; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected HomeAcJobLocationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView,
      TextView tvCompanyName,
      TextView tvDistanceAndlocation,
      TextView tvDistanceAndlocationCopy,
      TextView tvNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.tvCompanyName = tvCompanyName;
    this.tvDistanceAndlocation = tvDistanceAndlocation;
    this.tvDistanceAndlocationCopy = tvDistanceAndlocationCopy;
    this.tvNavigation = tvNavigation;
  }

  @NonNull
  public static HomeAcJobLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, inflates with root as parent and attaches the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAcJobLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, using root for layout params, and returns its binding;
    // with attachToRoot false the view is not added to root.
    return ViewDataBinding.<HomeAcJobLocationMapBinding>inflateInternal(inflater, R.layout.home_ac_job_location_map, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAcJobLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAcJobLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root element's XML layout params are not applied until the caller adds the
    // view to a container.
    return ViewDataBinding.<HomeAcJobLocationMapBinding>inflateInternal(inflater, R.layout.home_ac_job_location_map, null, false, component);
  }

  @NonNull
  public static HomeAcJobLocationMapBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAcJobLocationMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for the view and layout id, and the result is
    // cast to this type.
    return (HomeAcJobLocationMapBinding)bind(component, view, R.layout.home_ac_job_location_map);
  }
}
