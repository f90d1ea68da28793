/*
 * Holds typed references to the views of the user_ac_my_resume layout, among them three
 * RecyclerViews, a ProgressBar and many TextViews. Callers get an instance from one of the static
 * inflate or bind methods. Each one resolves a DataBindingComponent, which is the default one
 * unless a component is passed in. It then hands the layout id to ViewDataBinding, which builds
 * the layout's concrete subclass and runs its constructor. That constructor receives every located
 * view and stores it in a public final field, so the references stay fixed for the life of the
 * binding.
 */
package com.syvavo.recruit.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.user.R;

/**
 * Abstract so that only the layout-specific subclass can supply the views, because only it knows
 * where each view sits in the inflated tree. Other code works through this type and its public
 * fields.
 */
public abstract class UserAcMyResumeBinding extends ViewDataBinding {

  public final ImageView ivEducationalExperienceAdd;

  public final ImageView ivHead;

  public final ImageView ivLeftBirthday;

  public final ImageView ivLeftPersonal;

  public final ImageView ivLeftPhone;

  public final ImageView ivPersonalCharacteristicsAdd;

  public final ImageView ivSkillsCertificateAdd;

  public final ImageView ivWorkExperienceAdd;

  public final LinearLayout llEducationalExperience;

  public final LinearLayout llExpect;

  public final LinearLayout llPersonalCharacteristics;

  public final LinearLayout llSelfEvaluation;

  public final LinearLayout llSkillsCertificate;

  public final LinearLayout llWorkExperience;

  public final ProgressBar pbCompletePercent;

  public final RelativeLayout rlCompletePercentHint;

  public final RelativeLayout rlExpectCity;

  /**
   * Typed LinearLayout, unlike rlExpectCity and rlExpectSalary, which are RelativeLayouts. A cast
   * to RelativeLayout would throw ClassCastException. The same holds for rlExpectWelfare.
   */
  public final LinearLayout rlExpectJob;

  public final RelativeLayout rlExpectSalary;

  public final LinearLayout rlExpectWelfare;

  /**
   * Nothing in this class attaches an adapter to this field or to the other two RecyclerView
   * fields. Code that uses the binding must do that before any rows can show.
   */
  public final RecyclerView rvEducationalExperience;

  public final RecyclerView rvSkillsCertificate;

  public final RecyclerView rvWorkExperience;

  public final TextView tvBirthday;

  public final TextView tvCompletePercent;

  public final TextView tvCompletePercentCompleted;

  public final TextView tvEducationalExperienceAddHint;

  public final TextView tvExpectCity;

  public final TextView tvExpectJob;

  public final TextView tvExpectSalary;

  public final TextView tvExpectWelfare;

  public final TextView tvFillInMore;

  public final TextView tvPersonalCharacteristics;

  public final TextView tvPersonalCharacteristicsAddHint;

  public final TextView tvPersonalName;

  public final TextView tvPersonalSex;

  public final TextView tvPhone;

  public final TextView tvSelfEvaluation;

  public final TextView tvSelfEvaluationAddHint;

  public final TextView tvSkillsCertificateAddHint;

  public final TextView tvTitleBase;

  public final TextView tvTitleEducationalExperience;

  public final TextView tvTitleExpect;

  public final TextView tvTitlePersonalCharacteristics;

  public final TextView tvTitleSelfEvaluation;

  public final TextView tvTitleSkillsCertificate;

  public final TextView tvTitleWorkExperience;

  public final TextView tvWorkExperienceAddHint;

  /**
   * A plain View rather than a widget subclass, so only View members are reachable through this
   * field without a cast.
   */
  public final View vPersonalSplit;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0. The view parameters come in alphabetical order of field name. The subclass must pass
   * them in exactly this order, because neighbouring parameters often share a type and a swap
   * would still compile yet wire the wrong view.
   */
  protected UserAcMyResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEducationalExperienceAdd, ImageView ivHead, ImageView ivLeftBirthday,
      ImageView ivLeftPersonal, ImageView ivLeftPhone, ImageView ivPersonalCharacteristicsAdd,
      ImageView ivSkillsCertificateAdd, ImageView ivWorkExperienceAdd,
      LinearLayout llEducationalExperience, LinearLayout llExpect,
      LinearLayout llPersonalCharacteristics, LinearLayout llSelfEvaluation,
      LinearLayout llSkillsCertificate, LinearLayout llWorkExperience,
      ProgressBar pbCompletePercent, RelativeLayout rlCompletePercentHint,
      RelativeLayout rlExpectCity, LinearLayout rlExpectJob, RelativeLayout rlExpectSalary,
      LinearLayout rlExpectWelfare, RecyclerView rvEducationalExperience,
      RecyclerView rvSkillsCertificate, RecyclerView rvWorkExperience, TextView tvBirthday,
      TextView tvCompletePercent, TextView tvCompletePercentCompleted,
      TextView tvEducationalExperienceAddHint, TextView tvExpectCity, TextView tvExpectJob,
      TextView tvExpectSalary, TextView tvExpectWelfare, TextView tvFillInMore,
      TextView tvPersonalCharacteristics, TextView tvPersonalCharacteristicsAddHint,
      TextView tvPersonalName, TextView tvPersonalSex, TextView tvPhone,
      TextView tvSelfEvaluation, TextView tvSelfEvaluationAddHint,
      TextView tvSkillsCertificateAddHint, TextView tvTitleBase, TextView tvTitleEducationalExperience,
      TextView tvTitleExpect, TextView tvTitlePersonalCharacteristics,
      TextView tvTitleSelfEvaluation, TextView tvTitleSkillsCertificate,
      TextView tvTitleWorkExperience, TextView tvWorkExperienceAddHint, View vPersonalSplit) {
    // Must come first, as Java requires. It records the component, the root view and the count of
    // observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEducationalExperienceAdd = ivEducationalExperienceAdd;
    this.ivHead = ivHead;
    this.ivLeftBirthday = ivLeftBirthday;
    this.ivLeftPersonal = ivLeftPersonal;
    this.ivLeftPhone = ivLeftPhone;
    this.ivPersonalCharacteristicsAdd = ivPersonalCharacteristicsAdd;
    this.ivSkillsCertificateAdd = ivSkillsCertificateAdd;
    this.ivWorkExperienceAdd = ivWorkExperienceAdd;
    this.llEducationalExperience = llEducationalExperience;
    this.llExpect = llExpect;
    this.llPersonalCharacteristics = llPersonalCharacteristics;
    this.llSelfEvaluation = llSelfEvaluation;
    this.llSkillsCertificate = llSkillsCertificate;
    this.llWorkExperience = llWorkExperience;
    this.pbCompletePercent = pbCompletePercent;
    this.rlCompletePercentHint = rlCompletePercentHint;
    this.rlExpectCity = rlExpectCity;
    this.rlExpectJob = rlExpectJob;
    this.rlExpectSalary = rlExpectSalary;
    this.rlExpectWelfare = rlExpectWelfare;
    this.rvEducationalExperience = rvEducationalExperience;
    this.rvSkillsCertificate = rvSkillsCertificate;
    this.rvWorkExperience = rvWorkExperience;
    this.tvBirthday = tvBirthday;
    this.tvCompletePercent = tvCompletePercent;
    this.tvCompletePercentCompleted = tvCompletePercentCompleted;
    this.tvEducationalExperienceAddHint = tvEducationalExperienceAddHint;
    this.tvExpectCity = tvExpectCity;
    this.tvExpectJob = tvExpectJob;
    this.tvExpectSalary = tvExpectSalary;
    this.tvExpectWelfare = tvExpectWelfare;
    this.tvFillInMore = tvFillInMore;
    this.tvPersonalCharacteristics = tvPersonalCharacteristics;
    this.tvPersonalCharacteristicsAddHint = tvPersonalCharacteristicsAddHint;
    this.tvPersonalName = tvPersonalName;
    this.tvPersonalSex = tvPersonalSex;
    this.tvPhone = tvPhone;
    this.tvSelfEvaluation = tvSelfEvaluation;
    this.tvSelfEvaluationAddHint = tvSelfEvaluationAddHint;
    this.tvSkillsCertificateAddHint = tvSkillsCertificateAddHint;
    this.tvTitleBase = tvTitleBase;
    this.tvTitleEducationalExperience = tvTitleEducationalExperience;
    this.tvTitleExpect = tvTitleExpect;
    this.tvTitlePersonalCharacteristics = tvTitlePersonalCharacteristics;
    this.tvTitleSelfEvaluation = tvTitleSelfEvaluation;
    this.tvTitleSkillsCertificate = tvTitleSkillsCertificate;
    this.tvTitleWorkExperience = tvTitleWorkExperience;
    this.tvWorkExperienceAddHint = tvWorkExperienceAddHint;
    this.vPersonalSplit = vPersonalSplit;
  }

  /**
   * Uses whatever component DataBindingUtil.setDefaultComponent last installed, which may be null.
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  public static UserAcMyResumeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcMyResumeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.user_ac_my_resume and lets DataBindingUtil pick the
    // binding class mapped to that layout id. The type argument only fixes the return type.
    return ViewDataBinding.<UserAcMyResumeBinding>inflateInternal(inflater, R.layout.user_ac_my_resume, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The root element's layout_ attributes are
   * therefore dropped, since there is no parent to build layout params from.
   */
  public static UserAcMyResumeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcMyResumeBinding inflate(LayoutInflater inflater, Object component) {
    // The same path as the four-argument overload, with root forced to null and attachToRoot to
    // false.
    return ViewDataBinding.<UserAcMyResumeBinding>inflateInternal(inflater, R.layout.user_ac_my_resume, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as an activity's content view. A view from
   * another layout makes DataBindingUtil throw instead of returning a binding.
   */
  public static UserAcMyResumeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcMyResumeBinding bind(View view, Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. It succeeds whenever
    // R.layout.user_ac_my_resume maps to a subclass of this class.
    return (UserAcMyResumeBinding)bind(component, view, R.layout.user_ac_my_resume);
  }
}
