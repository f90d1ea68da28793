/*
 * Exposes the contact time layout's views as public final fields: two image views, a
 * RelativeLayout row and its text label. It also provides factory methods that produce a binding
 * for R.layout.user_ac_contact_time. Each inflate or bind overload without a component argument
 * looks up DataBindingUtil's default component and forwards it. The overloads that take a
 * component do the actual inflating through inflateInternal, or the attaching through the base
 * bind.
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

public abstract class UserAcContactTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnyTime;

  @NonNull
  public final ImageView ivWorkingDay;

  @NonNull
  public final RelativeLayout rlCustomTime;

  @NonNull
  public final TextView tvCustomTime;

  protected UserAcContactTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnyTime,
      ImageView ivWorkingDay,
      RelativeLayout rlCustomTime,
      TextView tvCustomTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnyTime = ivAnyTime;
    this.ivWorkingDay = ivWorkingDay;
    this.rlCustomTime = rlCustomTime;
    this.tvCustomTime = tvCustomTime;
  }

  @NonNull
  public static UserAcContactTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcContactTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<UserAcContactTimeBinding>inflateInternal(inflater, R.layout.user_ac_contact_time, root, attachToRoot, component);
  }

  @NonNull
  public static UserAcContactTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null root and attachToRoot false, so no parent is
    // involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcContactTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserAcContactTimeBinding>inflateInternal(inflater, R.layout.user_ac_contact_time, null, false, component);
  }

  @NonNull
  public static UserAcContactTimeBinding bind(@NonNull View view) {
    // The view is expected to be the root of a user_ac_contact_time layout, and the component
    // defaults as it does in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcContactTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserAcContactTimeBinding)bind(component, view, R.layout.user_ac_contact_time);
  }
}
