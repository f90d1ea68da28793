/*
 * Exposes the views of the user_ac_resume_base_info layout as typed final fields: one ImageView,
 * ten LinearLayout rows and nine TextViews. Every static inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.user_ac_resume_base_info. The overloads without a
 * component argument fill one in from DataBindingUtil.getDefaultComponent().
 * UserAcResumeBaseInfoBindingImpl finds the views in the inflated tree and passes them to the
 * protected constructor, so each field is set once and never reassigned.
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

public abstract class UserAcResumeBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llJobDone;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWorkTime;

  /**
   * Declared as a LinearLayout, so the view behind this field must be a LinearLayout or a
   * subclass; the subclass constructor casts it to that type.
   */
  @NonNull
  public final LinearLayout rlHometown;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvJobDone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Views arrive in a fixed order that the subclass's super call must follow exactly. Most
   * neighbouring parameters share a type, so swapping two of them would still compile and silently
   * wire the wrong row or label. _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected UserAcResumeBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      LinearLayout llEducation,
      LinearLayout llGender,
      LinearLayout llHead,
      LinearLayout llJobDone,
      LinearLayout llName,
      LinearLayout llPhone,
      LinearLayout llTime,
      LinearLayout llWechat,
      LinearLayout llWorkTime,
      LinearLayout rlHometown,
      TextView tvEducation,
      TextView tvGender,
      TextView tvHometown,
      TextView tvJobDone,
      TextView tvName,
      TextView tvPhone,
      TextView tvTime,
      TextView tvWechat,
      TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llEducation = llEducation;
    this.llGender = llGender;
    this.llHead = llHead;
    this.llJobDone = llJobDone;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llTime = llTime;
    this.llWechat = llWechat;
    this.llWorkTime = llWorkTime;
    this.rlHometown = rlHometown;
    this.tvEducation = tvEducation;
    this.tvGender = tvGender;
    this.tvHometown = tvHometown;
    this.tvJobDone = tvJobDone;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvWechat = tvWechat;
    this.tvWorkTime = tvWorkTime;
  }

  @NonNull
  public static UserAcResumeBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload, so both
    // paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcResumeBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given; when attachToRoot is false, root only
    // supplies layout parameters and the caller adds getRoot() itself.
    return ViewDataBinding.<UserAcResumeBaseInfoBinding>inflateInternal(inflater, R.layout.user_ac_resume_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static UserAcResumeBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcResumeBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and must be
    // added to a hierarchy by the caller.
    return ViewDataBinding.<UserAcResumeBaseInfoBinding>inflateInternal(inflater, R.layout.user_ac_resume_base_info, null, false, component);
  }

  @NonNull
  public static UserAcResumeBaseInfoBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout's inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcResumeBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts the result, so the view passed in should
    // be the root of user_ac_resume_base_info.
    return (UserAcResumeBaseInfoBinding)bind(component, view, R.layout.user_ac_resume_base_info);
  }
}
