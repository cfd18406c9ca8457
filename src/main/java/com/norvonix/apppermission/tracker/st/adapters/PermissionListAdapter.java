/*
 * Shows a fixed array of permission names, with null treated as empty. Each bind asks the
 * PackageManager for that permission's info. Only when the system knows the permission does it
 * fill in the label and description and check whether the base protection level is dangerous. The
 * name is set in every case.
 */
package com.norvonix.apppermission.tracker.st.adapters;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonix.apppermission.tracker.st.databinding.PermissionItemBinding;

/**
 * Rows of an app's requested permissions: name, short label and description from the package
 * manager, dangerous ones marked.
 */
public class PermissionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final PackageManager packageManager;
    private final String[] permissions;

    public PermissionListAdapter(PackageManager packageManager, String[] permissions) {
        this.packageManager = packageManager;
        // Replacing null with an empty array lets getItemCount and binding run without null
        // checks.
        this.permissions = permissions == null ? new String[0] : permissions;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(PermissionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PermissionItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        String name = permissions[position];
        // Defaults kept when the lookup throws: no label or description, and the dangerous marker
        // hidden.
        CharSequence label = null;
        CharSequence description = null;
        boolean dangerous = false;
        try {
            PermissionInfo info = packageManager.getPermissionInfo(name, 0);
            label = info.loadLabel(packageManager);
            description = info.loadDescription(packageManager);
            // Masking keeps only the base level, so flag bits added on top of a dangerous level
            // still compare equal to PROTECTION_DANGEROUS.
            dangerous = (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException ignored) {
            // not a permission the system knows: only its name is shown
        }
        binding.permissionName.setText(name);
        // TextView shows null text as empty, so an unknown permission gets blank label and
        // description lines.
        binding.permissionShort.setText(label);
        binding.permissionDescription.setText(description);
        binding.dangerous.setVisibility(dangerous ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return permissions.length;
    }
}
