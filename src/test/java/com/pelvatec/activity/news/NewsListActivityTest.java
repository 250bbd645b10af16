package com.pelvatec.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarono.ycysj.mvp.ui.activity.ShareWebActivity;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * M12: from the home page's news tab a dealer opens the industry news, sees the articles of the
 * first kind and opens one as a web page.
 */
public class NewsListActivityTest extends CertifiedDealerTestBase {

    @Test
    public void readsAnArticle() {
        startAsCertifiedDealer();
        ui.tap("ybkdTv");
        ui.settle(1000);
        ui.tap("toXuncheTv");
        on(NewsListActivity.class);
        ui.settle(1500);
        assertTrue(shows("行业"));
        assertTrue(shows("二手车市场周报"));

        ui.tapText("二手车市场周报");
        ui.settle(1000);
        assertEquals("5001", requests("/app/v2_2/article/appDetail").get(0).params.get("news_id"));
        ShareWebActivity web = on(ShareWebActivity.class);
        assertEquals(backend.baseUrl() + "/h5/#/news/5001", web.getIntent().getStringExtra("open_url"));
    }
}
