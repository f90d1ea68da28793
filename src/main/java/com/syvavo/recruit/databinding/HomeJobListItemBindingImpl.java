/*
 * Binds the home_job_list_item layout. It locates eleven views once, when the object is
 * constructed, and then tracks only a dirty flag. A static table gives ten ids slots 1 to 10, the
 * root takes slot 0, and the private constructor casts each slot and passes it to the parent.
 * Unlike its parent, this class also holds the root row in a private field. With no variables or
 * observables, executeBindings only clears the flag.
 */
package com.syvavo.recruit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.R;

public class HomeJobListItemBindingImpl extends HomeJobListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The size 11 given to mapBindings equals ten ids plus the root. For example, R.id.iv_icon
    // maps to 8, and bindings[8] is cast to CircleImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.iv_ji, 2);
    sViewsWithIds.put(R.id.rv_tags, 3);
    sViewsWithIds.put(R.id.iv_looked, 4);
    sViewsWithIds.put(R.id.tv_wage, 5);
    sViewsWithIds.put(R.id.rv_welfare_tags, 6);
    sViewsWithIds.put(R.id.tv_apply, 7);
    sViewsWithIds.put(R.id.iv_icon, 8);
    sViewsWithIds.put(R.id.tv_company, 9);
    sViewsWithIds.put(R.id.tv_location, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public HomeJobListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private HomeJobListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent's alphabetical parameters. ivIcon uses slot 8, and tvName uses slot
    // 1.
    super(bindingComponent, root, 0
        , (com.bank.baseframe.widgets.view.CircleImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root tag is cleared after mapping, then setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Stores nothing and reports true for every id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is watched and false is always returned.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag under the lock shared with hasPendingBindings and invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
