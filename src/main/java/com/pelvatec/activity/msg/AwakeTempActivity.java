/*
 * Relays a push payload: it reads the "data" string extra, logs it, and starts
 * MainDraroNo2Activity with that string, the action "android.intent.chen.CALL" and a "geTui" flag
 * set to true. It then finishes itself so it does not stay on the back stack.
 */
package com.pelvatec.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

// 接收推送数据并转发到主界面
public class AwakeTempActivity extends AppCompatActivity {
    String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = getIntent().getStringExtra("data");
        Log.d("MAIN123",String.valueOf(data));
        getPackageManager();
        Intent intent = new Intent(this, MainDraroNo2Activity.class);

        intent.setAction("android.intent.chen.CALL");
        intent.putExtra("data", data);
        intent.putExtra("geTui",true);
        startActivity(intent);
        finish();

    }
}
