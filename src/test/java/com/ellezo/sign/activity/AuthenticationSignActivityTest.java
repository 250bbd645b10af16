/*
 * Drives the confirmation screen through the UI driver against the stub backend. It then checks
 * what reached that backend by counting recorded request bodies under /esign/api by service id.
 * Each test launches the screen with the same fixed signing bean. Tests whose name starts with
 * contractToCopy get the H020 and H022 replies replaced by a contract list in which one contract
 * needs copied text; the other tests use the base class's data. borrower and tapLink are reused by
 * the viewer tests, which open the screen the same way.
 */
package com.ellezo.sign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarono.ycysj.host.AppTestBase;
import com.ellezo.EsignData;
import com.ellezo.sign.entity.ElectronSignBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * The signing's confirmation page: it is passed only with the agreements accepted and the SMS
 * code typed; a contract into which the main borrower still has to copy text by hand opens the
 * copying, which sends the copied text per mark and then goes on to the signing.
 */
public class AuthenticationSignActivityTest extends AppTestBase {

    /**
     * Two contracts in the backend's reply shape. C1 has isNeedHand "1", a text to copy and one
     * mark, borrowerCopy, which the copy test later expects as the key of the markPic it sends. C2
     * has isNeedHand "0".
     */
    private static final String HAND_CONTRACTS = "{\"code\":\"0\",\"msg\":\"\",\"data\":["
            + "{\"id\":\"C1\",\"tempName\":\"个人汽车消费借款合同\",\"econtractBatchno\":\"EC20240516001\","
            + "\"contractPdfUrl\":\"{{base}}/files/esign/contract1.pdf\",\"isNeedHand\":\"1\",\"abstractStatus\":\"0\","
            + "\"contentHand\":\"本人已阅读并理解本合同全部条款\",\"markList\":[\"borrowerCopy\"],\"id\":\"C1\"},"
            + "{\"id\":\"C2\",\"tempName\":\"抵押合同\",\"econtractBatchno\":\"EC20240516002\","
            + "\"contractPdfUrl\":\"{{base}}/files/esign/contract2.pdf\",\"isNeedHand\":\"0\",\"abstractStatus\":\"0\"}]}";

    /**
     * Gives dataDir the running test's name, so the stub data can differ per test.
     */
    @Rule
    public TestName test = new TestName();

    @Override
    protected File dataDir() {
        // Only the name prefix decides: a new test gets the copy contracts only if its name starts
        // with contractToCopy, and both H020 and H022 then answer with the same list.
        return test.getMethodName().startsWith("contractToCopy") ? EsignData.with("esign/api/H020.json", HAND_CONTRACTS, "esign/api/H022.json", HAND_CONTRACTS)
                : super.dataDir();
    }

    /**
     * Builds the bean the screen reads from the extra "data": one user of one order with a single
     * contract batch whose signObjs are "0,1". It is package-private and static so the viewer
     * tests can launch the screen with the same input.
     */
    static ElectronSignBean borrower() {
        ElectronSignBean bean = new ElectronSignBean();
        bean.setOrderNo("IC202405160001");
        bean.setOrganOrderNo("LO202405160001");
        bean.setAssurerNo("AS1001");
        bean.setBankCode("ICBC");
        bean.setProductCode("icbcCarLoan");
        bean.setTaskCode("contractSign");
        bean.setSceneCode("loanContractSign");
        bean.setUserId("70001");
        bean.setUserType("0");
        bean.setName("王建国");
        bean.setIdcard("110101198805061234");
        bean.setPhone("13800000011");
        bean.setAuthTaskId("AU20240516001");
        List<ElectronSignBean.ResultBean> batches = new ArrayList<>();
        // ResultBean is an inner class, so it has to be created through the bean instance.
        ElectronSignBean.ResultBean batch = bean.new ResultBean();
        batch.setContractNo("EC20240516001");
        batch.setSignObjs("0,1");
        batches.add(batch);
        bean.setResult(batches);
        return bean;
    }

    /**
     * The second of settling lets the screen's startup requests be answered before a test taps
     * anything.
     */
    private void open() {
        Intent intent = new Intent(ui.app(), AuthenticationSignActivity.class);
        intent.putExtra("data", borrower());
        ui.launch(intent);
        on(AuthenticationSignActivity.class);
        ui.settle(1000);
    }

    /**
     * A request counts only when its body carries the exact quoted pair "serviceId":"<id>", so an
     * id that appears in some other field is not counted.
     */
    private int serviceCalls(String serviceId) {
        int n = 0;
        for (BackendServer.Recorded r : requests("/esign/api")) {
            if (r.body.contains("\"serviceId\":\"" + serviceId + "\"")) {
                n++;
            }
        }
        return n;
    }

    /** Taps the link "《name》" in the text view. */
    static void tapLink(TextView view, String name) {
        // The cast assumes the view holds styled text; a plain string would throw
        // ClassCastException here.
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            String linked = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            // The linked text must match with its book-title brackets included.
            if (linked.equals("《" + name + "》")) {
                // The span's click is invoked directly rather than through a touch, which would
                // need the link's on-screen coordinates.
                span.onClick(view);
                return;
            }
        }
        // The message includes the whole text, so a missing or renamed link shows what was there
        // instead.
        throw new AssertionError("no link " + name + " in " + text);
    }

    @Test
    public void submitNeedsTheAgreementAndTheCode() {
        open();
        ui.tap("tv_submit");
        // With nothing ticked, the first new toast must be the agreement prompt; once the box is
        // ticked but no code has been typed, it must be the code prompt.
        assertEquals("请点击通过按钮", ui.newToasts().get(0));

        ui.view("cb_contract").performClick();
        ui.tap("tv_submit");
        assertEquals("请输入验证码", ui.newToasts().get(0));
        // Neither refused submit may send the signing call H016.
        assertEquals(0, serviceCalls("H016"));
    }

    @Test
    public void contractToCopyOpensTheCopying() {
        open();
        // With the replaced data, the same link that opens the PDF reader in the viewer tests
        // opens the copying screen instead.
        tapLink((TextView) ui.view("tv_read_contract"), "个人汽车消费借款合同");
        ui.settle(500);
        on(MakeSignActivity.class);
        ui.settle(1000);
        assertTrue(ui.texts().contains("已阅读并摘抄"));

        ui.tap("tv_submit");
        // Tapping submit shows the text to copy, which must be C1's contentHand.
        assertTrue(ui.texts().contains("本人已阅读并理解本合同全部条款"));
        ui.tap("ellezo_sign_confirm");
        // Confirming an empty pad is refused with a toast, and nothing is uploaded.
        assertEquals("请先抄写内容", ui.newToasts().get(0));
        View pad = ((ViewGroup) ui.view("ellezo_sign_pad_box")).getChildAt(0);
        // A down at (10,10) and an up at (80,50) ten milliseconds later are enough of a stroke for
        // the pad to accept; the pad is the first child of its box.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 80, 50, 0));
        ui.tap("ellezo_sign_confirm");
        // 1.5 s lets the image upload and the H018 call both complete.
        ui.settle(1500);

        // Exactly one copied image is uploaded, and exactly one H018 call is sent.
        assertEquals(1, requests("/esign/upload/file").size());
        assertEquals(1, serviceCalls("H018"));
        String copied = "";
        for (BackendServer.Recorded r : requests("/esign/api")) {
            // This match is looser than serviceCalls: any body containing H018 counts, and the
            // last one is kept.
            if (r.body.contains("H018")) {
                copied = r.body;
            }
        }
        assertTrue(copied, copied.contains("\"signUserId\":\"C1\""));
        // The mark borrowerCopy must map to a stored value beginning with esign, and the screen
        // then moves on to the signing step.
        assertTrue(copied, copied.contains("\"markPic\":{\"borrowerCopy\":\"esign"));
        assertTrue(ui.texts().contains("签署合同"));
    }
}
