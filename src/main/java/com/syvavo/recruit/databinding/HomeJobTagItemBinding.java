/*
 * Wraps the home_job_tag_item layout and exposes its single text view as tvText. inflate builds
 * the layout, and bind wraps an existing tree. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call the library with
 * R.layout.home_job_tag_item.
 */
package com.syvavo.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.R;

@SuppressWarnings("unchecked")
public abstract class HomeJobTagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * A subclass locates tvText before calling this constructor, and the final field is set only
   * here.
   */
  protected HomeJobTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static HomeJobTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeJobTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the tag layout under root when one is given, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<HomeJobTagItemBinding>inflateInternal(inflater, R.layout.home_job_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeJobTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeJobTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tag view is detached and its layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<HomeJobTagItemBinding>inflateInternal(inflater, R.layout.home_job_tag_item, null, false, component);
  }

  public static HomeJobTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeJobTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_job_tag_item layout. The cast assumes the
    // library returns this type for that id.
    return (HomeJobTagItemBinding)bind(component, view, R.layout.home_job_tag_item);
  }
}
