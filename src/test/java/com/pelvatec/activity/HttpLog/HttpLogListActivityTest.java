package com.pelvatec.activity.HttpLog;

import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.app.TestTaps;
import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.activity.maidian.MaiDianUtil;

import org.junit.Test;

/**
 * The request log lists the requests the app made, newest first, and shows one in full. No
 * screen of the app opens it (a debug screen), so the test opens it itself.
 */
public class HttpLogListActivityTest extends AppTestBase {

    @Test
    public void logListsTheNewestRequestAndShowsIt() {
        startApp();
        MaiDianUtil.maidian(MaiDianUtil.getMainDianBean("点击我的订单入口", "点击事件", "wddd_rkdj", "码上办车"));
        ui.settle(1000);
        String newest = backend.baseUrl() + "/common/bury/add";
        ui.launch(HttpLogListActivity.class);
        assertTrue(ui.describe(), ui.texts().get(0).equals(newest));

        TestTaps.tapListRow(ui, newest);
        HttpLogDetailActivity detail = on(HttpLogDetailActivity.class);
        assertTrue(ui.texts().contains("接口详情"));
        assertTrue(detail.getIntent().getStringExtra("httplog").contains("wddd_rkdj"));
    }
}
