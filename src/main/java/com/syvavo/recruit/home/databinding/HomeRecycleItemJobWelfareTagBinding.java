/*
 * Wraps the home_recycle_item_job_welfare_tag layout and exposes its text view as tvText. Static
 * factories either inflate the layout or attach to an existing root. The inflate overloads funnel
 * into ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, each with
 * R.layout.home_recycle_item_job_welfare_tag, so all paths yield the binding class registered for
 * that layout.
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

public abstract class HomeRecycleItemJobWelfareTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Only tvText is stored here; the root view is held by ViewDataBinding itself.
   */
  protected HomeRecycleItemJobWelfareTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static HomeRecycleItemJobWelfareTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecycleItemJobWelfareTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRecycleItemJobWelfareTagBinding>inflateInternal(inflater, R.layout.home_recycle_item_job_welfare_tag, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRecycleItemJobWelfareTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and not attached; the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecycleItemJobWelfareTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeRecycleItemJobWelfareTagBinding>inflateInternal(inflater, R.layout.home_recycle_item_job_welfare_tag, null, false, component);
  }

  @NonNull
  public static HomeRecycleItemJobWelfareTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecycleItemJobWelfareTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of home_recycle_item_job_welfare_tag.
    return (HomeRecycleItemJobWelfareTagBinding)bind(component, view, R.layout.home_recycle_item_job_welfare_tag);
  }
}
