/*
 * Exposes the views of layout R.layout.home_filter_area as final fields, and supplies static
 * factories that inflate the layout or bind a view already inflated from it. Inflate overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated twins.
 * Those twins call inflateInternal with this layout id, while bind reaches ViewDataBinding.bind
 * with the same id, so callers get a concrete binding whose fields are already set.
 */
package com.syvavo.recruit.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.home.R;

public abstract class HomeFilterAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  /**
   * Also serves as the layout root, because the subclass fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvAreas;

  @NonNull
  public final View vFilterLine;

  /**
   * Stores each view as given, and the parameter order fixes which slot the subclass must pass in
   * each position.
   */
  protected HomeFilterAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      TextView btnReset,
      LinearLayout llContainer,
      RecyclerView rvAreas,
      View vFilterLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.llContainer = llContainer;
    this.rvAreas = rvAreas;
    this.vFilterLine = vFilterLine;
  }

  @NonNull
  public static HomeFilterAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFilterAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFilterAreaBinding>inflateInternal(inflater, R.layout.home_filter_area, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFilterAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFilterAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the root detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<HomeFilterAreaBinding>inflateInternal(inflater, R.layout.home_filter_area, null, false, component);
  }

  @NonNull
  public static HomeFilterAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFilterAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (HomeFilterAreaBinding)bind(component, view, R.layout.home_filter_area);
  }
}
