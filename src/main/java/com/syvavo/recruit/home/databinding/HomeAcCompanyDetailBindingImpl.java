/*
 * Builds the binding for home_ac_company_detail. At construction it walks the inflated view tree
 * once, collects the views that carry ids into an array, and passes them to
 * HomeAcCompanyDetailBinding's constructor. One long of dirty flags is guarded by the instance
 * lock: invalidateAll marks it and requests a rebind, and executeBindings clears it without
 * touching any view. A binding pass therefore only resets the pending state, and no variables or
 * observable fields are tracked.
 */
package com.syvavo.recruit.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.home.R;

public class HomeAcCompanyDetailBindingImpl extends HomeAcCompanyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 belongs to the root, so the
        // ids take 1 to 16. For example, R.id.tvCompanyName maps to 3, and bindings[3] is passed
        // as tvCompanyName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCompany, 1);
        sViewsWithIds.put(R.id.vCenter, 2);
        sViewsWithIds.put(R.id.tvCompanyName, 3);
        sViewsWithIds.put(R.id.tvCompanySign, 4);
        sViewsWithIds.put(R.id.tvCompanyStaffSize, 5);
        sViewsWithIds.put(R.id.tvCompanyTradeName, 6);
        sViewsWithIds.put(R.id.vSplit, 7);
        sViewsWithIds.put(R.id.tlCompany, 8);
        sViewsWithIds.put(R.id.nsvRoot, 9);
        sViewsWithIds.put(R.id.llRoot, 10);
        sViewsWithIds.put(R.id.tvCompanyInfoTitle, 11);
        sViewsWithIds.put(R.id.tvCompanyDes, 12);
        sViewsWithIds.put(R.id.rvCompanyInfoImage, 13);
        sViewsWithIds.put(R.id.tvJobTitle, 14);
        sViewsWithIds.put(R.id.rvCompany, 15);
        sViewsWithIds.put(R.id.vBottom, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public HomeAcCompanyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus the 16 mapped ids. Any slot above 16 would need a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeAcCompanyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's alphabetical parameter order, so the indices jump.
        // Each must equal that view's slot in sViewsWithIds; llRoot, the second argument, comes
        // from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.skyhope.showmoretextview.ShowMoreTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Slot 0 holds the root CoordinatorLayout. Its plain tag is cleared, and setRootTag
        // records this binding on root so the library can find it from the view later.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrowing the flags to bit 0
        // and scheduling the first pass.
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
            // Stays true from construction or invalidateAll until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, stores nothing and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
