/*
 * Concrete binding for user_ac_resume. A static table maps each view id to a slot number, and
 * mapBindings walks the root tree to fill a 29-slot array, with slot 0 as the root. The private
 * constructor casts each slot into the matching superclass field. The layout has no variables or
 * observable fields, so the rebind cycle only sets and clears one dirty bit: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.syvavo.recruit.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.user.R;

public class UserAcResumeBindingImpl extends UserAcResumeBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot, using 1 through 28 because slot 0 is kept for the root. For
        // example, R.id.tv_name maps to 4, so bindings[4] becomes tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.ll_name, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ll_gender, 5);
        sViewsWithIds.put(R.id.tv_gender, 6);
        sViewsWithIds.put(R.id.ll_phone, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.ll_time, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.rlHometown, 11);
        sViewsWithIds.put(R.id.tvHometown, 12);
        sViewsWithIds.put(R.id.ll_workTime, 13);
        sViewsWithIds.put(R.id.tv_workTime, 14);
        sViewsWithIds.put(R.id.llEducation, 15);
        sViewsWithIds.put(R.id.tvEducation, 16);
        sViewsWithIds.put(R.id.rlJobDone, 17);
        sViewsWithIds.put(R.id.tvJobDone, 18);
        sViewsWithIds.put(R.id.ll_city, 19);
        sViewsWithIds.put(R.id.tv_city, 20);
        sViewsWithIds.put(R.id.ll_job, 21);
        sViewsWithIds.put(R.id.tv_job, 22);
        sViewsWithIds.put(R.id.llSalary, 23);
        sViewsWithIds.put(R.id.tvSalary, 24);
        sViewsWithIds.put(R.id.rlCompletePercentHint, 25);
        sViewsWithIds.put(R.id.tvCompletePercent, 26);
        sViewsWithIds.put(R.id.pbCompletePercent, 27);
        sViewsWithIds.put(R.id.tvCompletePercentCompleted, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UserAcResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots are the 28 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private UserAcResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Each cast must line up with the
        // superclass constructor's parameter order: bindings[19] holds ll_city and goes in as the
        // second view parameter, llCity.
        super(bindingComponent, root, 0
            , (com.syvavo.recruit.support.widgets.view.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then records this binding
        // on the root, so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass is scheduled.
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
