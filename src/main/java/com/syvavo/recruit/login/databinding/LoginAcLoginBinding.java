/*
 * Typed handle for the login_ac_login layout that exposes its seven views with ids as final
 * fields. Its static inflate and bind entry points all pass the login_ac_login layout id to
 * ViewDataBinding's inflateInternal or bind. When the caller gives no component, DataBindingUtil's
 * default component is used. LoginAcLoginBindingImpl locates the views and passes them in through
 * the protected constructor.
 */
package com.syvavo.recruit.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.login.R;

public abstract class LoginAcLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llAgreements;

  @NonNull
  public final TextView tvAgreements;

  @NonNull
  public final TextView tvLoginDirect;

  @NonNull
  public final TextView tvOtherAccountLogin;

  @NonNull
  public final TextView tvTeleNumber;

  @NonNull
  public final TextView tvTeleOperators;

  /**
   * The concrete binding passes in the views it has already found; _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected LoginAcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgree,
      LinearLayout llAgreements,
      TextView tvAgreements,
      TextView tvLoginDirect,
      TextView tvOtherAccountLogin,
      TextView tvTeleNumber,
      TextView tvTeleOperators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.llAgreements = llAgreements;
    this.tvAgreements = tvAgreements;
    this.tvLoginDirect = tvLoginDirect;
    this.tvOtherAccountLogin = tvOtherAccountLogin;
    this.tvTeleNumber = tvTeleNumber;
    this.tvTeleOperators = tvTeleOperators;
  }

  @NonNull
  public static LoginAcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and passes the parent and attach flag to the inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginAcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginAcLoginBinding>inflateInternal(inflater, R.layout.login_ac_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginAcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginAcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<LoginAcLoginBinding>inflateInternal(inflater, R.layout.login_ac_login, null, false, component);
  }

  @NonNull
  public static LoginAcLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginAcLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds LoginAcLoginBindingImpl only when the view's tag is
    // "layout/login_ac_login_0" and throws for any other tag.
    return (LoginAcLoginBinding)bind(component, view, R.layout.login_ac_login);
  }
}
