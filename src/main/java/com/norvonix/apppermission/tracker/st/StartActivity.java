/*
 * Entry screen. On creation it allows app-open ads through EUGeneralHelper.is_show_open_ad, starts
 * MorningNotifyService and EveningNotifyService, and hooks two buttons to AppsScanActivity and
 * InfoActivity. Back is overridden to open Exit_ListActivity instead of closing this screen.
 */
package com.norvonix.apppermission.tracker.st;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norvonix.apppermission.tracker.st.databinding.ActivityStartBinding;
import com.norvonix.apppermission.tracker.st.firebase.EveningNotifyService;
import com.norvonix.apppermission.tracker.st.firebase.MorningNotifyService;

import rb.exit.nativelibrary.Exit_ListActivity;

/**
 * Start screen: the scan control opens the scan, the info control the info screen, and Back the
 * exit screen.
 */
public class StartActivity extends AppCompatActivity {

    ActivityStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // AppOpenManager.CanShowAd reads this flag; nothing in this class sets it back to false.
        EUGeneralHelper.is_show_open_ad = true;
        // Runs on every onCreate, including when the activity is recreated. Starting a service
        // that is already running only delivers another start command to it.
        startService(new Intent(this, MorningNotifyService.class));
        startService(new Intent(this, EveningNotifyService.class));

        binding.layScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, AppsScanActivity.class));
            }
        });
        binding.layInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, InfoActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity stays on the back stack under the
        // exit screen.
        startActivity(new Intent(StartActivity.this, Exit_ListActivity.class));
    }
}
