/*
 * Walks a credit and risk query from the home services through the product page and business
 * choice to the query form, then follows it to the checkout. toQueryForm brings each test to the
 * form, and fill writes the form's repeated itemEdit fields by position. The checks read the
 * recorded SMS and submit requests. The second test shows which missing field the form names.
 */
package com.pelvatec.activity.bigDataQuery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

import stubs.backend.BackendServer;

/**
 * A credit and risk query: from the product page to the business, the person's details
 * with the SMS code and the notes agreed to, then the checkout; the query is only sent as an
 * order, and unpaid it opens no report.
 */
public class BigDataqQueryActivityTest extends LoggedInTestBase {

    private void toQueryForm() {
        startLoggedIn();
        scrollToAndTap("rv_list_3", "风控查询");
        on(ProductIntroduceActivity.class);
        ui.tap("sureTv");
        on(BigDataBusinessOptionActivity.class);
        ui.settle(1000);
        ui.tapText("个人风险查询");
        on(BigDataqQueryActivity.class);
        ui.settle(1000);
    }

    /**
     * Index 0 takes the name, 1 the ID card number and 2 the mobile, as the values in the tests
     * show. The text is set directly, and the short settle lets the form react to it.
     */
    private void fill(int index, String text) {
        EditText field = (EditText) ui.view("itemEdit", index);
        field.setText(text);
        ui.settle(100);
    }

    @Test
    public void riskQueryGoesToTheCheckoutAsAnOrder() {
        toQueryForm();
        fill(0, "王五");
        fill(1, "110101199003071234");
        fill(2, "13912345678");
        ui.tap("codeTv");
        ui.settle(500);
        assertEquals("13912345678", requests("/app/v1/sms/sendSms").get(0).params.get("mobile"));
        ui.type("codeEdit", "123456");
        ui.newToasts();
        tapSlowly("rightQueryTv");
        assertEquals("请先同意《风控查询注意事项》", lastToast());

        tapSlowly("toZhuYiLayout");
        on(ZhuYiShiXiangActivity.class);
        ui.tap("sureTv");
        on(BigDataqQueryActivity.class);
        tapSlowly("rightQueryTv");

        on(PayMemberActivity.class);
        ui.settle(1000);
        ui.tap("payTv");
        // The long settle leaves room for the balance payment and the submit that follows it.
        ui.settle(4500);

        BackendServer.Recorded order = requests("/app/v2_6/appCredit/submit").get(0);
        assertTrue(order.body, order.body.contains("\"business_id\":\"1\""));
        assertTrue(order.body, order.body.contains("\"inquire_id\":[\"11\"]"));
        assertTrue(order.body, order.body.contains("\"idcard\":\"110101199003071234\""));
        assertTrue(order.body, order.body.contains("\"code\":\"123456\""));
        assertTrue(order.body, order.body.contains("\"pay_method\":\"balance\""));
        // Paying sends the query as an order, and no report is fetched.
        assertTrue(requests("/app/v1/appCredit/allDetail").isEmpty());
    }

    @Test
    public void aRequiredFieldLeftEmptyIsNamed() {
        toQueryForm();
        tapSlowly("toZhuYiLayout");
        on(ZhuYiShiXiangActivity.class);
        ui.tap("sureTv");
        on(BigDataqQueryActivity.class);
        fill(0, "王五");
        ui.newToasts();
        tapSlowly("rightQueryTv");
        assertEquals("请输入身份证号", lastToast());
    }
}
