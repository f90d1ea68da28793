/*
 * Holds the feedback screen's views as typed public fields: the reason input, the counter label, a
 * RecyclerView and the save label. It also offers inflate and bind entry points for
 * R.layout.user_ac_feed_back. Overloads without a component fetch DataBindingUtil's default
 * component and call the overloads that take one, which inflate through inflateInternal or attach
 * through the base bind.
 */
package com.syvavo.recruit.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.user.R;

public abstract class UserAcFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  /**
   * The RecyclerView comes from the androidx library, so this binding needs that dependency on the
   * classpath.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSave;

  /**
   * The base class is told how many observable fields the subclass tracks, and the four views are
   * stored as given.
   */
  protected UserAcFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReason,
      RecyclerView recyclerview,
      TextView tvCount,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.recyclerview = recyclerview;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  @NonNull
  public static UserAcFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAcFeedBackBinding>inflateInternal(inflater, R.layout.user_ac_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static UserAcFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAcFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<UserAcFeedBackBinding>inflateInternal(inflater, R.layout.user_ac_feed_back, null, false, component);
  }

  @NonNull
  public static UserAcFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAcFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree already inflated from user_ac_feed_back and casts the result to this
    // type.
    return (UserAcFeedBackBinding)bind(component, view, R.layout.user_ac_feed_back);
  }
}
