/*
 * Binds one ReportViewModel to the report screen, pushing its name, logo, version strings, counts,
 * colour backgrounds and visibility switches into the view fields inherited from
 * FragmentReportBinding. The model is registered as observable field 0, and each property-change
 * callback reaches onFieldChange, which sets one bit of mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads from the model only
 * the properties whose sections are dirty, and writes the results to the matching views.
 * setReportInfo and invalidateAll set bits that every section tests, so either one forces a full
 * refresh.
 */
package com.norvonix.apppermission.tracker.st.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonix.apppermission.tracker.st.R;

public class FragmentReportBindingImpl extends FragmentReportBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to bind through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id, with the array slot each one
     * lands in. Slots 23 to 29 follow the 0 to 22 used by tagged bound views, so the array needs
     * 30 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_app_permission_nb, 23);
        sViewsWithIds.put(R.id.permissions_title, 24);
        sViewsWithIds.put(R.id.lay_app_tracker_nb, 25);
        sViewsWithIds.put(R.id.trackers_title, 26);
        sViewsWithIds.put(R.id.installed_version, 27);
        sViewsWithIds.put(R.id.report_version, 28);
        sViewsWithIds.put(R.id.source, 29);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * Walks the inflated tree once via mapBindings into a 30-slot array, one slot per tagged view
     * plus the seven id-only views above. It then hands that array to the private constructor.
     */
    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, the view model, is tracked in
        // slot 0. The casts deliver each array slot to the superclass constructor in its parameter
        // order, so the slot numbers here must stay in step with sViewsWithIds and the layout
        // tags.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tag on each bound view frees the tag that mapBindings used to find it.
        this.analysed.setTag(null);
        this.codePermission.setTag(null);
        this.codeSignature.setTag(null);
        this.creator.setTag(null);
        this.creatorValue.setTag(null);
        this.installedVersionValue.setTag(null);
        this.logo.setTag(null);
        // Slots 0 and 6 have no public field in the superclass, so they are kept here: the root
        // scroll view, and the layout whose visibility follows reportVersionVisibility.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.permissionExplanation.setTag(null);
        this.permissionExplanationDangerous.setTag(null);
        this.permissions.setTag(null);
        this.permissionsNb.setTag(null);
        this.permissionsNbList.setTag(null);
        this.permissionsTitleList.setTag(null);
        this.reportDate.setTag(null);
        this.reportVersionValue.setTag(null);
        this.trackerExplanation.setTag(null);
        this.trackers.setTag(null);
        this.trackersNb.setTag(null);
        this.trackersNbList.setTag(null);
        this.trackersTitleList.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        // invalidateAll then queues a first pass that writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 13 alone is enough for a full pass because every section mask in
                // executeBindings includes 0x2000. Setting it also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work left, whether it came from
        // invalidateAll, a new model or a single property.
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
        // Id 9 is the only variable this binding accepts. Any other id leaves the binding
        // untouched and returns false, so the caller knows the variable was not used.
        if (9 == variableId) {
            setReportInfo((com.norvonix.apppermission.tracker.st.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportInfo(@Nullable com.norvonix.apppermission.tracker.st.ReportViewModel ReportInfo) {
        // Registers the new model as observable slot 0, replacing whatever was registered in that
        // slot before, and only then stores it.
        updateRegistration(0, ReportInfo);
        this.mReportInfo = ReportInfo;
        synchronized(this) {
            // Bit 0 is part of every section mask, so a new model, or null, re-reads and rewrites
            // all properties on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 9 changed, then schedules the pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered. Every other slot is ignored and
        // returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReportInfo((com.norvonix.apppermission.tracker.st.ReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportInfo(com.norvonix.apppermission.tracker.st.ReportViewModel ReportInfo, int fieldId) {
        // Maps each property id reported by the model to its own dirty bit, as listed in the flag
        // mapping at the end. Id 0, data binding's id for a change to the whole object, sets bit 0
        // and so refreshes everything. Returning true asks the base class to schedule a rebind; an
        // unknown id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the pending bits and clears them under the same lock the setters
        // use. A change that lands while this pass runs therefore sets a fresh bit and is picked
        // up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false, and with a null model each section keeps those
        // defaults. Texts and the logo are then cleared, visibilities built from a false flag
        // become GONE, and the analysed view becomes VISIBLE.
        java.lang.String installedVersionMInstalledVersion = null;
        android.graphics.drawable.Drawable reportInfoLogo = null;
        int reportInfoTrackerColor = 0;
        android.graphics.drawable.Drawable trackerColorDrawable = null;
        int reportInfoPermissionColor = 0;
        android.graphics.drawable.Drawable permissionColorDrawable = null;
        int reportVisibilityGone = 0;
        java.lang.String reportInfoTrackerNumberStr = null;
        int reportVersionVisibilityGone = 0;
        java.lang.String reportInfoReportVersion = null;
        java.lang.String reportInfoName = null;
        int creatorVisibilityGone = 0;
        com.norvonix.apppermission.tracker.st.ReportViewModel reportInfo = mReportInfo;
        java.lang.String reportInfoPermissionNumberStr = null;
        int trackerVisibilityGone = 0;
        int trackerVisibilityVisible = 0;

        // 0x3fff covers bits 0 to 13, the input bits; only these lead to re-reading the model.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each section mask is bit 13 plus bit 0 plus the property's own bit, so 0x2101 fires
            // on invalidateAll, a new model or a creatorVisibility change. If only the name
            // changed, onChangeReportInfo set 0x4, and only the 0x2005 section below runs, leaving
            // the other views untouched.
            if ((dirtyFlags & 0x2101L) != 0) {
                    // read reportInfo.creatorVisibility
                    boolean reportInfoCreatorVisibility = false;
                    if (reportInfo != null) {
                        // read reportInfo.creatorVisibility
                        reportInfoCreatorVisibility = reportInfo.getCreatorVisibility();
                    }
                if((dirtyFlags & 0x2101L) != 0) {
                    if(reportInfoCreatorVisibility) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read reportInfo.creatorVisibility ? View.VISIBLE : View.GONE
                    creatorVisibilityGone = ((reportInfoCreatorVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (reportInfo != null) {
                        // read reportInfo.permissionNumberStr
                        reportInfoPermissionNumberStr = reportInfo.getPermissionNumberStr();
                    }
            }
            // trackerVisibility drives two opposite values. True gives GONE for the analysed view
            // and VISIBLE for the detail views, and false gives the reverse, so exactly one of the
            // two groups shows.
            if ((dirtyFlags & 0x2801L) != 0) {

                    // read reportInfo.trackerVisibility
                    boolean reportInfoTrackerVisibility = false;
                    if (reportInfo != null) {
                        // read reportInfo.trackerVisibility
                        reportInfoTrackerVisibility = reportInfo.getTrackerVisibility();
                    }
                if((dirtyFlags & 0x2801L) != 0) {
                    if(reportInfoTrackerVisibility) {
                            dirtyFlags |= 0x200000L | 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L | 0x400000L;
                    }
                }


                    // read reportInfo.trackerVisibility ? View.GONE : View.VISIBLE
                    trackerVisibilityVisible = ((reportInfoTrackerVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read reportInfo.trackerVisibility ? View.VISIBLE : View.GONE
                    trackerVisibilityGone = ((reportInfoTrackerVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // getTrackerColor is used as a drawable resource id, resolved against the root view's
            // context. The lookup happens only when the colour or the model changed, not on every
            // pass.
            if ((dirtyFlags & 0x2401L) != 0) {

                    // read reportInfo != null ? reportInfo.trackerColor : 0
                    reportInfoTrackerColor = (reportInfo != null) ? reportInfo.getTrackerColor() : 0;
                    // read ContextCompat.getDrawable(context, reportInfo != null ? reportInfo.trackerColor : 0)
                    trackerColorDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), reportInfoTrackerColor);
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (reportInfo != null) {
                        // read reportInfo.trackerNumberStr
                        reportInfoTrackerNumberStr = reportInfo.getTrackerNumberStr();
                    }
            }
            // Same as the tracker colour, but the mask 0x3001 carries bit 12 for permissionColor.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // read reportInfo != null ? reportInfo.permissionColor : 0
                    reportInfoPermissionColor = (reportInfo != null) ? reportInfo.getPermissionColor() : 0;
                    // read ContextCompat.getDrawable(context, reportInfo != null ? reportInfo.permissionColor : 0)
                    permissionColorDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), reportInfoPermissionColor);
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                    // read reportInfo.name
                    reportInfoName = null;
                    if (reportInfo != null) {
                        // read reportInfo.name
                        reportInfoName = reportInfo.getName();
                    }
            }
            if ((dirtyFlags & 0x2041L) != 0) {

                    // read reportInfo.reportVersionVisibility
                    boolean reportInfoReportVersionVisibility = false;
                    if (reportInfo != null) {
                        // read reportInfo.reportVersionVisibility
                        reportInfoReportVersionVisibility = reportInfo.getReportVersionVisibility();
                    }
                if((dirtyFlags & 0x2041L) != 0) {
                    if(reportInfoReportVersionVisibility) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read reportInfo.reportVersionVisibility ? View.VISIBLE : View.GONE
                    reportVersionVisibilityGone = ((reportInfoReportVersionVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The logo is read as a Drawable directly, so no resource lookup is needed.
            if ((dirtyFlags & 0x2003L) != 0) {

                    // read reportInfo != null ? reportInfo.logo : null
                    reportInfoLogo = (reportInfo != null) ? reportInfo.getLogo() : null;
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                    // read reportInfo.reportVisibility
                    boolean reportInfoReportVisibility = false;
                    if (reportInfo != null) {
                        // read reportInfo.reportVisibility
                        reportInfoReportVisibility = reportInfo.getReportVisibility();
                    }
                if((dirtyFlags & 0x2201L) != 0) {
                    if(reportInfoReportVisibility) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read reportInfo.reportVisibility ? View.VISIBLE : View.GONE
                    reportVisibilityGone = ((reportInfoReportVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    // read reportInfo.reportVersion
                    reportInfoReportVersion = null;
                    if (reportInfo != null) {
                        // read reportInfo.reportVersion
                        reportInfoReportVersion = reportInfo.getReportVersion();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    // read reportInfo != null ? reportInfo.installedVersion : null
                    installedVersionMInstalledVersion = (reportInfo != null) ? reportInfo.getInstalledVersion() : null;
            }
        }

        // Each apply block uses the same mask as the section that computed its value, so a view is
        // only ever written with a freshly read value and never with a local's default. A mask
        // changed in one phase must be changed in the other.
        if ((dirtyFlags & 0x2801L) != 0) {

            // The analysed view takes the opposite visibility of every other view in this block.
            this.analysed.setVisibility(trackerVisibilityVisible);
            this.codePermission.setVisibility(trackerVisibilityGone);
            this.codeSignature.setVisibility(trackerVisibilityGone);
            this.permissionExplanation.setVisibility(trackerVisibilityGone);
            this.permissionExplanationDangerous.setVisibility(trackerVisibilityGone);
            this.permissions.setVisibility(trackerVisibilityGone);
            this.permissionsNbList.setVisibility(trackerVisibilityGone);
            this.permissionsTitleList.setVisibility(trackerVisibilityGone);
            this.trackerExplanation.setVisibility(trackerVisibilityGone);
            this.trackers.setVisibility(trackerVisibilityGone);
            this.trackersNbList.setVisibility(trackerVisibilityGone);
            this.trackersTitleList.setVisibility(trackerVisibilityGone);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            // The creator label and its value share one visibility.
            this.creator.setVisibility(creatorVisibilityGone);
            this.creatorValue.setVisibility(creatorVisibilityGone);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installedVersionValue, installedVersionMInstalledVersion);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logo, reportInfoLogo);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            this.mboundView6.setVisibility(reportVersionVisibilityGone);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, reportInfoName);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // Both count views show the same permission string; only the list copy also gets the
            // coloured background below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionsNb, reportInfoPermissionNumberStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permissionsNbList, reportInfoPermissionNumberStr);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.permissionsNbList, permissionColorDrawable);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            // The report date follows reportVisibility on its own.
            this.reportDate.setVisibility(reportVisibilityGone);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportVersionValue, reportInfoReportVersion);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            // As with permissions, both tracker count views get the same string, and only the list
            // copy gets the colour background.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackersNb, reportInfoTrackerNumberStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackersNbList, reportInfoTrackerNumberStr);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.trackersNbList, trackerColorDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportInfo
        flag 1 (0x2L): reportInfo.logo
        flag 2 (0x4L): reportInfo.name
        flag 3 (0x8L): reportInfo.permissionNumberStr
        flag 4 (0x10L): reportInfo.trackerNumberStr
        flag 5 (0x20L): reportInfo.installedVersion
        flag 6 (0x40L): reportInfo.reportVersionVisibility
        flag 7 (0x80L): reportInfo.reportVersion
        flag 8 (0x100L): reportInfo.creatorVisibility
        flag 9 (0x200L): reportInfo.reportVisibility
        flag 10 (0x400L): reportInfo.trackerColor
        flag 11 (0x800L): reportInfo.trackerVisibility
        flag 12 (0x1000L): reportInfo.permissionColor
        flag 13 (0x2000L): invalidateAll
        flags 14 to 23: branches of the visibility conditions
    flag mapping end*/
}
