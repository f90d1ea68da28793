/*
 * Binds the home_filter_wage layout by finding its views once, when the object is constructed.
 * After that, its only state is a dirty flag. A static table maps five view ids to slots 1 to 5 of
 * the array that mapBindings fills, and slot 0 holds the root. The private constructor passes
 * those slots to the parent in the parent's parameter order. No variables or observable fields are
 * declared, so a rebind only clears the flag.
 */
package com.syvavo.recruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.R;

public class HomeFilterWageBindingImpl extends HomeFilterWageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the casts in the constructor. For example, R.id.btn_confirm maps to
    // 5, so bindings[5] becomes btnConfirm. The size 6 given to mapBindings is one more than the
    // highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_amount_min, 1);
    sViewsWithIds.put(R.id.tv_amount_max, 2);
    sViewsWithIds.put(R.id.rv_wage, 3);
    sViewsWithIds.put(R.id.btn_reset, 4);
    sViewsWithIds.put(R.id.btn_confirm, 5);
  }

  public HomeFilterWageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HomeFilterWageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        );
    // llContainer is the root (slot 0). Its tag is cleared once its views are mapped, and
    // setRootTag then stores this binding on the root so later lookups can find it.
    this.llContainer.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
    // Stores nothing and returns true for every id and value.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable is watched and no change is ever
    // acted on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so this only clears the flag. The lock pairs with
      // the reads in hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
