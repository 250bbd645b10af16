/*
 * Builds analytics event records and posts them to the backend. The three getMainDianBean variants
 * fill a MainDianSendBean with the same fixed fields: source "Android", the caller's event name,
 * type, tag and column, the current user id and mobile from UserManager, and the app version name.
 * They differ only in the extra parameters they attach. A caller builds a bean with one of them
 * and hands it to maidian, which serializes it with Gson and sends it through the common API
 * service's bury_add call without waiting for or acting on the response.
 */
package com.pelvatec.activity.maidian;

import com.google.gson.Gson;
import com.pelvatec.javabean.send.MainDianSendBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.VisionUtils;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MaiDianUtil {
    /**
     * Fire-and-forget upload: the request runs through CustomTransformer and subscribe returns at
     * once, and nothing is returned, so the caller learns nothing about delivery.
     */
    public static void maidian(MainDianSendBean maindianbean) {
        Gson gson = new Gson();
        String json = gson.toJson(maindianbean);

        // 上报埋点，结果与异常均忽略
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        ICommonApiService service = HttpUtil.getInstance().createService(ICommonApiService.class);
        // Supplying an error consumer, even an empty one, keeps RxJava from reporting an unhandled
        // error through its global error hook when the request fails; the success consumer
        // likewise discards the returned bean.
        service.bury_add(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(baseBean -> {
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * 事件名称：TODO 必填，用于账户辨识事件
     * 字段名称：column_name
     * 类型说明：string
     * 示例备注：页面标题
     */
    public static MainDianSendBean getMainDianBean(String event_name, String event_type, String event_tag, String column_name) {
        // The user id "-1" is sent as "0", and an empty mobile is sent as "0". For example, id
        // "-1" with mobile "" yields user_id "0" and mobile "0", while id "42" passes unchanged.
        // Both getters must return non-null values, because equals is called on their results.
        MainDianSendBean maindianbean = new MainDianSendBean();
        /**
         * 描述：来源渠道不同的情况下，数据不参与统一计算
         * 字段名称：source
         * 类型说明：string
         * 示例备注：来源渠道
         */
        maindianbean.setSource("Android");

        /**
         *  事件名称
         */
        maindianbean.setEvent_name(event_name);

        /**
         * 事件名称：TODO 必填，用于账户辨识事件
         * 字段名称：column_name
         * 类型说明：string
         * 示例备注：页面标题
         */
        maindianbean.setColumn_name(column_name);

        /**
         * 事件名称：TODO 必填，由Column+Action组成，用于区分不同事件，不局限于点击和曝光，例：DetailPage - Click - ContactBtn（弹出拨号框）
         * 字段名称：event_type
         * 类型说明：string
         * 示例备注：事件类型
         */
        maindianbean.setEvent_type(event_type);

        /**
         * 事件标签：选填，TODO 非必填，用于灵活发挥和统计
         * 字段名称：event_tag
         * 类型说明：string
         * 示例备注：事件标签
         */
        maindianbean.setEvent_tag(event_tag);

        /**
         * 示例备注：用户标识id，uid
         */
        maindianbean.setUser_id(UserManager.getInstance().getYcs_user_id().equals("-1") ? "0" : UserManager.getInstance().getYcs_user_id());

        /**
         * 示例备注：用户标识手机号码
         */
        maindianbean.setMobile(!UserManager.getInstance().getMobile().equals("") ? UserManager.getInstance().getMobile() : "0");
        // 应用版本号 TODO 必填
        maindianbean.setApp_version(VisionUtils.getAppVersionName(BaseApp.getInstance()));

        // 扩展字段
        maindianbean.setExtra_params(new MainDianSendBean.ExtraParamsBean());
        // The bean carries an empty ExtraParamsBean rather than null, so extra_params is
        // serialized as an object.
        return maindianbean;
    }

    /**
     * 事件名称：TODO 必填，用于账户辨识事件
     * 字段名称：column_name
     * 类型说明：string
     * 示例备注：页面标题
     */
    public static MainDianSendBean getMainDianBean2(String event_name, String event_type, String event_tag, String column_name, String extra_field1) {
        // Same fields as getMainDianBean, except extra_params gets a fresh ExtraParamsBean holding
        // only extra_field1.
        MainDianSendBean maindianbean = new MainDianSendBean();
        /**
         * 描述：来源渠道不同的情况下，数据不参与统一计算
         * 字段名称：source
         * 类型说明：string
         * 示例备注：来源渠道
         */
        maindianbean.setSource("Android");

        /**
         *  事件名称
         */
        maindianbean.setEvent_name(event_name);

        /**
         * 事件名称：TODO 必填，用于账户辨识事件
         * 字段名称：column_name
         * 类型说明：string
         * 示例备注：页面标题
         */
        maindianbean.setColumn_name(column_name);

        /**
         * 事件名称：TODO 必填，由Column+Action组成，用于区分不同事件，不局限于点击和曝光，例：DetailPage - Click - ContactBtn（弹出拨号框）
         * 字段名称：event_type
         * 类型说明：string
         * 示例备注：事件类型
         */
        maindianbean.setEvent_type(event_type);

        /**
         * 事件标签：选填，TODO 非必填，用于灵活发挥和统计
         * 字段名称：event_tag
         * 类型说明：string
         * 示例备注：事件标签
         */
        maindianbean.setEvent_tag(event_tag);

        /**
         * 示例备注：用户标识id，uid
         */
        maindianbean.setUser_id(UserManager.getInstance().getYcs_user_id().equals("-1") ? "0" : UserManager.getInstance().getYcs_user_id());

        /**
         * 示例备注：用户标识手机号码
         */
        maindianbean.setMobile(!UserManager.getInstance().getMobile().equals("") ? UserManager.getInstance().getMobile() : "0");
        // 应用版本号 TODO 必填
        maindianbean.setApp_version(VisionUtils.getAppVersionName(BaseApp.getInstance()));

        // 扩展字段
        MainDianSendBean.ExtraParamsBean extraParamsBean = new MainDianSendBean.ExtraParamsBean();
        // A null extra_field1 is stored as is; a default Gson instance omits null fields, so the
        // key then disappears from the JSON.
        extraParamsBean.setExtra_field1(extra_field1);
        maindianbean.setExtra_params(extraParamsBean);
        return maindianbean;
    }

    /**
     * 事件名称：TODO 必填，用于账户辨识事件
     * 字段名称：column_name
     * 类型说明：string
     * 示例备注：页面标题
     */
    public static MainDianSendBean getMainDianBean3(String event_name, String event_type, String event_tag, String column_name, MainDianSendBean.ExtraParamsBean extraParamsBean) {
        // Attaches the caller's ExtraParamsBean itself, so changes the caller makes to it before
        // maidian serializes the bean are sent too. Passing null leaves extra_params out of the
        // JSON.
        MainDianSendBean maindianbean = new MainDianSendBean();
        /**
         * 描述：来源渠道不同的情况下，数据不参与统一计算
         * 字段名称：source
         * 类型说明：string
         * 示例备注：来源渠道
         */
        maindianbean.setSource("Android");

        /**
         *  事件名称
         */
        maindianbean.setEvent_name(event_name);

        /**
         * 事件名称：TODO 必填，用于账户辨识事件
         * 字段名称：column_name
         * 类型说明：string
         * 示例备注：页面标题
         */
        maindianbean.setColumn_name(column_name);

        /**
         * 事件名称：TODO 必填，由Column+Action组成，用于区分不同事件，不局限于点击和曝光，例：DetailPage - Click - ContactBtn（弹出拨号框）
         * 字段名称：event_type
         * 类型说明：string
         * 示例备注：事件类型
         */
        maindianbean.setEvent_type(event_type);

        /**
         * 事件标签：选填，TODO 非必填，用于灵活发挥和统计
         * 字段名称：event_tag
         * 类型说明：string
         * 示例备注：事件标签
         */
        maindianbean.setEvent_tag(event_tag);

        /**
         * 示例备注：用户标识id，uid
         */
        maindianbean.setUser_id(UserManager.getInstance().getYcs_user_id().equals("-1") ? "0" : UserManager.getInstance().getYcs_user_id());

        /**
         * 示例备注：用户标识手机号码
         */
        maindianbean.setMobile(!UserManager.getInstance().getMobile().equals("") ? UserManager.getInstance().getMobile() : "0");
        // 应用版本号 TODO 必填
        maindianbean.setApp_version(VisionUtils.getAppVersionName(BaseApp.getInstance()));

        // 扩展字段
        maindianbean.setExtra_params(extraParamsBean);
        return maindianbean;
    }
}
