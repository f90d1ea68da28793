/*
 * Data-binding base type for the common_prompt_dialog layout. It exposes that layout's title,
 * content, negative and positive text views, and the line between the two options, as final
 * fields. Static methods inflate the layout or bind a view that is already inflated. Every
 * overload ends in the framework's inflateInternal or bind call with the same layout id. The
 * variants without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills the fields from the inflated view tree.
 */
package com.syvavo.recruit.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.support.R;

public abstract class CommonPromptDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOptionLine;

  /**
   * Only subclasses can call this; they pass the views found in the layout, and _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected CommonPromptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvNegative,
      TextView tvPositive,
      TextView tvTitle,
      View viewOptionLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.viewOptionLine = viewOptionLine;
  }

  @NonNull
  public static CommonPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPromptDialogBinding>inflateInternal(inflater, R.layout.common_prompt_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes get no container to apply to, and the view is
    // left unattached; the caller adds it, for example as a dialog's content view.
    return ViewDataBinding.<CommonPromptDialogBinding>inflateInternal(inflater, R.layout.common_prompt_dialog, null, false, component);
  }

  @NonNull
  public static CommonPromptDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPromptDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonPromptDialogBinding)bind(component, view, R.layout.common_prompt_dialog);
  }
}
