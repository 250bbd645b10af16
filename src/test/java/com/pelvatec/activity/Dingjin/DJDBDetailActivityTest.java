/*
 * Logs in through TraderFlows with the backend data whose user has the known password, then opens
 * the form from the home grid and fills it. The car arrives as an EventBus post, the way the model
 * picker sends it. The proof is put straight into the map of the image service captured at log-in,
 * which the form reads when it comes back to the front. The checkout screen's intent is then read
 * back to check the type, the price and the parcelled deal.
 */
package com.pelvatec.activity.Dingjin;

import android.content.Intent;

import com.drarono.ycysj.host.AppTestBase;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.pelvatec.TraderFlows;
import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.enity.ChooseCarInfo;
import com.pelvatec.javabean.send.DJDBsendBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A deposit guarantee from the home grid's "定金担保": the deal, the proof, the seller
 * (a registered user), the agreement and the checkout of the deposit; then the form's checks
 * (car, proof, a seller other than the buyer and registered).
 */
public class DJDBDetailActivityTest extends AppTestBase {

    @Override
    protected File dataDir() {
        return TraderFlows.data();
    }

    private void openForm() {
        TraderFlows.logIn(ui);
        TraderFlows.openHomeService(ui, "定金担保");
        on(DJDBIntroduceActivity.class);
        ui.tap("toUploadTv");
        on(DJDBDetailActivity.class);
        ui.settle(500);
    }

    /** What the model picker posts, and the proof the upload screen leaves in the image service. */
    private void chooseCarAndProof() {
        // The same car object the model picker would post, with brand, series, model and price
        // set.
        ChooseCarInfo car = new ChooseCarInfo();
        car.setBrandId("1");
        car.setBrandName("大众");
        car.setSeriesId("11");
        car.setSeriesName("朗逸");
        car.setModelId("111");
        car.setModelName("2021款 1.5L 自动舒适版");
        car.setModel_price("120000");
        EventBus.getDefault().post(car);
        ui.settle(300);
        ui.type("total_moneyEdit", "98000");
        ui.type("guarantee_moneyEdit", "2000");
        UploadItemEntity<Object> proof = new UploadItemEntity<>();
        proof.url = backend.baseUrl() + "/files/car1.png";
        ArrayList<UploadItemEntity> proofs = new ArrayList<>();
        proofs.add(proof);
        // The proof list goes under key "999" in the image service captured during log-in.
        TraderFlows.images.getHashMap().put("999", proofs);
        // the screen reads the proofs when it comes back to the front
        ui.tap("toChoiceCarLayout");
        ui.back();
        // The form must be back on top for the proof count to show.
        on(DJDBDetailActivity.class);
    }

    private void fillSeller(String mobile) {
        ui.type("seller_nameEdit", "王卖家");
        ui.type("seller_mobileEdit", mobile);
        ui.type("seller_addressEdit", "石家庄市长安区");
    }

    @Test
    public void aDepositIsAgreedAndGoesToTheCheckout() {
        openForm();
        chooseCarAndProof();
        assertTrue(ui.texts().contains("已上传1张"));
        fillSeller("13800000011");
        ui.tap("toUploadTv");
        on(DJDBAgreementActivity.class);
        // Before the agreement opens, the seller's mobile is checked through checkReg, sent as the
        // mobile parameter.
        assertEquals("13800000011", requests("/app/v2/user/checkReg").get(0).params.get("mobile"));

        ui.tap("sureTv");
        PayMemberActivity pay = on(PayMemberActivity.class);
        Intent intent = pay.getIntent();
        // Type 10, and a price equal to the typed guarantee amount, not the total; the parcelled
        // deal carries the brand, the total, the seller's mobile and one file.
        assertEquals(10, intent.getExtras().getInt("type"));
        assertEquals("2000", intent.getExtras().getString("priceStr"));
        DJDBsendBean deal = intent.getExtras().getParcelable("DJDBsendBean");
        assertEquals("大众", deal.getCar_brand_name());
        assertEquals("98000", deal.getTotal_money());
        assertEquals("13800000011", deal.getSeller_mobile());
        assertEquals(1, deal.getFile().size());
    }

    @Test
    public void theFormAsksForTheCarTheProofAndAnotherSeller() {
        openForm();
        // Drains the toasts left from log-in, so each check sees only the toasts of its own tap.
        ui.newToasts();
        ui.tap("toUploadTv");
        assertTrue(ui.newToasts().contains("请选择车源信息"));

        // Brand and model names alone pass the car check; the next refusal is for the missing
        // proof.
        ChooseCarInfo car = new ChooseCarInfo();
        car.setBrandName("大众");
        car.setModelName("2021款 1.5L 自动舒适版");
        EventBus.getDefault().post(car);
        ui.settle(300);
        ui.type("total_moneyEdit", "98000");
        ui.type("guarantee_moneyEdit", "2000");
        ui.tap("toUploadTv");
        assertTrue(ui.newToasts().contains("请上传交易证明"));

        chooseCarAndProof();
        // Using the logged-in user's own phone as the seller is refused on the device, before any
        // checkReg request.
        fillSeller(TraderFlows.PHONE);
        ui.tap("toUploadTv");
        assertTrue(ui.newToasts().contains("卖家和买家不能是同一个人"));
        assertTrue(requests("/app/v2/user/checkReg").isEmpty());

        ui.type("seller_mobileEdit", "13900009999");
        ui.tap("toUploadTv");
        ui.settle(500);
        // An unregistered number does reach checkReg; the toast starts with "卖家未注册" and the form
        // stays open.
        assertTrue(ui.newToasts().stream().anyMatch(t -> t.startsWith("卖家未注册")));
        assertEquals("13900009999", requests("/app/v2/user/checkReg").get(0).params.get("mobile"));
        on(DJDBDetailActivity.class);
    }

    @Test
    public void theAgreementOpensWithoutExtras() {
        TraderFlows.logIn(ui);
        // Launching the agreement screen without extras must still show its title.
        ui.launch(DJDBAgreementActivity.class);
        on(DJDBAgreementActivity.class);
        assertTrue(ui.texts().contains("定金担保"));
    }
}
