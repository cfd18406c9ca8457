/*
 * Concrete binding for the app_item layout. It walks the inflated tree once, hands the views it
 * finds to AppItemBinding, and records in mDirtyFlags whether a bind is pending. invalidateAll
 * sets the flag and schedules a rebind through requestRebind, and executeBindings clears it. No
 * data is written to any view here, so the bind step only resets that state.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.apppermission.tracker.st.R;

public class AppItemBindingImpl extends AppItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills; slot 0 is the root,
        // so these slots run from 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_info, 1);
        sViewsWithIds.put(R.id.app_logo, 2);
        sViewsWithIds.put(R.id.layout_infos, 3);
        sViewsWithIds.put(R.id.lay_app_permission_nb, 4);
        sViewsWithIds.put(R.id.app_permission, 5);
        sViewsWithIds.put(R.id.app_permission_nb, 6);
        sViewsWithIds.put(R.id.lay_app_tracker_nb, 7);
        sViewsWithIds.put(R.id.app_tracker, 8);
        sViewsWithIds.put(R.id.app_tracker_nb, 9);
        sViewsWithIds.put(R.id.app_name, 10);
        sViewsWithIds.put(R.id.source, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.other_version, 13);
        sViewsWithIds.put(R.id.analysed, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus the 14 IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds; for example R.id.analysed was put at 14, so
        // bindings[14] becomes the analysed field. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Sets the root's tag to null, and setRootTag then records this binding on root so it can
        // be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts out with a pending bind, so the first executePendingBindings call runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough: hasPendingBindings reports true for any non-zero value
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as every write to mDirtyFlags, so it sees the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no field change ever leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; after this hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
