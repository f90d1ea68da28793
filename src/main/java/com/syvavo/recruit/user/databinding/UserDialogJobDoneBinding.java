/*
 * Exposes the eight id-bearing views of the user_dialog_job_done layout as public final fields and
 * provides static ways to get a binding for that layout. Each inflate overload without a component
 * argument forwards DataBindingUtil's default component to its deprecated twin, which hands
 * R.layout.user_dialog_job_done to inflateInternal. bind works the same way for a tree that is
 * already inflated. A concrete subclass fills the fields through the protected constructor.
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

public abstract class UserDialogJobDoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerviewCheck;

  @NonNull
  public final RecyclerView rvJob;

  @NonNull
  public final RecyclerView rvJobIndex;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must arrive in this parameter order; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected UserDialogJobDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView recyclerviewCheck,
      RecyclerView rvJob,
      RecyclerView rvJobIndex,
      TextView tvCheck,
      TextView tvCount,
      TextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerviewCheck = recyclerviewCheck;
    this.rvJob = rvJob;
    this.rvJobIndex = rvJobIndex;
    this.tvCheck = tvCheck;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserDialogJobDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogJobDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDialogJobDoneBinding>inflateInternal(inflater, R.layout.user_dialog_job_done, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogJobDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogJobDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must place getRoot() in a hierarchy
    // itself.
    return ViewDataBinding.<UserDialogJobDoneBinding>inflateInternal(inflater, R.layout.user_dialog_job_done, null, false, component);
  }

  @NonNull
  public static UserDialogJobDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogJobDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a user_dialog_job_done tree; the binding comes from the
    // library's mapper for that layout id.
    return (UserDialogJobDoneBinding)bind(component, view, R.layout.user_dialog_job_done);
  }
}
