/*
 * Exposes the ten views of the home_recycle_item_job layout as public final fields, with static
 * factories that inflate the layout or wrap an existing root view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.home_recycle_item_job, and
 * the library picks the concrete subclass that fills the fields. Two fields, rvTags and
 * rvWelfareTags, are RecyclerViews that callers must give their own layout manager and adapter.
 * The rest are an ImageView and TextViews.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.home.R;

public abstract class HomeRecycleItemJobBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivJi;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final RecyclerView rvWelfareTags;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLooked;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWage;

  /**
   * Field values arrive in this parameter order; the subclass reorders its slot array to match it.
   */
  protected HomeRecycleItemJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView ivJi,
      RecyclerView rvTags,
      RecyclerView rvWelfareTags,
      TextView tvApply,
      TextView tvCompany,
      TextView tvLocation,
      TextView tvLooked,
      TextView tvName,
      TextView tvWage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivJi = ivJi;
    this.rvTags = rvTags;
    this.rvWelfareTags = rvWelfareTags;
    this.tvApply = tvApply;
    this.tvCompany = tvCompany;
    this.tvLocation = tvLocation;
    this.tvLooked = tvLooked;
    this.tvName = tvName;
    this.tvWage = tvWage;
  }

  @NonNull
  public static HomeRecycleItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; with attachToRoot false, a parent such as a
    // RecyclerView can supply layout params without the view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecycleItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRecycleItemJobBinding>inflateInternal(inflater, R.layout.home_recycle_item_job, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRecycleItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecycleItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeRecycleItemJobBinding>inflateInternal(inflater, R.layout.home_recycle_item_job, null, false, component);
  }

  @NonNull
  public static HomeRecycleItemJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecycleItemJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the home_recycle_item_job binding class to view, whose root must come from that
    // layout.
    return (HomeRecycleItemJobBinding)bind(component, view, R.layout.home_recycle_item_job);
  }
}
