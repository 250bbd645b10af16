/*
 * Shows the activity_dealer_communicate_group layout as a plain activity and does no setup beyond
 * setting the content view.
 */
package com.pelvatec.activity.im;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.drarono.ycysj.R;

public class DealerCommunicateGroupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_communicate_group);
    }
}
