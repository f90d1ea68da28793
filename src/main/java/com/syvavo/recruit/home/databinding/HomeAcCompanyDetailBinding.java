/*
 * Gives typed access to the views of the home_ac_company_detail layout: an ImageView, six
 * TextViews, a ShowMoreTextView, a TabLayout, a NestedScrollView, a LinearLayout, two
 * RecyclerViews and three plain Views. The static inflate and bind methods pass the layout id to
 * the data binding library, which builds the concrete binding. HomeAcCompanyDetailBindingImpl then
 * hands each located view to the protected constructor, which stores it in a final field. The
 * fields are set once and never reassigned, so callers read them directly after inflate or bind
 * returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.skyhope.showmoretextview.ShowMoreTextView;
import com.syvavo.recruit.home.R;

public abstract class HomeAcCompanyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView nsvRoot;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; the caller must set both before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvCompanyInfoImage;

  @NonNull
  public final TabLayout tlCompany;

  @NonNull
  public final ShowMoreTextView tvCompanyDes;

  @NonNull
  public final TextView tvCompanyInfoTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanySign;

  @NonNull
  public final TextView tvCompanyStaffSize;

  @NonNull
  public final TextView tvCompanyTradeName;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vSplit;

  /**
   * View arguments come in the fields' alphabetical order, not layout order. Six are TextViews and
   * three are Views, so a subclass that swaps two of the same type still compiles but binds each
   * name to the wrong view.
   */
  protected HomeAcCompanyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompany, LinearLayout llRoot, NestedScrollView nsvRoot, RecyclerView rvCompany,
      RecyclerView rvCompanyInfoImage, TabLayout tlCompany, ShowMoreTextView tvCompanyDes,
      TextView tvCompanyInfoTitle, TextView tvCompanyName, TextView tvCompanySign,
      TextView tvCompanyStaffSize, TextView tvCompanyTradeName, TextView tvJobTitle, View vBottom,
      View vCenter, View vSplit) {
    // _localFieldCount sizes the base class's table of observed fields; the only subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompany = ivCompany;
    this.llRoot = llRoot;
    this.nsvRoot = nsvRoot;
    this.rvCompany = rvCompany;
    this.rvCompanyInfoImage = rvCompanyInfoImage;
    this.tlCompany = tlCompany;
    this.tvCompanyDes = tvCompanyDes;
    this.tvCompanyInfoTitle = tvCompanyInfoTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanySign = tvCompanySign;
    this.tvCompanyStaffSize = tvCompanyStaffSize;
    this.tvCompanyTradeName = tvCompanyTradeName;
    this.tvJobTitle = tvJobTitle;
    this.vBottom = vBottom;
    this.vCenter = vCenter;
    this.vSplit = vSplit;
  }

  @NonNull
  public static HomeAcCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAcCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_ac_company_detail against root and returns its
    // binding. With attachToRoot false, root still supplies layout params, but the inflated view
    // is not added to it.
    return ViewDataBinding.<HomeAcCompanyDetailBinding>inflateInternal(inflater, R.layout.home_ac_company_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAcCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root view gets no parent-derived layout params until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAcCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null root and false attach flag make this the detached form of the three-argument
    // inflate.
    return ViewDataBinding.<HomeAcCompanyDetailBinding>inflateInternal(inflater, R.layout.home_ac_company_detail, null, false, component);
  }

  public static HomeAcCompanyDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated home_ac_company_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAcCompanyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id, and the result is cast to
    // this type.
    return (HomeAcCompanyDetailBinding)bind(component, view, R.layout.home_ac_company_detail);
  }
}
