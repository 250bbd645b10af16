package com.pelvatec.fragment.xunche;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * The seek-car page when its second page fails to load: pulling up again asks for that page again.
 */
public class SeekCarListLoadMoreTest extends CertifiedDealerTestBase {

    {
        try {
            // a full first page of 10 posts; the second page is answered with a server error
            JsonObject list = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get("stubs/backend/data/app/v2_3/lookCar/list.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray rows = list.getAsJsonObject("result").getAsJsonArray("list");
            for (int i = rows.size(); i < 10; i++) {
                rows.add(rows.get(i % 2).deepCopy());
            }
            answer("/app/v2_3/lookCar/list.json", list.toString());
            answer("/_rules-zz-test.json", "{\"dispatch\":{\"/app/v2_3/lookCar/list\":\"page\"}}");
            answer("/app/v2_3/lookCar/list/2.json", "{\"error_no\":500,\"error_msg\":\"服务繁忙\",\"result\":{}}");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        startAsCertifiedDealer();
        openCarSourceTab();
        ui.tap("dealerXuncheTv");
        ui.settle(1000);
        View page = fragment(DealerXuncheFrag.class).getView();
        pullUp(page);
        pullUp(page);
        List<BackendServer.Recorded> asked = requests("/app/v2_3/lookCar/list");
        assertEquals("2", asked.get(asked.size() - 2).params.get("page"));
        assertEquals("2", asked.get(asked.size() - 1).params.get("page"));
    }

    /** Scrolls the list to its end and pulls the refresh layout up. */
    private void pullUp(View page) {
        RecyclerView list = page.findViewById(com.drarono.ycysj.R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ui.settle(300);
        ui.pullUp(page.findViewById(com.drarono.ycysj.R.id.refreshLayout));
    }
}
