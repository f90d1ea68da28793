/*
 * Declares the typed views of the about screen layout, which are four text labels, and the static
 * ways to obtain a binding for it. The inflate and bind overloads without a component fetch the
 * default component from DataBindingUtil and delegate to the overloads that take one. Those
 * inflate R.layout.user_ac_about through inflateInternal, while bind attaches to a view already
 * inflated from that layout.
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

import com.syvavo.recruit.user.R;

public abstract class UserAcAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgreements;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvUpdate;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already found and cast, so the constructor only stores them.
   */
  protected UserAcAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgreements,
      TextView tvAppName,
      TextView tvAppVersion,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreements = tvAgreements;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static UserAcAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params; true also adds the inflated
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAcAboutBinding>inflateInternal(inflater, R.layout.user_ac_about, root, attachToRoot, component);
  }

  @NonNull
  public static UserAcAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the layout's top element without parent-based
    // layout params.
    return ViewDataBinding.<UserAcAboutBinding>inflateInternal(inflater, R.layout.user_ac_about, null, false, component);
  }

  @NonNull
  public static UserAcAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserAcAboutBinding)bind(component, view, R.layout.user_ac_about);
  }
}
