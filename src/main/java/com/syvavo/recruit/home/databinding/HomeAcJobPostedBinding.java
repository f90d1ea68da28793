/*
 * Gives typed handles to the two views of the home_ac_job_posted layout, a LinearLayout for the
 * empty state and a RecyclerView for the list. It also offers static factories that either inflate
 * that layout or wrap a view already inflated from it. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one,
 * which passes the layout id to ViewDataBinding. A subclass supplies the view references through
 * the protected constructor.
 */
package com.syvavo.recruit.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.home.R;

public abstract class HomeAcJobPostedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvJobPosted;

  /**
   * Only stores the views it is handed; finding them in the inflated tree is left to the subclass.
   */
  protected HomeAcJobPostedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty,
      RecyclerView rvJobPosted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvJobPosted = rvJobPosted;
  }

  @NonNull
  public static HomeAcJobPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAcJobPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAcJobPostedBinding>inflateInternal(inflater, R.layout.home_ac_job_posted, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAcJobPostedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAcJobPostedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that sits in no ViewGroup, so the
    // caller must add it somewhere.
    return ViewDataBinding.<HomeAcJobPostedBinding>inflateInternal(inflater, R.layout.home_ac_job_posted, null, false, component);
  }

  @NonNull
  public static HomeAcJobPostedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAcJobPostedBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeAcJobPostedBinding)bind(component, view, R.layout.home_ac_job_posted);
  }
}
