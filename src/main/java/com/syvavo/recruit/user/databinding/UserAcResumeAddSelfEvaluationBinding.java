/*
 * Publishes the self evaluation screen's text input, counter label and save label as typed fields.
 * It also provides the factories that create or attach a binding for
 * R.layout.user_ac_resume_add_self_evaluation. Calls without a component fill in DataBindingUtil's
 * default one and forward it. The versions that take a component inflate through inflateInternal
 * or attach through the base bind.
 */
package com.syvavo.recruit.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.user.R;

public abstract class UserAcResumeAddSelfEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSelfEvaluation;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  /**
   * The three views are stored in the order given, and _localFieldCount goes to the base class for
   * its observable tracking.
   */
  protected UserAcResumeAddSelfEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSelfEvaluation,
      TextView tvCount,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSelfEvaluation = etSelfEvaluation;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  @NonNull
  public static UserAcResumeAddSelfEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcResumeAddSelfEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; with attachToRoot true the result is also added
    // to root.
    return ViewDataBinding.<UserAcResumeAddSelfEvaluationBinding>inflateInternal(inflater, R.layout.user_ac_resume_add_self_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static UserAcResumeAddSelfEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcResumeAddSelfEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the layout's top element are not resolved against
    // any root.
    return ViewDataBinding.<UserAcResumeAddSelfEvaluationBinding>inflateInternal(inflater, R.layout.user_ac_resume_add_self_evaluation, null, false, component);
  }

  @NonNull
  public static UserAcResumeAddSelfEvaluationBinding bind(@NonNull View view) {
    // Uses the default component, as the parameterless inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcResumeAddSelfEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserAcResumeAddSelfEvaluationBinding)bind(component, view, R.layout.user_ac_resume_add_self_evaluation);
  }
}
