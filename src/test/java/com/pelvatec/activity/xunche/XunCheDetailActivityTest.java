/*
 * Tests the seek-car post detail screen. openSeekPost opens another dealer's post by its title
 * from the dealers' seek-car tab, while the post's owner reaches his own post through his publish
 * list. On another dealer's open post the contact bar shows, and each contact by chat or phone
 * raises the shown contact count by one and records the contact. A docked post hides both bars.
 * The owner sees no contact bar and can confirm docking, which closes the screen without recording
 * a contact.
 */
package com.pelvatec.activity.xunche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelvatec.fragment.xunche.DealerXuncheFrag;
import com.pelvatec.fragment.xunche.MyPublishXuncheListFrag;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * A dealer opens another dealer's seek-car post and contacts him by chat and by phone; the
 * one who posted it marks it docked instead; a docked post offers neither.
 */
public class XunCheDetailActivityTest extends CertifiedDealerTestBase {

    /**
     * Logs in as the certified dealer, opens the car-source tab and its dealers' seek-car list,
     * taps the post whose title matches name and waits for the detail to load.
     */
    private void openSeekPost(String name) {
        startAsCertifiedDealer();
        openCarSourceTab();
        ui.tap("dealerXuncheTv");
        ui.settle(1000);
        tapTextIn(fragment(DealerXuncheFrag.class).getView(), name);
        on(XunCheDetailActivity.class);
        ui.settle(1000);
    }

    @Test
    public void showsAnotherDealersPostAndContactsHim() {
        openSeekPost("大众 帕萨特 2022款 330TSI 豪华版");
        assertTrue(shows("系统指导价：21.99万元"));
        assertTrue(shows("需要现车，一周内提车。"));
        assertTrue(shows("联系数：3"));
        assertEquals(View.VISIBLE, ui.current().findViewById(ui.id("bottomLayout")).getVisibility());

        // The chat button records the contact for post 4001, raising the count from 3 to 4, and
        // asks for the poster's chat account, user 10003. Chat is not logged in here, so it ends
        // in a toast.
        ui.tap("toP2PTv");
        ui.settle(1000);
        assertTrue(shows("联系数：4"));
        assertEquals("4001", requests("/app/v2_3/lookCar/contract").get(0).params.get("id"));
        assertEquals("10003", requests("/app/v2_4/User/getImInfo").get(0).params.get("user_id"));
        assertEquals("聊天服务未登录，请稍后再试", lastToast());

        // The phone button records the call with the poster's mobile and raises the count to 5. It
        // also hands a DIAL intent to the system, which ui.outsideIntents lists.
        ui.tap("toUploadTv");
        ui.settle(1000);
        assertTrue(shows("联系数：5"));
        assertEquals("13800000003", requests("/app/v2_3/companyContact/record").get(0).params.get("mobile"));
        assertTrue(ui.outsideIntents().toString(), ui.outsideIntents().toString().contains("android.intent.action.DIAL"));
    }

    @Test
    public void aDockedPostOffersNoContact() {
        openSeekPost("别克 君威 2021款 552T 精英型");
        assertEquals(View.GONE, ui.current().findViewById(ui.id("bottomLayout")).getVisibility());
        assertEquals(View.GONE, ui.current().findViewById(ui.id("bottomLayout2")).getVisibility());
    }

    @Test
    public void thePosterMarksHisPostDocked() {
        startAsCertifiedDealer();
        openMineTab();
        ui.tap("mySendLayout");
        on(MyPublishListActivity.class);
        ui.tapText("寻车");
        ui.settle(1000);
        tapTextIn(fragment(MyPublishXuncheListFrag.class).getView(), "本田 雅阁 2022款 260TURBO 精英版");
        XunCheDetailActivity detail = on(XunCheDetailActivity.class);
        ui.settle(1000);
        // On his own post the contact bar is hidden.
        assertEquals(View.GONE, detail.findViewById(ui.id("bottomLayout")).getVisibility());

        ui.tap("dockingTv");
        assertTrue(shows("确定发起对接吗？"));
        ui.tapText("确认");
        ui.settle(1000);
        assertEquals("4003", requests("/app/v2_4/lookCar/appDockingSuccess").get(0).params.get("id"));
        assertEquals("对接成功", lastToast());
        // A confirmed docking finishes the detail screen, and the owner's actions record no
        // contact request.
        assertTrue(detail.isFinishing());
        assertFalse(requests("/app/v2_3/lookCar/contract").size() > 0);
    }
}
