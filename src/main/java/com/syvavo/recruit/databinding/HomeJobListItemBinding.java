/*
 * Gives typed, non-null references to the views of the home_job_list_item layout. These are a
 * circular icon, a name, a looked image, a wage, company and location labels, an apply label,
 * ivJi, and two nested lists for tags and welfare tags. inflate builds the layout, and bind wraps
 * an existing tree. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which reach the library with R.layout.home_job_list_item. The
 * protected constructor assigns each final field once, and the root row has no field here.
 */
package com.syvavo.recruit.databinding;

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

import com.bank.baseframe.widgets.view.CircleImageView;
import com.syvavo.recruit.R;

@SuppressWarnings("unchecked")
public abstract class HomeJobListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView ivJi;

  @NonNull
  public final ImageView ivLooked;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvWage;

  /**
   * ivJi is typed as a TextView, so callers set text on it rather than an image. Parameters are
   * alphabetical, and a subclass must pass its located views in exactly this order.
   */
  protected HomeJobListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivIcon, TextView ivJi, ImageView ivLooked, RecyclerView rvTags,
      RecyclerView rvWelfareTags, TextView tvApply, TextView tvCompany, TextView tvLocation,
      TextView tvName, TextView tvWage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivJi = ivJi;
    this.ivLooked = ivLooked;
    this.rvTags = rvTags;
    this.rvWelfareTags = rvWelfareTags;
    this.tvApply = tvApply;
    this.tvCompany = tvCompany;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvWage = tvWage;
  }

  @NonNull
  public static HomeJobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeJobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_job_list_item under root if given, attaching it only when
    // attachToRoot is true, and returns the new binding.
    return ViewDataBinding.<HomeJobListItemBinding>inflateInternal(inflater, R.layout.home_job_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeJobListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeJobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is detached and its root layout
    // parameters are not resolved.
    return ViewDataBinding.<HomeJobListItemBinding>inflateInternal(inflater, R.layout.home_job_list_item, null, false, component);
  }

  public static HomeJobListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeJobListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_job_list_item layout. The cast relies on the
    // library returning this type for that id.
    return (HomeJobListItemBinding)bind(component, view, R.layout.home_job_list_item);
  }
}
