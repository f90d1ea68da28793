/*
 * Gives typed access to the five views of the home_dialog_city layout: a close icon, a
 * LinearLayout and a TextView named for the city, a RecyclerView, and a save text view. It offers
 * static factories that inflate the layout or bind an existing view of it. Short forms without a
 * component take DataBindingUtil.getDefaultComponent() and delegate to the forms that pass
 * R.layout.home_dialog_city to ViewDataBinding. A subclass supplies the views through the
 * protected constructor.
 */
package com.syvavo.recruit.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.home.R;

public abstract class HomeDialogCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSave;

  /**
   * Arguments come in alphabetical field order, which the subclass must follow when it picks views
   * out of its slot array.
   */
  protected HomeDialogCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llCity,
      RecyclerView recyclerview,
      TextView tvCity,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCity = llCity;
    this.recyclerview = recyclerview;
    this.tvCity = tvCity;
    this.tvSave = tvSave;
  }

  @NonNull
  public static HomeDialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a parent end here; root and attachToRoot go straight to the
    // inflater.
    return ViewDataBinding.<HomeDialogCityBinding>inflateInternal(inflater, R.layout.home_dialog_city, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDialogCityBinding>inflateInternal(inflater, R.layout.home_dialog_city, null, false, component);
  }

  @NonNull
  public static HomeDialogCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDialogCityBinding)bind(component, view, R.layout.home_dialog_city);
  }
}
