/*
 * Exposes the BottomNavigationView and ViewPager of the home_ac_main layout as public final
 * fields. It provides static ways to obtain a binding, either by inflating the layout or by
 * wrapping an existing view. The short inflate and bind forms insert
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, which hand
 * R.layout.home_ac_main to ViewDataBinding. The views reach the fields only through the protected
 * constructor, which a subclass calls.
 */
package com.syvavo.recruit.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvavo.recruit.home.R;

public abstract class HomeAcMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager viewPager;

  protected HomeAcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navView = navView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeAcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot true the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAcMainBinding>inflateInternal(inflater, R.layout.home_ac_main, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAcMainBinding>inflateInternal(inflater, R.layout.home_ac_main, null, false, component);
  }

  @NonNull
  public static HomeAcMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAcMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build around the view, and the result
    // is cast to this type.
    return (HomeAcMainBinding)bind(component, view, R.layout.home_ac_main);
  }
}
