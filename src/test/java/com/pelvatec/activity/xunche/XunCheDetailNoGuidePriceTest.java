/*
 * Opens seek-car post 4001 after its detail answer has had its guide price blanked, and checks
 * that the detail still shows the guide-price label and the post's description.
 */
package com.pelvatec.activity.xunche;

import static org.junit.Assert.assertTrue;

import com.pelvatec.fragment.xunche.DealerXuncheFrag;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A seek-car post whose model has no guide price: its detail still opens, the price left blank.
 */
public class XunCheDetailNoGuidePriceTest extends CertifiedDealerTestBase {

    {
        // The instance initializer runs when JUnit builds the test instance, before the test logs
        // in, so the changed answer is in place first. It reads the file relative to the working
        // directory and wraps an IOException in an unchecked exception, because this initializer
        // cannot throw a checked one.
        try {
            String post = new String(Files.readAllBytes(Paths.get("stubs/backend/data/app/v2_3/lookCar/info/4001.json")), StandardCharsets.UTF_8);
            // Replaces the quoted value 21990000 with an empty quoted value in the answer for this
            // path.
            answer("/app/v2_3/lookCar/info/4001.json", post.replace("\"21990000\"", "\"\""));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aPostWithoutGuidePriceOpens() {
        startAsCertifiedDealer();
        openCarSourceTab();
        ui.tap("dealerXuncheTv");
        ui.settle(1000);
        tapTextIn(fragment(DealerXuncheFrag.class).getView(), "大众 帕萨特 2022款 330TSI 豪华版");
        on(XunCheDetailActivity.class);
        ui.settle(1000);
        assertTrue(shows("系统指导价："));
        assertTrue(shows("需要现车，一周内提车。"));
    }
}
