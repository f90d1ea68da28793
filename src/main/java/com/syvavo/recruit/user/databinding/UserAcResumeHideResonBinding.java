/*
 * Typed access to the two views of the user_ac_resume_hide_reson layout: a flow container and a
 * confirm text view. Callers get an instance either by inflating the layout through the inflate
 * overloads or by wrapping an existing tree through the bind overloads. Both paths reach
 * ViewDataBinding, whose concrete subclass sets the two final fields in this constructor.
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

import com.nex3z.flowlayout.FlowLayout;
import com.syvavo.recruit.user.R;

public abstract class UserAcResumeHideResonBinding extends ViewDataBinding {
  /**
   * Container from the FlowLayout library that wraps its children onto new lines as space runs
   * out.
   */
  @NonNull
  public final FlowLayout flHideReson;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The two views must be passed in this order, to match the subclass's casts of slots 1 and 2.
   */
  protected UserAcResumeHideResonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flHideReson, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHideReson = flHideReson;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Inflates user_ac_resume_hide_reson under an optional parent. It is attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static UserAcResumeHideResonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcResumeHideResonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it.
    return ViewDataBinding.<UserAcResumeHideResonBinding>inflateInternal(inflater, R.layout.user_ac_resume_hide_reson, root, attachToRoot, component);
  }

  @NonNull
  public static UserAcResumeHideResonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcResumeHideResonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<UserAcResumeHideResonBinding>inflateInternal(inflater, R.layout.user_ac_resume_hide_reson, null, false, component);
  }

  /**
   * The view should be the root inflated from user_ac_resume_hide_reson, because the lookup below
   * is keyed on that layout id.
   */
  public static UserAcResumeHideResonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcResumeHideResonBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserAcResumeHideResonBinding)bind(component, view, R.layout.user_ac_resume_hide_reson);
  }
}
