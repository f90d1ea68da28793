/*
 * Abstract data-binding class for the start_splash_ac layout, holding four views: an ad image, a
 * count-down container, the root RelativeLayout and the count-down text. The inflate overloads and
 * bind all go through ViewDataBinding with R.layout.start_splash_ac. When no component is given
 * they use DataBindingUtil's default component; the overloads that take a component are
 * deprecated.
 */
package com.syvavo.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.R;

public abstract class StartSplashAcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final FrameLayout layoutCountDown;

  /**
   * This is the layout's root view, which the implementation fills from slot 0.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView tvTimeDown;

  /**
   * The subclass supplies the views already found in the inflated tree, in this parameter order.
   */
  protected StartSplashAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAd, FrameLayout layoutCountDown, RelativeLayout parentLayout,
      TextView tvTimeDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.layoutCountDown = layoutCountDown;
    this.parentLayout = parentLayout;
    this.tvTimeDown = tvTimeDown;
  }

  @NonNull
  public static StartSplashAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the splash root is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartSplashAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartSplashAcBinding>inflateInternal(inflater, R.layout.start_splash_ac, root, attachToRoot, component);
  }

  @NonNull
  public static StartSplashAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes get no parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartSplashAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StartSplashAcBinding>inflateInternal(inflater, R.layout.start_splash_ac, null, false, component);
  }

  @NonNull
  public static StartSplashAcBinding bind(@NonNull View view) {
    // Binds a view already inflated from start_splash_ac rather than inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartSplashAcBinding bind(@NonNull View view, @Nullable Object component) {
    return (StartSplashAcBinding)bind(component, view, R.layout.start_splash_ac);
  }
}
