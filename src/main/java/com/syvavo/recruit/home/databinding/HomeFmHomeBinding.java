/*
 * Exposes the views of layout R.layout.home_fm_home as 21 final fields, and supplies static
 * factories that inflate the layout or bind a view already inflated from it. The fields mix
 * framework widgets with an AppBarLayout, a SwipeRefreshLayout, a ViewPager, a Banner from
 * com.youth.banner and the app's PagerSlidingTabStrip, so code using this type needs those
 * libraries on its classpath. Inflate overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins, which call inflateInternal with the layout id, while bind
 * goes through ViewDataBinding.bind with the same id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.widgets.tab.PagerSlidingTabStrip;
import com.youth.banner.Banner;

public abstract class HomeFmHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarBanner;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRecommendedActivities;

  @NonNull
  public final ImageView ivResumeHideClose;

  /**
   * Typed as a TextView, unlike the ImageView fields around it, so callers can only use TextView
   * methods on it.
   */
  @NonNull
  public final TextView ivResumeHideOpen;

  @NonNull
  public final ImageView ivWage;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llWage;

  @NonNull
  public final RelativeLayout rlResumeHide;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvWage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes all 21 views in field order, after a subclass has cast each one, and stores them
   * unchanged; _localFieldCount goes to ViewDataBinding as is.
   */
  protected HomeFmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarBanner,
      Banner banner,
      ImageView ivArea,
      ImageView ivMore,
      ImageView ivRecommendedActivities,
      ImageView ivResumeHideClose,
      TextView ivResumeHideOpen,
      ImageView ivWage,
      LinearLayout llArea,
      LinearLayout llMore,
      LinearLayout llOption,
      LinearLayout llWage,
      RelativeLayout rlResumeHide,
      SwipeRefreshLayout swipeRefresh,
      PagerSlidingTabStrip tabs,
      TextView tvAdd,
      TextView tvArea,
      TextView tvCity,
      TextView tvMore,
      TextView tvWage,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarBanner = appbarBanner;
    this.banner = banner;
    this.ivArea = ivArea;
    this.ivMore = ivMore;
    this.ivRecommendedActivities = ivRecommendedActivities;
    this.ivResumeHideClose = ivResumeHideClose;
    this.ivResumeHideOpen = ivResumeHideOpen;
    this.ivWage = ivWage;
    this.llArea = llArea;
    this.llMore = llMore;
    this.llOption = llOption;
    this.llWage = llWage;
    this.rlResumeHide = rlResumeHide;
    this.swipeRefresh = swipeRefresh;
    this.tabs = tabs;
    this.tvAdd = tvAdd;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvMore = tvMore;
    this.tvWage = tvWage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeFmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the given parent when attachToRoot is true, and otherwise uses the
    // parent only for layout parameters.
    return ViewDataBinding.<HomeFmHomeBinding>inflateInternal(inflater, R.layout.home_fm_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the root detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<HomeFmHomeBinding>inflateInternal(inflater, R.layout.home_fm_home, null, false, component);
  }

  @NonNull
  public static HomeFmHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFmHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one, and otherwise maps it, so
    // the view must be the root of this layout for the cast to hold.
    return (HomeFmHomeBinding)bind(component, view, R.layout.home_fm_home);
  }
}
