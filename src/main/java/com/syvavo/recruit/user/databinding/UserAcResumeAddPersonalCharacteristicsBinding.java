/*
 * Declares the personal characteristics screen's two views, a RecyclerView and a save label, as
 * public final fields. It also supplies the static entry points that produce a binding for
 * R.layout.user_ac_resume_add_personal_characteristics. The inflate and bind overloads without a
 * component read DataBindingUtil's default component and forward it to the overloads that take
 * one. Those inflate through inflateInternal or attach via the base bind, then cast the result to
 * this type.
 */
package com.syvavo.recruit.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.user.R;

public abstract class UserAcResumeAddPersonalCharacteristicsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPersonalCharacteristics;

  @NonNull
  public final TextView tvSave;

  /**
   * _localFieldCount is passed straight to the base class, which tracks that many observable
   * fields.
   */
  protected UserAcResumeAddPersonalCharacteristicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPersonalCharacteristics,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPersonalCharacteristics = rvPersonalCharacteristics;
    this.tvSave = tvSave;
  }

  @NonNull
  public static UserAcResumeAddPersonalCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcResumeAddPersonalCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAcResumeAddPersonalCharacteristicsBinding>inflateInternal(inflater, R.layout.user_ac_resume_add_personal_characteristics, root, attachToRoot, component);
  }

  @NonNull
  public static UserAcResumeAddPersonalCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which is equivalent to passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcResumeAddPersonalCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserAcResumeAddPersonalCharacteristicsBinding>inflateInternal(inflater, R.layout.user_ac_resume_add_personal_characteristics, null, false, component);
  }

  @NonNull
  public static UserAcResumeAddPersonalCharacteristicsBinding bind(@NonNull View view) {
    // Only valid for a view inflated from this screen's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcResumeAddPersonalCharacteristicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserAcResumeAddPersonalCharacteristicsBinding)bind(component, view, R.layout.user_ac_resume_add_personal_characteristics);
  }
}
