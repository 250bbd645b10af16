/*
 * Opens the confirmation screen with the confirmation test's bean and taps links with its tapLink
 * helper, then checks which viewer comes up. The agreement's URL is read back from the WebView
 * shadow. The PDF reader's downloads are checked as files in the app's external cache.
 */
package com.ellezo.sign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.drarono.ycysj.host.AppTestBase;

import org.junit.Test;

import java.io.File;

/**
 * The signer reads the agreements: the bank's card agreements open as pages of the e-sign
 * server, the order's contracts as PDFs read one after the other.
 */
public class WebViewActivityTest extends AppTestBase {

    private void open() {
        Intent intent = new Intent(ui.app(), AuthenticationSignActivity.class);
        intent.putExtra("data", AuthenticationSignActivityTest.borrower());
        ui.launch(intent);
        on(AuthenticationSignActivity.class);
        ui.settle(1000);
    }

    @Test
    public void agreementOpensItsPage() {
        open();
        AuthenticationSignActivityTest.tapLink((TextView) ui.view("tv_locality_contract"), "安全用卡须知");
        ui.settle(500);
        on(WebViewActivity.class);
        assertTrue(ui.texts().contains("安全用卡须知"));
        WebView page = (WebView) ui.view("webview");
        // The page comes from the backend's static html path, built from the stub backend's base
        // URL.
        assertEquals(backend.baseUrl() + "/esign/static/html/safeCard.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void contractsAreReadOneAfterTheOther() {
        open();
        AuthenticationSignActivityTest.tapLink((TextView) ui.view("tv_read_contract"), "个人汽车消费借款合同");
        ui.settle(500);
        LookPdfActivity pdf = on(LookPdfActivity.class);
        ui.settle(1500);
        assertTrue(ui.texts().contains("阅读下一份"));
        // Only the first contract has been downloaded into pdfFiles so far, and its file name
        // starts with the last segment of the PDF link.
        File[] loaded = new File(pdf.getExternalCacheDir(), "pdfFiles").listFiles();
        assertEquals(1, loaded.length);
        assertTrue(loaded[0].getName().startsWith("contract1.pdf"));

        // Submit loads the next contract; on the last one the button reads "已阅读完", and tapping it
        // returns to the confirmation screen.
        ui.tap("tv_submit");
        ui.settle(1500);
        assertTrue(ui.texts().contains("抵押合同"));
        assertTrue(ui.texts().contains("已阅读完"));
        ui.tap("tv_submit");
        on(AuthenticationSignActivity.class);
    }
}
