/*
 * Builds the concrete binding for mine_fm. The constructor walks the inflated view tree once with
 * mapBindings, using a static table that maps view ids to array slots, and hands the views it
 * finds to MineFmBinding. Slot 0 holds the root and slots 1 to 20 hold the listed ids. The binding
 * has no variables or observed fields, so a binding pass only clears a dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package com.syvavo.recruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.R;

public class MineFmBindingImpl extends MineFmBinding {

    /**
     * Null because no slot is filled from an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot. For example, R.id.iv_arrow1 goes to slot 10, which the
        // private constructor casts and passes on as ivArrow1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_person_info, 3);
        sViewsWithIds.put(R.id.rl_expect_job, 4);
        sViewsWithIds.put(R.id.tv_expect_job, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.rl_resume, 7);
        sViewsWithIds.put(R.id.tv_icon1, 8);
        sViewsWithIds.put(R.id.tv_desc1, 9);
        sViewsWithIds.put(R.id.iv_arrow1, 10);
        sViewsWithIds.put(R.id.rl_history, 11);
        sViewsWithIds.put(R.id.tv_icon2, 12);
        sViewsWithIds.put(R.id.tv_desc2, 13);
        sViewsWithIds.put(R.id.iv_arrow2, 14);
        sViewsWithIds.put(R.id.rl_set, 15);
        sViewsWithIds.put(R.id.tv_icon3, 16);
        sViewsWithIds.put(R.id.iv_arrow3, 17);
        sViewsWithIds.put(R.id.rl_about, 18);
        sViewsWithIds.put(R.id.tv_icon4, 19);
        sViewsWithIds.put(R.id.iv_arrow4, 20);
    }

    public MineFmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 21: the root at slot 0 plus the 20 ids in the table. Adding an id
        // without raising this count puts its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its field's type. A view of another type at that id fails with
     * ClassCastException here.
     */
    private MineFmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bank.baseframe.widgets.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.bank.baseframe.widgets.refresh.CommonSwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root slot is swipeRefresh. Its tag is cleared, and setRootTag then stores this
        // binding on the root view so later lookups from that view find it.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit. Any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so the pass only clears the flags. hasPendingBindings
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
