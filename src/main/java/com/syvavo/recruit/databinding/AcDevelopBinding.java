/*
 * Abstract data-binding class for the ac_develop layout, holding its eleven views with ids as
 * final fields: four environment buttons, the environment container, a router input and five text
 * views. Every inflate overload and bind ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.ac_develop, which returns the binding for that layout. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(); the overloads that take one are deprecated.
 */
package com.syvavo.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.R;
import com.syvavo.recruit.support.widgets.textview.ClearableEditText;

public abstract class AcDevelopBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDev;

  @NonNull
  public final Button btnPro;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final Button btnUat;

  @NonNull
  public final ClearableEditText etRouter;

  @NonNull
  public final LinearLayout llEnvironment;

  @NonNull
  public final TextView tvCrash;

  @NonNull
  public final TextView tvRegistrationId;

  @NonNull
  public final TextView tvRouter;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvToken;

  /**
   * The subclass locates the views and passes them in; _localFieldCount is the number of
   * observable fields it tracks, which the implementation sets to 0.
   */
  protected AcDevelopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDev, Button btnPro, Button btnSwitch, Button btnUat, ClearableEditText etRouter,
      LinearLayout llEnvironment, TextView tvCrash, TextView tvRegistrationId, TextView tvRouter,
      TextView tvShare, TextView tvToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDev = btnDev;
    this.btnPro = btnPro;
    this.btnSwitch = btnSwitch;
    this.btnUat = btnUat;
    this.etRouter = etRouter;
    this.llEnvironment = llEnvironment;
    this.tvCrash = tvCrash;
    this.tvRegistrationId = tvRegistrationId;
    this.tvRouter = tvRouter;
    this.tvShare = tvShare;
    this.tvToken = tvToken;
  }

  @NonNull
  public static AcDevelopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDevelopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcDevelopBinding>inflateInternal(inflater, R.layout.ac_develop, root, attachToRoot, component);
  }

  @NonNull
  public static AcDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes get no
    // parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcDevelopBinding>inflateInternal(inflater, R.layout.ac_develop, null, false, component);
  }

  @NonNull
  public static AcDevelopBinding bind(@NonNull View view) {
    // Binds a view already inflated from ac_develop instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDevelopBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcDevelopBinding)bind(component, view, R.layout.ac_develop);
  }
}
