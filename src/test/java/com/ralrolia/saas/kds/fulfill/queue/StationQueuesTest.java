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
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Station work queues: dish, BBQ, noodle, order (old and new) views and the waiting (unmade) items. */
class StationQueuesTest {

    @BeforeAll
    static void kitchen() throws Exception {
        setUp();
    }

    @Test
    void everyQueueViewShowsTheOrdersDishesAndTheWaitListItsHeldDish() throws Exception {
        String orderId = newOrderId("Q");
        List<JSONObject> items = twoDishes(orderId);
        items.add(item(orderId, "3", SPU_2, SPU_2_NAME, 1));
        items.get(2).put("servingStatus", "WAITING_CALL");   // held back until called (等叫)
        KitchenOrder order = place(orderId, items);
        JSONObject query = json("stationId", stationId, "searchType", "FUZZY");

        assertEquals(2, dishCards(orderId).size());
        for (String view : new String[]{"queryBBQStallFulfillItems", "queryNoodleStallFulfillItems"}) {
            JSONObject data = ok(call("/kds/fulfill/" + view, query));
            String shown = data.getJSONArray("stallFulfillItems").toJSONString();
            assertTrue(shown.contains(order.kitchenOrderItemId("1")) && shown.contains(order.kitchenOrderItemId("2")), view + ": " + shown);
        }
        String old = ok(call("/kds/fulfill/queryFulfillOrders", query)).toJSONString();
        assertTrue(old.contains(order.kitchenOrderItemId("1")) && old.contains(order.kitchenOrderItemId("2")), old);
        assertEquals("FULFILLING", order.item("1").getString("orderItemStatus"));

        JSONObject waiting = ok(call("/kds/fulfill/queryWaitFulfillItems", query));
        JSONObject held = null;
        for (JSONObject item : objects(waiting.getJSONArray("fulfillItems"))) {
            if (orderId.equals(item.getString("orderId"))) {
                held = item;
            }
        }
        assertTrue(held != null, waiting.toJSONString());
        assertEquals("WAITING_CALL", held.getString("servingStatus"));
        assertEquals("等叫", held.getString("unMakeReason"));
        assertFalse(dishCards(orderId).toString().contains("WAITING_CALL"));
    }

    /** A query without a station, or for a station that does not exist, gets the code's own error. */
    @Test
    void queuesNeedAnExistingStation() throws Exception {
        for (String view : new String[]{"queryStallFulfillItems", "queryBBQStallFulfillItems", "queryFulfillOrderList",
                "queryFulfillOrders", "queryWaitFulfillItems"}) {
            JSONObject noStation = call("/kds/fulfill/" + view, json("searchType", "FUZZY"));
            assertFalse(noStation.getBooleanValue("success"), view);
            assertEquals("ILLEGAL_PARAMETERS", noStation.getString("errorCode"), view + ": " + noStation);
        }
        JSONObject unknown = call("/kds/fulfill/queryStallFulfillItems", json("stationId", 987654321L, "searchType", "FUZZY"));
        assertEquals("站点信息不存在", unknown.getString("errorMsg"), unknown.toJSONString());
    }
}
