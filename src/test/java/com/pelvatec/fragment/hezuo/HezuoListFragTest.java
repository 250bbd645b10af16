package com.pelvatec.fragment.hezuo;

import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.pelvatec.TraderFlows;
import com.pelvatec.activity.hezuo.HezuoCompanyDetailActivity;
import com.pelvatec.activity.hezuo.HezuoListActivity;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The partner funders from the home grid's "资金渠道": the list and one funder, whose
 * contact number a non-member sees masked, also after leaving the membership page unpaid.
 */
public class HezuoListFragTest extends AppTestBase {

    @Override
    protected File dataDir() {
        return TraderFlows.data();
    }

    @Test
    public void aFunderOpensWithItsNumberMaskedForANonMember() {
        TraderFlows.logIn(ui);
        TraderFlows.openHomeService(ui, "资金渠道");
        on(HezuoListActivity.class);
        ui.settle(1500);
        assertTrue(ui.texts().contains("示例银行汽车金融部"));
        assertTrue(ui.texts().contains("以租代购，首付灵活"));

        ui.tapText("示例银行汽车金融部");
        on(HezuoCompanyDetailActivity.class);
        ui.settle(1000);
        assertEquals("82001", requests("/app/v2_3/channelFund/detail").get(0).params.get("company_id"));
        assertTrue(ui.texts().contains("联系人：孙经理"));
        assertTrue(ui.texts().contains("联系方式：139****0061"));
        assertTrue(ui.texts().contains("公司地址：北京市西城区金融街1号"));

        // the member prompt opens the membership page; back without buying, the number stays masked
        ui.tap("huiyuanTv1");
        WebPublicActivity vip = on(WebPublicActivity.class);
        assertTrue(vip.getIntent().getExtras().getString("url").contains("/#/callback/vip?token="));
        ui.back();
        on(HezuoCompanyDetailActivity.class);
        assertTrue(ui.texts().contains("联系方式：139****0061"));
    }
}
