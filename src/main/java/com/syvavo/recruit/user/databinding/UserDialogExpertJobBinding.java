/*
 * Gives typed access to the six id-tagged views of the user_dialog_expert_job layout: a close
 * ImageView, two RecyclerViews and three TextViews. Each static inflate or bind overload ends in a
 * ViewDataBinding call with R.layout.user_dialog_expert_job, using the default component when none
 * is passed. The protected constructor stores the views a subclass supplies into final fields.
 */
package com.syvavo.recruit.user.databinding;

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

import com.syvavo.recruit.user.R;

public abstract class UserDialogExpertJobBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Two RecyclerViews share a type, so recyclerviewCheck and recyclerviewJob depend on the
   * subclass passing them in the right order.
   */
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
   * Order is alphabetical by field name and must match the subclass's super call; the two
   * RecyclerViews and the three TextViews would swap without a compile error.
   */
  protected UserDialogExpertJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static UserDialogExpertJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogExpertJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given; when attachToRoot is false, root only provides
    // layout parameters.
    return ViewDataBinding.<UserDialogExpertJobBinding>inflateInternal(inflater, R.layout.user_dialog_expert_job, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogExpertJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogExpertJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<UserDialogExpertJobBinding>inflateInternal(inflater, R.layout.user_dialog_expert_job, null, false, component);
  }

  @NonNull
  public static UserDialogExpertJobBinding bind(@NonNull View view) {
    // Adopts an already inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogExpertJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the id-keyed lookup result, so the view should be the root of user_dialog_expert_job.
    return (UserDialogExpertJobBinding)bind(component, view, R.layout.user_dialog_expert_job);
  }
}
