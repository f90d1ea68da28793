/*
 * Typed access to the views of the user_ac_setting layout: a contact-time row with its arrow and
 * text, a resume-open image, a logout view and a phone view. Callers inflate the layout through
 * the inflate overloads, or wrap an already inflated tree through the bind overloads, and
 * ViewDataBinding supplies the concrete instance. The six fields are final and set only by the
 * constructor.
 */
package com.syvavo.recruit.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.user.R;

public abstract class UserAcSettingBinding extends ViewDataBinding {
  /**
   * Arrow image inside the contact-time row.
   */
  @NonNull
  public final ImageView ivArrowContactTime;

  @NonNull
  public final ImageView ivResumeOpen;

  /**
   * The contact-time row container, typed RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContactTime;

  @NonNull
  public final TextView tvContactTime;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  /**
   * The views are passed in a fixed order that a concrete subclass must follow when it casts its
   * mapped views.
   */
  protected UserAcSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowContactTime, ImageView ivResumeOpen, RelativeLayout rlContactTime,
      TextView tvContactTime, TextView tvLogout, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowContactTime = ivArrowContactTime;
    this.ivResumeOpen = ivResumeOpen;
    this.rlContactTime = rlContactTime;
    this.tvContactTime = tvContactTime;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
  }

  /**
   * Inflates user_ac_setting. The tree is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static UserAcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding.
    return ViewDataBinding.<UserAcSettingBinding>inflateInternal(inflater, R.layout.user_ac_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UserAcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<UserAcSettingBinding>inflateInternal(inflater, R.layout.user_ac_setting, null, false, component);
  }

  /**
   * Expects the root view of a user_ac_setting tree, because the lookup below is keyed on that
   * layout id.
   */
  public static UserAcSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserAcSettingBinding)bind(component, view, R.layout.user_ac_setting);
  }
}
