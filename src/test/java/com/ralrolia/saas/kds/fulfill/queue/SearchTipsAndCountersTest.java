/*
 * Checks the dish search tips and the station's fulfil counters against one order placed through
 * the shared kitchen. It also checks the errors both calls give when the station or the view is
 * missing or unknown. The counters are compared before and after the order, so orders that are
 * already open only move the baseline.
 */
package com.ralrolia.saas.kds.fulfill.queue;

import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static com.ralrolia.saas.kds.fulfill.queue.PrintingKitchen.*;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

/** Search tips (dish names with their open counts) and the station's counters. */
class SearchTipsAndCountersTest {

    @BeforeAll
    static void kitchen() throws Exception {
        setUp();
    }

    @Test
    void searchTipsNameTheOpenDishesAndTheCountersCountThem() throws Exception {
        JSONObject before = statistics();
        String orderId = newOrderId("TIP");
        // The last six characters of the order id make the dish names unique to this order, so
        // tips left by other orders never match them.
        String fish = "Queue鱼香" + orderId.substring(orderId.length() - 6);
        String soup = "Queue汤" + orderId.substring(orderId.length() - 6);
        List<JSONObject> items = list(item(orderId, "1", SPU_1, fish, 3), item(orderId, "2", SPU_2, soup, 1),
                item(orderId, "3", SPU_2, soup, 2));
        items.get(2).put("servingStatus", "WAITING_CALL");
        place(orderId, items);

        JSONObject tips = ok(call("/kds/fulfill/searchTip", json("stationId", stationId, "viewType", "DINNER_DISH_DYNAMIC")));
        JSONObject fishTip = tip(tips, fish);
        assertNotNull(fishTip, tips.toJSONString());
        assertEquals(3, fishTip.getIntValue("itemNum"));
        assertEquals(1, tip(tips, soup).getIntValue("itemNum"), tips.toJSONString());

        JSONObject after = statistics();
        // The deltas hold only if nothing else changes this station's counts between the two
        // statistics reads.
        assertEquals(before.getIntValue("fulfillingItemNum") + 4, after.getIntValue("fulfillingItemNum"), before + " -> " + after);
        assertEquals(before.getIntValue("waitFulfillItemNum") + 2, after.getIntValue("waitFulfillItemNum"), before + " -> " + after);
    }

    /** A 2.24+ screen must name the view it searches, any screen a known one; neither call works without a station. */
    @Test
    void tipsNeedAStationAndAViewCountersAStation() throws Exception {
        // Without a viewType, the screen that callAsNewScreen imitates gets the error; the next
        // call shows that a plain call naming an unknown view gets the same message.
        JSONObject noView = callAsNewScreen("/kds/fulfill/searchTip", json("stationId", stationId));
        assertEquals("查询动态为空或错误", noView.getString("errorMsg"), noView.toJSONString());
        JSONObject unknownView = call("/kds/fulfill/searchTip", json("stationId", stationId, "viewType", "NO_SUCH_VIEW"));
        assertEquals("查询动态为空或错误", unknownView.getString("errorMsg"), unknownView.toJSONString());
        JSONObject noStation = call("/kds/fulfill/searchTip", json("viewType", "DINNER_DISH_DYNAMIC"));
        assertEquals("站点id不能为空", noStation.getString("errorMsg"), noStation.toJSONString());
        JSONObject noCounterStation = call("/kds/fulfill/queryFulfillStatistics", new JSONObject());
        // A missing stationId makes the counters call fail outright, not just return empty counts.
        assertFalse(noCounterStation.getBooleanValue("success"));
        assertEquals("站点id不能为空", noCounterStation.getString("errorMsg"), noCounterStation.toJSONString());
    }

    private static JSONObject statistics() throws Exception {
        return ok(call("/kds/fulfill/queryFulfillStatistics", json("stationId", stationId)));
    }

    private static JSONObject tip(JSONObject tips, String name) {
        // Returns the first tip whose itemName matches, or null when the name is absent.
        for (JSONObject tip : objects(tips.getJSONArray("fulfillItemTips"))) {
            if (name.equals(tip.getString("itemName"))) {
                return tip;
            }
        }
        return null;
    }
}
