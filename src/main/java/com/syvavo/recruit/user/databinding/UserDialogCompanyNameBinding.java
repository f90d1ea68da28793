/*
 * Gives typed access to the three id-tagged views of the user_dialog_company_name layout: an
 * EditText, a close ImageView and a save TextView. The static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.user_dialog_company_name, adding the default component where the
 * caller gave none. UserDialogCompanyNameBindingImpl locates the views and stores them through the
 * protected constructor.
 */
package com.syvavo.recruit.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.user.R;

public abstract class UserDialogCompanyNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSave;

  /**
   * The three parameters have distinct types, so an order mismatch in the subclass fails at
   * compile time rather than miswiring a view.
   */
  protected UserDialogCompanyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName,
      ImageView ivClose,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
  }

  @NonNull
  public static UserDialogCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the inflating overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the inflater.
    return ViewDataBinding.<UserDialogCompanyNameBinding>inflateInternal(inflater, R.layout.user_dialog_company_name, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserDialogCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout parameters against.
    return ViewDataBinding.<UserDialogCompanyNameBinding>inflateInternal(inflater, R.layout.user_dialog_company_name, null, false, component);
  }

  @NonNull
  public static UserDialogCompanyNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogCompanyNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of user_dialog_company_name; the id-keyed lookup is cast to this type.
    return (UserDialogCompanyNameBinding)bind(component, view, R.layout.user_dialog_company_name);
  }
}
