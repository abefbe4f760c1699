/*
 * Covers a station's undo of its latest stroke and the stroke-all call, against the running KDS.
 * Orders are placed with the PrintingKitchen helpers. State is read back through the dish cards,
 * findOrder, the statistics call and direct queries on the offline-kds-kitchen.db file. Database
 * checks go through await because those rows are written after the HTTP call has answered.
 * Stroke-all closes every open order, not only this test's, so its tests assert only on their own
 * order ids and on a station counter that must drop to zero.
 */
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
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Undoing the last stroke of a station, and the emergency "stroke everything" (异常划菜). */
class UndoAndStrokeAllTest {

    @BeforeAll
    static void kitchen() throws Exception {
        setUp();
    }

    @Test
    void revokeStrokeGivesTheLastStrokedDishBack() throws Exception {
        String orderId = newOrderId("UNDO");
        KitchenOrder order = place(orderId, twoDishes(orderId));
        ok(call("/kds/fulfill/strokeFulfillItem", json("orderId", orderId, "stationId", stationId, "num", 2,
                "taskFlowIds", list(order.taskFlowId("1")))));
        assertTrue(!dishCards(orderId).containsKey(SPU_1_NAME));

        // The undo names only the station and must restore the card with its full itemNum of 2.
        JSONObject undone = ok(call("/kds/fulfill/revokeStroke", json("stationId", stationId)));
        assertEquals("菜品恢复成功", undone.getString("hint"));
        assertEquals(2, dishCards(orderId).get(SPU_1_NAME).getIntValue("itemNum"));
        // Matching data against the kitchen order id limits the check to this test's stroke
        // record, now in REVOKE status.
        await("revoked stroke record", () -> db("offline-kds-kitchen.db", "select id from kds_operate_record "
                + "where type = 'STROKE_ITEM' and station_id = ? and status = 'REVOKE' and data like ?", stationId, "%" + order.kitchenOrderId + "%"));

        // A second undo at the same station is refused with REVOKE_STOKE_REPEAT, so undo goes back
        // only one stroke.
        JSONObject twice = call("/kds/fulfill/revokeStroke", json("stationId", stationId));
        assertEquals("REVOKE_STOKE_REPEAT", twice.getString("errorCode"), twice.toJSONString());
    }

    /** Undo at a station that never stroked anything, and an undo without a station. */
    @Test
    void undoingNothingIsRefused() throws Exception {
        // This station id is not expected to exist, so there is no stroke record to undo.
        JSONObject nothing = call("/kds/fulfill/revokeStroke", json("stationId", 987654321L));
        assertEquals("OPERATE_RECORD_NOT_EXIST", nothing.getString("errorCode"), nothing.toJSONString());
        JSONObject noStation = call("/kds/fulfill/revokeStroke", new JSONObject());
        assertEquals("站点id不能为空", noStation.getString("errorMsg"), noStation.toJSONString());
    }

    @Test
    void strokeAllClosesEveryOpenOrderAsBroken() throws Exception {
        String orderId = newOrderId("ALL");
        place(orderId, twoDishes(orderId));

        // strokeAll takes an empty body rather than a station and acts on all open orders.
        ok(call("/kds/fulfill/strokeAll", new JSONObject()));

        // The order row is updated after the call answers, so the query is polled until it shows
        // BROKEN.
        List<Map<String, Object>> rows = await("broken order", () -> db("offline-kds-kitchen.db",
                "select fulfill_status from kds_order where order_id = ? and fulfill_status = 'BROKEN'", orderId));
        assertEquals(1, rows.size());
        assertNull(findOrder(orderId));
        assertTrue(dishCards(orderId).isEmpty());
        // After stroke-all nothing may remain in progress at the station, including orders placed
        // by other tests.
        JSONObject counters = ok(call("/kds/fulfill/queryFulfillStatistics", json("stationId", stationId)));
        assertEquals(0, counters.getIntValue("fulfillingItemNum"), counters.toJSONString());
        await("stroke-all record", () -> db("offline-kds-kitchen.db", "select id from kds_operate_record where type = 'STROKE_ALL_ITEM'"));

        // A null body is refused with its own error code, unlike the empty object above, which is
        // accepted.
        JSONObject noBody = call("/kds/fulfill/strokeAll", null);
        assertEquals("BODY_NULL", noBody.getString("errorCode"), noBody.toJSONString());
    }

    /** The queues read at once after the stroke, as a screen re-reads them on the push, and the dishes' task flows. */
    @Test
    void strokeAllTakesTheOrdersOffTheStationQueues() throws Exception {
        String first = newOrderId("ALL");
        String second = newOrderId("ALL");
        place(first, twoDishes(first));
        place(second, list(item(second, "1", SPU_2, SPU_2_NAME, 1)));

        ok(call("/kds/fulfill/strokeAll", new JSONObject()));

        // Both orders are read back right after the call, with no wait, as a screen would read
        // them.
        for (String orderId : list(first, second)) {
            assertNull(findOrder(orderId));
            assertTrue(dishCards(orderId).isEmpty(), orderId);
        }
        // Three task flows are expected: two for the first order's two dishes and one for the
        // second order's dish. Each must be BROKEN with finish_item_num equal to item_num, and the
        // lambda returns null until all three rows appear.
        await("broken task flows", () -> {
            List<Map<String, Object>> rows = db("offline-kds-kitchen.db", "select f.id from kds_task_flow f join kds_order o "
                    + "on o.id = f.kitchen_order_id where o.order_id in (?, ?) and f.fulfill_status = 'BROKEN' "
                    + "and f.finish_item_num = f.item_num", first, second);
            return rows.size() == 3 ? rows : null;
        });
    }
}
