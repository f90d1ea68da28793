/*
 * Exposes the close icon and two text views of the user_dialog_mine_find_work_state layout as
 * public final fields, with static factories for a binding of that layout. inflate and bind
 * without a component forward DataBindingUtil's default component to the deprecated overloads.
 * Those name R.layout.user_dialog_mine_find_work_state to inflateInternal or bind. A concrete
 * subclass supplies the views through the protected constructor.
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

import com.syvavo.recruit.user.R;

public abstract class UserDialogMineFindWorkStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFinded;

  @NonNull
  public final TextView tvFinding;

  /**
   * The subclass follows this parameter order when casting its slots, so the order must not change
   * on its own.
   */
  protected UserDialogMineFindWorkStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvFinded,
      TextView tvFinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvFinded = tvFinded;
    this.tvFinding = tvFinding;
  }

  @NonNull
  public static UserDialogMineFindWorkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root, which may be null, only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogMineFindWorkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDialogMineFindWorkStateBinding>inflateInternal(inflater, R.layout.user_dialog_mine_find_work_state, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogMineFindWorkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogMineFindWorkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDialogMineFindWorkStateBinding>inflateInternal(inflater, R.layout.user_dialog_mine_find_work_state, null, false, component);
  }

  @NonNull
  public static UserDialogMineFindWorkStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogMineFindWorkStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when view is the root of a user_dialog_mine_find_work_state tree.
    return (UserDialogMineFindWorkStateBinding)bind(component, view, R.layout.user_dialog_mine_find_work_state);
  }
}
