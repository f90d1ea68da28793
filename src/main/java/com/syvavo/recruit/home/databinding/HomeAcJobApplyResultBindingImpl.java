/*
 * Builds the binding for home_ac_job_apply_result. Its constructor walks the inflated tree once,
 * fills an array with the views that carry ids, and passes them in HomeAcJobApplyResultBinding's
 * parameter order. A single long of dirty flags, guarded by the instance lock, records whether a
 * pass is pending. invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without updating any view, because nothing is bound to variables or observable fields.
 */
package com.syvavo.recruit.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.home.R;

public class HomeAcJobApplyResultBindingImpl extends HomeAcJobApplyResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Assigns each view id a slot in the bindings array, from 1 to 21, leaving slot 0 for the
        // root. For example, R.id.similarJobGroup maps to 15, and bindings[15] is cast to Group
        // for the similarJobGroup argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivApplyResult, 1);
        sViewsWithIds.put(R.id.tvApplyResult, 2);
        sViewsWithIds.put(R.id.tvApplyResultHint, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.ivHead, 5);
        sViewsWithIds.put(R.id.tvNamePosition, 6);
        sViewsWithIds.put(R.id.tvPhoneNumberTitle, 7);
        sViewsWithIds.put(R.id.tvPhoneNumber, 8);
        sViewsWithIds.put(R.id.tvPhoneCall, 9);
        sViewsWithIds.put(R.id.tvWechatNumberTitle, 10);
        sViewsWithIds.put(R.id.tvWechatNumber, 11);
        sViewsWithIds.put(R.id.tvWechatCopy, 12);
        sViewsWithIds.put(R.id.tvHome, 13);
        sViewsWithIds.put(R.id.llResume, 14);
        sViewsWithIds.put(R.id.similarJobGroup, 15);
        sViewsWithIds.put(R.id.vSplit, 16);
        sViewsWithIds.put(R.id.tvSimilar, 17);
        sViewsWithIds.put(R.id.vSplit1, 18);
        sViewsWithIds.put(R.id.rvSimilar, 19);
        sViewsWithIds.put(R.id.llApply, 20);
        sViewsWithIds.put(R.id.tvApply, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeAcJobApplyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus 21 mapped ids. Adding an id at slot 22 needs this
        // count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeAcJobApplyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's alphabetical parameter order, not the slot order. llApply is
        // the third argument and comes from slot 20, so each cast must match its entry in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Slot 0 is the root ConstraintLayout. Its plain tag is cleared, and setRootTag stores
        // this binding on root so the library can find it from the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set all 64 dirty bits; this narrows them to bit
        // 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this stays true until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set but keeps none of them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no observable is ever registered, so no change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
