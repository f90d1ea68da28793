/*
 * Connects the inflated layout R.layout.home_fm_home to its 21 named views through a 22-slot
 * array, and keeps the FrameLayout root in a private field because the parent has no field for it.
 * Construction maps the tree, passes the cast views to the parent, clears the root's tag,
 * registers the binding on the root and requests a first rebind. With no variables or observed
 * fields, setVariable and onFieldChange do nothing, and executeBindings only resets the dirty
 * flag.
 */
package com.syvavo.recruit.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.home.R;

public class HomeFmHomeBindingImpl extends HomeFmHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 21 in the order of these puts: tvCity is 1 and ivRecommendedActivities is
        // 21, while slot 0 is the root, so the array below needs 22 entries.
        sViewsWithIds.put(R.id.tvCity, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.appbarBanner, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.tvAdd, 6);
        sViewsWithIds.put(R.id.llOption, 7);
        sViewsWithIds.put(R.id.llArea, 8);
        sViewsWithIds.put(R.id.tvArea, 9);
        sViewsWithIds.put(R.id.ivArea, 10);
        sViewsWithIds.put(R.id.llWage, 11);
        sViewsWithIds.put(R.id.tvWage, 12);
        sViewsWithIds.put(R.id.ivWage, 13);
        sViewsWithIds.put(R.id.llMore, 14);
        sViewsWithIds.put(R.id.tvMore, 15);
        sViewsWithIds.put(R.id.ivMore, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
        sViewsWithIds.put(R.id.rlResumeHide, 18);
        sViewsWithIds.put(R.id.ivResumeHideOpen, 19);
        sViewsWithIds.put(R.id.ivResumeHideClose, 20);
        sViewsWithIds.put(R.id.ivRecommendedActivities, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeFmHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeFmHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's field order, not slot order: appbarBanner takes slot 3
        // first, banner slot 4, ivArea slot 10, and viewPager slot 17 last. Changing a put above
        // means changing the matching index here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.syvavo.recruit.widgets.tab.PagerSlidingTabStrip) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // Slot 0 is the FrameLayout root, which only this class holds.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain view tag, which mapBindings read to place it in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind call on that view can return it instead
        // of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which here only resets the flag.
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
        // Returns false because no observable fields are tracked, so no field change triggers a
        // rebind.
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
