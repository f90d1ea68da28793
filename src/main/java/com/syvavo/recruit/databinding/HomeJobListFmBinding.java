/*
 * Gives typed, non-null references to the views of the home_job_list_fm layout. These are a scroll
 * container, a select-tip row with a close icon and an expected-job label, a job list, a no-more
 * label, an empty-state row, a recommend label and a list of recommended jobs. inflate builds a
 * new tree from the layout, and bind wraps an existing one. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call the library with
 * R.layout.home_job_list_fm. All fields are final and assigned once by the protected constructor.
 */
package com.syvavo.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.R;

@SuppressWarnings("unchecked")
public abstract class HomeJobListFmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSelectTip;

  @NonNull
  public final RecyclerView rvJoblist;

  @NonNull
  public final RecyclerView rvJoblistRecommend;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvExpectJob;

  @NonNull
  public final TextView tvNomore;

  @NonNull
  public final TextView tvRecommend;

  /**
   * A subclass passes views in this alphabetical parameter order. The two RecyclerView parameters,
   * rvJoblist and rvJoblistRecommend, can be swapped without a compile error, which would bind
   * each list to the other's view.
   */
  protected HomeJobListFmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llEmpty, LinearLayout llSelectTip, RecyclerView rvJoblist,
      RecyclerView rvJoblistRecommend, NestedScrollView svContainer, TextView tvExpectJob,
      TextView tvNomore, TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llEmpty = llEmpty;
    this.llSelectTip = llSelectTip;
    this.rvJoblist = rvJoblist;
    this.rvJoblistRecommend = rvJoblistRecommend;
    this.svContainer = svContainer;
    this.tvExpectJob = tvExpectJob;
    this.tvNomore = tvNomore;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static HomeJobListFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeJobListFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_job_list_fm under root when one is given, attaching it only if
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<HomeJobListFmBinding>inflateInternal(inflater, R.layout.home_job_list_fm, root, attachToRoot, component);
  }

  @NonNull
  public static HomeJobListFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeJobListFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tree is detached and the root's layout parameters are
    // not resolved against a parent.
    return ViewDataBinding.<HomeJobListFmBinding>inflateInternal(inflater, R.layout.home_job_list_fm, null, false, component);
  }

  public static HomeJobListFmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeJobListFmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_job_list_fm layout. The cast assumes the
    // library returns this type for that layout id.
    return (HomeJobListFmBinding)bind(component, view, R.layout.home_job_list_fm);
  }
}
