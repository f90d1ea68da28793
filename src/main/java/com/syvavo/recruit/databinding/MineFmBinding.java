/*
 * Gives typed, final references to the views of the mine_fm layout, so callers reach them without
 * findViewById. The static inflate and bind overloads all pass through ViewDataBinding, which
 * inflates or attaches R.layout.mine_fm and returns the binding. MineFmBindingImpl in this package
 * fills every field through the protected constructor. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, so only those forms combine the
 * layout id with a component. Each field is assigned once in the constructor and never changed, so
 * a reference stays valid for the life of the binding.
 */
package com.syvavo.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bank.baseframe.widgets.refresh.CommonSwipeRefreshLayout;
import com.bank.baseframe.widgets.view.CircleImageView;
import com.syvavo.recruit.R;

/**
 * Abstract, so a subclass decides where each view comes from. This class only holds the views and
 * offers the entry points.
 */
public abstract class MineFmBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlExpectJob;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlResume;

  @NonNull
  public final RelativeLayout rlSet;

  /**
   * This is the layout's root view. MineFmBindingImpl passes bindings[0], the root slot of the
   * mapped array, for it.
   */
  @NonNull
  public final CommonSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvExpectJob;

  /**
   * The four tvIcon fields are typed ImageView, so text calls on them will not compile.
   */
  @NonNull
  public final ImageView tvIcon1;

  @NonNull
  public final ImageView tvIcon2;

  @NonNull
  public final ImageView tvIcon3;

  @NonNull
  public final ImageView tvIcon4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonInfo;

  /**
   * MineFmBindingImpl passes 0 for _localFieldCount, so the base class tracks no observable
   * fields. Views arrive in alphabetical field order, not layout order. A new view must take the
   * same position here and in the subclass's super call, or arguments of the same type will
   * silently swap.
   */
  protected MineFmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgHead, ImageView ivArrow1, ImageView ivArrow2, ImageView ivArrow3,
      ImageView ivArrow4, RelativeLayout rlAbout, RelativeLayout rlExpectJob,
      RelativeLayout rlHistory, RelativeLayout rlResume, RelativeLayout rlSet,
      CommonSwipeRefreshLayout swipeRefresh, TextView tvCity, TextView tvDesc1, TextView tvDesc2,
      TextView tvExpectJob, ImageView tvIcon1, ImageView tvIcon2, ImageView tvIcon3,
      ImageView tvIcon4, TextView tvName, TextView tvPersonInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.rlAbout = rlAbout;
    this.rlExpectJob = rlExpectJob;
    this.rlHistory = rlHistory;
    this.rlResume = rlResume;
    this.rlSet = rlSet;
    this.swipeRefresh = swipeRefresh;
    this.tvCity = tvCity;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvExpectJob = tvExpectJob;
    this.tvIcon1 = tvIcon1;
    this.tvIcon2 = tvIcon2;
    this.tvIcon3 = tvIcon3;
    this.tvIcon4 = tvIcon4;
    this.tvName = tvName;
    this.tvPersonInfo = tvPersonInfo;
  }

  /**
   * A non-null root lets the root view's layout_ attributes resolve against that parent.
   * attachToRoot then also adds the view to it.
   */
  @NonNull
  public static MineFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mine_fm and returns the binding typed as MineFmBinding.
    return ViewDataBinding.<MineFmBinding>inflateInternal(inflater, R.layout.mine_fm, root, attachToRoot, component);
  }

  @NonNull
  public static MineFmBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back with no parent, because this path passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFmBinding>inflateInternal(inflater, R.layout.mine_fm, null, false, component);
  }

  /**
   * Use this for a view already inflated from mine_fm, such as the root of a layout set by other
   * means.
   */
  public static MineFmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.mine_fm selecting a MineFmBinding subclass.
    return (MineFmBinding)bind(component, view, R.layout.mine_fm);
  }
}
