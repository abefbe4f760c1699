/*
 * Builds one shared kitchen through the server's own setting endpoints and gives the tests helpers
 * to drive it. The helpers send KPOS orders, find orders on stations, mark dishes done, wait for
 * background work and read or write the kitchen database directly. setUp must run first: it
 * connects KPOS, saves stalls and stations, binds devices, registers cooks in the cloud, syncs,
 * and stores the ids the other helpers read. An order goes dish, then sendOrder (a CREATE_ORDER
 * fulfil cache posted to KPOS), then awaitOrder, which polls the station view. Most waits use
 * await (every 200 ms, up to 20 s); awaitSaved instead watches the server's order cache bean for
 * up to 90 s.
 */
package com.ralrolia.saas.kds.fulfill.history;

import com.ralrolia.saas.kds.starter.KposCall;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.cache.fulfill.OrderCacheService;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dao.datasource.KdsDaoSqLiteConnPool;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import com.ralrolia.saas.sqlite.database.SqLiteConnPool;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.UUID;
import java.util.function.Predicate;

import static com.ralrolia.saas.kds.starter.CloudGateway.cloud;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * The kitchen these tests work in, set up as a user would through the server's own setting
 * endpoints: one stall "History热菜档口" making the dishes HISTORY-D1 (宫保鸡丁, portions), HISTORY-D2 (水煮鱼,
 * weighed) and HISTORY-D3 (米饭, bowls), shown on two kitchen stations, "History热菜屏" (bound to device KDS1)
 * and "History备菜屏"; for smart allocation a second stall "History智能档口" (HISTORY-D4 炒青菜, HISTORY-D5 蛋炒饭) on
 * "History智能A屏" and "History智能B屏", each bound to its own screen (HISTORY-SMART-A, HISTORY-SMART-B), and two
 * cooks of the shop in the cloud; then a cloud sync so the local tables hold them. The server is connected to the KPOS
 * stand-in (so orders are pushed over the LAN link at once), and orders come from KPOS through its
 * /standin/addOrder action. All ids and names start with History (HISTORY in ids).
 */
public final class TwoStationKitchen {

    /**
     * The harness device id. The main station is bound to it, and every kpos call is sent as this
     * device.
     */
    static final String DEVICE = KdsServerHarness.DEVICE_ID;
    static final String STALL_NAME = "History热菜档口";
    static final String STATION_NAME = "History热菜屏";
    static final String SECOND_STATION_NAME = "History备菜屏";
    static final String SMART_STALL_NAME = "History智能档口";
    static final String SMART_STATION_NAME = "History智能A屏";
    static final String SMART_SECOND_STATION_NAME = "History智能B屏";
    static final String SMART_DEVICE = "HISTORY-SMART-A";
    /**
     * Each row is {employee id, name}. setUp turns every row into one employee of the merchant
     * record it sends to the cloud.
     */
    static final String[][] COOKS = {{"HISTORY-COOK1", "History厨师甲"}, {"HISTORY-COOK2", "History厨师乙"}};

    /**
     * Ids that setUp reads back from the server's list answers. They stay 0 until setUp has run,
     * so helpers such as stroke and placeOrder need setUp first.
     */
    static long stallId;
    static long stationId;
    static long secondStationId;
    static long smartStallId;
    static long smartStationId;
    static long smartSecondStationId;

    /**
     * Set only after the last await in setUp passes. If setUp fails partway, the next caller
     * repeats the whole build.
     */
    private static boolean ready;

    private TwoStationKitchen() {
    }

    /**
     * Synchronized so two callers cannot build the kitchen twice. KdsServerHarness.start runs
     * before the ready check on every call.
     */
    static synchronized void setUp() throws Exception {
        KdsServerHarness.start();
        if (ready) {
            return;
        }
        // Connects to KPOS before anything else, so orders sent later reach the server over the
        // LAN link.
        ok(call("/basic/starter/connectKposServer", json("serverIp", "127.0.0.1")));

        stallId = saveStall(STALL_NAME, json("spuId", "HISTORY-D1", "spuName", "History宫保鸡丁"),
                json("spuId", "HISTORY-D2", "spuName", "History水煮鱼"), json("spuId", "HISTORY-D3", "spuName", "History米饭"));
        // Both stations show the same stall. Only the first is bound to DEVICE below, so screen
        // calls made as that device see STATION_NAME.
        stationId = saveStation(STATION_NAME, stallId, STALL_NAME);
        secondStationId = saveStation(SECOND_STATION_NAME, stallId, STALL_NAME);
        ok(call("/kds/setting/bindStation", json("stationId", stationId, "bindDeviceId", DEVICE, "replace", "Y")));

        // the smart-allocation kitchen: its own stall of two dishes on two stations, each bound to
        // its own screen, and two cooks of the shop (merchant employees in the cloud)
        smartStallId = saveStall(SMART_STALL_NAME, json("spuId", "HISTORY-D4", "spuName", "History炒青菜"),
                json("spuId", "HISTORY-D5", "spuName", "History蛋炒饭"));
        smartStationId = saveStation(SMART_STATION_NAME, smartStallId, SMART_STALL_NAME);
        smartSecondStationId = saveStation(SMART_SECOND_STATION_NAME, smartStallId, SMART_STALL_NAME);
        ok(call("/kds/setting/bindStation", json("stationId", smartStationId, "bindDeviceId", SMART_DEVICE, "replace", "Y")));
        ok(call("/kds/setting/bindStation", json("stationId", smartSecondStationId, "bindDeviceId", "HISTORY-SMART-B", "replace", "Y")));
        // Every cook is sent as a non-admin employee with accountType 1. They sit inside a
        // merchant record keyed by the harness brand and shop.
        JSONArray employees = new JSONArray();
        for (String[] cook : COOKS) {
            employees.add(json("id", cook[0], "name", cook[1], "accountType", "1", "isAdmin", Boolean.FALSE));
        }
        JSONObject merchant = json("id", "HISTORY-MERCHANT", "brandId", KdsServerHarness.SAAS_BRAND_ID,
                "shopId", KdsServerHarness.SAAS_SHOP_ID, "employees", employees);
        // Writes the merchant to the cloud only. The cooks reach the local tables through the sync
        // that follows.
        cloud("com.ralrolia.saas.merchant.client.MerchantClient", "saveShopEmployee", merchant);

        // The sync itself is awaited to COMPLETE. The next wait also checks that the local station
        // list names the second station before ready is set.
        syncAll();
        await("stall on station", () -> call("/kds/setting/queryLocalStationList", new JSONObject()),
                a -> a.toJSONString().contains(SECOND_STATION_NAME));
        ready = true;
    }

    /** A full cloud data sync, as the screen's "update data" starts it, awaited to its end. */
    static void syncAll() throws Exception {
        // Asks for a manual full sync and polls its recordId until syncStatus is COMPLETE. An
        // answer with no data object counts as not done yet.
        String recordId = ok(call("/kds/update/syncData", json("syncType", "MANUAL_SYNC", "syncMode", "ALL_SYNC"))).getString("recordId");
        await("cloud sync " + recordId, () -> call("/kds/update/querySyncRecord", json("recordId", recordId)),
                a -> a.getJSONObject("data") != null && "COMPLETE".equals(a.getJSONObject("data").getString("syncStatus")));
    }

    /**
     * Smart allocation on or off: the smart-fulfil switch as the screen sets it and the multi-worker switch
     * (SWITCH_WORKER_FULFILL) as the shop's back office keeps it in the cloud, both brought by a sync.
     */
    static void smartSwitches(String flag) throws Exception {
        // The screen switch is set locally. The worker switch is written to the cloud and arrives
        // only with the sync, so both take effect after syncAll.
        ok(call("/kds/setting/settingSmartFulfill", json("smartFulfillFlag", flag)));
        cloud("com.ralrolia.saas.pos.kds.client.setting.KdsSettingsClient", "saveConfigSetting", json("brandId", KdsServerHarness.SAAS_BRAND_ID,
                "shopId", KdsServerHarness.SAAS_SHOP_ID, "moduleCode", "SWITCH_WORKER_FULFILL", "moduleValue", flag, "statusFlag", "Y"));
        syncAll();
    }

    /**
     * Saves a POS-sourced stall with SPU dish dimension, then takes its id from the stall list by
     * name rather than from the save answer.
     */
    private static long saveStall(String name, JSONObject... dishes) throws Exception {
        JSONObject stall = new JSONObject();
        stall.put("stallName", name);
        stall.put("orderSourceList", new JSONArray(java.util.Arrays.asList("POS")));
        stall.put("tableFilterFlag", "N");
        stall.put("dishDimension", "SPU");
        stall.put("netDishFlag", "Y");
        // The cast passes the dishes as the varargs array itself, so each dish becomes its own
        // list element.
        stall.put("dishList", list((Object[]) dishes));
        ok(call("/kds/setting/saveStall", stall));
        return idByName(call("/kds/setting/queryStallList", new JSONObject()).getJSONObject("data")
                .getJSONArray("stallList"), "stallName", name);
    }

    /**
     * Saves a station that shows four views and the one given stall at sort 1. Its id is then
     * found by name in the cloud station list.
     */
    private static long saveStation(String name, long stall, String stallName) throws Exception {
        JSONObject station = new JSONObject();
        station.put("stationName", name);
        station.put("printPassFlag", "N");
        station.put("comboShowFlag", "N");
        JSONArray views = new JSONArray();
        for (String view : new String[]{"DINNER_DISH_DYNAMIC", "REFUND_DISH_DYNAMIC", "STROKE_RECORDS", "WEIGHT_RECORD"}) {
            views.add(json("viewType", view));
        }
        station.put("viewList", views);
        JSONArray stalls = new JSONArray();
        stalls.add(json("stallId", stall, "stallName", stallName, "sort", 1));
        station.put("stallList", stalls);
        ok(call("/kds/setting/saveKitchenStation", station));
        return idByName(call("/kds/setting/queryCloudStationList", new JSONObject()).getJSONObject("data")
                .getJSONArray("kitchenStationList"), "stationName", name);
    }

    /**
     * Keeps the highest id among entries with that name; for example, same-named rows with ids 7
     * and 12 give 12. The result stays -1 when nothing matches, and the assertion fails with the
     * list.
     */
    private static long idByName(JSONArray list, String key, String name) {
        long found = -1;
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(list.getJSONObject(i).getString(key))) {
                found = Math.max(found, list.getJSONObject(i).getLongValue("id"));
            }
        }
        assertTrue(found > 0, name + " not in " + list);
        return found;
    }

    // ------------------------------------------------------------------ calls

    /** One call to the KPOS stand-in on 8624, framed as KoubeiClient frames it ("KB", length, 1/1/0/API). */
    static JSONObject kpos(String action, Object body) throws Exception {
        return KposCall.call(action, body, DEVICE);
    }

    /**
     * The KPOS records must answer ok. Tests read subscribers, master devices and fulfil pushes
     * from them.
     */
    static JSONObject kposRecords() throws Exception {
        return ok(kpos("/standin/records", new JSONObject()));
    }

    // ------------------------------------------------------------------ orders

    /** A dish line: HISTORY-D1 宫保鸡丁 (份), HISTORY-D2 水煮鱼 (斤, weighed), HISTORY-D3 米饭 (碗). */
    static JSONObject dish(String orderItemId, String spuId, double num, String servingStatus) {
        // Any spu id not listed, including HISTORY-D3, falls to the default rice line.
        String name;
        String unit;
        switch (spuId) {
            case "HISTORY-D1": name = "History宫保鸡丁"; unit = "份"; break;
            case "HISTORY-D2": name = "History水煮鱼"; unit = "斤"; break;
            case "HISTORY-D4": name = "History炒青菜"; unit = "份"; break;
            case "HISTORY-D5": name = "History蛋炒饭"; unit = "份"; break;
            default: name = "History米饭"; unit = "碗"; break;
        }
        // An ordered JSONObject keeps the fields in insertion order when serialized.
        JSONObject item = new JSONObject(true);
        item.put("orderItemId", orderItemId);
        item.put("spuId", spuId);
        item.put("spuName", name);
        // Every D is replaced; for example, HISTORY-D2 becomes HISTORY-SKU2, because HISTORY
        // itself has no D.
        item.put("skuId", spuId.replace("D", "SKU"));
        item.put("skuName", name);
        // All lines share one batch number, so an order's dishes form a single batch on the
        // station.
        item.put("batchNo", "HISTORY-B1");
        item.put("itemNum", num);
        item.put("singleItemNum", 1);
        item.put("unitId", unit);
        item.put("unitName", unit);
        item.put("categoryId", "C1");
        item.put("categoryName", "热菜");
        item.put("itemType", "SINGLE");
        // Only HISTORY-D2 is marked as a weighed dish.
        item.put("weighDishFlag", "HISTORY-D2".equals(spuId) ? "Y" : "N");
        // Every other flag is N, so the line reads as a plain new dish with no refund, add, urge
        // or pack.
        for (String flag : new String[]{"netDishFlag", "tempDishFlag", "multiDishFlag", "refundDishFlag", "addDishFlag", "urgingDishFlag", "packFlag"}) {
            item.put(flag, "N");
        }
        item.put("servingStatus", servingStatus);
        return item;
    }

    /** KPOS takes a dine-in order (CREATE_ORDER fulfil cache) and tells the KDS; returns once the station shows it. */
    static JSONObject placeOrder(String orderId, String mealCode, JSONObject... dishes) throws Exception {
        // Waits only on the first station, stationId, so the dishes must belong to the first
        // stall.
        sendOrder(orderId, mealCode, dishes);
        return awaitOrder(stationId, orderId);
    }

    /** KPOS takes a dine-in order (CREATE_ORDER fulfil cache) and tells the KDS. */
    static void sendOrder(String orderId, String mealCode, JSONObject... dishes) throws Exception {
        JSONObject order = new JSONObject(true);
        order.put("brandId", KdsServerHarness.SAAS_BRAND_ID);
        order.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
        order.put("orderId", orderId);
        order.put("orderNo", orderId + "-NO");
        order.put("serialNo", mealCode);
        order.put("mealCode", mealCode);
        order.put("orderSource", "POS");
        order.put("orderType", "FOR_HERE");
        order.put("businessFormat", "DINNER");
        order.put("joinTableFlag", "N");
        order.put("tableId", "HISTORY-T");
        order.put("tableName", "History桌");
        order.put("dinersNum", 2);
        order.put("orderVersion", 1);
        JSONArray items = new JSONArray();
        // Changes the caller's dish objects by stamping this order's id and number on them.
        // Reusing a dish object for another order rewrites it.
        for (JSONObject dish : dishes) {
            dish.put("orderId", orderId);
            dish.put("orderNo", orderId + "-NO");
            items.add(dish);
        }
        JSONObject data = new JSONObject(true);
        // notifyKitchen true is what makes the created order go on to the kitchen.
        data.put("notifyKitchen", true);
        data.put("order", order);
        data.put("orderItems", items);
        addOrder(fulfilCache(orderId, "CREATE_ORDER", data));
    }

    /** An order change from KPOS (a fulfil cache of the given type, e.g. ITEM_REFUND). */
    static void orderChange(String orderId, String type, JSONObject data) throws Exception {
        addOrder(fulfilCache(orderId, type, data));
    }

    /**
     * Fails the test unless KPOS reports that it took the fulfil cache.
     */
    private static void addOrder(JSONObject cache) throws Exception {
        JSONObject answer = kpos("/standin/addOrder", cache);
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
    }

    private static JSONObject fulfilCache(String orderId, String type, JSONObject data) {
        JSONObject cache = new JSONObject(true);
        // An eight-character random suffix gives each fulfil cache its own id, even for repeated
        // changes to one order.
        cache.put("id", "HISTORY-FC-" + UUID.randomUUID().toString().substring(0, 8));
        cache.put("orderIds", new JSONArray(java.util.Arrays.asList(orderId)));
        cache.put("orderNos", new JSONArray(java.util.Arrays.asList(orderId + "-NO")));
        cache.put("type", type);
        cache.put("operatorId", "A1001");
        cache.put("operatorName", "张三");
        cache.put("requestSource", "POS");
        cache.put("data", data);
        return cache;
    }

    /** The order as the station's order view shows it, once it is there. */
    static JSONObject awaitOrder(long station, String orderId) throws Exception {
        // A one-element array lets the predicate keep the matched order, because await returns the
        // whole answer, not the order.
        JSONObject[] found = new JSONObject[1];
        await("order " + orderId + " on station " + station,
                () -> call("/kds/fulfill/queryFulfillOrderList", json("stationId", station, "searchType", "FUZZY")),
                a -> (found[0] = orderIn(a, orderId)) != null);
        return found[0];
    }

    /**
     * Returns null when data or fulfillOrders is missing, or when no order has that id.
     */
    static JSONObject orderIn(JSONObject answer, String orderId) {
        JSONObject data = answer.getJSONObject("data");
        JSONArray orders = data == null ? null : data.getJSONArray("fulfillOrders");
        for (int i = 0; orders != null && i < orders.size(); i++) {
            if (orderId.equals(orders.getJSONObject(i).getString("orderId"))) {
                return orders.getJSONObject(i);
            }
        }
        return null;
    }

    /** The item of a shown order by its KPOS order item id. */
    static JSONObject item(JSONObject order, String orderItemId) {
        // Searches every batch and every item's orderItemIds. fail throws, so the final return
        // null is never reached.
        JSONArray batches = order.getJSONArray("orderBatches");
        for (int b = 0; b < batches.size(); b++) {
            JSONArray items = batches.getJSONObject(b).getJSONArray("orderItems");
            for (int i = 0; i < items.size(); i++) {
                if (items.getJSONObject(i).getJSONArray("orderItemIds").contains(orderItemId)) {
                    return items.getJSONObject(i);
                }
            }
        }
        fail(orderItemId + " not in " + order);
        return null;
    }

    /**
     * Takes only the first stall task flow and its first id. Items spread over several flows need
     * their own lookup.
     */
    static String taskFlowId(JSONObject item) {
        return item.getJSONArray("stallTaskFlows").getJSONObject(0).getJSONArray("taskFlowIds").getString(0);
    }

    static String kitchenItemId(JSONObject item) {
        return item.getJSONArray("kitchenOrderItemIds").getString(0);
    }

    /** Marks the whole line of a shown item done on the station. */
    static void stroke(String orderId, JSONObject item) throws Exception {
        // Always strokes on the first station with the item's whole itemNum, so one call finishes
        // the line.
        ok(call("/kds/fulfill/strokeFulfillItem", json("orderId", orderId, "stationId", stationId,
                "num", item.getBigDecimal("itemNum"), "taskFlowIds", new JSONArray(java.util.Arrays.asList(taskFlowId(item))))));
    }

    /**
     * Waits (90 s at most: the push thread rests up to 60 s between rounds) until the server's own
     * follow-up work on an order is done: a call answers once the order is in the temp store, then
     * the fulfil push thread sends (and rewrites) it and an
     * event thread copies the latest version to the kitchen tables. The server lists the order as
     * unpushed / unsaved until then (the unsaved mark is dropped after the database commit).
     */
    static void awaitSaved(String orderId) throws Exception {
        // Uses the server's own cache bean instead of an endpoint, so the wait sees the unpushed
        // and unsaved sets directly.
        OrderCacheService cache = bean(OrderCacheService.class);
        long deadline = System.currentTimeMillis() + 90_000;
        // Leaves the loop once the id is in neither set, checking every 200 ms. After 90 s it
        // fails.
        while (cache.getUnPushKitchenOrderIds().contains(orderId) || cache.getUnSaveDbOrderIds().contains(orderId)) {
            if (System.currentTimeMillis() > deadline) {
                fail(orderId + " never pushed and saved to the kitchen tables");
            }
            Thread.sleep(200);
        }
    }

    // ------------------------------------------------------------------ the server's own beans and tables

    static <T> T bean(Class<T> type) {
        return LocalServerSpringHolder.get().getBean(type);
    }

    interface Sql<T> {
        T run(Connection connection) throws Exception;
    }

    /** Runs on the kitchen database's own write connection (the server's pool, never a second opener). */
    static <T> T kitchenDb(Sql<T> sql) throws Exception {
        // Borrows the pool's write connection and releases it in finally, even when sql throws, so
        // later server writes are not blocked.
        SqLiteConnPool pool = bean(KdsDaoSqLiteConnPool.class).getSqLiteConnPool();
        Connection connection = (Connection) pool.getWriteConnPub().getConn();
        try {
            return sql.run(connection);
        } finally {
            pool.releaseWriteConnPub();
        }
    }

    /**
     * Binds the parameters to the ? marks starting at index 1 and returns the first column of the
     * first row. It returns 0 when there is no row.
     */
    public static long count(String sql, Object... params) throws Exception {
        return kitchenDb(c -> {
            try (PreparedStatement statement = c.prepareStatement(sql)) {
                for (int i = 0; i < params.length; i++) {
                    statement.setObject(i + 1, params[i]);
                }
                try (ResultSet rs = statement.executeQuery()) {
                    return rs.next() ? rs.getLong(1) : 0L;
                }
            }
        });
    }

    /**
     * Same binding as count. Returns the first column as text, or null when there is no row.
     */
    static String text(String sql, Object... params) throws Exception {
        return kitchenDb(c -> {
            try (PreparedStatement statement = c.prepareStatement(sql)) {
                for (int i = 0; i < params.length; i++) {
                    statement.setObject(i + 1, params[i]);
                }
                try (ResultSet rs = statement.executeQuery()) {
                    return rs.next() ? rs.getString(1) : null;
                }
            }
        });
    }

    /**
     * Returns the number of rows the statement changed.
     */
    static int update(String sql, Object... params) throws Exception {
        return kitchenDb(c -> {
            try (PreparedStatement statement = c.prepareStatement(sql)) {
                for (int i = 0; i < params.length; i++) {
                    statement.setObject(i + 1, params[i]);
                }
                return statement.executeUpdate();
            }
        });
    }

    // ------------------------------------------------------------------ small helpers

    static JSONArray list(Object... values) {
        return new JSONArray(java.util.Arrays.asList(values));
    }

    /**
     * String.valueOf turns a missing errorMsg into the text null, so contains never meets a null.
     */
    static void failsWith(JSONObject answer, String message) {
        assertTrue(!answer.getBooleanValue("success") && String.valueOf(answer.getString("errorMsg")).contains(message),
                "expected failure '" + message + "': " + answer.toJSONString());
    }

    interface Call {
        JSONObject run() throws Exception;
    }

    /** Repeats a call until its answer passes (20 s at most); returns that answer. */
    static JSONObject await(String what, Call call, Predicate<JSONObject> done) throws Exception {
        // The answer is tested before the deadline check, so a pass on a late round still returns.
        // An exception from the call ends the wait at once.
        long deadline = System.currentTimeMillis() + 20_000;
        JSONObject answer;
        while (true) {
            answer = call.run();
            if (done.test(answer)) {
                return answer;
            }
            // Fails only after a round that did not pass, and prints the last answer.
            if (System.currentTimeMillis() > deadline) {
                fail("waited in vain for " + what + ": " + answer.toJSONString());
            }
            Thread.sleep(200);
        }
    }
}
