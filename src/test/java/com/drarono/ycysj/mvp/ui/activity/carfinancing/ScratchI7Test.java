package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.host.AppTestBase;

import org.junit.Test;

public class ScratchI7Test extends AppTestBase {
    @Test
    public void explore() throws Exception {
        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance(), "user");
        sp.putString("token", "t13800000001");
        sp.putString("user", "{\"mobile\":\"13800000001\",\"name\":\"张三\",\"ycs_user_id\":\"10001\",\"id_auth_status\":\"2\",\"enterprise_certification_status\":\"2\"}");
        startApp();
        System.out.println(ui.describe());
        ui.tap("item5Layout");
        System.out.println(ui.describe());
        ui.tap("workBenchLayout");
        ui.settle(1000);
        System.out.println(ui.describe());
        ui.tapText("融资租赁");
        ui.settle(1500);
        System.out.println(ui.describe());
        for (stubs.backend.BackendServer.Recorded r : backend.requests()) System.out.println("REQ " + r);
    }
}
