/*
 * Builds the concrete binding for resume_detail_ac. The constructor finds every needed view in one
 * mapBindings walk, using an id-to-slot table, and passes them to ResumeDetailAcBinding in field
 * order. It also keeps the root LinearLayout from slot 0 for itself. With no variables or observed
 * fields, a binding pass only clears mDirtyFlags, which invalidateAll, hasPendingBindings and
 * executeBindings read and write under the object's lock.
 */
package com.syvavo.recruit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.R;

public class ResumeDetailAcBindingImpl extends ResumeDetailAcBinding {

    /**
     * Null because no slot comes from an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.grid_education maps to slot 14, which the private constructor casts
        // and passes on as gridEducation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 1);
        sViewsWithIds.put(R.id.iv_head_pic, 2);
        sViewsWithIds.put(R.id.iv_head_state, 3);
        sViewsWithIds.put(R.id.tv_head_state, 4);
        sViewsWithIds.put(R.id.ll_name, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.ll_age, 7);
        sViewsWithIds.put(R.id.grid_age, 8);
        sViewsWithIds.put(R.id.ll_experience, 9);
        sViewsWithIds.put(R.id.grid_experience, 10);
        sViewsWithIds.put(R.id.ll_gender, 11);
        sViewsWithIds.put(R.id.grid_gender, 12);
        sViewsWithIds.put(R.id.ll_education, 13);
        sViewsWithIds.put(R.id.grid_education, 14);
        sViewsWithIds.put(R.id.ll_grid_bottom, 15);
        sViewsWithIds.put(R.id.ll_save, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResumeDetailAcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 17: the root plus the 16 ids in the table. A new id needs a larger
        // count here, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of its parameter. A mismatched view at an id throws
     * ClassCastException when the binding is built.
     */
    private ResumeDetailAcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.syvavo.recruit.widgets.ResumeGridView) bindings[8]
            , (com.syvavo.recruit.widgets.ResumeGridView) bindings[14]
            , (com.syvavo.recruit.widgets.ResumeGridView) bindings[10]
            , (com.syvavo.recruit.widgets.ResumeGridView) bindings[12]
            , (com.bank.baseframe.widgets.view.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the scheduled pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough, because the other methods test only for non-zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized to pair with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
