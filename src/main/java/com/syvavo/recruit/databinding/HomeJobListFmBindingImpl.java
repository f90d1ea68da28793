/*
 * Binds the home_job_list_fm layout by locating its nine views once, when the object is
 * constructed. After that, it keeps only a dirty flag. A static table gives eight ids slots 1 to
 * 8, the root fills slot 0, and the constructor casts each slot and passes it up in the parent's
 * parameter order. There are no variables or observables, so executeBindings only clears the flag.
 */
package com.syvavo.recruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.R;

public class HomeJobListFmBindingImpl extends HomeJobListFmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The size 9 given to mapBindings equals the eight mapped ids plus the root. For example,
    // R.id.rv_joblist_recommend maps to 8, and bindings[8] becomes rvJoblistRecommend.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_select_tip, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_expect_job, 3);
    sViewsWithIds.put(R.id.rv_joblist, 4);
    sViewsWithIds.put(R.id.tv_nomore, 5);
    sViewsWithIds.put(R.id.ll_empty, 6);
    sViewsWithIds.put(R.id.tv_recommend, 7);
    sViewsWithIds.put(R.id.rv_joblist_recommend, 8);
  }

  public HomeJobListFmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HomeJobListFmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent's alphabetical parameters. ivClose therefore comes from slot 2 and
    // llEmpty from slot 6.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // svContainer is the root (slot 0). Its tag is cleared after mapping, and setRootTag then
    // records this binding on the root view.
    this.svContainer.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind, so a pending binding is reported until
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
    // No variable is stored. Any id and value give true.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock makes hasPendingBindings return false until invalidateAll
      // sets it again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
