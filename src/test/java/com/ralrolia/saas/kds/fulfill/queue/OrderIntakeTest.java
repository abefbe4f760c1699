package com.ralrolia.saas.kds.fulfill.queue;

import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static com.ralrolia.saas.kds.fulfill.queue.PrintingKitchen.*;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Orders the POS takes (KPOS stand-in) become kitchen work of the station whose stall makes their dishes. */
class OrderIntakeTest {

    @BeforeAll
    static void kitchen() throws Exception {
        setUp();
    }

    @Test
    void aTwoDishOrderGivenToThePosShowsUpAsTheStationsKitchenWork() throws Exception {
        String orderId = newOrderId("IN");
        giveToPos(orderId, twoDishes(orderId));

        KitchenOrder order = awaitOrder(orderId);
        assertEquals(2, order.items.size(), order.view.toJSONString());
        assertEquals("FULFILLING", order.item("1").getString("fulfillStatus"));

        Map<String, JSONObject> cards = dishCards(orderId);
        assertEquals(2, cards.get(SPU_1_NAME).getIntValue("itemNum"), cards.toString());
        assertEquals(1, cards.get(SPU_2_NAME).getIntValue("itemNum"), cards.toString());
        assertEquals(STALL_NAME, cards.get(SPU_1_NAME).getString("stallName"));

        JSONObject orders = ok(call("/kds/fulfill/queryFulfillOrders", json("stationId", stationId, "searchType", "FUZZY")));
        assertTrue(orders.getJSONArray("orderFulfillItems").toJSONString().contains(orderId), orders.toJSONString());

        // the KDS took the order off the POS and keeps it in its kitchen database
        assertFalse(kposRecords().getJSONArray("pendingFulfillCaches").toJSONString().contains(orderId));
        List<Map<String, Object>> rows = await("kds_order row", () -> db("offline-kds-kitchen.db",
                "select fulfill_status from kds_order where order_id = ?", orderId));
        assertEquals("FULFILLING", rows.get(0).get("fulfill_status"));
    }

    /** Dishes no stall makes arrive already finished: the order is no station's work. */
    @Test
    void dishesNoStallMakesAreNoStationsWork() throws Exception {
        String orderId = newOrderId("NOSTALL");
        giveToPos(orderId, list(item(orderId, "1", "QUEUE-SPU-NONE-1", "Queue无档口菜", 1),
                item(orderId, "2", "QUEUE-SPU-NONE-2", "Queue无档口汤", 1)));

        List<Map<String, Object>> rows = await("kds_order row", () -> db("offline-kds-kitchen.db",
                "select fulfill_status from kds_order where order_id = ?", orderId));
        assertEquals("FINISH", rows.get(0).get("fulfill_status"));
        assertNull(findOrder(orderId));
        assertTrue(dishCards(orderId).isEmpty());
    }
}
