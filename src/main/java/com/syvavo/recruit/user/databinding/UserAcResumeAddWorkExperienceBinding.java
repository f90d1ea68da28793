/*
 * Exposes the work experience form's nine views as public final fields: a content input, two
 * LinearLayout rows, company and position labels, begin and end time labels, a counter and a save
 * label. Static inflate and bind overloads create or attach a binding for
 * R.layout.user_ac_resume_add_work_experience. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, which call inflateInternal
 * or the base bind.
 */
package com.syvavo.recruit.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.user.R;

public abstract class UserAcResumeAddWorkExperienceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llJobPositionType;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvJobPositionType;

  @NonNull
  public final TextView tvOnJobTimeBegin;

  @NonNull
  public final TextView tvOnJobTimeEnd;

  @NonNull
  public final TextView tvSave;

  /**
   * The nine view parameters run in alphabetical order of field name, not layout order, so a
   * caller must match this sequence; _localFieldCount goes to the base class.
   */
  protected UserAcResumeAddWorkExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      LinearLayout llCompanyName,
      LinearLayout llJobPositionType,
      TextView tvCompanyName,
      TextView tvCount,
      TextView tvJobPositionType,
      TextView tvOnJobTimeBegin,
      TextView tvOnJobTimeEnd,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llCompanyName = llCompanyName;
    this.llJobPositionType = llJobPositionType;
    this.tvCompanyName = tvCompanyName;
    this.tvCount = tvCount;
    this.tvJobPositionType = tvJobPositionType;
    this.tvOnJobTimeBegin = tvOnJobTimeBegin;
    this.tvOnJobTimeEnd = tvOnJobTimeEnd;
    this.tvSave = tvSave;
  }

  @NonNull
  public static UserAcResumeAddWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot true adds the inflated form to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcResumeAddWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAcResumeAddWorkExperienceBinding>inflateInternal(inflater, R.layout.user_ac_resume_add_work_experience, root, attachToRoot, component);
  }

  @NonNull
  public static UserAcResumeAddWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcResumeAddWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the form is returned unattached for the caller to place.
    return ViewDataBinding.<UserAcResumeAddWorkExperienceBinding>inflateInternal(inflater, R.layout.user_ac_resume_add_work_experience, null, false, component);
  }

  @NonNull
  public static UserAcResumeAddWorkExperienceBinding bind(@NonNull View view) {
    // For a view already inflated from the work experience layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcResumeAddWorkExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast here to this type.
    return (UserAcResumeAddWorkExperienceBinding)bind(component, view, R.layout.user_ac_resume_add_work_experience);
  }
}
