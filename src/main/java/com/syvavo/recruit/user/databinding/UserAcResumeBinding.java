/*
 * Gives typed access to the views of the user_ac_resume layout, so callers read final fields
 * instead of looking views up by id. The static inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a tree that already exists. Both paths go through
 * ViewDataBinding, which builds the concrete subclass; that subclass's constructor fills every
 * field exactly once. Overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one.
 */
package com.syvavo.recruit.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.support.widgets.view.CircleImageView;
import com.syvavo.recruit.user.R;

/**
 * Abstract because only the subclass knows how to find each view in the inflated tree. Callers
 * hold this type and never the subclass.
 */
public abstract class UserAcResumeBinding extends ViewDataBinding {
  /**
   * Profile image row view. Its type comes from the support widgets module, not from the platform.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSalary;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final ProgressBar pbCompletePercent;

  /**
   * Wraps the completion percentage hint. It is the only field here typed RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlCompletePercentHint;

  /**
   * The declared type is LinearLayout even though the name starts with rl. Any cast that fills it
   * must match that type.
   */
  @NonNull
  public final LinearLayout rlHometown;

  @NonNull
  public final LinearLayout rlJobDone;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompletePercent;

  @NonNull
  public final TextView tvCompletePercentCompleted;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobDone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * The view parameters come in the order the subclass casts its bindings array. Reordering them
   * here without reordering the casts would put views into the wrong fields or fail the casts.
   * _localFieldCount is the number of observable fields the superclass tracks.
   */
  protected UserAcResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, LinearLayout llCity, LinearLayout llEducation,
      LinearLayout llGender, LinearLayout llHead, LinearLayout llJob, LinearLayout llName,
      LinearLayout llPhone, LinearLayout llSalary, LinearLayout llTime, LinearLayout llWorkTime,
      ProgressBar pbCompletePercent, RelativeLayout rlCompletePercentHint,
      LinearLayout rlHometown, LinearLayout rlJobDone, TextView tvCity,
      TextView tvCompletePercent, TextView tvCompletePercentCompleted, TextView tvEducation,
      TextView tvGender, TextView tvHometown, TextView tvJob, TextView tvJobDone, TextView tvName,
      TextView tvPhone, TextView tvSalary, TextView tvTime, TextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llCity = llCity;
    this.llEducation = llEducation;
    this.llGender = llGender;
    this.llHead = llHead;
    this.llJob = llJob;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llSalary = llSalary;
    this.llTime = llTime;
    this.llWorkTime = llWorkTime;
    this.pbCompletePercent = pbCompletePercent;
    this.rlCompletePercentHint = rlCompletePercentHint;
    this.rlHometown = rlHometown;
    this.rlJobDone = rlJobDone;
    this.tvCity = tvCity;
    this.tvCompletePercent = tvCompletePercent;
    this.tvCompletePercentCompleted = tvCompletePercentCompleted;
    this.tvEducation = tvEducation;
    this.tvGender = tvGender;
    this.tvHometown = tvHometown;
    this.tvJob = tvJob;
    this.tvJobDone = tvJobDone;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSalary = tvSalary;
    this.tvTime = tvTime;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * Inflates user_ac_resume. When attachToRoot is true, LayoutInflater adds the tree to root. A
   * null root means no parent layout params are applied.
   */
  @NonNull
  public static UserAcResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates the layout and returns the binding
   * created for it.
   */
  @NonNull
  @Deprecated
  public static UserAcResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAcResumeBinding>inflateInternal(inflater, R.layout.user_ac_resume, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and has no parent layout params.
   */
  @NonNull
  public static UserAcResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that the caller must place
    // itself.
    return ViewDataBinding.<UserAcResumeBinding>inflateInternal(inflater, R.layout.user_ac_resume, null, false, component);
  }

  /**
   * Expects a view that was inflated from user_ac_resume, because the lookup below is keyed on
   * that layout id.
   */
  public static UserAcResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns the general ViewDataBinding type.
    return (UserAcResumeBinding)bind(component, view, R.layout.user_ac_resume);
  }
}
