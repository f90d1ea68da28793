/*
 * Binds the home_fm layout by locating its fifteen views once, when the object is constructed.
 * After that, its only state is a dirty flag. A static table maps fourteen ids to array slots,
 * mapBindings fills the array from the view tree, and the private constructor casts each slot and
 * passes it to the parent. No variables or observables exist, so a rebind only clears the flag.
 */
package com.syvavo.recruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.R;

public class HomeFmBindingImpl extends HomeFmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 14 follow the order of the ids in this table. Slot 0 is the root, which is why
    // mapBindings is given a size of 15. For example, R.id.view_pager maps to 14, and bindings[14]
    // is cast to ViewPager as the last constructor argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_city, 1);
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.tv_add, 3);
    sViewsWithIds.put(R.id.ll_area, 4);
    sViewsWithIds.put(R.id.tv_area, 5);
    sViewsWithIds.put(R.id.iv_area, 6);
    sViewsWithIds.put(R.id.ll_wage, 7);
    sViewsWithIds.put(R.id.tv_wage, 8);
    sViewsWithIds.put(R.id.iv_wage, 9);
    sViewsWithIds.put(R.id.ll_more, 10);
    sViewsWithIds.put(R.id.tv_more, 11);
    sViewsWithIds.put(R.id.iv_more, 12);
    sViewsWithIds.put(R.id.v_line_filter, 13);
    sViewsWithIds.put(R.id.view_pager, 14);
  }

  public HomeFmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private HomeFmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, not slot order. That is why
    // ivArea takes slot 6, ivMore takes slot 12 and ivWage takes slot 9.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (com.bank.baseframe.widgets.refresh.CommonSwipeRefreshLayout) bindings[0]
        , (com.syvavo.recruit.widgets.tab.PagerSlidingTabStrip) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[13]
        , (androidx.viewpager.widget.ViewPager) bindings[14]
        );
    // swipeRefresh is the root (slot 0). Its layout tag is cleared once mapping is done, and
    // setRootTag then records this binding on it.
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until the first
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
    // Declares no variables, ignores the id and value, and returns true for any input.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change notification
    // is ever acted on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock pairs with the read in hasPendingBindings and the write
      // in invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
