/*
 * Implements the data binding for activity_tracker_detail when the layout has no bound
 * expressions. mapBindings fills a three-slot array with the root and the two id'd views, and the
 * constructor hands slots 2 and 1 to the base fields. The dirty-flag methods share one long
 * guarded by the instance lock: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonix.apppermission.tracker.st.R;

public class ActivityTrackerDetailBindingImpl extends ActivityTrackerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so
        // the array needs 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.ad_layout, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityTrackerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTrackerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes adLayout and bindings[1] becomes fragmentContainer, matching the
        // slot numbers above; swapping them would cast a view to the wrong type.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag associates the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return true;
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

    /**
     * Starts with all bits set, so hasPendingBindings is true until executeBindings resets it to
     * 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
