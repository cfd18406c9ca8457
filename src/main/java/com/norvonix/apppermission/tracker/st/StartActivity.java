package com.norvonix.apppermission.tracker.st;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norvonix.apppermission.tracker.st.databinding.ActivityStartBinding;
import com.norvonix.apppermission.tracker.st.firebase.EveningNotifyService;
import com.norvonix.apppermission.tracker.st.firebase.MorningNotifyService;

/**
 * Start screen: the scan control opens the scan. The info and ad-free controls have no screen in
 * this program.
 */
public class StartActivity extends AppCompatActivity {

    ActivityStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EUGeneralHelper.is_show_open_ad = true;
        startService(new Intent(this, MorningNotifyService.class));
        startService(new Intent(this, EveningNotifyService.class));

        binding.layScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, AppsScanActivity.class));
            }
        });
    }
}
