package com.pelvatec.jpush;

import android.content.Context;
import android.content.Intent;

import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

public class AwakePageUtil {

    /**
     * Opens MainDraroNo2Activity with the bean's message type and route. Returns without starting
     * anything when the bean, the context or the type is missing.
     */
    public static void awakePage(Context mContext, AwakePageInfoBean bean){

        try {
            if (bean == null || Util.checkStringIsEmpty(bean.getMsg().getType()) || mContext == null){
                return;
            }
            bean.getMsg().getType();

            Intent intent = new Intent(mContext, MainDraroNo2Activity.class);
            intent.putExtra("type", bean.getMsg().getType());
            intent.putExtra("fromXCX", true);
            intent.putExtra("router", bean.getOpenVC());
            mContext.startActivity(intent);

        } catch (Exception e){

            // Any exception thrown while reading the bean or starting the activity is only
            // printed, so the caller never sees it.
            e.printStackTrace();

        }


    }

}
