/*
 * Exposes the views of the home_fm_job_list layout as fields. Static factories either inflate that
 * layout or attach to a view already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.home_fm_job_list, and bind goes through
 * ViewDataBinding.bind with the same layout id, so callers get the concrete subclass the data
 * binding library registers for it. The fields are final and assigned once in the constructor, so
 * they point at the same views for the binding's whole lifetime.
 */
package com.syvavo.recruit.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.home.R;

public abstract class HomeFmJobListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvJoblist;

  @NonNull
  public final RecyclerView rvJoblistRecommend;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvNomore;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Subclasses pass the views in this fixed parameter order; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected HomeFmJobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty,
      RecyclerView rvJoblist,
      RecyclerView rvJoblistRecommend,
      NestedScrollView svContainer,
      TextView tvNomore,
      TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvJoblist = rvJoblist;
    this.rvJoblistRecommend = rvJoblistRecommend;
    this.svContainer = svContainer;
    this.tvNomore = tvNomore;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static HomeFmJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFmJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFmJobListBinding>inflateInternal(inflater, R.layout.home_fm_job_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFmJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFmJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFmJobListBinding>inflateInternal(inflater, R.layout.home_fm_job_list, null, false, component);
  }

  @NonNull
  public static HomeFmJobListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFmJobListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for home_fm_job_list and binds it to view, whose root
    // must come from that layout.
    return (HomeFmJobListBinding)bind(component, view, R.layout.home_fm_job_list);
  }
}
