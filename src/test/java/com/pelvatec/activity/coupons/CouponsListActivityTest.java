package com.pelvatec.activity.coupons;

import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;

import org.junit.Test;

public class CouponsListActivityTest extends AppTestBase {

    @Test
    public void myCouponsShowsTheUnusedOnes() {
        com.pelvatec.network.utils.SpUtil.put("firstRun", false);
        ui.launch(com.drarono.ycysj.mvp.ui.activity.WelcomeActivity.class);
        ui.settle(6000);
        System.out.println(ui.describe());
        on(LoginActivity.class);
        ui.type("etPhoneNumber", "13800000011");
        ui.type("etPassword", "Car2024");
        ui.tap("btnLogin");
        ui.settle(3000);
        System.out.println(ui.describe());
        on(MainDraroNo2Activity.class);
        ui.tap("item5Layout");
        ui.tap("couponsLayout");
        on(CouponsListActivity.class);
        ui.settle(2000);
        System.out.println(ui.describe());
        assertTrue(ui.texts().contains("VIN码查询券"));
    }
}
