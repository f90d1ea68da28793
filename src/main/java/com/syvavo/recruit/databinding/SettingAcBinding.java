/*
 * Gives final, typed references to three views of the setting_ac layout: a head picture and two
 * text views. The static inflate and bind methods pass R.layout.setting_ac to ViewDataBinding to
 * produce the binding, and SettingAcBindingImpl fills the fields through the protected
 * constructor.
 */
package com.syvavo.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bank.baseframe.widgets.view.CircleImageView;
import com.syvavo.recruit.R;

/**
 * Abstract, so a subclass provides the views.
 */
public abstract class SettingAcBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  /**
   * Views come in alphabetical order, tvLogout before tvPhone. The subclass reads them from slots
   * 3 and 2. Both are TextView, so a change in order would swap them without a compile error.
   */
  protected SettingAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeadPic, TextView tvLogout, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPic = ivHeadPic;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
  }

  /**
   * A non-null root lets the layout's root attributes resolve against that parent. attachToRoot
   * also adds the view to it.
   */
  @NonNull
  public static SettingAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingAcBinding>inflateInternal(inflater, R.layout.setting_ac, root, attachToRoot, component);
  }

  @NonNull
  public static SettingAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<SettingAcBinding>inflateInternal(inflater, R.layout.setting_ac, null, false, component);
  }

  /**
   * Expects a view already inflated from setting_ac. The default component is supplied here.
   */
  public static SettingAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingAcBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingAcBinding)bind(component, view, R.layout.setting_ac);
  }
}
