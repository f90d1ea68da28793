/*
 * Holds final, typed references to the views of the resume_detail_ac layout. These include four
 * ResumeGridView instances, a name field and a save row. Callers get an instance only through the
 * static inflate or bind methods, which hand R.layout.resume_detail_ac to ViewDataBinding.
 * ResumeDetailAcBindingImpl fills the fields through the protected constructor. The root
 * LinearLayout has no field here; only the concrete class keeps it.
 */
package com.syvavo.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bank.baseframe.widgets.view.CircleImageView;
import com.syvavo.recruit.R;
import com.syvavo.recruit.widgets.ResumeGridView;

/**
 * Abstract, so a subclass supplies the views. This class stores them and offers the entry points.
 */
public abstract class ResumeDetailAcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * The four grid fields share the ResumeGridView type from this app's widgets package, so only
   * their names tell them apart.
   */
  @NonNull
  public final ResumeGridView gridAge;

  @NonNull
  public final ResumeGridView gridEducation;

  @NonNull
  public final ResumeGridView gridExperience;

  @NonNull
  public final ResumeGridView gridGender;

  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final ImageView ivHeadState;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llGridBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvHeadState;

  /**
   * Views arrive in alphabetical field order. For example, gridEducation comes before
   * gridExperience, even though the subclass reads them from slots 14 and 10. Several parameters
   * share a type, so a change in order here would swap views without any compile error.
   */
  protected ResumeDetailAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, AppCompatEditText etName, ResumeGridView gridAge,
      ResumeGridView gridEducation, ResumeGridView gridExperience, ResumeGridView gridGender,
      CircleImageView ivHeadPic, ImageView ivHeadState, LinearLayout llAge,
      LinearLayout llEducation, LinearLayout llExperience, LinearLayout llGender,
      LinearLayout llGridBottom, LinearLayout llName, LinearLayout llSave, TextView tvHeadState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.etName = etName;
    this.gridAge = gridAge;
    this.gridEducation = gridEducation;
    this.gridExperience = gridExperience;
    this.gridGender = gridGender;
    this.ivHeadPic = ivHeadPic;
    this.ivHeadState = ivHeadState;
    this.llAge = llAge;
    this.llEducation = llEducation;
    this.llExperience = llExperience;
    this.llGender = llGender;
    this.llGridBottom = llGridBottom;
    this.llName = llName;
    this.llSave = llSave;
    this.tvHeadState = tvHeadState;
  }

  /**
   * With a non-null root, the root view's layout_ attributes resolve against that parent.
   * attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static ResumeDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumeDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.resume_detail_ac and returns the result typed as
    // ResumeDetailAcBinding.
    return ViewDataBinding.<ResumeDetailAcBinding>inflateInternal(inflater, R.layout.resume_detail_ac, root, attachToRoot, component);
  }

  @NonNull
  public static ResumeDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so this path passes a null root and attachToRoot false and returns a detached
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumeDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResumeDetailAcBinding>inflateInternal(inflater, R.layout.resume_detail_ac, null, false, component);
  }

  /**
   * Use this for a view already inflated from resume_detail_ac.
   */
  public static ResumeDetailAcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResumeDetailAcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a ResumeDetailAcBinding subclass.
    return (ResumeDetailAcBinding)bind(component, view, R.layout.resume_detail_ac);
  }
}
