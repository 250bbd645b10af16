/*
 * Drives a deposit-guarantee refund from login through the order list and order detail to the
 * refund form, where the server refuses it. dataDir replaces the refund endpoint's stub answer
 * before handing the data directory back, so the app meets that answer on its first refund
 * request.
 */
package com.pelvatec.activity.Dingjin;

import com.drarono.ycysj.host.AppTestBase;
import com.pelvatec.TraderFlows;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A refund the server refuses: its message shows and the form stays open for another try.
 */
public class RefundActivityTest extends AppTestBase {

    @Override
    protected File dataDir() {
        File dir = TraderFlows.data();
        try {
            // Overwrites the stub file served for applyRefund so the server answers with error_no
            // 500, and the error_msg is the text the test expects to see as a toast.
            Files.write(dir.toPath().resolve("app/v2_5/deposit/applyRefund.json"),
                    "{\"error_no\":500,\"error_msg\":\"该订单已申请过退款\",\"result\":{}}".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dir;
    }

    @Test
    public void aRefusedRefundKeepsTheFormWithTheServersMessage() {
        TraderFlows.logIn(ui);
        ui.tap("item5Layout");
        ui.settle(1000);
        TraderFlows.pauseBetweenTaps();
        ui.tap("myOrderLayout");
        on(MsbListActivity.class);
        ui.tapText("定金担保");
        TraderFlows.waitForText(ui, "我是买家");
        ui.tapText("大众 朗逸 2021款 1.5L 自动舒适版");
        on(OrderDetailActivity.class);
        ui.settle(1000);
        ui.tap("moreTv");
        ui.tap("refundLayout");
        on(RefundActivity.class);
        ui.settle(500);
        ui.tap("reasonLayout");
        ui.tapText("确定");
        // Drains earlier toasts so the check after the submit sees only the toasts it caused.
        ui.newToasts();
        ui.tap("toUploadTv");
        ui.settle(500);

        assertTrue(ui.newToasts().contains("该订单已申请过退款"));
        assertEquals(1, requests("/app/v2_5/deposit/applyRefund").size());
        on(RefundActivity.class);
        assertTrue(ui.texts().contains("车况与描述不符"));
    }
}
