/*
 * Gives typed access to the views of the home_ac_job_apply_result layout: two ImageViews, three
 * LinearLayouts, a RecyclerView, a ConstraintLayout Group, twelve TextViews and two plain Views.
 * The static inflate and bind methods pass the layout id to the data binding library, which
 * creates the concrete binding. HomeAcJobApplyResultBindingImpl then hands each located view to
 * the protected constructor, which stores it in a final field. Callers read the fields directly
 * once inflate or bind has returned, and nothing here reassigns them.
 */
package com.syvavo.recruit.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.home.R;

public abstract class HomeAcJobApplyResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApplyResult;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llResume;

  /**
   * No adapter or layout manager is set here; the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvSimilar;

  /**
   * A ConstraintLayout Group draws nothing itself. It pushes its visibility and elevation onto the
   * views it references, so changing similarJobGroup's visibility changes all of them together.
   */
  @NonNull
  public final Group similarJobGroup;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyResult;

  @NonNull
  public final TextView tvApplyResultHint;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvNamePosition;

  @NonNull
  public final TextView tvPhoneCall;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvSimilar;

  @NonNull
  public final TextView tvWechatCopy;

  @NonNull
  public final TextView tvWechatNumber;

  @NonNull
  public final TextView tvWechatNumberTitle;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vSplit1;

  /**
   * Parameters follow the fields' alphabetical order. Twelve are TextViews, so a subclass that
   * passes two in swapped order still compiles but binds each name to the wrong view.
   */
  protected HomeAcJobApplyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivApplyResult, ImageView ivHead, LinearLayout llApply, LinearLayout llContent,
      LinearLayout llResume, RecyclerView rvSimilar, Group similarJobGroup, TextView tvApply,
      TextView tvApplyResult, TextView tvApplyResultHint, TextView tvHome, TextView tvNamePosition,
      TextView tvPhoneCall, TextView tvPhoneNumber, TextView tvPhoneNumberTitle, TextView tvSimilar,
      TextView tvWechatCopy, TextView tvWechatNumber, TextView tvWechatNumberTitle, View vSplit,
      View vSplit1) {
    // _localFieldCount sizes the base class's table of observed fields;
    // HomeAcJobApplyResultBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApplyResult = ivApplyResult;
    this.ivHead = ivHead;
    this.llApply = llApply;
    this.llContent = llContent;
    this.llResume = llResume;
    this.rvSimilar = rvSimilar;
    this.similarJobGroup = similarJobGroup;
    this.tvApply = tvApply;
    this.tvApplyResult = tvApplyResult;
    this.tvApplyResultHint = tvApplyResultHint;
    this.tvHome = tvHome;
    this.tvNamePosition = tvNamePosition;
    this.tvPhoneCall = tvPhoneCall;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvSimilar = tvSimilar;
    this.tvWechatCopy = tvWechatCopy;
    this.tvWechatNumber = tvWechatNumber;
    this.tvWechatNumberTitle = tvWechatNumberTitle;
    this.vSplit = vSplit;
    this.vSplit1 = vSplit1;
  }

  @NonNull
  public static HomeAcJobApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAcJobApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_ac_job_apply_result against root and returns its
    // binding. With attachToRoot false, root only supplies layout params, and the caller adds the
    // view.
    return ViewDataBinding.<HomeAcJobApplyResultBinding>inflateInternal(inflater, R.layout.home_ac_job_apply_result, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAcJobApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view has no parent-derived layout params until the caller
    // places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAcJobApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null root and false attach flag make this the detached form of the three-argument
    // inflate.
    return ViewDataBinding.<HomeAcJobApplyResultBinding>inflateInternal(inflater, R.layout.home_ac_job_apply_result, null, false, component);
  }

  public static HomeAcJobApplyResultBinding bind(@NonNull View view) {
    // The view must be the root of an inflated home_ac_job_apply_result layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAcJobApplyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id, and the result is cast to
    // this type.
    return (HomeAcJobApplyResultBinding)bind(component, view, R.layout.home_ac_job_apply_result);
  }
}
