/*
 * Concrete binding for the tracker screen: it locates the fourteen id-bearing views plus the root
 * in one pass and hands them to FragmentTrackerBinding. It has no variables or observed fields, so
 * rebinding is only bookkeeping: invalidateAll sets one pending bit and executeBindings clears it
 * without touching any view.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.apppermission.tracker.st.R;

public class FragmentTrackerBindingImpl extends FragmentTrackerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view is found by id alone and placed in slots 1 to 14. Slot 0 is the root, so 15 slots
     * are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.tracker_presence, 2);
        sViewsWithIds.put(R.id.tracker_presence_nb, 3);
        sViewsWithIds.put(R.id.tracker_url, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.detection_rules, 6);
        sViewsWithIds.put(R.id.code_detection_title, 7);
        sViewsWithIds.put(R.id.code_detection, 8);
        sViewsWithIds.put(R.id.network_detection_title, 9);
        sViewsWithIds.put(R.id.network_detection, 10);
        sViewsWithIds.put(R.id.tracker_presence_title, 11);
        sViewsWithIds.put(R.id.no_app_found, 12);
        sViewsWithIds.put(R.id.retrieve_app, 13);
        sViewsWithIds.put(R.id.applications, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields: nothing observable is registered, which is why onFieldChange
        // never asks for a rebind.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag, so hasPendingBindings stays true until the next
                // executeBindings.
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
        // Returns true for every id without storing anything, since there is no variable field to
        // assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions, only the pending flag is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
