/*
 * Drives the consent dialog that EUGeneralClass.DoConsentProcess opens on a bare Activity. It
 * checks how each of four controls sets the FastSave flags ADS_CONSENT_SET and
 * SHOW_NON_PERSONALIZE_ADS, whether the dialog closes, and whether the activity finishes. Each
 * test opens a dialog through choose, taps one view and reads the stored flags back.
 */
package com.norvonix.apppermission.tracker.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.appizona.yehiahd.fastsave.FastSave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EUConsentDialogTest {

    /**
     * setup() moves the activity to resumed. It is passed as both arguments of DoConsentProcess,
     * so any finish or started intent from the dialog is recorded on it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Takes the most recently shown Dialog as the one DoConsentProcess just opened and clicks the
     * view with the given id. It returns that dialog so the caller can check isShowing after the
     * click.
     */
    private Dialog choose(int choice) {
        EUGeneralClass.DoConsentProcess(activity, activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        return dialog;
    }

    @Test
    public void continueChoosesPersonalisedAds() {
        // Seeded true, so the false read below proves that Continue wrote the flag rather than
        // leaving it unset.
        FastSave.getInstance().saveBoolean("SHOW_NON_PERSONALIZE_ADS", true);
        assertFalse(choose(R.id.eudialog_rel_continue).isShowing());
        assertTrue(FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false));
        // The default here is true, so a false result can only come from a stored false.
        assertFalse(FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", true));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void irrelevantChoosesNonPersonalisedAds() {
        // No flag is seeded, so the default-false reads below return true only when Irrelevant
        // stored true.
        assertFalse(choose(R.id.eudialog_rel_irrelevant).isShowing());
        assertTrue(FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false));
        assertTrue(FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false));
    }

    @Test
    public void exitClosesTheScreenWithoutConsent() {
        assertFalse(choose(R.id.eudialog_rel_exit).isShowing());
        assertTrue(activity.isFinishing());
        // Exit leaves consent unset: the default false comes back.
        assertFalse(FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false));
    }

    @Test
    public void learnMoreOpensAdPartnersPageAndKeepsTheDialog() {
        // Learn more is the one control that leaves the dialog open; it only starts a view intent
        // on the activity.
        assertTrue(choose(R.id.eudialog_lbl_learnmore).isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://policies.google.com/technologies/partner-sites", intent.getDataString());
        assertFalse(FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false));
    }
}
