/*
 * Builds the info screen from its view binding in onCreate and gives each row one action. Two rows
 * open LicenseActivity and ConsentActivity. The other two send the user to the app's Play Store
 * page, either directly or through a share chooser. The version text comes from BuildConfig, so it
 * matches the running build.
 */
package com.norvonix.apppermission.tracker.st;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norvonix.apppermission.tracker.st.databinding.ActivityInfoBinding;

/**
 * Info screen: licences, ad consent, the version, and the app's store page to rate or share. It
 * loads no ads.
 */
public class InfoActivity extends AppCompatActivity {

    ActivityInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.settingTxtVersion.setText(BuildConfig.VERSION_NAME);
        // Built from the running package name, so both the rate link and the shared text point at
        // this app's own listing.
        final String store_link = "https://play.google.com/store/apps/details?id=" + getPackageName();

        binding.settingRelLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InfoActivity.this, LicenseActivity.class));
            }
        });
        binding.settingRelUserConsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(InfoActivity.this, ConsentActivity.class));
            }
        });
        binding.settingRelRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with an https link is handed to whatever app on the device takes
                // such links.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(store_link)));
            }
        });
        binding.settingRelShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The shared text is the app name, a line break, then the store link; the subject
                // holds the app name alone.
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + store_link);
                // The chooser title reuses the share row's visible label.
                startActivity(Intent.createChooser(share, binding.settingLblShareApp.getText()));
            }
        });
    }
}
