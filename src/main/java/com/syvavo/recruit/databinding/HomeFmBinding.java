/*
 * Gives typed, non-null references to the views of the home_fm layout. These are a
 * swipe-to-refresh root, a tab strip and view pager, city and add labels, a filter divider line,
 * and three filter entries (area, wage and more). Each filter entry is made of a row, a label and
 * an icon. An instance comes from inflate, which builds the layout, or from bind, which wraps a
 * tree that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which reach the library with R.layout.home_fm. All fields
 * are final and set once by the protected constructor.
 */
package com.syvavo.recruit.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.bank.baseframe.widgets.refresh.CommonSwipeRefreshLayout;
import com.syvavo.recruit.R;
import com.syvavo.recruit.widgets.tab.PagerSlidingTabStrip;

@SuppressWarnings("unchecked")
public abstract class HomeFmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWage;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llWage;

  @NonNull
  public final CommonSwipeRefreshLayout swipeRefresh;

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
  public final View vLineFilter;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in alphabetical order, and a subclass must pass each located view in that
   * order. Swapping two views of the same type, such as llArea and llWage, still compiles but
   * binds the wrong filter rows.
   */
  protected HomeFmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArea, ImageView ivMore, ImageView ivWage, LinearLayout llArea,
      LinearLayout llMore, LinearLayout llWage, CommonSwipeRefreshLayout swipeRefresh,
      PagerSlidingTabStrip tabs, TextView tvAdd, TextView tvArea, TextView tvCity, TextView tvMore,
      TextView tvWage, View vLineFilter, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArea = ivArea;
    this.ivMore = ivMore;
    this.ivWage = ivWage;
    this.llArea = llArea;
    this.llMore = llMore;
    this.llWage = llWage;
    this.swipeRefresh = swipeRefresh;
    this.tabs = tabs;
    this.tvAdd = tvAdd;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvMore = tvMore;
    this.tvWage = tvWage;
    this.vLineFilter = vLineFilter;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_fm, placing it under root when one is given and
    // adding it to root when attachToRoot is true. It then returns the binding created for the new
    // tree.
    return ViewDataBinding.<HomeFmBinding>inflateInternal(inflater, R.layout.home_fm, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result matches calling the deprecated
    // overload directly with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false. The tree is detached, and the root's layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<HomeFmBinding>inflateInternal(inflater, R.layout.home_fm, null, false, component);
  }

  public static HomeFmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_fm layout. The cast assumes the library
    // returns this type for that layout id.
    return (HomeFmBinding)bind(component, view, R.layout.home_fm);
  }
}
