/*
 * Exposes the six views of the home_dialog_expert_job layout: a close icon, two RecyclerViews
 * named for checked items and jobs, and text views named for the check, the count and saving. It
 * offers static inflate and bind factories for the layout. Factories without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to those that pass
 * R.layout.home_dialog_expert_job to ViewDataBinding. A subclass sets the fields through the
 * protected constructor.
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

public abstract class HomeDialogExpertJobBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerviewCheck;

  @NonNull
  public final RecyclerView recyclerviewJob;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  /**
   * Takes the two RecyclerViews and three TextViews in alphabetical field order. Same-typed
   * arguments could be swapped without a compile error, so the subclass must match each slot by
   * name.
   */
  protected HomeDialogExpertJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView recyclerviewCheck,
      RecyclerView recyclerviewJob,
      TextView tvCheck,
      TextView tvCount,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerviewCheck = recyclerviewCheck;
    this.recyclerviewJob = recyclerviewJob;
    this.tvCheck = tvCheck;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  @NonNull
  public static HomeDialogExpertJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogExpertJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDialogExpertJobBinding>inflateInternal(inflater, R.layout.home_dialog_expert_job, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogExpertJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogExpertJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the root unattached, leaving the caller to place it.
    return ViewDataBinding.<HomeDialogExpertJobBinding>inflateInternal(inflater, R.layout.home_dialog_expert_job, null, false, component);
  }

  @NonNull
  public static HomeDialogExpertJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogExpertJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding type the library creates, and the result is then cast to
    // this one.
    return (HomeDialogExpertJobBinding)bind(component, view, R.layout.home_dialog_expert_job);
  }
}
