/*
 * Drives orders into the POS through the PrintingKitchen helpers and then reads back what the
 * kitchen made of them. It checks the order view, the dish cards, the station's fulfil query, the
 * POS pending records, the kitchen database and the log files. The kitchen is set up once for the
 * class, and each test makes its own order id with newOrderId, so the tests share the station but
 * never an order. Intake happens after the POS call returns, so each check of new state goes
 * through await or awaitOrder instead of a single read.
 */
package com.ralrolia.saas.kds.fulfill.queue;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
        // setUp is static under BeforeAll, so it runs once before any test; every test then relies
        // on the stationId and constants imported from PrintingKitchen.
        setUp();
    }

    @Test
    void aTwoDishOrderGivenToThePosShowsUpAsTheStationsKitchenWork() throws Exception {
        String orderId = newOrderId("IN");
        giveToPos(orderId, twoDishes(orderId));

        KitchenOrder order = awaitOrder(orderId);
        // Passing the view's JSON as the message prints the whole order when the item count is
        // off.
        assertEquals(2, order.items.size(), order.view.toJSONString());
        assertEquals("FULFILLING", order.item("1").getString("fulfillStatus"));

        Map<String, JSONObject> cards = dishCards(orderId);
        // Dish cards are keyed by dish name: SPU_1 shows itemNum 2 and SPU_2 itemNum 1, so the two
        // dishes from twoDishes stay two cards with their own portions.
        assertEquals(2, cards.get(SPU_1_NAME).getIntValue("itemNum"), cards.toString());
        assertEquals(1, cards.get(SPU_2_NAME).getIntValue("itemNum"), cards.toString());
        assertEquals(STALL_NAME, cards.get(SPU_1_NAME).getString("stallName"));

        // A FUZZY search by the station must list this order among its fulfil items.
        JSONObject orders = ok(call("/kds/fulfill/queryFulfillOrders", json("stationId", stationId, "searchType", "FUZZY")));
        assertTrue(orders.getJSONArray("orderFulfillItems").toJSONString().contains(orderId), orders.toJSONString());

        // the KDS took the order off the POS and keeps it in its kitchen database
        assertFalse(kposRecords().getJSONArray("pendingFulfillCaches").toJSONString().contains(orderId));
        // Polled through await, so an empty first read of kds_order does not fail the test;
        // rows.get(0) then holds this order's status.
        List<Map<String, Object>> rows = await("kds_order row", () -> db("offline-kds-kitchen.db",
                "select fulfill_status from kds_order where order_id = ?", orderId));
        assertEquals("FULFILLING", rows.get(0).get("fulfill_status"));
    }

    /** An order without table or card is called by its meal code; a dish added under a new meal code renames it. */
    @Test
    void aDishAddedUnderANewMealCodeShowsTheOrderByTheNewCode() throws Exception {
        String orderId = newOrderId("MEAL");
        // The order has no table or card, only meal code A61, so its dish card's fulfillCode is
        // that code.
        addToPos(orderId, "A61", item(orderId, "1", SPU_1, SPU_1_NAME, 1));
        assertEquals("A61", await("first dish", () -> dishCards(orderId).get(SPU_1_NAME)).getString("fulfillCode"));

        // addToPos builds the cache id from order id and meal code, FC-<id>-A61 and then
        // FC-<id>-A62, so the two events have distinct ids.
        addToPos(orderId, "A62", item(orderId, "2", SPU_2, SPU_2_NAME, 1));
        await("added dish", () -> dishCards(orderId).get(SPU_2_NAME));
        // Once the second dish has appeared, the first dish's card also reads A62: the new meal
        // code renames the whole order, not only the added dish.
        assertEquals("A62", dishCards(orderId).get(SPU_1_NAME).getString("fulfillCode"));
    }

    /** A dish change the POS sends for an order the kitchen never had is refused as an unknown order. */
    @Test
    void aDishChangeOfAnUnknownOrderIsRefusedAsUnknown() throws Exception {
        String orderId = newOrderId("MODIFY");
        JSONObject change = json("orderId", orderId, "orderNo", orderId, "itemOpType", "MODIFY_ITEM_NUM",
                "orderItems", list(item(orderId, "1", SPU_1, SPU_1_NAME, 3)));
        // Here data carries the change as a JSON string, whereas addToPos puts a JSONObject there.
        JSONObject cache = json("id", "FC-" + orderId, "type", "ITEM_MODIFY", "operatorId", "A1001", "operatorName", "张三",
                "requestSource", "POS", "orderIds", list(orderId), "orderNos", list(orderId), "data", change.toJSONString());
        // success only means the POS took the event; the kitchen's refusal is checked in the log
        // instead.
        assertTrue(kpos("/standin/addOrder", cache).getBooleanValue("success"));

        // the kitchen answers a POS event only in its log, once the event has failed its three tries
        String answer = await("answer to the change", () -> {
            // Each poll rescans every file in logs, splitting on newline and decoding as
            // ISO-8859-1, which maps every byte to one char so no log content can fail to decode.
            for (File log : new File("logs").listFiles()) {
                for (String line : new String(Files.readAllBytes(log.toPath()), StandardCharsets.ISO_8859_1).split("\n")) {
                    if (line.contains("Execute event fail") && line.contains(orderId)) {
                        return line;
                    }
                }
            }
            // null means no failed-execution line for this order has been logged yet.
            return null;
        });
        // The refusal's error code ORDER_NOT_EXIST must appear in that same log line.
        assertTrue(answer.contains("error_code:ORDER_NOT_EXIST"), answer);
    }

    /**
     * Sends one CREATE_ORDER event for a dine-in order with serial 61, the given meal code,
     * notifyKitchen true and a single item; the same orderId may be sent again under another meal
     * code.
     */
    private static void addToPos(String orderId, String mealCode, JSONObject item) throws Exception {
        JSONObject order = json("brandId", KdsServerHarness.SAAS_BRAND_ID, "shopId", KdsServerHarness.SAAS_SHOP_ID,
                "orderId", orderId, "orderNo", orderId, "serialNo", "61", "mealCode", mealCode, "orderSource", "POS",
                "orderType", "FOR_HERE", "businessFormat", "DINNER", "dinersNum", 2, "orderVersion", 1);
        JSONObject cache = json("id", "FC-" + orderId + "-" + mealCode, "type", "CREATE_ORDER", "operatorId", "A1001",
                "operatorName", "张三", "requestSource", "POS", "data", json("notifyKitchen", true, "order", order, "orderItems", list(item)));
        assertTrue(kpos("/standin/addOrder", cache).getBooleanValue("success"));
    }

    /** Dishes no stall makes arrive already finished: the order is no station's work. */
    @Test
    void dishesNoStallMakesAreNoStationsWork() throws Exception {
        String orderId = newOrderId("NOSTALL");
        // These SPU ids are neither SPU_1 nor SPU_2, which the set-up stall makes.
        giveToPos(orderId, list(item(orderId, "1", "QUEUE-SPU-NONE-1", "Queue无档口菜", 1),
                item(orderId, "2", "QUEUE-SPU-NONE-2", "Queue无档口汤", 1)));

        List<Map<String, Object>> rows = await("kds_order row", () -> db("offline-kds-kitchen.db",
                "select fulfill_status from kds_order where order_id = ?", orderId));
        // With nothing to make, the stored order is already FINISH, not FULFILLING.
        assertEquals("FINISH", rows.get(0).get("fulfill_status"));
        // findOrder finds nothing and there are no dish cards, so no station shows the order.
        assertNull(findOrder(orderId));
        assertTrue(dishCards(orderId).isEmpty());
    }
}
