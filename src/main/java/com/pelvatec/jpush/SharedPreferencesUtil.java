/*
 * Stores one AwakePageInfoBean as JSON in the private AwakeAPPBeanINFO preferences file, reads it
 * back, and can clear any named preferences file. Each method opens its file itself, so the sp
 * field only keeps the file opened last.
 */
package com.pelvatec.jpush;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SharedPreferencesUtil {

    private SharedPreferences sp;
    private Context context;


    public SharedPreferencesUtil(Context context) {
        this.context = context;
    }

    public void saveAwakeAPPBean(String json){
        sp = context.getSharedPreferences("AwakeAPPBeanINFO", Context.MODE_PRIVATE);
        sp.edit().putString("awakePageInfoBean", json).apply();
    }


    public AwakePageInfoBean getAwakeAPPBean(){
        sp = context.getSharedPreferences("AwakeAPPBeanINFO", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        return gson.fromJson(sp.getString("awakePageInfoBean", ""), AwakePageInfoBean.class);
    }

    /**
     * Clears every entry in the file named by key, not just the awake bean; apply writes
     * asynchronously.
     */
    public void deleteBrowserOpenAppBean(String key){
        sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        sp.edit().clear().apply();
    }

}
