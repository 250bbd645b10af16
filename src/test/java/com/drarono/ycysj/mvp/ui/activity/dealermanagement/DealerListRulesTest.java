package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.drarono.ycysj.mvp.ui.activity.StaffTestBase;
import com.pelvatec.activity.mine.CompanyAuthActivity;

import org.junit.Test;

/**
 * The rules the dealer jobs rest on: a row opens the natural-person form or the company
 * form by its order_type, in edit or view mode by its status; a wrong phone number is not sent.
 */
public class DealerListRulesTest extends StaffTestBase {

    @Test
    public void aRowOpensTheFormOfItsKindOfDealer() {
        open(DealermanagementActivity.class, null);
        // 张卫东: a natural person waiting for changes (status 1): opened for editing
        ui.tapText("张卫东");
        AddNaturalPersonDealermanagementActivity person = on(AddNaturalPersonDealermanagementActivity.class);
        assertEquals("2", person.getIntent().getStringExtra("type"));
        assertEquals("V4001", person.getIntent().getStringExtra("order_id"));
        ui.back();
        // leaving an edited dealer asks whether to save: no
        ui.tapText("否");
        on(DealermanagementActivity.class);

        // 顺达汽车贸易有限公司: a company under review (status 2): opened to view
        ui.tapText("顺达汽车贸易有限公司");
        CompanyAuthActivity company = on(CompanyAuthActivity.class);
        assertEquals("3", company.getIntent().getStringExtra("type"));
    }

    @Test
    public void aWrongPhoneNumberIsNotSent() {
        Bundle extras = new Bundle();
        extras.putSerializable("type", "1");
        open(AddNaturalPersonDealermanagementActivity.class, extras);
        ui.type("ceID", "赵刚");
        ui.type("ceID1", "11010519491231002X");
        ui.type("ceArea", "1382222111");
        ui.newToasts();
        ui.tap("btnSave");
        assertEquals("[请检查手机号码]", ui.newToasts().toString());
        assertTrue(requests("/app/vendorManager/create").isEmpty());
    }
}
