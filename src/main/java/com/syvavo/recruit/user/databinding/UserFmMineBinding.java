/*
 * Gives typed access to the views of the layout user_fm_mine and creates that access either by
 * inflating the layout or by binding a view that already exists. Every view with an id is held in
 * a public final field, set once by the protected constructor; a concrete subclass finds the views
 * and passes them in. Both inflate forms lead to ViewDataBinding.inflateInternal with
 * R.layout.user_fm_mine, and both bind forms lead to ViewDataBinding.bind with that same layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.syvavo.recruit.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.support.widgets.refresh.CommonSwipeRefreshLayout;
import com.syvavo.recruit.support.widgets.view.CircleImageView;
import com.syvavo.recruit.user.R;

/**
 * Declares no variables, so callers use it only to read the view fields. Construction goes through
 * the static inflate and bind methods, which return the concrete subclass as this type.
 */
public abstract class UserFmMineBinding extends ViewDataBinding {
  @NonNull
  public final View emptyBottom;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivFindWorkState;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llEducationalExperience;

  @NonNull
  public final LinearLayout llHometown;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LinearLayout llJobDone;

  @NonNull
  public final LinearLayout llPersonalCharacteristics;

  /**
   * Declared as a CardView, not a LinearLayout like the other ll fields, so callers get CardView
   * methods directly.
   */
  @NonNull
  public final CardView llQuick;

  @NonNull
  public final LinearLayout llSalary;

  @NonNull
  public final LinearLayout llSelfEvaluation;

  @NonNull
  public final LinearLayout llSkillsCertificate;

  @NonNull
  public final LinearLayout llWechatNo;

  @NonNull
  public final LinearLayout llWelfare;

  @NonNull
  public final LinearLayout llWorkExperience;

  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlDevelop;

  @NonNull
  public final RelativeLayout rlFeedBack;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlHr;

  @NonNull
  public final RelativeLayout rlServiceOnline;

  @NonNull
  public final RelativeLayout rlSet;

  /**
   * Holds the outer view of the layout, which the subclass reads from slot 0 of its view array; it
   * is the binding's root.
   */
  @NonNull
  public final CommonSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDesc2;

  /**
   * Declared as an ImageView even though its name starts with tv, as are tvHr and tvIcon2 to
   * tvIcon4, so calling TextView methods on it will not compile.
   */
  @NonNull
  public final ImageView tvDevelop;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEducationalExperience;

  @NonNull
  public final TextView tvExpectSalary;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final ImageView tvHr;

  @NonNull
  public final ImageView tvIcon2;

  @NonNull
  public final ImageView tvIcon3;

  @NonNull
  public final ImageView tvIcon4;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobDone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvPersonalCharacteristics;

  @NonNull
  public final TextView tvQuick;

  @NonNull
  public final TextView tvSelfEvaluation;

  @NonNull
  public final TextView tvSkillsCertificate;

  @NonNull
  public final TextView tvWechatNo;

  @NonNull
  public final TextView tvWelfare;

  @NonNull
  public final TextView tvWorkExperience;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Parameter order must match the order in which the subclass casts its view array, since
   * same-typed parameters can be swapped without a compile error. _localFieldCount is the number
   * of observed fields; the subclass passes 0.
   */
  protected UserFmMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyBottom, CircleImageView imgHead, ImageView ivArrow2, ImageView ivArrow3,
      ImageView ivArrow4, ImageView ivFindWorkState, LinearLayout llEducation,
      LinearLayout llEducationalExperience, LinearLayout llHometown, LinearLayout llJob,
      LinearLayout llJobDone, LinearLayout llPersonalCharacteristics, CardView llQuick,
      LinearLayout llSalary, LinearLayout llSelfEvaluation, LinearLayout llSkillsCertificate,
      LinearLayout llWechatNo, LinearLayout llWelfare, LinearLayout llWorkExperience,
      LinearLayout llWorkTime, RelativeLayout rlAbout, RelativeLayout rlDevelop,
      RelativeLayout rlFeedBack, RelativeLayout rlHistory, RelativeLayout rlHr,
      RelativeLayout rlServiceOnline, RelativeLayout rlSet, CommonSwipeRefreshLayout swipeRefresh,
      TextView tvDesc2, ImageView tvDevelop, TextView tvEducation, TextView tvEducationalExperience,
      TextView tvExpectSalary, TextView tvHometown, ImageView tvHr, ImageView tvIcon2,
      ImageView tvIcon3, ImageView tvIcon4, TextView tvJob, TextView tvJobDone, TextView tvName,
      TextView tvPersonInfo, TextView tvPersonalCharacteristics, TextView tvQuick,
      TextView tvSelfEvaluation, TextView tvSkillsCertificate, TextView tvWechatNo,
      TextView tvWelfare, TextView tvWorkExperience, TextView tvWorkTime) {
    // Must run first: the base class records the component and root before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBottom = emptyBottom;
    this.imgHead = imgHead;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivFindWorkState = ivFindWorkState;
    this.llEducation = llEducation;
    this.llEducationalExperience = llEducationalExperience;
    this.llHometown = llHometown;
    this.llJob = llJob;
    this.llJobDone = llJobDone;
    this.llPersonalCharacteristics = llPersonalCharacteristics;
    this.llQuick = llQuick;
    this.llSalary = llSalary;
    this.llSelfEvaluation = llSelfEvaluation;
    this.llSkillsCertificate = llSkillsCertificate;
    this.llWechatNo = llWechatNo;
    this.llWelfare = llWelfare;
    this.llWorkExperience = llWorkExperience;
    this.llWorkTime = llWorkTime;
    this.rlAbout = rlAbout;
    this.rlDevelop = rlDevelop;
    this.rlFeedBack = rlFeedBack;
    this.rlHistory = rlHistory;
    this.rlHr = rlHr;
    this.rlServiceOnline = rlServiceOnline;
    this.rlSet = rlSet;
    this.swipeRefresh = swipeRefresh;
    this.tvDesc2 = tvDesc2;
    this.tvDevelop = tvDevelop;
    this.tvEducation = tvEducation;
    this.tvEducationalExperience = tvEducationalExperience;
    this.tvExpectSalary = tvExpectSalary;
    this.tvHometown = tvHometown;
    this.tvHr = tvHr;
    this.tvIcon2 = tvIcon2;
    this.tvIcon3 = tvIcon3;
    this.tvIcon4 = tvIcon4;
    this.tvJob = tvJob;
    this.tvJobDone = tvJobDone;
    this.tvName = tvName;
    this.tvPersonInfo = tvPersonInfo;
    this.tvPersonalCharacteristics = tvPersonalCharacteristics;
    this.tvQuick = tvQuick;
    this.tvSelfEvaluation = tvSelfEvaluation;
    this.tvSkillsCertificate = tvSkillsCertificate;
    this.tvWechatNo = tvWechatNo;
    this.tvWelfare = tvWelfare;
    this.tvWorkExperience = tvWorkExperience;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters. Uses the default binding component.
   */
  @NonNull
  public static UserFmMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UserFmMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.user_fm_mine and returns its binding. The type argument
    // only sets the static return type.
    return ViewDataBinding.<UserFmMineBinding>inflateInternal(inflater, R.layout.user_fm_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters from a parent are applied and nothing is
   * attached.
   */
  @NonNull
  public static UserFmMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static UserFmMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the parentless overload above.
    return ViewDataBinding.<UserFmMineBinding>inflateInternal(inflater, R.layout.user_fm_mine, null, false, component);
  }

  /**
   * For a view already inflated from user_fm_mine, for example one made by a fragment's own
   * inflater call.
   */
  public static UserFmMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static UserFmMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type; the
    // layout id tells it which binding class to produce.
    return (UserFmMineBinding)bind(component, view, R.layout.user_fm_mine);
  }
}
