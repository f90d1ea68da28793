/*
 * Binds the job detail layout. A static table gives each view id a slot, and the public
 * constructor walks the root view into a 32-slot array and hands slots 1 to 31 to the parent
 * binding. Slot 0, the root LinearLayout, is kept here. There are no variables or observed fields,
 * so the cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * mDirtyFlags, and each read and write of that flag in these methods runs under
 * synchronized(this).
 */
package com.syvavo.recruit.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.home.R;

public class HomeAcJobDetailBindingImpl extends HomeAcJobDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array; the numbers 1 to 31 must match the
        // indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvJobName, 1);
        sViewsWithIds.put(R.id.tvUrgent, 2);
        sViewsWithIds.put(R.id.tvSalary, 3);
        sViewsWithIds.put(R.id.tvPublishDate, 4);
        sViewsWithIds.put(R.id.rvWelfare, 5);
        sViewsWithIds.put(R.id.llJobPublisher, 6);
        sViewsWithIds.put(R.id.ivPublisher, 7);
        sViewsWithIds.put(R.id.tvPublisherName, 8);
        sViewsWithIds.put(R.id.tvJobPublisher, 9);
        sViewsWithIds.put(R.id.tvJobDesTitle, 10);
        sViewsWithIds.put(R.id.rvJobDesTag, 11);
        sViewsWithIds.put(R.id.tvJobDes, 12);
        sViewsWithIds.put(R.id.llJobAddress, 13);
        sViewsWithIds.put(R.id.tvJobAddressTitle, 14);
        sViewsWithIds.put(R.id.tvJobAddress, 15);
        sViewsWithIds.put(R.id.tvJobAddressDistance, 16);
        sViewsWithIds.put(R.id.tvCompanyInfoTitle, 17);
        sViewsWithIds.put(R.id.llCompanyInfo, 18);
        sViewsWithIds.put(R.id.ivCompany, 19);
        sViewsWithIds.put(R.id.tvCompanyName, 20);
        sViewsWithIds.put(R.id.tvCompanyTag, 21);
        sViewsWithIds.put(R.id.tvCompanyJobCount, 22);
        sViewsWithIds.put(R.id.rvCompanyInfoImage, 23);
        sViewsWithIds.put(R.id.llDeliverHint, 24);
        sViewsWithIds.put(R.id.ivDeliverHint, 25);
        sViewsWithIds.put(R.id.tvDeliverHint, 26);
        sViewsWithIds.put(R.id.tvHotJob, 27);
        sViewsWithIds.put(R.id.rvHotJob, 28);
        sViewsWithIds.put(R.id.rlBottom, 29);
        sViewsWithIds.put(R.id.tvCall, 30);
        sViewsWithIds.put(R.id.tvApply, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeAcJobDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: the root at 0 plus the 31 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private HomeAcJobDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means nothing observable is tracked. The casts follow the
        // parent constructor's parameter order, not slot order: for example, slot 31 (tvApply)
        // comes before slot 30 (tvCall). A view of another type in a slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag set on the root is cleared so it does not linger once setRootTag links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any flags with 1, the only flag bit, then requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted, nothing is stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags, which turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
