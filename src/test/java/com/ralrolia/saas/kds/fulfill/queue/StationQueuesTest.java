/*
 * Places orders through the PrintingKitchen helpers and checks how the station's views show them:
 * the dish cards, the BBQ and noodle stall views, the old order list, the wait list and the
 * transfer (allocation) list. The kitchen is set up once for the class. Earlier orders stay in the
 * same shared queues, so each test filters the answers down to its own order id or kitchen item
 * ids. portions recomputes a queue item's count from its JSON, which lets the transfer test
 * compare each lane's fulfillCount with the items listed in it.
 */
package com.ralrolia.saas.kds.fulfill.queue;

import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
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
        // Runs once for the class; the queues it sets up keep every order placed by any test.
        setUp();
    }

    @Test
    void everyQueueViewShowsTheOrdersDishesAndTheWaitListItsHeldDish() throws Exception {
        String orderId = newOrderId("Q");
        List<JSONObject> items = twoDishes(orderId);
        items.add(item(orderId, "3", SPU_2, SPU_2_NAME, 1));
        items.get(2).put("servingStatus", "WAITING_CALL");   // held back until called (等叫)
        // place returns the KitchenOrder whose kitchenOrderItemId maps a POS line number to the
        // kitchen item id that every view uses.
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
        // unMakeReason carries the display text for the held status.
        assertEquals("等叫", held.getString("unMakeReason"));
        assertFalse(dishCards(orderId).toString().contains("WAITING_CALL"));
    }

    /** Two lines of one dish in one order are one item of the transfer list, and its queue counts its portions once. */
    @Test
    void transferListCountsAMergedDishOnce() throws Exception {
        String orderId = newOrderId("ALLOC");
        // Two SPU_2 lines of 1 and 2 portions, which the transfer list should merge into one item
        // of 3.
        KitchenOrder order = place(orderId, list(item(orderId, "1", SPU_2, SPU_2_NAME, 1), item(orderId, "2", SPU_2, SPU_2_NAME, 2)));
        // allocationType TRANSFORM asks for the transfer list, grouped into lanes.
        JSONObject data = ok(call("/kds/fulfill/queryAllocationItems", json("stationId", stationId, "allocationType", "TRANSFORM", "searchType", "FUZZY")));
        JSONObject merged = null;
        int total = 0;
        // Each lane's fulfillCount must equal the portions of its own items, and the sum over
        // lanes must equal itemTotalCount; a merged dish counted once per line (1 + 2 twice) would
        // break both checks.
        for (JSONObject lane : objects(data.getJSONArray("stallFulfillItems"))) {
            int portions = 0;
            for (JSONObject item : objects(lane.getJSONArray("orderItems"))) {
                portions += portions(item);
                if (item.getJSONArray("kitchenOrderItemIds").contains(order.kitchenOrderItemId("1"))) {
                    merged = item;
                }
            }
            assertEquals(portions, lane.getIntValue("fulfillCount"), lane.toJSONString());
            total += portions;
        }
        assertTrue(merged != null && merged.getIntValue("itemNum") == 3, data.toJSONString());
        assertEquals(total, data.getIntValue("itemTotalCount"));
    }

    /** Two lines of one dish in one order are one item of the noodle view, their portions and task flows added up. */
    @Test
    void noodleViewMergesTwoLinesOfOneDish() throws Exception {
        String orderId = newOrderId("NOODLE");
        // The same two SPU_2 lines of 1 and 2 portions as in the transfer test, so the noodle view
        // should show one item of 3.
        place(orderId, list(item(orderId, "1", SPU_2, SPU_2_NAME, 1), item(orderId, "2", SPU_2, SPU_2_NAME, 2)));
        JSONObject data = ok(call("/kds/fulfill/queryNoodleStallFulfillItems", json("stationId", stationId, "searchType", "FUZZY")));
        List<JSONObject> shown = new ArrayList<>();
        // Lanes hold groups and groups hold items; items of this order are collected from
        // whichever lane or group they are in.
        for (JSONObject lane : objects(data.getJSONArray("stallFulfillItems"))) {
            for (JSONObject group : objects(lane.getJSONArray("fulfillItems"))) {
                for (JSONObject item : objects(group.getJSONArray("orderItems"))) {
                    if (orderId.equals(item.getString("orderId"))) {
                        shown.add(item);
                    }
                }
            }
        }
        assertEquals(1, shown.size(), data.toJSONString());
        assertEquals(3, shown.get(0).getIntValue("itemNum"));
        // One task flow id comes from each merged line.
        assertEquals(2, shown.get(0).getJSONArray("taskFlowIds").size());
    }

    /** Portions of a queue item: its sub items' portions, 1 for a weighed or fractional item, else its quantity. */
    private static int portions(JSONObject item) {
        // When sub items are present they take precedence: the item's own itemNum is ignored and
        // their portions are summed recursively.
        if (item.getJSONArray("subOrderItems") != null && !item.getJSONArray("subOrderItems").isEmpty()) {
            int portions = 0;
            for (JSONObject sub : objects(item.getJSONArray("subOrderItems"))) {
                portions += portions(sub);
            }
            return portions;
        }
        java.math.BigDecimal num = item.getBigDecimal("itemNum");
        // stripTrailingZeros turns 2.00 into scale 0, so it counts 2, while 1.5 keeps scale 1 and
        // counts 1; weighFlag Y counts 1 whatever the weight.
        return "Y".equalsIgnoreCase(item.getString("weighFlag")) || num.stripTrailingZeros().scale() > 0 ? 1 : num.intValue();
    }

    /** A query without a station, or for a station that does not exist, gets the code's own error. */
    @Test
    void queuesNeedAnExistingStation() throws Exception {
        // Each of the five views, called without a stationId, must fail with ILLEGAL_PARAMETERS.
        for (String view : new String[]{"queryStallFulfillItems", "queryBBQStallFulfillItems", "queryFulfillOrderList",
                "queryFulfillOrders", "queryWaitFulfillItems"}) {
            JSONObject noStation = call("/kds/fulfill/" + view, json("searchType", "FUZZY"));
            assertFalse(noStation.getBooleanValue("success"), view);
            assertEquals("ILLEGAL_PARAMETERS", noStation.getString("errorCode"), view + ": " + noStation);
        }
        // A stationId with no station behind it gets the errorMsg compared below instead.
        JSONObject unknown = call("/kds/fulfill/queryStallFulfillItems", json("stationId", 987654321L, "searchType", "FUZZY"));
        assertEquals("站点信息不存在", unknown.getString("errorMsg"), unknown.toJSONString());
    }
}
