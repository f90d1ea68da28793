/*
 * Holds typed references to three views of the home_dialog_recommended_activities_hint layout: a
 * cancel icon and text views named for the hint and for finishing. It provides static factories to
 * inflate that layout or bind a view already inflated from it. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one, which
 * calls ViewDataBinding with the layout id. The protected constructor, called by a subclass, is
 * the only place the fields are assigned.
 */
package com.syvavo.recruit.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.home.R;

public abstract class HomeDialogRecommendedActivitiesHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHint;

  /**
   * The two TextViews share a type, so passing tvFinish and tvHint in swapped order would still
   * compile; arguments must follow this alphabetical order.
   */
  protected HomeDialogRecommendedActivitiesHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel,
      TextView tvFinish,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvFinish = tvFinish;
    this.tvHint = tvHint;
  }

  @NonNull
  public static HomeDialogRecommendedActivitiesHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogRecommendedActivitiesHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go straight to the inflater; when root is null, attachToRoot has no
    // effect.
    return ViewDataBinding.<HomeDialogRecommendedActivitiesHintBinding>inflateInternal(inflater, R.layout.home_dialog_recommended_activities_hint, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogRecommendedActivitiesHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogRecommendedActivitiesHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDialogRecommendedActivitiesHintBinding>inflateInternal(inflater, R.layout.home_dialog_recommended_activities_hint, null, false, component);
  }

  @NonNull
  public static HomeDialogRecommendedActivitiesHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogRecommendedActivitiesHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDialogRecommendedActivitiesHintBinding)bind(component, view, R.layout.home_dialog_recommended_activities_hint);
  }
}
