package com.pelvatec.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.mvp.ui.activity.ShareWebActivity;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * From the home page's news tab a dealer opens the industry news, sees the articles of the
 * first kind and opens one as a web page; an article the server gives no web address opens
 * nothing.
 */
public class NewsListActivityTest extends CertifiedDealerTestBase {

    private void openNews() {
        startAsCertifiedDealer();
        ui.tap("ybkdTv");
        ui.settle(1000);
        ui.tap("toXuncheTv");
        on(NewsListActivity.class);
        ui.settle(1500);
    }

    @Test
    public void readsAnArticle() {
        openNews();
        assertTrue(shows("行业"));
        assertTrue(shows("二手车市场周报"));

        ui.tapText("二手车市场周报");
        ui.settle(1000);
        assertEquals("5001", requests("/app/v2_2/article/appDetail").get(0).params.get("news_id"));
        ShareWebActivity web = on(ShareWebActivity.class);
        assertEquals(backend.baseUrl() + "/h5/#/news/5001", web.getIntent().getStringExtra("open_url"));
    }

    @Test
    public void anArticleWithoutAWebAddressOpensNothing() {
        openNews();
        ui.tapText("新能源车源行情");
        ui.settle(1000);
        assertEquals("5002", requests("/app/v2_2/article/appDetail").get(0).params.get("news_id"));
        assertTrue(ui.current() instanceof NewsListActivity);
    }
}
