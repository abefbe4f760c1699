/*
 * Runs kitchen-screen fulfilment calls against orders placed through TwoStationKitchen and checks
 * three things: the answers, the station views and what KPOS recorded. TwoStationKitchen.setUp
 * builds the stations, stalls and dishes these tests use. Each test works on its own order id, and
 * the ofOrder and field helpers pick that order's entries out of lists that also hold other tests'
 * data. Results the server writes after answering are waited for with await, awaitOrder or
 * awaitSaved rather than read at once. The smart allocation test turns the smart switches on and
 * always turns them back off in finally.
 */
package com.ralrolia.saas.kds.fulfill.history;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.await;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.awaitOrder;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.awaitSaved;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.dish;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.failsWith;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.item;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.kitchenItemId;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.kposRecords;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.list;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.orderChange;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.orderIn;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.placeOrder;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.sendOrder;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.stroke;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.taskFlowId;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * As a kitchen screen uses them, on orders KPOS sends: stroke history, weight-change
 * history, returned-dish notices, urge/resume, calling customers, allocating and transferring dishes.
 * Each with two or more dishes and one harmless mistake.
 */
class KitchenHistoryJobsTest {

    @BeforeAll
    static void setUp() throws Exception {
        TwoStationKitchen.setUp();
    }

    /**
     * Returns the main station, which every test except the smart allocation one works on.
     */
    private static long station() {
        return TwoStationKitchen.stationId;
    }

    /** The entries of a list whose orderId is the given one. */
    private static List<JSONObject> ofOrder(JSONArray entries, String orderId) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; entries != null && i < entries.size(); i++) {
            if (orderId.equals(entries.getJSONObject(i).getString("orderId"))) {
                found.add(entries.getJSONObject(i));
            }
        }
        return found;
    }

    /**
     * Values come out in the entries' order, and an entry without the key adds null.
     */
    private static List<String> field(List<JSONObject> entries, String key) {
        List<String> values = new ArrayList<>();
        for (JSONObject entry : entries) {
            values.add(entry.getString(key));
        }
        return values;
    }

    @Test
    void strokeHistoryShowsDoneDishesAsRecordsByDishByOrderAndInPages() throws Exception {
        String orderId = "HISTORY-SH1";
        // Places two lines with quantities 2 and 1.
        JSONObject order = placeOrder(orderId, "611", dish("HISTORY-SH1-1", "HISTORY-D1", 2, "RESUME"),
                dish("HISTORY-SH1-2", "HISTORY-D3", 1, "RESUME"));
        stroke(orderId, item(order, "HISTORY-SH1-1"));
        stroke(orderId, item(order, "HISTORY-SH1-2"));
        // The records are read from the kitchen tables, which the server writes after the call answers.
        awaitSaved(orderId);

        // Only this order's records are kept, because the station's history also holds other
        // tests' strokes.
        List<JSONObject> records = ofOrder(ok(call("/kds/fulfill/queryStrokeRecords", json("stationId", station())))
                .getJSONArray("strokeFulfillItems"), orderId);
        assertEquals(2, records.size(), records.toString());
        assertTrue(field(records, "orderItemId").containsAll(List.of("HISTORY-SH1-1", "HISTORY-SH1-2")), records.toString());
        for (JSONObject record : records) {
            assertEquals(TwoStationKitchen.STALL_NAME, record.getString("stallName"));
            BigDecimal done = "HISTORY-SH1-1".equals(record.getString("orderItemId")) ? new BigDecimal("2") : BigDecimal.ONE;
            assertEquals(0, record.getBigDecimal("itemNum").compareTo(done), record.toJSONString());
        }

        JSONObject byDish = ok(call("/kds/fulfill/queryStrokeRecordsByDish", json("stationId", station(), "showComboFlag", "N", "searchType", "FUZZY")));
        // The order's dishes are expected under the first stall listed.
        JSONObject stall = byDish.getJSONArray("strokeRecordStalls").getJSONObject(0);
        assertEquals(TwoStationKitchen.STALL_NAME, stall.getString("stallName"));
        assertEquals(2, ofOrder(stall.getJSONArray("strokeFulfillItems"), orderId).size(), stall.toJSONString());

        JSONObject byOrder = ok(call("/kds/fulfill/queryStrokeRecordsByOrder", json("stationId", station(), "showComboFlag", "N", "searchType", "FUZZY")));
        List<JSONObject> orders = ofOrder(byOrder.getJSONArray("strokeRecordStalls").getJSONObject(0)
                .getJSONArray("strokeFulfillOrders"), orderId);
        assertEquals(1, orders.size(), byOrder.toJSONString());
        // The assertions expect a single batch, HISTORY-B1, holding both lines.
        JSONArray batches = orders.get(0).getJSONArray("strokeFulfillBatchs");
        assertEquals("HISTORY-B1", batches.getJSONObject(0).getString("batchNo"));
        assertEquals(2, batches.getJSONObject(0).getJSONArray("strokeFulfillItems").size(), batches.toJSONString());

        // Pages: the keyword narrows to the rice, one record a page.
        JSONObject page = ok(call("/kds/fulfill/queryStrokeRecordPages", json("stationId", station(), "pageNum", 1,
                "pageSize", 1, "searchType", "FUZZY", "keyWord", "History米")));
        assertEquals(1, page.getJSONArray("data").size(), page.toJSONString());
        // total is only bounded from below, because other records may match the keyword as well.
        assertTrue(page.getLongValue("total") >= 1, page.toJSONString());
        assertEquals("History米饭", page.getJSONArray("data").getJSONObject(0).getString("skuName"));
        JSONObject all = ok(call("/kds/fulfill/queryStrokeRecordPages", json("stationId", station(), "pageNum", 1,
                "pageSize", 100)));
        assertEquals(2, ofOrder(all.getJSONArray("data"), orderId).size(), all.toJSONString());
        // Page 1000 lies beyond the last record, and the answer is an empty data list rather than
        // an error.
        JSONObject beyond = ok(call("/kds/fulfill/queryStrokeRecordPages", json("stationId", station(), "pageNum", 1000,
                "pageSize", 100)));
        assertTrue(beyond.getJSONArray("data").isEmpty(), beyond.toJSONString());
    }

    @Test
    void strokeHistoryRefusesMissingPagingComboFlagAndUnknownStation() throws Exception {
        // The first call leaves out pageNum. The second uses a station id that no station has.
        failsWith(call("/kds/fulfill/queryStrokeRecordPages", json("stationId", station(), "pageSize", 10)), "页码不能为空");
        failsWith(call("/kds/fulfill/queryStrokeRecordPages", json("stationId", 987654L, "pageNum", 1, "pageSize", 10)), "未查询到站点信息");
        // showComboFlag is missing here and set to X below, and both the by-dish and by-order
        // views refuse it with the same message.
        failsWith(call("/kds/fulfill/queryStrokeRecordsByDish", json("stationId", station())), "显示套餐标识为空或错误");
        failsWith(call("/kds/fulfill/queryStrokeRecordsByOrder", json("stationId", station(), "showComboFlag", "X")), "显示套餐标识为空或错误");
    }

    @Test
    void weighingADishIsKeptInTheWeightHistoryAndSentToKpos() throws Exception {
        String orderId = "HISTORY-WT1";
        // The fish line weighs 1.5, while the chicken line is sold by the portion.
        JSONObject order = placeOrder(orderId, "612", dish("HISTORY-WT1-1", "HISTORY-D2", 1.5, "RESUME"),
                dish("HISTORY-WT1-2", "HISTORY-D1", 1, "RESUME"));
        // kitchenItemId gives the kitchen line id, which the weight call takes in place of the
        // order line id.
        String fish = kitchenItemId(item(order, "HISTORY-WT1-1"));
        String chicken = kitchenItemId(item(order, "HISTORY-WT1-2"));

        // The mistake: a dish sold by the portion has no weight.
        failsWith(call("/kds/goods/modifyOrderItemNum", json("kitchenOrderItemId", chicken, "itemNum", 2, "stationId", station())),
                "菜品不是称重菜");

        // Changes the weight from 1.5 to 1.8, and the history entry must keep both values, as
        // oldNum and newNum.
        ok(call("/kds/goods/modifyOrderItemNum", json("kitchenOrderItemId", fish, "itemNum", 1.8, "stationId", station())));
        List<JSONObject> weights = ofOrder(ok(call("/kds/fulfill/queryModifyItemWeightRecords", json("stationId", station())))
                .getJSONArray("weightRecordDTOList"), orderId);
        assertEquals(1, weights.size(), weights.toString());
        JSONObject weight = weights.get(0);
        assertEquals(fish, weight.getString("kitchenOrderItemId"));
        assertEquals(0, weight.getBigDecimal("oldNum").compareTo(new BigDecimal("1.5")), weight.toJSONString());
        assertEquals(0, weight.getBigDecimal("newNum").compareTo(new BigDecimal("1.8")), weight.toJSONString());
        assertEquals("History水煮鱼", weight.getString("skuName"));
        assertEquals("斤", weight.getString("unitName"));

        // KPOS holds the new weight on its order line.
        boolean found = false;
        // Scans every order and line that KPOS recorded, and found shows that the weighed line was
        // among them.
        for (Object one : kposRecords().getJSONArray("orders")) {
            for (Object line : ((JSONObject) one).getJSONArray("orderItems")) {
                JSONObject l = (JSONObject) line;
                if ("HISTORY-WT1-1".equals(l.getString("orderItemId"))) {
                    assertEquals(0, l.getBigDecimal("itemNum").compareTo(new BigDecimal("1.8")), l.toJSONString());
                    found = true;
                }
            }
        }
        assertTrue(found, "KPOS does not hold HISTORY-WT1-1");
        // The weighed line on the station shows the new weight.
        assertEquals(0, item(awaitOrder(station(), orderId), "HISTORY-WT1-1").getBigDecimal("itemNum").compareTo(new BigDecimal("1.8")));
    }

    @Test
    void returnedDishesFromKposAreNoticedReadAndNoLongerUnread() throws Exception {
        String orderId = "HISTORY-RF1";
        // Places two chicken portions and one rice.
        placeOrder(orderId, "613", dish("HISTORY-RF1-1", "HISTORY-D1", 2, "RESUME"), dish("HISTORY-RF1-2", "HISTORY-D3", 1, "RESUME"));

        // KPOS: one of the two chicken portions (split off as a new line) and the rice are returned.
        JSONArray lines = new JSONArray();
        // A partial return: 1 of the 2 portions goes back under a new refundOrderItemId, leaving 1
        // still to make.
        lines.add(json("orderItemId", "HISTORY-RF1-1", "refundOrderItemId", "HISTORY-RF1-1R", "itemNum", 1, "batchNo", "HISTORY-B1", "refundReason", "History客人不要了"));
        // A whole return: the rice's refundOrderItemId is its own line id.
        lines.add(json("orderItemId", "HISTORY-RF1-2", "refundOrderItemId", "HISTORY-RF1-2", "itemNum", 1, "batchNo", "HISTORY-B1", "refundReason", "History上错了"));
        orderChange(orderId, "ITEM_REFUND", json("orderId", orderId, "orderNo", orderId + "-NO", "orderItems", lines));

        // Waits until both refunds of this order are listed; data may be absent while the server
        // is still writing.
        JSONObject answer = await("refund notices of " + orderId,
                () -> call("/kds/fulfill/queryRefundFulfillItems", json("stationId", station())),
                a -> a.getJSONObject("data") != null && ofOrder(a.getJSONObject("data").getJSONArray("refundItemList"), orderId).size() == 2);
        List<JSONObject> refunds = ofOrder(answer.getJSONObject("data").getJSONArray("refundItemList"), orderId);
        assertTrue(field(refunds, "refundDishReason").containsAll(List.of("History客人不要了", "History上错了")), refunds.toString());
        assertTrue(field(refunds, "skuName").containsAll(List.of("History宫保鸡丁", "History米饭")), refunds.toString());
        // New refund notices start unread, and the unread check then reports true.
        assertEquals(List.of("N", "N"), field(refunds, "refundReadFlag"));
        assertTrue(ok(call("/kds/fulfill/checkUnreadRefundFulfillItem", json("stationId", station())))
                .getBooleanValue("state"));
        // One chicken portion is still to be made.
        JSONObject left = item(awaitOrder(station(), orderId), "HISTORY-RF1-1");
        assertEquals(0, left.getBigDecimal("itemNum").compareTo(BigDecimal.ONE), left.toJSONString());

        // The mistake: "read" without saying which dishes.
        failsWith(call("/kds/fulfill/readRefundFulfillItem", json("orderIds", list(orderId), "stationId", station())), "菜品制作工序id不能为空");

        // Gathers the task flow ids of both refunds, so that a single read call marks them all.
        JSONArray flows = new JSONArray();
        for (JSONObject refund : refunds) {
            flows.addAll(refund.getJSONArray("taskFlowIds"));
        }
        ok(call("/kds/fulfill/readRefundFulfillItem", json("orderIds", list(orderId), "stationId", station(), "taskFlowIdList", flows)));
        refunds = ofOrder(ok(call("/kds/fulfill/queryRefundFulfillItems", json("stationId", station())))
                .getJSONArray("refundItemList"), orderId);
        // Both notices now read Y, and the station has no unread refund left.
        assertEquals(List.of("Y", "Y"), field(refunds, "refundReadFlag"));
        assertTrue(!ok(call("/kds/fulfill/checkUnreadRefundFulfillItem", json("stationId", station())))
                .getBooleanValue("state"));
    }

    @Test
    void resumeStartsAWaitingDishAndUrgingMarksDishesAndTellsKpos() throws Exception {
        String orderId = "HISTORY-UR1";
        // The rice waits for a call, so it is not yet released for cooking.
        JSONObject order = placeOrder(orderId, "614", dish("HISTORY-UR1-1", "HISTORY-D1", 1, "RESUME"),
                dish("HISTORY-UR1-2", "HISTORY-D3", 2, "WAITING_CALL"));
        String chicken = kitchenItemId(item(order, "HISTORY-UR1-1"));
        String rice = kitchenItemId(item(order, "HISTORY-UR1-2"));
        assertEquals("WAITING_CALL", item(order, "HISTORY-UR1-2").getString("servingStatus"));

        // The mistake: a dish still waiting to be called cannot be urged.
        failsWith(call("/kds/fulfill/urgingDish", json("orderIds", list(orderId), "kitchenOrderItemId", list(rice))), "没有可催菜的菜品");

        // Resuming releases the rice, which turns it RESUME and FULFILLING.
        ok(call("/kds/fulfill/resumeDish", json("orderIds", list(orderId), "kitchenOrderItemId", list(rice))));
        JSONObject resumed = item(awaitOrder(station(), orderId), "HISTORY-UR1-2");
        assertEquals("RESUME", resumed.getString("servingStatus"));
        assertEquals("FULFILLING", resumed.getString("fulfillStatus"));

        // Both lines can now be urged in one call, and each is counted once.
        ok(call("/kds/fulfill/urgingDish", json("orderIds", list(orderId), "kitchenOrderItemId", list(chicken, rice))));
        JSONObject shown = awaitOrder(station(), orderId);
        for (String line : new String[]{"HISTORY-UR1-1", "HISTORY-UR1-2"}) {
            assertEquals("Y", item(shown, line).getString("urgingStatus"), shown.toJSONString());
            assertEquals(1, item(shown, line).getIntValue("urgingCount"), shown.toJSONString());
        }

        // KPOS hears of the resume (SERVE_DISH) and the urge (URGE_DISH) as task events of this order.
        JSONObject events = await("task events of " + orderId, TwoStationKitchen::kposRecords, r -> {
            String all = r.getJSONArray("taskEvents").toJSONString();
            return all.contains("SERVE_DISH") && all.contains("URGE_DISH") && all.contains(orderId);
        });
        // The resumed rice line must be among the events.
        assertTrue(events.getJSONArray("taskEvents").toJSONString().contains("HISTORY-UR1-2"), events.toJSONString());
    }

    @Test
    void callOrdersListsTheOrderAndManualCallsReachKpos() throws Exception {
        String orderId = "HISTORY-CA1";
        placeOrder(orderId, "615", dish("HISTORY-CA1-1", "HISTORY-D1", 1, "RESUME"), dish("HISTORY-CA1-2", "HISTORY-D3", 1, "RESUME"));

        // Asks only for orders still FULFILLING, and expects the order number to be the order id
        // plus -NO.
        List<JSONObject> calls = ofOrder(ok(call("/kds/fulfill/queryCallOrders", json("stationId", station(), "fulfillStatus", "FULFILLING")))
                .getJSONArray("callOrders"), orderId);
        assertEquals(1, calls.size(), calls.toString());
        assertEquals(orderId + "-NO", calls.get(0).getString("orderNo"));

        // ORDER_CALL calls by order id, while CUSTOM_CALL takes a meal code and no order.
        ok(call("/kds/fulfill/manualCall", json("stationId", station(), "orderId", orderId, "callType", "ORDER_CALL")));
        ok(call("/kds/fulfill/manualCall", json("stationId", station(), "mealCode", "HISTORY88", "callType", "CUSTOM_CALL")));
        // The mistakes: a status that is not one, and a custom call without a number.
        failsWith(call("/kds/fulfill/queryCallOrders", json("stationId", station(), "fulfillStatus", "FINISHED")), "履约状态为空或错误");
        failsWith(call("/kds/fulfill/manualCall", json("stationId", station(), "callType", "CUSTOM_CALL")), "取餐号不能为空");

        boolean orderCall = false;
        boolean customCall = false;
        for (Object one : kposRecords().getJSONArray("calls")) {
            JSONObject kposCall = (JSONObject) one;
            // KPOS is expected to record the order call with businessType ITEM_CALL, and the
            // custom call with CUSTOM_CALL and the code as sent.
            orderCall |= orderId.equals(kposCall.getString("orderId")) && "ITEM_CALL".equals(kposCall.getString("businessType"));
            customCall |= "HISTORY88".equals(kposCall.getString("code")) && "CUSTOM_CALL".equals(kposCall.getString("businessType"));
        }
        assertTrue(orderCall && customCall, kposRecords().getJSONArray("calls").toJSONString());
    }

    @Test
    void transferMovesADishToTheOtherStationOfItsStall() throws Exception {
        String orderId = "HISTORY-AL1";
        JSONObject order = placeOrder(orderId, "616", dish("HISTORY-AL1-1", "HISTORY-D1", 1, "RESUME"), dish("HISTORY-AL1-2", "HISTORY-D3", 1, "RESUME"));
        // The task flow id names the chicken's cooking step in the transfer calls.
        String chickenFlow = taskFlowId(item(order, "HISTORY-AL1-1"));

        // TRANSFORM lists the dishes that may move to another station of their stall.
        JSONObject transferable = ok(call("/kds/fulfill/queryAllocationItems", json("stationId", station(),
                "allocationType", "TRANSFORM", "searchType", "FUZZY")));
        assertTrue(transferable.toJSONString().contains(chickenFlow), transferable.toJSONString());

        // The target is the second station, and the request key is spelt taskFLowIds.
        JSONObject moved = ok(call("/kds/fulfill/allocationItems", json("stationId", TwoStationKitchen.secondStationId,
                "allocationType", "TRANSFORM", "taskFLowIds", list(chickenFlow))));
        assertEquals("1项菜品已转移", moved.getString("hint"));

        JSONObject there = awaitOrder(TwoStationKitchen.secondStationId, orderId);
        assertEquals("History宫保鸡丁", item(there, "HISTORY-AL1-1").getString("skuName"));
        // Read at once rather than awaited, because the move has already shown on the second
        // station.
        JSONObject here = orderIn(call("/kds/fulfill/queryFulfillOrderList", json("stationId", station(), "searchType", "FUZZY")), orderId);
        assertNotNull(here);
        assertTrue(here.toJSONString().contains("HISTORY-AL1-2") && !here.toJSONString().contains("HISTORY-AL1-1"), here.toJSONString());

        // The mistakes: moving it again where it already is, and "allocating" a dish that has a station.
        failsWith(call("/kds/fulfill/allocationItems", json("stationId", TwoStationKitchen.secondStationId,
                "allocationType", "TRANSFORM", "taskFLowIds", list(chickenFlow))), "菜品已分配到该站点，无需转移");
        // ALLOCATION is for dishes without a station, so the chicken, which has one, is refused.
        failsWith(call("/kds/fulfill/allocationItems", json("stationId", station(),
                "allocationType", "ALLOCATION", "taskFLowIds", list(chickenFlow))), "该工序已分配履约屏显");
        // No dish of this order is waiting for allocation on this station.
        JSONObject none = ok(call("/kds/fulfill/queryAllocationItems", json("stationId", station(), "allocationType", "ALLOCATION", "searchType", "FUZZY")));
        assertNull(ofOrder(none.getJSONArray("stallFulfillItems"), orderId).stream().findAny().orElse(null));
    }

    /** The dishes a station makes, with its stall's stations and their capacities and cooks, as its transfer view shows them. */
    private static JSONObject transferable(long station) throws Exception {
        return ok(call("/kds/fulfill/queryAllocationItems", json("stationId", station, "allocationType", "TRANSFORM", "searchType", "FUZZY")));
    }

    @Test
    void smartAllocationSharesDishesWithinTheSavedCapacitiesAndATransferFreesTheStationForAWaitingDish() throws Exception {
        // a and b are the two stations of the smart stall.
        long a = TwoStationKitchen.smartStationId;
        long b = TwoStationKitchen.smartSecondStationId;
        // Saves capacity 2 for each station under the FULFILLING_COUNT strategy, which the counts
        // below check.
        ok(call("/kds/setting/saveStallStrategy", json("stallId", TwoStationKitchen.smartStallId, "stallName", TwoStationKitchen.SMART_STALL_NAME,
                "fulfillStrategy", "FULFILLING_COUNT", "mergeDishFlag", "N", "stationStrategyList",
                list(json("stationId", a, "stationName", TwoStationKitchen.SMART_STATION_NAME, "capacity", 2),
                        json("stationId", b, "stationName", TwoStationKitchen.SMART_SECOND_STATION_NAME, "capacity", 2)))));
        // The try opens after the strategy is saved, so the finally turns the smart switches off
        // whatever fails from here on.
        try {
            TwoStationKitchen.smartSwitches("Y");
            String[][] cooks = TwoStationKitchen.COOKS;
            // The first two cooks start work on SMART_DEVICE; each COOKS row holds userId then
            // userName.
            ok(call("/basic/sso/startWork", json("userIdList", list(cooks[0][0], cooks[1][0])), TwoStationKitchen.SMART_DEVICE));
            JSONArray shifts = new JSONArray();
            // Every cook in COOKS is bound to station a.
            for (String[] cook : cooks) {
                shifts.add(json("stationId", a, "stallId", TwoStationKitchen.smartStallId, "stallName", TwoStationKitchen.SMART_STALL_NAME,
                        "userId", cook[0], "userName", cook[1]));
            }
            ok(call("/basic/sso/workerAllocationStall", json("workerStallList", shifts), TwoStationKitchen.SMART_DEVICE));

            // Orders SM1 and SM2 each carry D4 and D5, four dishes in all, enough to fill both
            // stations at capacity 2.
            for (int i = 1; i <= 2; i++) {
                sendOrder("HISTORY-SM" + i, "63" + i, dish("HISTORY-SM" + i + "-1", "HISTORY-D4", 1, "RESUME"),
                        dish("HISTORY-SM" + i + "-2", "HISTORY-D5", 1, "RESUME"));
            }
            // two dishes on each station, each full at the capacity saved; on A one dish for each cook
            for (long station : new long[]{a, b}) {
                // Waits until each station lists exactly two dishes.
                await("two dishes on " + station, () -> transferable(station), v -> v.getIntValue("itemTotalCount") == 2);
            }
            // The first stall's station list, which must hold both a and b.
            JSONArray stations = transferable(a).getJSONArray("stallFulfillItems").getJSONObject(0).getJSONArray("stationLists");
            assertEquals(2, stations.size(), stations.toJSONString());
            for (int i = 0; i < stations.size(); i++) {
                JSONObject station = stations.getJSONObject(i);
                // fulfillCapacity and fulfillDishCount are both 2, so the station is full.
                assertEquals(0, station.getBigDecimal("fulfillCapacity").compareTo(new BigDecimal(2)), stations.toJSONString());
                assertEquals(0, station.getBigDecimal("fulfillDishCount").compareTo(new BigDecimal(2)), stations.toJSONString());
                if (station.getLongValue("stationId") == a) {
                    // On a, the two dishes are shared out one to each working cook.
                    JSONArray users = station.getJSONArray("userList");
                    assertEquals(2, users.size(), users.toJSONString());
                    for (int u = 0; u < users.size(); u++) {
                        assertEquals(0, users.getJSONObject(u).getBigDecimal("fulfillDishCount").compareTo(BigDecimal.ONE), users.toJSONString());
                    }
                }
            }

            // a third order's dish waits while both are full
            sendOrder("HISTORY-SM3", "633", dish("HISTORY-SM3-1", "HISTORY-D4", 1, "RESUME"));
            // With all 4 places taken, the third order's dish has no station and shows
            // WAIT_ALLOCATION on a.
            await("HISTORY-SM3 waiting", () -> ok(call("/kds/fulfill/queryAllocationItems", json("stationId", a, "allocationType", "ALLOCATION", "searchType", "FUZZY"))),
                    v -> v.toJSONString().contains("HISTORY-SM3") && v.toJSONString().contains("WAIT_ALLOCATION"));

            // one of B's dishes moved to A frees B, and the waiting dish goes there
            String fromB = transferable(b).getJSONArray("stallFulfillItems").getJSONObject(0).getJSONArray("orderItems")
                    .getJSONObject(0).getJSONArray("taskFlowIds").getString(0);
            // Moves that dish to a, which leaves b with a free place.
            ok(call("/kds/fulfill/allocationItems", json("stationId", a, "allocationType", "TRANSFORM", "taskFLowIds", list(fromB))));
            // awaitOrder on b waits until the dish that was waiting arrives there.
            assertEquals("History炒青菜", item(awaitOrder(b, "HISTORY-SM3"), "HISTORY-SM3-1").getString("skuName"));
        } finally {
            // the other kitchen tests run without smart allocation
            TwoStationKitchen.smartSwitches("N");
        }
    }
}
