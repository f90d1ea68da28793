/*
 * Gives typed, non-null access to the views of the home_filter_wage layout: a container, a wage
 * list, a minimum and a maximum amount field, and reset and confirm buttons. Callers get an
 * instance in one of two ways: inflate builds a new view tree from the layout, and bind wraps a
 * tree that already exists. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which then call the library with
 * R.layout.home_filter_wage. The constructor is protected, so each view reference is found by a
 * subclass and assigned once to a final field.
 */
package com.syvavo.recruit.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.R;

@SuppressWarnings("unchecked")
public abstract class HomeFilterWageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvWage;

  @NonNull
  public final EditText tvAmountMax;

  @NonNull
  public final EditText tvAmountMin;

  /**
   * A subclass must locate every view before calling this constructor. Parameters are in
   * alphabetical order, and views of the same type, such as tvAmountMax and tvAmountMin, can be
   * swapped here without a compile error.
   */
  protected HomeFilterWageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView btnReset, LinearLayout llContainer, RecyclerView rvWage,
      EditText tvAmountMax, EditText tvAmountMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.llContainer = llContainer;
    this.rvWage = rvWage;
    this.tvAmountMax = tvAmountMax;
    this.tvAmountMin = tvAmountMin;
  }

  @NonNull
  public static HomeFilterWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, the layout
    // is inflated without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFilterWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFilterWageBinding>inflateInternal(inflater, R.layout.home_filter_wage, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFilterWageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFilterWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and its root is not given
    // layout parameters from any parent.
    return ViewDataBinding.<HomeFilterWageBinding>inflateInternal(inflater, R.layout.home_filter_wage, null, false, component);
  }

  public static HomeFilterWageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFilterWageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_filter_wage layout, because the cast relies on
    // the library returning this type for that layout id.
    return (HomeFilterWageBinding)bind(component, view, R.layout.home_filter_wage);
  }
}
