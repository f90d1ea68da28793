/*
 * Connects the inflated layout R.layout.home_filter_wage to its views through an eight-slot array,
 * and passes the recycler view, nested LinearLayout, two EditText inputs, divider and two buttons
 * to the parent binding. Its LinearLayout root is itself a public field, so no separate root field
 * is kept. No variables or observed fields exist, so a rebind only clears the dirty flag.
 */
package com.syvavo.recruit.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.home.R;

public class HomeFilterWageBindingImpl extends HomeFilterWageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These puts fill slots 1 to 7, and slot 0 is the root, so the array below needs 8
        // entries.
        sViewsWithIds.put(R.id.rv_wage, 1);
        sViewsWithIds.put(R.id.ll_custom_wage, 2);
        sViewsWithIds.put(R.id.tv_amount_min, 3);
        sViewsWithIds.put(R.id.tv_amount_max, 4);
        sViewsWithIds.put(R.id.v_filter_line, 5);
        sViewsWithIds.put(R.id.btn_reset, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }

    public HomeFilterWageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeFilterWageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: tvAmountMax takes slot 4
        // before tvAmountMin takes slot 3, and the buttons from slots 7 and 6 come first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the root's plain view tag, which mapBindings read to place it in slot 0.
        this.llContainer.setTag(null);
        setRootTag(root);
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
            // Ignores both arguments and returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
