package com.pelvatec.activity.proprietary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * A web page of the app opens the dealer's MSB (码上办车) QR card, with his name and his
 * phone number grouped 3-4-4, and the dealer saves the card to the gallery.
 */
public class MsbCodeShareActivityTest extends CertifiedDealerTestBase {

    @Test
    public void aWebPageOpensTheQrCardWhichIsSaved() {
        startAsCertifiedDealer();
        ui.tap("hotItem1Iv");
        on(WebPublicActivity.class);
        pageCallsTheApp("{\"type\":\"openMSBQRCodeVC\",\"param\":{}}");
        on(MsbCodeShareActivity.class);
        ui.settle(1000);
        assertTrue(ui.texts().contains("码上办车"));
        assertEquals(1, requests("/app/v3_0/msb/miniQR").size());
        assertEquals(1, requests("/app/v2/user/authenticate/info").size());
        assertTrue(shows("138-0000-0019"));

        ui.tap("saveImgTv");
        assertEquals("照片已保存到系统相册", lastToast());
    }
}
