/*
 * AwakeTempActivity reads an AwakePageInfoBean from the intent and takes one of three paths. With
 * no bean, it starts MainDraroNo2Activity with only a custom action. When Util.isDoubleClickExit
 * is set or Util.isAPPAlive is clear, it saves the bean as JSON and passes the route itself.
 * Otherwise it lets AwakePageUtil.awakePage build the intent.
 */
package com.pelvatec.jpush;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

/**
 * Pass-through activity. It reads the AwakePageInfoBean extra, forwards to MainDraroNo2Activity and
 * finishes itself inside onCreate.
 */
public class AwakeTempActivity extends AppCompatActivity {

    private AwakePageInfoBean bean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("MAIN123","onCreateisDoubleClickExit");

        bean = (AwakePageInfoBean) getIntent().getSerializableExtra("AwakePageInfoBean");

        if (bean == null){

            AwakeTempActivity.this.getPackageManager();
            Intent intent = new Intent(this, MainDraroNo2Activity.class);

            intent.setAction("android.intent.chen.CALL");
            startActivity(intent);

        } else {

            // The JSON is saved under awakePageInfoBean in AwakeAPPBeanINFO, so
            // SharedPreferencesUtil.getAwakeAPPBean can read the same bean back later.
            if (Util.isDoubleClickExit || !Util.isAPPAlive) {
                Log.d("MAIN123","isDoubleClickExit");
                new SharedPreferencesUtil(Util.getContext()).saveAwakeAPPBean(new Gson().toJson(bean));
                AwakeTempActivity.this.getPackageManager();

                Intent intent = new Intent(this, MainDraroNo2Activity.class);

                intent.putExtra("fromXCX", true);
                intent.putExtra("router", bean.getOpenVC());

                Log.d("MAIN123", bean.getOpenVC() + "bean.getOpenVC()");

                intent.setAction("android.intent.chen.CALL");

                startActivity(intent);

            } else {
                Log.d("MAIN123","AwakeTempActivity");
                AwakePageUtil.awakePage(this, bean);
            }
        }

        // finish runs on every path, so this activity closes even when awakePage returned without
        // starting anything.
        finish();
    }
}
