/*
 * Abstract binding for the verification-code input screen. It exposes the code input, back icon,
 * get-code text, phone text and title as public final fields, so callers reach them without a view
 * lookup. Each static inflate or bind form resolves to layout login_verify_code_input_ac. The
 * short forms supply DataBindingUtil's default component and delegate to the Object-typed forms,
 * which call ViewDataBinding.inflateInternal or bind. A generated subclass fills the fields
 * through the protected constructor.
 */
package com.syvavo.recruit.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.login.R;
import com.syvavo.recruit.support.widgets.inputview.VerificationCodeInputView;

public abstract class LoginVerifyCodeInputAcBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeInputView gpCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the binding watches; the concrete subclass
   * passes 0.
   */
  protected LoginVerifyCodeInputAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeInputView gpCode, ImageView ivBack, TextView tvGetCode, TextView tvPhone,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpCode = gpCode;
    this.ivBack = ivBack;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LoginVerifyCodeInputAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params; attachToRoot decides whether the inflated tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.your_layout_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginVerifyCodeInputAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginVerifyCodeInputAcBinding>inflateInternal(inflater, R.layout.login_verify_code_input_ac, root, attachToRoot, component);
  }

  @NonNull
  public static LoginVerifyCodeInputAcBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with a null parent and no attachment, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.your_layout_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginVerifyCodeInputAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginVerifyCodeInputAcBinding>inflateInternal(inflater, R.layout.login_verify_code_input_ac, null, false, component);
  }

  public static LoginVerifyCodeInputAcBinding bind(@NonNull View view) {
    // The view must already have been inflated from login_verify_code_input_ac, because binding is
    // resolved against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginVerifyCodeInputAcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id.
    return (LoginVerifyCodeInputAcBinding)bind(component, view, R.layout.login_verify_code_input_ac);
  }
}
