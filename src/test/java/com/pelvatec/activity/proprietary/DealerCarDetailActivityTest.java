/*
 * Opens the 朗逸 car source from the DealerCarFrag list as a certified dealer and walks its detail
 * screen through contact, report and markup share. Contacting raises the shown contact count and
 * asks for the seller's IM account, which ends in a toast because chat is not logged in. A report
 * posts the car id and the reason, then closes the report screen. The markup share receives a
 * header bitmap and asks for the down payment only while instalments are on.
 */
package com.pelvatec.activity.proprietary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvatec.activity.Dingjin.RefundActivity;
import com.pelvatec.fragment.xunche.DealerCarFrag;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * A dealer opens another dealer's car source from the list, contacts the seller and reports
 * the car source; a report needs a reason.
 */
public class DealerCarDetailActivityTest extends CertifiedDealerTestBase {

    /**
     * Shared entry point for every test here; it returns the detail activity so callers can use it
     * after the list tap.
     */
    private DealerCarDetailActivity openLangyi() {
        startAsCertifiedDealer();
        openCarSourceTab();
        tapTextIn(fragment(DealerCarFrag.class).getView(), "朗逸");
        DealerCarDetailActivity detail = on(DealerCarDetailActivity.class);
        ui.settle(1500);
        return detail;
    }

    @Test
    public void showsTheCarSourceContactsTheSellerAndReportsIt() {
        openLangyi();
        assertTrue(shows("大众2021款 1.5L 自动舒适版"));
        assertTrue(shows("厂商指导价：12.99万"));
        assertTrue(shows("联系数：6"));

        // One tap records a contact for car 3001, which moves the count from 6 to 7. It also
        // requests the IM info of user 10003, and the chat stops at the toast.
        ui.tap("toP2PTv");
        ui.settle(1000);
        assertTrue(shows("联系数：7"));
        assertEquals("3001", requests("/app/v2_5/carshopCarSource/contract").get(0).params.get("carshop_car_id"));
        assertEquals("10003", requests("/app/v2_4/User/getImInfo").get(0).params.get("user_id"));
        assertEquals("聊天服务未登录，请稍后再试", lastToast());

        ui.tap("jubaoLayout");
        RefundActivity report = on(RefundActivity.class);
        ui.type("refundReasonEdit", "价格与实际不符");
        ui.tap("toUploadTv");
        ui.settle(1000);
        BackendServer.Recorded sent = requests("/app/v2_5/carshopCarSource/accusation").get(0);
        assertEquals("3001", sent.params.get("carshop_car_id"));
        assertEquals("价格与实际不符", sent.params.get("accusation_reason"));
        assertEquals("已收到您的举报，工作人员将立即核实", lastToast());
        // A sent report finishes RefundActivity, so the detail screen is on top again for the
        // share step that follows.
        assertTrue(report.isFinishing());

        // the markup share takes a picture of the car's header as its card
        on(DealerCarDetailActivity.class);
        ui.tapText("加价分享");
        // The share screen must receive a non-empty bitmap extra, which is the picture of the
        // car's header.
        assertTrue(on(JiajiaShareActivity.class).getIntent().getByteArrayExtra("bitmap").length > 0);
        assertTrue(ui.texts().contains("加价分享"));
    }

    @Test
    public void theMarkupShareAsksForTheDownPaymentAndSendsTheTitle() {
        openLangyi();
        ui.tapText("加价分享");
        on(JiajiaShareActivity.class);
        ui.type("product_titleEdit", "周末特惠");
        ui.type("lingshoujiaEdit", "11.8");

        // with instalments, a down payment the user has emptied is asked for
        ui.tap("toggleBtn");
        ui.tapText("30%");
        ui.tapText("36月");
        ui.type("yearRateEdit", "5");
        ui.type("sfPriceEdit", "");
        ui.tap("toUploadTv");
        assertEquals("请输入首付金额", lastToast());
        assertTrue(requests("/app/v3_0/car/share").isEmpty());

        // without instalments, the title goes with the price
        ui.tap("toggleBtn");
        ui.tap("toUploadTv");
        ui.settle(1000);
        BackendServer.Recorded sent = requests("/app/v3_0/car/share").get(0);
        assertEquals("2", sent.params.get("finance_status"));
        assertEquals("周末特惠", sent.params.get("product_title"));
    }

    @Test
    public void aReportWithoutReasonIsNotSent() {
        openLangyi();
        ui.tap("jubaoLayout");
        RefundActivity report = on(RefundActivity.class);
        // A reason made only of spaces counts as no reason; no request is sent and the report
        // screen stays open.
        ui.type("refundReasonEdit", "   ");
        ui.tap("toUploadTv");
        assertEquals("请输入举报原因", lastToast());
        assertTrue(requests("/app/v2_5/carshopCarSource/accusation").isEmpty());
        assertTrue(!report.isFinishing());
    }
}
