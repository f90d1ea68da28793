/*
 * Exposes the eight views of layout R.layout.home_filter_wage as final fields, including two
 * EditText inputs inside a nested LinearLayout, and supplies static factories that inflate the
 * layout or bind a view already inflated from it. Inflate overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated twins. Those twins call
 * inflateInternal with this layout id, while bind goes through ViewDataBinding.bind, so callers
 * receive a binding with every field set.
 */
package com.syvavo.recruit.home.databinding;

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

import com.syvavo.recruit.home.R;

public abstract class HomeFilterWageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  /**
   * Also serves as the layout root, because the subclass fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCustomWage;

  @NonNull
  public final RecyclerView rvWage;

  /**
   * Declared as an EditText, so code reading it gets editable text.
   */
  @NonNull
  public final EditText tvAmountMax;

  @NonNull
  public final EditText tvAmountMin;

  @NonNull
  public final View vFilterLine;

  /**
   * Stores each view as given, and the parameter order, with max before min, fixes which slot the
   * subclass must pass in each position.
   */
  protected HomeFilterWageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      TextView btnReset,
      LinearLayout llContainer,
      LinearLayout llCustomWage,
      RecyclerView rvWage,
      EditText tvAmountMax,
      EditText tvAmountMin,
      View vFilterLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.llContainer = llContainer;
    this.llCustomWage = llCustomWage;
    this.rvWage = rvWage;
    this.tvAmountMax = tvAmountMax;
    this.tvAmountMin = tvAmountMin;
    this.vFilterLine = vFilterLine;
  }

  @NonNull
  public static HomeFilterWageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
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
    // Creates the root detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<HomeFilterWageBinding>inflateInternal(inflater, R.layout.home_filter_wage, null, false, component);
  }

  @NonNull
  public static HomeFilterWageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFilterWageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (HomeFilterWageBinding)bind(component, view, R.layout.home_filter_wage);
  }
}
