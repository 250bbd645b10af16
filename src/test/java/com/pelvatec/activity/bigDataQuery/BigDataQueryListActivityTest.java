package com.pelvatec.activity.bigDataQuery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.drarono.ycysj.R;
import com.pelvatec.adapter.DuplicateLoanAdapter;
import com.pelvatec.javabean.receive.BigDataDetailBean.ResultBean.DuplicateLoanDataBean.DuplicateLoanBean;
import com.pelvatec.testing.LoggedInTestBase;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/**
 * The query history lists earlier queries, one opens its report with a page for each
 * section; the list's "new query" fetches the options from the mock address of the settings.
 * A row of the report's duplicate-loan rules that the list reuses shows only its own details.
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

    @Test
    public void aReusedRuleRowWithoutDetailsShowsNoneOfTheLastRule() {
        DuplicateLoanBean.DetailBean platform = new DuplicateLoanBean.DetailBean();
        platform.setDetail("小额贷款公司");
        platform.setValue("4");
        DuplicateLoanBean withDetails = new DuplicateLoanBean();
        withDetails.setRule("30天内申请人在多个平台申请借款");
        withDetails.setDetail(Collections.singletonList(platform));
        DuplicateLoanBean withoutDetails = new DuplicateLoanBean();
        withoutDetails.setRule("90天内申请人在多个平台申请借款");
        DuplicateLoanAdapter adapter = new DuplicateLoanAdapter();
        adapter.setNewData(Arrays.asList(withDetails, withoutDetails));

        // one row scrolled out and bound again to the next rule, as the list reuses it
        BaseViewHolder row = adapter.createViewHolder(new FrameLayout(ui.app()), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("小额贷款公司：4", ((TextView) row.getView(R.id.detailTv)).getText().toString());
        adapter.bindViewHolder(row, 1);
        assertEquals("", ((TextView) row.getView(R.id.detailTv)).getText().toString());
    }
}
