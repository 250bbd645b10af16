package com.drarono.ycysj.app.service;

import com.jess.arms.base.BaseService;

/**
 * <p>描述：示例service, 可以自己写业务逻辑service基于BaseService<br>
 *     可以这样启动和停止(注意, 不能用Activity为context)<br>
 *     mContext.startService(new Intent(mContext, DemoService.class));<br>
 *     mContext.stopService(new Intent(mContext, DemoService.class));<br>
 */
public class DemoService extends BaseService {
    /**
     * Empty setup hook for a service built on BaseService.
     */
    @Override
    public void init() {

        //初始化的工作
    }
}
