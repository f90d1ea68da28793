/*
 * Holds typed references to the twelve id-tagged views of the user_ac_user_info layout: one
 * ImageView, five LinearLayouts and six TextViews. The static factories either inflate that layout
 * or adopt an existing root, and all of them reach ViewDataBinding with
 * R.layout.user_ac_user_info. UserAcUserInfoBindingImpl resolves the views and passes them to the
 * protected constructor in declaration order.
 */
package com.syvavo.recruit.user.databinding;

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

import com.syvavo.recruit.user.R;

public abstract class UserAcUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWomen;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are stored positionally into the final fields, in alphabetical order by field name.
   * Callers must keep that order, because same-typed neighbours such as tvName and tvSelect could
   * be swapped without a compile error.
   */
  protected UserAcUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      LinearLayout llHeader,
      LinearLayout llMan,
      LinearLayout llName,
      LinearLayout llTime,
      LinearLayout llWomen,
      TextView tvChange,
      TextView tvCity,
      TextView tvName,
      TextView tvSelect,
      TextView tvStart,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llHeader = llHeader;
    this.llMan = llMan;
    this.llName = llName;
    this.llTime = llTime;
    this.llWomen = llWomen;
    this.tvChange = tvChange;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @NonNull
  public static UserAcUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument variant, always with
    // R.layout.user_ac_user_info; the component argument may be null.
    return ViewDataBinding.<UserAcUserInfoBinding>inflateInternal(inflater, R.layout.user_ac_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static UserAcUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<UserAcUserInfoBinding>inflateInternal(inflater, R.layout.user_ac_user_info, null, false, component);
  }

  @NonNull
  public static UserAcUserInfoBinding bind(@NonNull View view) {
    // Uses the default component when adopting a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing root of this layout, cast down from the ViewDataBinding
    // result.
    return (UserAcUserInfoBinding)bind(component, view, R.layout.user_ac_user_info);
  }
}
