/*
 * Typed handle for the login_ac_phone layout that holds its seven views with ids as final fields,
 * among them the phone EditText and a LoadingTextView. Its static inflate and bind methods all
 * pass the login_ac_phone layout id to ViewDataBinding's inflateInternal or bind. When the caller
 * gives none, DataBindingUtil's default component is filled in. LoginAcPhoneBindingImpl finds the
 * views and feeds them to the protected constructor.
 */
package com.syvavo.recruit.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.login.R;
import com.syvavo.recruit.login.widgets.LoadingTextView;

public abstract class LoginAcPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivLoginMethodWechat;

  @NonNull
  public final TextView tvAgreements;

  @NonNull
  public final TextView tvDevelop;

  @NonNull
  public final LoadingTextView tvLoading;

  /**
   * Each field is assigned once here, so every view reference stays fixed for the binding's
   * lifetime.
   */
  protected LoginAcPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone,
      ImageView ivAgree,
      ImageView ivClearInput,
      ImageView ivLoginMethodWechat,
      TextView tvAgreements,
      TextView tvDevelop,
      LoadingTextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.ivClearInput = ivClearInput;
    this.ivLoginMethodWechat = ivLoginMethodWechat;
    this.tvAgreements = tvAgreements;
    this.tvDevelop = tvDevelop;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static LoginAcPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go straight to the inflater; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginAcPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginAcPhoneBinding>inflateInternal(inflater, R.layout.login_ac_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LoginAcPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginAcPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller decides where the root view is placed.
    return ViewDataBinding.<LoginAcPhoneBinding>inflateInternal(inflater, R.layout.login_ac_phone, null, false, component);
  }

  @NonNull
  public static LoginAcPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginAcPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper creates LoginAcPhoneBindingImpl only when the root tag equals
    // "layout/login_ac_phone_0" and throws on any other tag, so this cast never receives another
    // layout's binding.
    return (LoginAcPhoneBinding)bind(component, view, R.layout.login_ac_phone);
  }
}
