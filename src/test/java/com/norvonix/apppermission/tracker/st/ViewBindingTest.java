/*
 * Inflates several generated view bindings under the app theme, and checks that the loading
 * dialog's message field is the view with the matching id.
 */
package com.norvonix.apppermission.tracker.st;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.norvonix.apppermission.tracker.st.databinding.ActivityAppListScanBinding;
import com.norvonix.apppermission.tracker.st.databinding.ActivityConsentBinding;
import com.norvonix.apppermission.tracker.st.databinding.ActivityStartBinding;
import com.norvonix.apppermission.tracker.st.databinding.AppItemEmptyBinding;
import com.norvonix.apppermission.tracker.st.databinding.DialogLoadingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {

    // bind() throws when a layout lacks a view the binding declares (or has it as another type)
    @Test
    public void viewBindingsBindTheirLayouts() {
        // Wrapping the application in AppTheme gives the inflater that theme, so theme attributes
        // used in the layouts resolve against it.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Checks that the field holds the view with the expected id, not just a non-null view.
        assertEquals(R.id.dialog_loading_txt_message, DialogLoadingBinding.inflate(inflater).dialogLoadingTxtMessage.getId());
        // The results are unused: finishing without an exception is the whole check.
        ActivityStartBinding.inflate(inflater);
        ActivityConsentBinding.inflate(inflater);
        ActivityAppListScanBinding.inflate(inflater);
        AppItemEmptyBinding.inflate(inflater);
    }
}
