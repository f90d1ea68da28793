/*
 * Concrete binding for ac_develop. The static table maps each view id to a slot in the array that
 * mapBindings fills by walking the root view, and the private constructor hands those slots to the
 * base class. The layout declares no variables or observable fields, so the dirty flag only
 * records that an initial binding pass is pending, and executeBindings just clears it.
 */
package com.syvavo.recruit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvavo.recruit.R;

public class AcDevelopBindingImpl extends AcDevelopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the ids take slots 1 to 11 and the array size passed
        // to mapBindings is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEnvironment, 1);
        sViewsWithIds.put(R.id.btnPro, 2);
        sViewsWithIds.put(R.id.btnUat, 3);
        sViewsWithIds.put(R.id.btnDev, 4);
        sViewsWithIds.put(R.id.btnSwitch, 5);
        sViewsWithIds.put(R.id.tvShare, 6);
        sViewsWithIds.put(R.id.etRouter, 7);
        sViewsWithIds.put(R.id.tvRouter, 8);
        sViewsWithIds.put(R.id.tvCrash, 9);
        sViewsWithIds.put(R.id.tvRegistrationId, 10);
        sViewsWithIds.put(R.id.tvToken, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcDevelopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AcDevelopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: btnDev comes
        // from slot 4, btnPro from slot 2, and so on. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (com.syvavo.recruit.support.widgets.textview.ClearableEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which inflation uses for layout lookup; setRootTag then
        // attaches this binding to the root so it can be found again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: with nothing to bind, 0x1 only marks the initial pass as
                // pending, and requestRebind schedules that pass.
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
        // No variables are declared, so any id is accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; resetting the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
