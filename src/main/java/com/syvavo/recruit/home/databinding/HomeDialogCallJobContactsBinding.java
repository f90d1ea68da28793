/*
 * Holds typed references to the seven views of the home_dialog_call_job_contacts layout: a cancel
 * icon, a head image, and text views named for the call, the name and position, the phone number,
 * and the WeChat number and its copy. Static inflate overloads create the layout, optionally
 * inside a parent, and bind overloads wrap a view already inflated from it. The forms without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate. The protected constructor
 * is the only place the fields are set, from views a subclass has located.
 */
package com.syvavo.recruit.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.home.R;

public abstract class HomeDialogCallJobContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvNamePosition;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvWechatCopy;

  @NonNull
  public final TextView tvWechatNumber;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order the subclass
   * reads its views in, so each view must be matched by name.
   */
  protected HomeDialogCallJobContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel,
      ImageView ivHead,
      TextView tvCall,
      TextView tvNamePosition,
      TextView tvPhoneNumber,
      TextView tvWechatCopy,
      TextView tvWechatNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivHead = ivHead;
    this.tvCall = tvCall;
    this.tvNamePosition = tvNamePosition;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvWechatCopy = tvWechatCopy;
    this.tvWechatNumber = tvWechatNumber;
  }

  @NonNull
  public static HomeDialogCallJobContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogCallJobContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is returned unattached.
    return ViewDataBinding.<HomeDialogCallJobContactsBinding>inflateInternal(inflater, R.layout.home_dialog_call_job_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogCallJobContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogCallJobContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDialogCallJobContactsBinding>inflateInternal(inflater, R.layout.home_dialog_call_job_contacts, null, false, component);
  }

  @NonNull
  public static HomeDialogCallJobContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogCallJobContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDialogCallJobContactsBinding)bind(component, view, R.layout.home_dialog_call_job_contacts);
  }
}
