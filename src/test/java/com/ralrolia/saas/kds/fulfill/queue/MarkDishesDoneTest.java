/*
 * Tests the ways a station marks dishes done: part of one dish, a whole batch, several task flows
 * at once, a combo card and a multi-way dish. Each test uses a fresh order placed through
 * PrintingKitchen. After each stroke the test checks the station's cards or order view right away.
 * It then polls the kitchen database, the KPOS records or the captured print jobs for the
 * follow-up work the server does in the background. Each test ends by repeating or breaking the
 * request and checking the server's exact refusal text.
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
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Marking dishes done (划菜): one dish, a whole order batch, a batch of dishes, a combo, a multi-way dish. */
class MarkDishesDoneTest {

    @BeforeAll
    static void kitchen() throws Exception {
        // Builds or reuses the shared printing kitchen before any test.
        setUp();
    }

    @Test
    void strokeFulfillItemMarksPartOfADishDoneAndTellsThePos() throws Exception {
        String orderId = newOrderId("STROKE");
        KitchenOrder order = place(orderId, twoDishes(orderId));
        // The task flow of the first dish, which twoDishes places with 2 portions.
        String taskFlowId = order.taskFlowId("1");

        // Marks 1 of the first dish's 2 portions done.
        ok(call("/kds/fulfill/strokeFulfillItem", json("orderId", orderId, "stationId", stationId, "num", 1,
                "taskFlowIds", list(taskFlowId))));

        Map<String, JSONObject> cards = dishCards(orderId);
        // The first dish drops from 2 to 1, and the second keeps its 1.
        assertEquals(1, cards.get(SPU_1_NAME).getIntValue("itemNum"), cards.toString());
        assertEquals(1, cards.get(SPU_2_NAME).getIntValue("itemNum"), cards.toString());
        // the stroke is recorded, the dish's progress reaches the database and the POS hears of it
        await("stroke record", () -> db("offline-kds-kitchen.db", "select id from kds_operate_record where type = 'STROKE_ITEM' "
                + "and station_id = ? and data like ?", stationId, "%" + order.kitchenOrderId + "%"));
        // The task flow detail shows the stroke has reached the database.
        await("stroke detail", () -> db("offline-kds-kitchen.db", "select stroke_num from kds_task_flow_detail "
                + "where task_flow_id = ? and operate_type = 'STROKE_ITEM'", taskFlowId));
        // Polls KPOS's fulfil pushes until one mentions orderId + "-1". The lambda answers null
        // until then.
        await("fulfil push to the POS", () -> kposRecords().getJSONArray("fulfillPushes").toJSONString()
                .contains(orderId + "-1") ? Boolean.TRUE : null);
    }

    @Test
    void strokeOrderMarksTheWholeBatchDone() throws Exception {
        String orderId = newOrderId("ORDER");
        KitchenOrder order = place(orderId, twoDishes(orderId));

        // Strokes the order's one batch as a whole on the station.
        ok(call("/kds/fulfill/strokeOrder", json("stationId", stationId, "kitchenOrderId", order.kitchenOrderId,
                "batchNoList", list(order.batchNo()))));

        // With every dish done, the order leaves the station view and no cards remain.
        assertNull(findOrder(orderId));
        assertTrue(dishCards(orderId).isEmpty());
        // A second batch stroke finds nothing left to mark.
        JSONObject again = call("/kds/fulfill/strokeOrder", json("stationId", stationId, "kitchenOrderId", order.kitchenOrderId,
                "batchNoList", list(order.batchNo())));
        assertEquals("订单无可划菜品", again.getString("errorMsg"), again.toJSONString());
    }

    @Test
    void batchStrokeFulfillItemsMarksSeveralDishesDone() throws Exception {
        String orderId = newOrderId("BATCH");
        KitchenOrder order = place(orderId, twoDishes(orderId));

        // Each count equals its dish's whole count (2 and 1), so both task flows finish in one
        // request.
        ok(call("/kds/fulfill/batchStrokeFulfillItems", json("orderIds", list(orderId), "stationId", stationId, "strokeItems", list(
                json("orderId", orderId, "stationId", stationId, "num", 2, "taskFlowIds", list(order.taskFlowId("1"))),
                json("orderId", orderId, "stationId", stationId, "num", 1, "taskFlowIds", list(order.taskFlowId("2")))))));

        assertNull(findOrder(orderId));
        // Polls until exactly two task flows of this order are FINISH.
        List<java.util.Map<String, Object>> flows = await("finished task flows", () -> {
            List<Map<String, Object>> rows = db("offline-kds-kitchen.db", "select f.fulfill_status from kds_task_flow f "
                    + "join kds_order o on o.id = f.kitchen_order_id where o.order_id = ? and f.fulfill_status = 'FINISH'", orderId);
            return rows.size() == 2 ? rows : null;
        });
        assertEquals(2, flows.size());
    }

    @Test
    void strokeComboItemsMarksEveryDishOfTheComboDone() throws Exception {
        String orderId = newOrderId("COMBO");
        // A COMBO parent line with two COMBO_DISH children. Each child points at the parent
        // through parentId.
        JSONObject combo = item(orderId, "C", "QUEUE-SPU-COMBO", "Queue双拼套餐", 1);
        combo.put("itemType", "COMBO");
        JSONObject first = item(orderId, "C1", SPU_1, SPU_1_NAME, 1);
        JSONObject second = item(orderId, "C2", SPU_2, SPU_2_NAME, 1);
        for (JSONObject dish : list(first, second)) {
            dish.put("itemType", "COMBO_DISH");
            dish.put("parentId", combo.getString("orderItemId"));
        }
        place(orderId, list(combo, first, second));
        // a 2.29 screen shows the combo as one card, with its own kitchen item id
        String comboId = comboKitchenItemId(orderId);

        // The screen is refused 0.5 because a combo can only be marked in whole counts.
        JSONObject half = callAsNewScreen("/kds/fulfill/strokeComboItems", json("orderId", orderId, "stationId", stationId,
                "num", 0.5, "kitchenOrderItemId", comboId));
        assertEquals("套餐划菜数量不能为小数", half.getString("errorMsg"), half.toJSONString());
        // One whole combo marks both of its dishes done.
        ok(callAsNewScreen("/kds/fulfill/strokeComboItems", json("orderId", orderId, "stationId", stationId,
                "num", 1, "kitchenOrderItemId", comboId)));

        assertTrue(dishCards(orderId).isEmpty());
        // A repeat finds nothing left in the combo.
        JSONObject again = callAsNewScreen("/kds/fulfill/strokeComboItems", json("orderId", orderId, "stationId", stationId,
                "num", 1, "kitchenOrderItemId", comboId));
        assertEquals("无可划菜品", again.getString("errorMsg"), again.toJSONString());
    }

    @Test
    void strokeAllMultiItemsMarksTheMainDishThenItsOtherWaysDone() throws Exception {
        String orderId = newOrderId("MULTI");
        // The main dish is ME_MAIN. Both other ways are ME_JOINED and point at it through
        // mainOrderItemId.
        JSONObject main = item(orderId, "M", SPU_1, "Queue一鱼两吃", 1);
        main.put("joinItemType", "ME_MAIN");
        JSONObject wayOne = item(orderId, "W1", SPU_2, "Queue鱼片", 1);
        wayOne.put("remark", "Queue少盐");
        JSONObject wayTwo = item(orderId, "W2", SPU_2, "Queue鱼汤", 2);
        for (JSONObject way : list(wayOne, wayTwo)) {
            way.put("joinItemType", "ME_JOINED");
            way.put("mainOrderItemId", main.getString("orderItemId"));
        }
        KitchenOrder order = place(orderId, list(main, wayOne, wayTwo));
        String mainId = order.kitchenOrderItemId("M");
        JSONObject request = json("orderId", orderId, "stationId", stationId, "num", 1, "kitchenOrderItemId", mainId);

        // The first call finishes only the main dish, so the order stays shown with M at FINISH.
        ok(call("/kds/fulfill/strokeAllMultiItems", request));
        assertEquals("FINISH", findOrder(orderId).item("M").getString("fulfillStatus"));
        // The second call, with the same request, finishes the other ways, and the order leaves
        // the view.
        ok(call("/kds/fulfill/strokeAllMultiItems", request));
        assertNull(findOrder(orderId));
        // the pass ticket of the other ways shows each way's own remark
        String passTicket = await("pass ticket of the way", () -> {
            // Splits each job at the title. The first piece comes before any ticket and is
            // skipped. Each ticket is cut at the paper-cut command and must name this order's
            // table and the fish-slice way.
            for (String job : printJobs(orderId)) {
                String[] tickets = job.split("传菜单");
                for (int i = 1; i < tickets.length; i++) {
                    String ticket = tickets[i].split("\u001dV")[0];
                    if (ticket.contains(tableName(orderId)) && ticket.contains("Queue鱼片")) {
                        return ticket;
                    }
                }
            }
            return null;
        });
        assertTrue(passTicket.contains("Queue少盐"), passTicket);

        // A third call finds no way left to mark.
        JSONObject again = call("/kds/fulfill/strokeAllMultiItems", request);
        assertEquals("无可划菜品", again.getString("errorMsg"), again.toJSONString());
    }

    /** A dish already done, a stroke without a dish, and a count of nothing get the code's own errors. */
    @Test
    void strokingWhatIsDoneOrNothingIsRefused() throws Exception {
        String orderId = newOrderId("DONE");
        KitchenOrder order = place(orderId, twoDishes(orderId));
        // The second dish has a count of 1, so one stroke finishes its task flow.
        JSONObject stroke = json("orderId", orderId, "stationId", stationId, "num", 1, "taskFlowIds", list(order.taskFlowId("2")));
        ok(call("/kds/fulfill/strokeFulfillItem", stroke));

        JSONObject again = call("/kds/fulfill/strokeFulfillItem", stroke);
        assertFalse(again.getBooleanValue("success"));
        assertEquals("该任务已履约完成!", again.getString("errorMsg"), again.toJSONString());
        // A batch stroke without batchNoList is refused.
        JSONObject noBatch = call("/kds/fulfill/strokeOrder", json("stationId", stationId, "kitchenOrderId", order.kitchenOrderId));
        assertEquals("履约单批次不能为空", noBatch.getString("errorMsg"), noBatch.toJSONString());
        // A count of 0 is refused before any dish is touched.
        JSONObject zero = call("/kds/fulfill/strokeAllMultiItems", json("orderId", orderId, "stationId", stationId, "num", 0,
                "kitchenOrderItemId", order.kitchenOrderItemId("1")));
        assertEquals("划菜数需大于0", zero.getString("errorMsg"), zero.toJSONString());
        // None of the refused calls changed the first dish, which still shows 2.
        assertEquals(2, dishCards(orderId).get(SPU_1_NAME).getIntValue("itemNum"));
    }

    /**
     * Asks as a new screen with showComboFlag Y, so the combo shows as one card with its own
     * kitchen item id. Throws AssertionError if the order has no COMBO card.
     */
    private static String comboKitchenItemId(String orderId) throws Exception {
        JSONObject data = ok(callAsNewScreen("/kds/fulfill/queryFulfillOrders", json("stationId", stationId,
                "searchType", "FUZZY", "showComboFlag", "Y")));
        for (JSONObject order : objects(data.getJSONArray("orderFulfillItems"))) {
            if (orderId.equals(order.getString("orderId"))) {
                for (JSONObject item : objects(order.getJSONArray("fulfillItems"))) {
                    if ("COMBO".equals(item.getString("itemType"))) {
                        return item.getJSONArray("kitchenOrderItemIds").getString(0);
                    }
                }
            }
        }
        throw new AssertionError("no combo card for " + orderId + " in " + data);
    }
}
