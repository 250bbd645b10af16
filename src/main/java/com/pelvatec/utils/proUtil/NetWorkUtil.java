/*
 * Fetches a banner by ID and, when the list has at least one entry, logs an analytics event for
 * the first entry's app_key; if CommonUtils.permissonUtil allows that key, it converts the entry
 * into a home item and jumps through ProUtils.doJump. A loading dialog opens on subscribe and
 * closes in both the result and error paths, each guarded by isFinishing.
 */
package com.pelvatec.utils.proUtil;

import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.javabean.receive.HomeItemBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class NetWorkUtil {

    public static void getBanner(final BaseActivity baseActivity, String banner_id) {
        HttpUtil.getInstance().createService(HomeApiService.class).getBanner(banner_id)
                .compose(new CustomTransformer<TabHomeBannerBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Opening the dialog at subscription time makes it appear before the
                        // request is sent.
                        if (!baseActivity.isFinishing()) {
                            baseActivity.showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<TabHomeBannerBean>() {
                               @Override
                               public void accept(TabHomeBannerBean bean) throws Exception {
                                   if (!baseActivity.isFinishing()) {
                                       baseActivity.hideLoadingDialog();
                                       if (bean.getError_no() == 200) {
                                           // Only the first list entry is used; an empty or null
                                           // list shows the empty-data toast instead.
                                           if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                                               // The event is logged before the permission check,
                                               // so it counts even when the jump is refused.
                                               MtaUtil.mtaEvent(baseActivity, StringUtil.getString(bean.getResult().getList().get(0).getApp_key()));
                                               if (CommonUtils.permissonUtil(baseActivity, StringUtil.getString(bean.getResult().getList().get(0).getApp_key()))) {
                                                   // Maps banner fields onto a home item so doJump can
                                                   // treat it like a home entry: app_key is kept,
                                                   // image_url becomes icon_url and open_url becomes
                                                   // jump_url.
                                                   HomeItemBean.ResultBean.ListBean item = new HomeItemBean.ResultBean.ListBean();
                                                   item.setApp_key(bean.getResult().getList().get(0).getApp_key());
                                                   item.setIcon_url(bean.getResult().getList().get(0).getImage_url());
                                                   item.setJump_url(bean.getResult().getList().get(0).getOpen_url());
                                                   ProUtils.doJump(item, true, baseActivity);
                                               }
                                           } else {
                                               MyToastUtil.showToast("返回空数据");
                                           }
                                       } else {
                                           // Any error_no other than 200 shows the server's
                                           // message.
                                           MyToastUtil.showToast(bean.getError_msg());
                                       }
                                   }

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (!baseActivity.isFinishing()) {
                                    // Request errors hide the dialog first, then
                                    // AppUtil.showException reports them.
                                    baseActivity.hideLoadingDialog();
                                    AppUtil.showException(throwable);
                                }
                            }
                        });
    }
}
