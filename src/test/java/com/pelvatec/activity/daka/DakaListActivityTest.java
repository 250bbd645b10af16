package com.pelvatec.activity.daka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * The ace dealers' list, which no screen of the app opens (it is started here directly),
 * lists the ace dealers and opens one's page, where the paid contact is offered.
 */
public class DakaListActivityTest extends CertifiedDealerTestBase {

    @Test
    public void listsTheAceDealersAndOpensOnesPage() {
        startAsCertifiedDealer();
        ui.launch(DakaListActivity.class);
        ui.settle(1000);
        assertTrue(ui.texts().contains("大咖列表"));
        assertTrue(shows("老王说车"));
        assertTrue(shows("二十年车商经验，帮你收好车"));
        assertEquals("1", requests("/app/v2_5/aceCarDealer/list").get(0).params.get("page"));

        ui.tapText("老王说车");
        WebPublicActivity page = on(WebPublicActivity.class);
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith("/#/ycsk/carBigShot?id=7001"));
        assertTrue(page.getIntent().getBooleanExtra("isDaka", false));
    }
}
