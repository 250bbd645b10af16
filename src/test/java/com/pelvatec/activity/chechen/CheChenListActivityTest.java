package com.pelvatec.activity.chechen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * From the home services a dealer opens the car towns, sees each town with its address and
 * cars on sale (shown as "999+" style above 999), and enters a town's page.
 */
public class CheChenListActivityTest extends CertifiedDealerTestBase {

    @Test
    public void listsTheCarTownsAndEntersOne() {
        startAsCertifiedDealer();
        scrollListTo("rv_list_3", "车城");
        ui.tapText("车城");
        on(CheChenListActivity.class);
        ui.settle(1000);
        assertTrue(shows("石家庄二手车城"));
        assertTrue(shows("河北省石家庄市桥西区二手车交易市场"));
        assertTrue(shows("在售车辆:1260+"));
        assertEquals("1", requests("/app/v3_2/motown/list").get(0).params.get("page"));

        ui.tap("enterInTv");
        WebPublicActivity web = on(WebPublicActivity.class);
        assertEquals(backend.baseUrl() + "/h5/#/motown/1", web.getIntent().getExtras().getSerializable("url"));
    }
}
