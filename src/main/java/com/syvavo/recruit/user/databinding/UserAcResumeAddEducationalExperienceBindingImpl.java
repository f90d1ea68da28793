/*
 * Concrete binding for user_ac_resume_add_educational_experience. A static id-to-slot table lets
 * mapBindings collect the eleven named views plus the root into a 12-slot array, and the
 * constructor casts each slot and passes it to the abstract class in field order. With no
 * variables or expressions, rebinding only sets and clears a dirty flag, which is guarded by
 * synchronized(this).
 */
package com.syvavo.recruit.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.user.R;

public class UserAcResumeAddEducationalExperienceBindingImpl extends UserAcResumeAddEducationalExperienceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 must line up with the casts in the private constructor. For example,
        // R.id.etContent maps to 9, and bindings[9] is cast to EditText and passed as etContent.
        sViewsWithIds.put(R.id.llAtSchoolTime, 1);
        sViewsWithIds.put(R.id.tvAtSchoolTimeBegin, 2);
        sViewsWithIds.put(R.id.tvAtSchoolTimeSplit, 3);
        sViewsWithIds.put(R.id.tvAtSchoolTimeEnd, 4);
        sViewsWithIds.put(R.id.llSchoolName, 5);
        sViewsWithIds.put(R.id.tvSchoolName, 6);
        sViewsWithIds.put(R.id.llMajor, 7);
        sViewsWithIds.put(R.id.tvMajor, 8);
        sViewsWithIds.put(R.id.etContent, 9);
        sViewsWithIds.put(R.id.tvCount, 10);
        sViewsWithIds.put(R.id.tvSave, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set until the first full rebind
    private long mDirtyFlags = -1L;

    public UserAcResumeAddEducationalExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the 11 mapped ids. A view missing from the tree leaves
        // its slot null, so its field is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserAcResumeAddEducationalExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. A shifted index would throw ClassCastException or put a
        // TextView in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root, here a LinearLayout. Its mapping tag is then cleared and the
        // binding is attached to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so hasPendingBindings stays true until executeBindings runs.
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
        // Any id is accepted and ignored, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; no view property is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
