/*
 * Gives typed access to the views of the home_ac_job_detail layout: three ImageViews, four
 * LinearLayouts, a RelativeLayout, four RecyclerViews and nineteen TextViews, thirty-one fields in
 * all. The class is abstract, so every instance returned by inflate or bind is a subclass that the
 * data binding library creates for R.layout.home_ac_job_detail and fills through the protected
 * constructor. Each view is stored once in a final field that callers read directly. Nothing here
 * sets text, images, click handlers or adapters; code that uses the binding does all of that.
 */
package com.syvavo.recruit.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.home.R;

public abstract class HomeAcJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivDeliverHint;

  @NonNull
  public final ImageView ivPublisher;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final LinearLayout llDeliverHint;

  @NonNull
  public final LinearLayout llJobAddress;

  @NonNull
  public final LinearLayout llJobPublisher;

  /**
   * The only RelativeLayout among the fields; the other containers are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * None of the four RecyclerViews gets an adapter or layout manager here; each shows no rows
   * until the caller sets both.
   */
  @NonNull
  public final RecyclerView rvCompanyInfoImage;

  @NonNull
  public final RecyclerView rvHotJob;

  @NonNull
  public final RecyclerView rvJobDesTag;

  @NonNull
  public final RecyclerView rvWelfare;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCompanyInfoTitle;

  @NonNull
  public final TextView tvCompanyJobCount;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyTag;

  @NonNull
  public final TextView tvDeliverHint;

  @NonNull
  public final TextView tvHotJob;

  @NonNull
  public final TextView tvJobAddress;

  @NonNull
  public final TextView tvJobAddressDistance;

  @NonNull
  public final TextView tvJobAddressTitle;

  @NonNull
  public final TextView tvJobDes;

  @NonNull
  public final TextView tvJobDesTitle;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobPublisher;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvPublisherName;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvUrgent;

  /**
   * Thirty-one view parameters follow the fields' alphabetical order. Nineteen are TextViews and
   * four are RecyclerViews, so a subclass that passes two same-typed views in swapped order still
   * compiles but binds the names to the wrong views. Adding a field means adding a parameter at
   * its sorted position and updating every subclass call.
   */
  protected HomeAcJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompany, ImageView ivDeliverHint, ImageView ivPublisher,
      LinearLayout llCompanyInfo, LinearLayout llDeliverHint, LinearLayout llJobAddress,
      LinearLayout llJobPublisher, RelativeLayout rlBottom, RecyclerView rvCompanyInfoImage,
      RecyclerView rvHotJob, RecyclerView rvJobDesTag, RecyclerView rvWelfare, TextView tvApply,
      TextView tvCall, TextView tvCompanyInfoTitle, TextView tvCompanyJobCount,
      TextView tvCompanyName, TextView tvCompanyTag, TextView tvDeliverHint, TextView tvHotJob,
      TextView tvJobAddress, TextView tvJobAddressDistance, TextView tvJobAddressTitle,
      TextView tvJobDes, TextView tvJobDesTitle, TextView tvJobName, TextView tvJobPublisher,
      TextView tvPublishDate, TextView tvPublisherName, TextView tvSalary, TextView tvUrgent) {
    // _localFieldCount is the number of observable fields the base class will watch, and it comes
    // from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompany = ivCompany;
    this.ivDeliverHint = ivDeliverHint;
    this.ivPublisher = ivPublisher;
    this.llCompanyInfo = llCompanyInfo;
    this.llDeliverHint = llDeliverHint;
    this.llJobAddress = llJobAddress;
    this.llJobPublisher = llJobPublisher;
    this.rlBottom = rlBottom;
    this.rvCompanyInfoImage = rvCompanyInfoImage;
    this.rvHotJob = rvHotJob;
    this.rvJobDesTag = rvJobDesTag;
    this.rvWelfare = rvWelfare;
    this.tvApply = tvApply;
    this.tvCall = tvCall;
    this.tvCompanyInfoTitle = tvCompanyInfoTitle;
    this.tvCompanyJobCount = tvCompanyJobCount;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyTag = tvCompanyTag;
    this.tvDeliverHint = tvDeliverHint;
    this.tvHotJob = tvHotJob;
    this.tvJobAddress = tvJobAddress;
    this.tvJobAddressDistance = tvJobAddressDistance;
    this.tvJobAddressTitle = tvJobAddressTitle;
    this.tvJobDes = tvJobDes;
    this.tvJobDesTitle = tvJobDesTitle;
    this.tvJobName = tvJobName;
    this.tvJobPublisher = tvJobPublisher;
    this.tvPublishDate = tvPublishDate;
    this.tvPublisherName = tvPublisherName;
    this.tvSalary = tvSalary;
    this.tvUrgent = tvUrgent;
  }

  @NonNull
  public static HomeAcJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent; the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAcJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_ac_job_detail against root and returns the binding.
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<HomeAcJobDetailBinding>inflateInternal(inflater, R.layout.home_ac_job_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAcJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root view gets no parent-derived layout params until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAcJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null root and false attach flag make this the detached form of the three-argument
    // inflate.
    return ViewDataBinding.<HomeAcJobDetailBinding>inflateInternal(inflater, R.layout.home_ac_job_detail, null, false, component);
  }

  public static HomeAcJobDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated home_ac_job_detail layout; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAcJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id, and the result is cast to
    // this type.
    return (HomeAcJobDetailBinding)bind(component, view, R.layout.home_ac_job_detail);
  }
}
