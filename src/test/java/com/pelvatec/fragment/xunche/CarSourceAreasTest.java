package com.pelvatec.fragment.xunche;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvatec.testing.CertifiedDealerTestBase;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Car sources whose sale areas name a municipality twice, whose price is a word, or whose
 * address lacks its province: each municipality shows once and every row is shown.
 */
public class CarSourceAreasTest extends CertifiedDealerTestBase {

    {
        try {
            JsonObject list = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get("stubs/backend/data/app/v2_5/carshopCarSource/list.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray rows = list.getAsJsonObject("result").getAsJsonArray("list");
            // 卡罗拉 is sold in 北京市, 石家庄市, 保定市 and 北京市 again
            JsonArray areas = rows.get(1).getAsJsonObject().getAsJsonArray("sale_area");
            JsonObject baoding = areas.get(1).deepCopy().getAsJsonObject();
            baoding.addProperty("city_name", "保定市");
            baoding.addProperty("city_code", "130600");
            areas.add(baoding);
            areas.add(areas.get(0).deepCopy());
            rows.get(2).getAsJsonObject().addProperty("price", "面议");
            rows.get(3).getAsJsonObject().getAsJsonArray("car_address").get(0).getAsJsonObject().remove("province_name");
            answer("/app/v2_5/carshopCarSource/list.json", list.toString());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void listsEachMunicipalityOnceAndEveryRow() {
        startAsCertifiedDealer();
        openCarSourceTab();
        assertTrue(ui.texts().contains("国VI｜珍珠白｜销北京市、河北省石家庄市、河北省保定市"));
        assertTrue(shows("思域"));
        assertTrue(shows("轩逸"));
    }
}
