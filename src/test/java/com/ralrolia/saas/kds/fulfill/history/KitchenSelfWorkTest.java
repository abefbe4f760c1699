/*
 * Checks the work the server does on its own schedule or on events: uploading changed orders,
 * clearing old temp records, flushing temp changes to the tables, and deleting old kitchen rows.
 * Each test first builds finished orders through the TwoStationKitchen helpers and waits until the
 * server has settled them. It then ages or alters those orders directly in the temp store or with
 * SQL. It calls the task bean synchronously and checks the outcome with SQL counts and reads. All
 * tests share the running server's temp store and database, so each test uses its own order ids
 * and meal codes.
 */
package com.ralrolia.saas.kds.fulfill.history;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.cache.fulfill.OrderCacheService;
import com.ralrolia.saas.kds.helper.BaseModelUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.repository.fulfill.OrderTempRepository;
import com.ralrolia.saas.kds.task.ClearFulfillTask;
import com.ralrolia.saas.kds.task.ClearOrderTempTask;
import com.ralrolia.saas.kds.task.OrderTempSyncDbTask;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.awaitSaved;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.bean;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.count;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.dish;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.item;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.list;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.placeOrder;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.stroke;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.taskFlowId;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.text;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.update;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * The work the server does by itself on kitchen data (task/**, listener/**). The
 * scheduled tasks are run as their timer runs them (the bean's run/onMessage); data of the right age
 * is made by moving these tests' own orders back in time through the server's own temp store and
 * database connection.
 */
class KitchenSelfWorkTest {

    @BeforeAll
    static void setUp() throws Exception {
        // Static and run once per class, so every test can use bean, call and the SQL helpers
        // against the same set-up kitchen.
        TwoStationKitchen.setUp();
    }

    /**
     * Returns the current time minus the given hours, formatted by DateUtil for use as an SQL
     * parameter; hoursAgo(72) gives the moment three days back.
     */
    private static String hoursAgo(long hours) {
        return DateUtil.format(new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours)));
    }

    /**
     * An order of two dishes, both marked done, and its temp record once it is FINISH and the server's
     * follow-up work on it (fulfil push, save to the kitchen tables) is done.
     */
    private static CompleteOrderModel finishedOrder(String orderId, String mealCode) throws Exception {
        // Places two one-portion dishes with ids orderId-1 and orderId-2, then strokes each so the
        // whole order becomes done.
        var order = placeOrder(orderId, mealCode, dish(orderId + "-1", "HISTORY-D1", 1, "RESUME"), dish(orderId + "-2", "HISTORY-D3", 1, "RESUME"));
        stroke(orderId, item(order, orderId + "-1"));
        stroke(orderId, item(order, orderId + "-2"));
        OrderTempRepository temp = bean(OrderTempRepository.class);
        // Polls every 200 ms for up to 20 s. Once FINISH shows, it waits for the save to the
        // tables and reads the temp record again, so the caller gets the copy as it stands after
        // that save.
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            CompleteOrderModel kept = temp.queryFromTemp(orderId);
            if (kept != null && "FINISH".equals(kept.getOrderModel().getFulfillStatus())) {
                awaitSaved(orderId);
                return temp.queryFromTemp(orderId);
            }
            if (System.currentTimeMillis() > deadline) {
                // fail throws, which is what ends the otherwise endless loop on timeout.
                fail(orderId + " not FINISH in the temp store");
            }
            Thread.sleep(200);
        }
    }

    /**
     * A stroke ends with a FULFILL_ORDER_UPLOAD event; its listener uploads the orders changed since
     * their last upload (upload_flag N, five a pass) to the cloud data guard, which answers the kitchen
     * order ids it kept, and those are marked Y. Every later save of an order marks it N again (e.g. the
     * fulfil push right after a stroke), so once this order is finished and saved, the cook strokes
     * another order's dish a portion at a time until this order has had its turn.
     */
    @Test
    void strokesUploadChangedOrdersToTheCloudDataGuard() throws Exception {
        String orderId = "HISTORY-UP1";
        finishedOrder(orderId, "621");
        // A second order with 99 portions of one dish, so the loop below can stroke one portion
        // many times, each stroke ending with an upload event.
        JSONObject next = item(placeOrder("HISTORY-UP2", "627", dish("HISTORY-UP2-1", "HISTORY-D1", 99, "RESUME")), "HISTORY-UP2-1");
        long deadline = System.currentTimeMillis() + 60_000;
        // Each pass strokes one portion of HISTORY-UP2 and sleeps 300 ms, repeating until a
        // listener pass has picked up HISTORY-UP1 and set its flag to Y, or 60 s have passed.
        while (!"Y".equals(text("select upload_flag from kds_order where order_id = ?", orderId))) {
            if (System.currentTimeMillis() > deadline) {
                fail("no stroke's upload marked " + orderId + " uploaded");
            }
            ok(call("/kds/fulfill/strokeFulfillItem", json("orderId", "HISTORY-UP2", "stationId", TwoStationKitchen.stationId,
                    "num", 1, "taskFlowIds", list(taskFlowId(next)))));
            Thread.sleep(300);
        }
    }

    @Test
    void tempOrderClearDropsOnlyOrdersFinishedMoreThanTwoHoursAgo() throws Exception {
        OrderTempRepository temp = bean(OrderTempRepository.class);
        CompleteOrderModel old = finishedOrder("HISTORY-TC1", "622");
        finishedOrder("HISTORY-TC2", "623");
        // HISTORY-TC1 finished three hours ago, HISTORY-TC2 just now.
        old.getOrderModel().setFulfillEndTime(new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3)));
        // Writes the aged copy back, so the clear task sees a fulfilment end three hours in the
        // past for TC1 only.
        temp.saveToTemp(old);

        // Invokes the listener directly with a null message, as the timer's event would, so the
        // clear runs before the assertions.
        bean(ClearOrderTempTask.class).onMessage(null);

        assertNull(temp.queryFromTemp("HISTORY-TC1"));
        assertNotNull(temp.queryFromTemp("HISTORY-TC2"));
        // Only the temp copy goes; the kitchen tables keep the order.
        assertEquals(1, count("select count(*) from kds_order where order_id = ?", "HISTORY-TC1"));
    }

    @Test
    void tempOrderFlushWritesAnUnsavedTempOrderToTheTables() throws Exception {
        OrderTempRepository temp = bean(OrderTempRepository.class);
        finishedOrder("HISTORY-TF1", "624");
        // The server's own follow-up work on the order (fulfil push of the last stroke, its save to
        // the tables) ends first, so that it does not write over the change below.
        OrderCacheService cache = bean(OrderCacheService.class);
        long settled = System.currentTimeMillis() + 20_000;
        // Waits up to 20 s for TF1 to leave both the unpushed and the unsynced lists. On timeout
        // the loop just ends and the retry loop below absorbs any late rewrite.
        while ((cache.getUnPushKitchenOrderIds().contains("HISTORY-TF1") || temp.queryUnSynOrderIds().contains("HISTORY-TF1"))
                && System.currentTimeMillis() < settled) {
            Thread.sleep(200);
        }
        CompleteOrderModel kept = temp.queryFromTemp("HISTORY-TF1");
        // A change that reached the temp store but not the tables (as after a crash between the two),
        // marked as an update as the server marks every change it writes there (doSyncToTemp): a
        // copy the server has already flushed carries no save type, and the flush skips such a row.
        kept.getOrderModel().setTableName("History换桌");
        BaseModelUtil.setSaveType(kept.getOrderModel(), SaveTypeEnum.UPDATE.getCode());
        temp.saveToTemp(kept);
        // Precondition: the table still has the old name, so a later change in the table can only
        // come from the flush.
        assertEquals("History桌", text("select table_name from kds_order where order_id = ?", "HISTORY-TF1"));

        // One flush, run as its timer would run it.
        bean(OrderTempSyncDbTask.class).onMessage(null);

        // the server's own follow-up work on the new order (fulfil push) may still rewrite the temp
        // store from its cache; the flush is then run again on the change, as its timer would
        long deadline = System.currentTimeMillis() + 10_000;
        while (!"History换桌".equals(text("select table_name from kds_order where order_id = ?", "HISTORY-TF1"))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
            // Each retry applies the change to the latest temp copy, since a rewrite from the
            // cache may have replaced the earlier one, and then flushes again.
            CompleteOrderModel latest = temp.queryFromTemp("HISTORY-TF1");
            latest.getOrderModel().setTableName("History换桌");
            BaseModelUtil.setSaveType(latest.getOrderModel(), SaveTypeEnum.UPDATE.getCode());
            temp.saveToTemp(latest);
            bean(OrderTempSyncDbTask.class).onMessage(null);
        }
        assertEquals("History换桌", text("select table_name from kds_order where order_id = ?", "HISTORY-TF1"));
    }

    @Test
    void fulfilCleanUpDeletesKitchenRowsOlderThanTwoDaysOnly() throws Exception {
        finishedOrder("HISTORY-CL1", "625");
        finishedOrder("HISTORY-CL2", "626");
        // HISTORY-CL1's rows were last changed three days ago.
        String old = hoursAgo(72);
        // Ages TC1's detail and flow rows through their order items' ids, and then the items and
        // the order, so every table the cleanup covers has an old row for CL1.
        update("update kds_task_flow_detail set gmt_modified = ? where kitchen_order_item_id in "
                + "(select id from kds_order_item where order_id = ?)", old, "HISTORY-CL1");
        update("update kds_task_flow set gmt_modified = ? where kitchen_order_item_id in "
                + "(select id from kds_order_item where order_id = ?)", old, "HISTORY-CL1");
        update("update kds_order_item set gmt_modified = ? where order_id = ?", old, "HISTORY-CL1");
        update("update kds_order set gmt_modified = ? where order_id = ?", old, "HISTORY-CL1");
        // 47 hours is still within the two days kept.
        update("update kds_order set gmt_modified = ? where order_id = ?", hoursAgo(47), "HISTORY-CL2");

        // Runs the cleanup directly through run(), as its schedule would.
        bean(ClearFulfillTask.class).run();

        assertEquals(0, count("select count(*) from kds_order where order_id = ?", "HISTORY-CL1"));
        assertEquals(0, count("select count(*) from kds_order_item where order_id = ?", "HISTORY-CL1"));
        // Task flow rows are matched by order_no rather than order_id.
        assertEquals(0, count("select count(*) from kds_task_flow where order_no = ?", "HISTORY-CL1-NO"));
        assertEquals(1, count("select count(*) from kds_order where order_id = ?", "HISTORY-CL2"));
        assertEquals(2, count("select count(*) from kds_order_item where order_id = ?", "HISTORY-CL2"));
        // CL2 has two items, so at least two detail rows are expected to remain.
        assertTrue(count("select count(*) from kds_task_flow_detail where kitchen_order_item_id in "
                + "(select id from kds_order_item where order_id = ?)", "HISTORY-CL2") >= 2);
    }
}
