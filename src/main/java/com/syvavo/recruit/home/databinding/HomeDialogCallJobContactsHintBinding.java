/*
 * Wraps the home_dialog_call_job_contacts_hint layout, whose only view exposed here is the
 * TextView tvCall. It supplies static factories to inflate the layout or bind an already inflated
 * view. Overloads lacking a component argument use DataBindingUtil.getDefaultComponent() and defer
 * to the deprecated overloads, which give the layout id to ViewDataBinding. The subclass hands
 * tvCall to the protected constructor.
 */
package com.syvavo.recruit.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.home.R;

public abstract class HomeDialogCallJobContactsHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCall;

  protected HomeDialogCallJobContactsHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCall = tvCall;
  }

  @NonNull
  public static HomeDialogCallJobContactsHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogCallJobContactsHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDialogCallJobContactsHintBinding>inflateInternal(inflater, R.layout.home_dialog_call_job_contacts_hint, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogCallJobContactsHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached and the caller decides where
    // it goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogCallJobContactsHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDialogCallJobContactsHintBinding>inflateInternal(inflater, R.layout.home_dialog_call_job_contacts_hint, null, false, component);
  }

  @NonNull
  public static HomeDialogCallJobContactsHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogCallJobContactsHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id back to this binding type.
    return (HomeDialogCallJobContactsHintBinding)bind(component, view, R.layout.home_dialog_call_job_contacts_hint);
  }
}
