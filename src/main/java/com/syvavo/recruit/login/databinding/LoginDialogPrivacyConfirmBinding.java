package com.syvavo.recruit.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.login.R;

/**
 * Binding for layout login_dialog_privacy_confirm. Its two fields are the views that have ids;
 * they are set once in the constructor and never reassigned.
 */
public abstract class LoginDialogPrivacyConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The Impl passes 0.
   */
  protected LoginDialogPrivacyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  @NonNull
  public static LoginDialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.your_layout_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginDialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<LoginDialogPrivacyConfirmBinding>inflateInternal(inflater, R.layout.login_dialog_privacy_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static LoginDialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.your_layout_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginDialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginDialogPrivacyConfirmBinding>inflateInternal(inflater, R.layout.login_dialog_privacy_confirm, null, false, component);
  }

  /**
   * Binds a view that was already inflated from login_dialog_privacy_confirm. The cast in the
   * two-argument form fails for a view from any other layout.
   */
  public static LoginDialogPrivacyConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginDialogPrivacyConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoginDialogPrivacyConfirmBinding)bind(component, view, R.layout.login_dialog_privacy_confirm);
  }
}
