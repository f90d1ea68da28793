/*
 * Binds the user_fm_mine layout, which has no variables and no observed fields, so its work is
 * finding views and tracking whether a rebind is pending. A static table maps view ids to slots in
 * a 50-entry array. mapBindings fills that array from the inflated tree, and the private
 * constructor casts each slot into the base constructor. The single field mDirtyFlags is read and
 * written only inside synchronized(this): invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it. Because there are no binding
 * expressions, a rebind does nothing except clear the flag.
 */
package com.syvavo.recruit.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.user.R;

/**
 * Public constructor takes the root view. Every other member overrides a ViewDataBinding hook.
 */
public class UserFmMineBindingImpl extends UserFmMineBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 49 are used, and slot 0
        // is left for the root. For example, R.id.tv_name maps to 2, and bindings[2] becomes
        // tvName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ivFindWorkState, 3);
        sViewsWithIds.put(R.id.tv_person_info, 4);
        sViewsWithIds.put(R.id.empty_bottom, 5);
        sViewsWithIds.put(R.id.ll_quick, 6);
        sViewsWithIds.put(R.id.tv_quick, 7);
        sViewsWithIds.put(R.id.llWechatNo, 8);
        sViewsWithIds.put(R.id.tvWechatNo, 9);
        sViewsWithIds.put(R.id.llHometown, 10);
        sViewsWithIds.put(R.id.tvHometown, 11);
        sViewsWithIds.put(R.id.llWorkTime, 12);
        sViewsWithIds.put(R.id.tv_workTime, 13);
        sViewsWithIds.put(R.id.llEducation, 14);
        sViewsWithIds.put(R.id.tvEducation, 15);
        sViewsWithIds.put(R.id.llJobDone, 16);
        sViewsWithIds.put(R.id.tvJobDone, 17);
        sViewsWithIds.put(R.id.llJob, 18);
        sViewsWithIds.put(R.id.tv_job, 19);
        sViewsWithIds.put(R.id.llSalary, 20);
        sViewsWithIds.put(R.id.tvExpectSalary, 21);
        sViewsWithIds.put(R.id.llWelfare, 22);
        sViewsWithIds.put(R.id.tvWelfare, 23);
        sViewsWithIds.put(R.id.llWorkExperience, 24);
        sViewsWithIds.put(R.id.tvWorkExperience, 25);
        sViewsWithIds.put(R.id.llEducationalExperience, 26);
        sViewsWithIds.put(R.id.tvEducationalExperience, 27);
        sViewsWithIds.put(R.id.llPersonalCharacteristics, 28);
        sViewsWithIds.put(R.id.tvPersonalCharacteristics, 29);
        sViewsWithIds.put(R.id.llSkillsCertificate, 30);
        sViewsWithIds.put(R.id.tvSkillsCertificate, 31);
        sViewsWithIds.put(R.id.llSelfEvaluation, 32);
        sViewsWithIds.put(R.id.tvSelfEvaluation, 33);
        sViewsWithIds.put(R.id.rl_history, 34);
        sViewsWithIds.put(R.id.tv_icon2, 35);
        sViewsWithIds.put(R.id.tv_desc2, 36);
        sViewsWithIds.put(R.id.iv_arrow2, 37);
        sViewsWithIds.put(R.id.rl_feed_back, 38);
        sViewsWithIds.put(R.id.rl_service_online, 39);
        sViewsWithIds.put(R.id.rl_set, 40);
        sViewsWithIds.put(R.id.tv_icon3, 41);
        sViewsWithIds.put(R.id.iv_arrow3, 42);
        sViewsWithIds.put(R.id.rl_about, 43);
        sViewsWithIds.put(R.id.tv_icon4, 44);
        sViewsWithIds.put(R.id.iv_arrow4, 45);
        sViewsWithIds.put(R.id.rl_develop, 46);
        sViewsWithIds.put(R.id.tv_develop, 47);
        sViewsWithIds.put(R.id.rl_hr, 48);
        sViewsWithIds.put(R.id.tv_hr, 49);
    }

    /**
     * Starts as -1 (all bits set), so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public UserFmMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the slot count: the root at 0 plus the 49 mapped ids. It must be raised if an id
        // is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view's real type in the layout, or construction fails with a
     * ClassCastException.
     */
    private UserFmMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which fits onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.syvavo.recruit.support.widgets.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.syvavo.recruit.support.widgets.refresh.CommonSwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag on the root view, which is swipeRefresh (bindings[0]), before setRootTag
        // makes this binding the root's tag, so a later bind on the root finds this instance.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, because nothing in the layout is bound to a
                // variable.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling never runs while holding this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and the result is true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole rebind, so hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
