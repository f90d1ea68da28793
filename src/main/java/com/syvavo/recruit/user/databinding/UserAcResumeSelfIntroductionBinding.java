/*
 * Typed access to the seventeen named views of the user_ac_resume_self_introduction layout: rows
 * and text views for the head image, name, two gender options, birthday, city, the expectation
 * rows and a save view. The inflate overloads build a new tree and the bind overloads wrap an
 * existing one. Both go through ViewDataBinding, whose concrete subclass hands the views to this
 * constructor.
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

public abstract class UserAcResumeSelfIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * Outer row container. The subclass fills it from slot 1, the first mapped id.
   */
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llExpect;

  @NonNull
  public final LinearLayout llName;

  /**
   * The declared type is LinearLayout despite the rl prefix, and the same holds for
   * rlExpectWelfare.
   */
  @NonNull
  public final LinearLayout rlExpectJob;

  @NonNull
  public final LinearLayout rlExpectWelfare;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvExpectJob;

  @NonNull
  public final TextView tvExpectWelfare;

  /**
   * The gender choice is split across two separate text views, this one and tvGenderWoman, not a
   * single control.
   */
  @NonNull
  public final TextView tvGenderMan;

  @NonNull
  public final TextView tvGenderWoman;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * The parameter order has to match the subclass's cast order. For example, ivHead is first and
   * takes bindings[2], and tvSave is last and takes bindings[17].
   */
  protected UserAcResumeSelfIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHead, LinearLayout llBase, LinearLayout llBirthday,
      LinearLayout llCity, LinearLayout llExpect, LinearLayout llName, LinearLayout rlExpectJob,
      LinearLayout rlExpectWelfare, TextView tvBirthday, TextView tvCity, TextView tvExpectJob,
      TextView tvExpectWelfare, TextView tvGenderMan, TextView tvGenderWoman, TextView tvHead,
      TextView tvName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llBase = llBase;
    this.llBirthday = llBirthday;
    this.llCity = llCity;
    this.llExpect = llExpect;
    this.llName = llName;
    this.rlExpectJob = rlExpectJob;
    this.rlExpectWelfare = rlExpectWelfare;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvExpectJob = tvExpectJob;
    this.tvExpectWelfare = tvExpectWelfare;
    this.tvGenderMan = tvGenderMan;
    this.tvGenderWoman = tvGenderWoman;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  /**
   * Inflates user_ac_resume_self_introduction. The tree is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static UserAcResumeSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcResumeSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAcResumeSelfIntroductionBinding>inflateInternal(inflater, R.layout.user_ac_resume_self_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static UserAcResumeSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcResumeSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment returns a detached tree.
    return ViewDataBinding.<UserAcResumeSelfIntroductionBinding>inflateInternal(inflater, R.layout.user_ac_resume_self_introduction, null, false, component);
  }

  /**
   * The view must come from user_ac_resume_self_introduction for the layout-id lookup below to
   * give this type.
   */
  public static UserAcResumeSelfIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcResumeSelfIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserAcResumeSelfIntroductionBinding)bind(component, view, R.layout.user_ac_resume_self_introduction);
  }
}
