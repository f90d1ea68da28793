/*
 * Holds typed references to the views of the user_ac_resume_add_educational_experience layout: one
 * EditText, three containers and seven TextViews. The static inflate and bind methods pass the
 * layout id and a DataBindingComponent, the default one unless one is given, to ViewDataBinding.
 * ViewDataBinding then builds the concrete subclass, whose constructor hands in the located views
 * to be kept in public final fields.
 */
package com.syvavo.recruit.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.user.R;

/**
 * Abstract so that only the subclass that maps this layout's view tree can supply the view
 * references.
 */
public abstract class UserAcResumeAddEducationalExperienceBinding extends ViewDataBinding {

  public final EditText etContent;

  /**
   * Typed RelativeLayout even though its prefix matches llMajor and llSchoolName, which are
   * LinearLayouts. A cast to LinearLayout would throw.
   */
  public final RelativeLayout llAtSchoolTime;

  public final LinearLayout llMajor;

  public final LinearLayout llSchoolName;

  public final TextView tvAtSchoolTimeBegin;

  public final TextView tvAtSchoolTimeEnd;

  public final TextView tvAtSchoolTimeSplit;

  public final TextView tvCount;

  public final TextView tvMajor;

  public final TextView tvSave;

  public final TextView tvSchoolName;

  /**
   * Parameters follow the alphabetical order of field names. The subclass must pass views in
   * exactly this order, because seven of them are TextViews and a swap would compile unnoticed.
   */
  protected UserAcResumeAddEducationalExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, RelativeLayout llAtSchoolTime,
      LinearLayout llMajor, LinearLayout llSchoolName, TextView tvAtSchoolTimeBegin,
      TextView tvAtSchoolTimeEnd, TextView tvAtSchoolTimeSplit, TextView tvCount,
      TextView tvMajor, TextView tvSave, TextView tvSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llAtSchoolTime = llAtSchoolTime;
    this.llMajor = llMajor;
    this.llSchoolName = llSchoolName;
    this.tvAtSchoolTimeBegin = tvAtSchoolTimeBegin;
    this.tvAtSchoolTimeEnd = tvAtSchoolTimeEnd;
    this.tvAtSchoolTimeSplit = tvAtSchoolTimeSplit;
    this.tvCount = tvCount;
    this.tvMajor = tvMajor;
    this.tvSave = tvSave;
    this.tvSchoolName = tvSchoolName;
  }

  /**
   * The default component may be null when none was installed. With attachToRoot false, root only
   * supplies layout params.
   */
  public static UserAcResumeAddEducationalExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcResumeAddEducationalExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UserAcResumeAddEducationalExperienceBinding>inflateInternal(inflater, R.layout.user_ac_resume_add_educational_experience, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the root element's layout_ attributes are dropped until the view is
   * added somewhere.
   */
  public static UserAcResumeAddEducationalExperienceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcResumeAddEducationalExperienceBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<UserAcResumeAddEducationalExperienceBinding>inflateInternal(inflater, R.layout.user_ac_resume_add_educational_experience, null, false, component);
  }

  /**
   * For a view already inflated from this layout. A view from another layout makes DataBindingUtil
   * throw.
   */
  public static UserAcResumeAddEducationalExperienceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcResumeAddEducationalExperienceBinding bind(View view, Object component) {
    // The cast narrows the base type that ViewDataBinding.bind returns.
    return (UserAcResumeAddEducationalExperienceBinding)bind(component, view, R.layout.user_ac_resume_add_educational_experience);
  }
}
