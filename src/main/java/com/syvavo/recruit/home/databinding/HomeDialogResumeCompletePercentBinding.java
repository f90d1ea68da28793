/*
 * Exposes the five named views of layout R.layout.home_dialog_resume_complete_percent as final
 * fields, and offers static factories that inflate that layout or wrap a view already inflated
 * from it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Both inflate paths end in ViewDataBinding.inflateInternal
 * with the same layout id, and bind goes through ViewDataBinding.bind, so the library returns the
 * concrete binding that fills these fields.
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

public abstract class HomeDialogResumeCompletePercentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views that a subclass has already cast and stores each one unchanged, while
   * _localFieldCount goes to ViewDataBinding as is.
   */
  protected HomeDialogResumeCompletePercentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel,
      ImageView ivHead,
      TextView tvFinish,
      TextView tvHint,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivHead = ivHead;
    this.tvFinish = tvFinish;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @NonNull
  public static HomeDialogResumeCompletePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogResumeCompletePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDialogResumeCompletePercentBinding>inflateInternal(inflater, R.layout.home_dialog_resume_complete_percent, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogResumeCompletePercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogResumeCompletePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and no parent
    // supplies layout parameters for it.
    return ViewDataBinding.<HomeDialogResumeCompletePercentBinding>inflateInternal(inflater, R.layout.home_dialog_resume_complete_percent, null, false, component);
  }

  @NonNull
  public static HomeDialogResumeCompletePercentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogResumeCompletePercentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold, and a binding already stored on it
    // is returned instead of a new one.
    return (HomeDialogResumeCompletePercentBinding)bind(component, view, R.layout.home_dialog_resume_complete_percent);
  }
}
