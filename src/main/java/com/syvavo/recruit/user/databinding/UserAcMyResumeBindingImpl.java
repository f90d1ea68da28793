/*
 * Concrete binding for user_ac_my_resume. A static table maps each view id to a slot in an array,
 * the constructor fills that array from the inflated tree, and the slots, each cast to its widget
 * type, are passed up to the abstract class. No variable is stored and executeBindings writes no
 * view property, so the rebind cycle only tracks one dirty flag. invalidateAll sets that flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * Every read and write of the flag happens inside synchronized(this).
 */
package com.syvavo.recruit.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.user.R;

public class UserAcMyResumeBindingImpl extends UserAcMyResumeBinding {

    /**
     * Null, so mapBindings is given no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slot indexes 1 to 49; slot 0 is the root's. Each
        // index must match the cast at the same position in the private constructor. For example,
        // R.id.tvPersonalName maps to 3, and bindings[3] is cast to TextView and passed as
        // tvPersonalName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleBase, 1);
        sViewsWithIds.put(R.id.ivLeftPersonal, 2);
        sViewsWithIds.put(R.id.tvPersonalName, 3);
        sViewsWithIds.put(R.id.vPersonalSplit, 4);
        sViewsWithIds.put(R.id.tvPersonalSex, 5);
        sViewsWithIds.put(R.id.ivLeftPhone, 6);
        sViewsWithIds.put(R.id.tvPhone, 7);
        sViewsWithIds.put(R.id.ivLeftBirthday, 8);
        sViewsWithIds.put(R.id.tvBirthday, 9);
        sViewsWithIds.put(R.id.ivHead, 10);
        sViewsWithIds.put(R.id.tvFillInMore, 11);
        sViewsWithIds.put(R.id.tvTitleExpect, 12);
        sViewsWithIds.put(R.id.llExpect, 13);
        sViewsWithIds.put(R.id.rlExpectCity, 14);
        sViewsWithIds.put(R.id.tvExpectCity, 15);
        sViewsWithIds.put(R.id.rlExpectJob, 16);
        sViewsWithIds.put(R.id.tvExpectJob, 17);
        sViewsWithIds.put(R.id.rlExpectSalary, 18);
        sViewsWithIds.put(R.id.tvExpectSalary, 19);
        sViewsWithIds.put(R.id.rlExpectWelfare, 20);
        sViewsWithIds.put(R.id.tvExpectWelfare, 21);
        sViewsWithIds.put(R.id.tvTitleWorkExperience, 22);
        sViewsWithIds.put(R.id.ivWorkExperienceAdd, 23);
        sViewsWithIds.put(R.id.llWorkExperience, 24);
        sViewsWithIds.put(R.id.tvWorkExperienceAddHint, 25);
        sViewsWithIds.put(R.id.rvWorkExperience, 26);
        sViewsWithIds.put(R.id.tvTitleEducationalExperience, 27);
        sViewsWithIds.put(R.id.ivEducationalExperienceAdd, 28);
        sViewsWithIds.put(R.id.llEducationalExperience, 29);
        sViewsWithIds.put(R.id.tvEducationalExperienceAddHint, 30);
        sViewsWithIds.put(R.id.rvEducationalExperience, 31);
        sViewsWithIds.put(R.id.tvTitlePersonalCharacteristics, 32);
        sViewsWithIds.put(R.id.ivPersonalCharacteristicsAdd, 33);
        sViewsWithIds.put(R.id.llPersonalCharacteristics, 34);
        sViewsWithIds.put(R.id.tvPersonalCharacteristicsAddHint, 35);
        sViewsWithIds.put(R.id.tvPersonalCharacteristics, 36);
        sViewsWithIds.put(R.id.tvTitleSkillsCertificate, 37);
        sViewsWithIds.put(R.id.ivSkillsCertificateAdd, 38);
        sViewsWithIds.put(R.id.llSkillsCertificate, 39);
        sViewsWithIds.put(R.id.tvSkillsCertificateAddHint, 40);
        sViewsWithIds.put(R.id.rvSkillsCertificate, 41);
        sViewsWithIds.put(R.id.tvTitleSelfEvaluation, 42);
        sViewsWithIds.put(R.id.llSelfEvaluation, 43);
        sViewsWithIds.put(R.id.tvSelfEvaluationAddHint, 44);
        sViewsWithIds.put(R.id.tvSelfEvaluation, 45);
        sViewsWithIds.put(R.id.rlCompletePercentHint, 46);
        sViewsWithIds.put(R.id.tvCompletePercent, 47);
        sViewsWithIds.put(R.id.pbCompletePercent, 48);
        sViewsWithIds.put(R.id.tvCompletePercentCompleted, 49);
    }
    /**
     * The layout's root view, taken from slot 0 and cast to RelativeLayout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // all bits set until the first full rebind
    private long mDirtyFlags = -1L;

    /**
     * The 50 is the array size: one slot for the root plus the 49 mapped ids.
     */
    public UserAcMyResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped index. If a view is absent, its slot stays null and the cast
        // passes null into the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private UserAcMyResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. A wrong index here would either throw ClassCastException or
        // silently place a view of the same type in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[48]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the view's tag free
        // afterwards.
        this.mboundView0.setTag(null);
        // Tags root with this binding so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Makes hasPendingBindings true and queues the first rebind as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; setting it replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It queues executePendingBindings for a later frame unless a
        // rebind is already queued.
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
}
