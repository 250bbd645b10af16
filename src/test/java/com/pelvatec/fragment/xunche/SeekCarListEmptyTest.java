package com.pelvatec.fragment.xunche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

/**
 * The seek-car page when the server has no posts: the list gives way to the no-data view, while
 * the car-source page, which has posts, keeps its list and ends it with the no-more footer.
 */
public class SeekCarListEmptyTest extends CertifiedDealerTestBase {

    {
        answer("/app/v2_3/lookCar/list.json", "{\"error_no\":200,\"error_msg\":\"\",\"result\":{\"total\":0,\"list\":[]}}");
    }

    @Test
    public void anEmptyFirstPageShowsTheNoDataView() {
        startAsCertifiedDealer();
        openCarSourceTab();
        assertTrue(shows("没有更多数据了"));

        ui.tap("dealerXuncheTv");
        ui.settle(1000);
        XuncheFragHolder pages = new XuncheFragHolder();
        assertEquals(View.VISIBLE, pages.xunche().getView().findViewById(com.drarono.ycysj.R.id.vNoData).getVisibility());
        assertEquals(View.GONE, pages.xunche().getView().findViewById(com.drarono.ycysj.R.id.recyclerView).getVisibility());
        assertFalse(shows("帕萨特"));
    }

    /** The two pages of the car-source tab. */
    private class XuncheFragHolder {
        DealerXuncheFrag xunche() {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) ui.current()).getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof DealerXuncheFrag) {
                        return (DealerXuncheFrag) child;
                    }
                }
            }
            throw new AssertionError("no seek-car page");
        }
    }
}
