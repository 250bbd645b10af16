package com.pelvatec.activity.bigDataQuery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

/**
 * The query history lists earlier queries, one opens its report with a page for each
 * section; the list's "new query" fetches the options from the mock address of the settings.
 */
public class BigDataQueryListActivityTest extends LoggedInTestBase {

    private void toList() {
        startLoggedIn();
        scrollToAndTap("rv_list_3", "风控查询");
        on(ProductIntroduceActivity.class);
        assertTrue(ui.texts().contains("产品介绍"));
        ui.tap("sureTv");
        on(BigDataBusinessOptionActivity.class);
        ui.tapText("个人风险查询");
        on(BigDataqQueryActivity.class);
        ui.tap("toolbar_right");
        on(BigDataQueryListActivity.class);
        ui.settle(1500);
    }

    @Test
    public void historyOpensAReport() {
        toList();
        assertTrue(ui.describe(), shows("查询时间：2024-03-06 10:15"));
        ui.tap("tvbutton3", 0);
        on(CreditDetailActivity.class);
        ui.settle(1500);
        assertEquals("8101", requests("/app/v1/appCredit/allDetail").get(0).params.get("id"));
        assertTrue(ui.describe(), shows("(2023)京0105执1234号"));
        ui.tapText("同盾风控-多头");
        ui.settle(500);
        assertTrue(ui.describe(), shows("一般消费分期平台：2"));
    }

    @Test
    public void newQueryOptionsComeFromTheMockSetting() {
        toList();
        ui.tap("toolbar_rightIv");
        ui.settle(1500);
        assertEquals("/app/appCredit/appConfig", requests("/mock").get(0).params.get("uri"));
        on(BigDataBusinessOptionActivity.class);
        assertTrue(ui.describe(), shows("贷前反欺诈"));
    }

    @Test
    public void sampleReportHasOneTabPerSection() {
        startLoggedIn();
        ui.launch(CreditDetailActivity.class);
        ui.settle(1500);
        // the sample answers five queried sections: no title twice, none blank
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ui.view("fragment_tabmain_indicator")).getChildAt(0);
        assertEquals(ui.describe(), 5, tabs.getChildCount());
        assertTrue(ui.describe(), shows("信息安全风险"));
    }
}
