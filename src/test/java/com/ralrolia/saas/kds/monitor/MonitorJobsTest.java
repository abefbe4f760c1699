/*
 * Drives the monitor (expo) screen's /kds/monitor calls end to end. start() saves one stall with
 * two dishes, plus a kitchen station and a monitor station that both show it, and binds each
 * station to its own device id. It then seeds a shop area with one free table in the cloud, syncs
 * everything into the KDS and posts one order over the KPOS link. The tests read statistics, the
 * order, dish and table views and the urge notices as the EXPO device, and check that a kitchen
 * station is refused. All tests share that one order and the ids in the static fields; only the
 * last test changes state, by cleaning notices.
 */
package com.ralrolia.saas.kds.monitor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import com.ralrolia.saas.kds.starter.KposCall;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.function.Predicate;

import static com.ralrolia.saas.kds.starter.CloudGateway.cloud;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.error;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * The expo (monitor) screen's jobs of /kds/monitor/*: an order taken by the KPOS stand-in reaches the
 * KDS through its pull, is made at a kitchen station's stall and watched from a monitor station that
 * shows the same stall. Stall and stations are saved as a kitchen screen saves them
 * (/kds/setting/*) and reach the KDS through its cloud sync; the screens are devices bound to them.
 */
class MonitorJobsTest {

    /**
     * Device ids passed as the calling device. cleanNotify refuses a device that is not bound to
     * the queried station.
     */
    private static final String EXPO = "MONITOR-EXPO";
    private static final String KITCHEN = "MONITOR-KITCHEN";
    /**
     * TABLE is the order's table name, which the views report as fulfillCode; FREE_TABLE is the
     * seeded table that gets no order.
     */
    private static final String STALL = "Monitor stall";
    private static final String ORDER_ID = "MONITOR-O1";
    private static final String TABLE = "Monitor-M1";
    private static final String FREE_TABLE = "Monitor-M9";

    /**
     * Ids assigned by the server, read back by name after each save and shared by every test.
     */
    private static long stallId;
    private static long kitchenStationId;
    private static long monitorStationId;

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
        // The stall takes POS orders, does not filter by table and matches dishes by SPU. It lists
        // both SPUs the order contains, so both order lines land in it.
        JSONObject stall = json("{\"orderSourceList\":[\"POS\"],\"tableFilterFlag\":\"N\",\"dishDimension\":\"SPU\","
                + "\"dishList\":[{\"spuId\":\"D1001\",\"spuName\":\"宫保鸡丁\"},{\"spuId\":\"D2001\",\"spuName\":\"拍黄瓜\"}]}");
        stall.put("stallName", STALL);
        ok(call("/kds/setting/saveStall", stall));
        // The new stall's id is read back by its name from the stall list.
        stallId = find(ok(call("/kds/setting/queryStallList", new JSONObject()))
                .getJSONArray("stallList"), "stallName", STALL).getLongValue("id");
        // Both stations get this same one-stall list, which lets the monitor station watch what
        // the kitchen station makes.
        JSONArray stalls = new JSONArray();
        stalls.add(json("{\"stallId\":" + stallId + ",\"stallName\":\"" + STALL + "\"}"));

        // The kitchen station shows the order view, with pass printing and combo display turned
        // off.
        JSONObject kitchen = json("{\"stationName\":\"Monitor kitchen\",\"viewList\":[{\"viewType\":\"ORDER\"}],"
                + "\"printPassFlag\":\"N\",\"comboShowFlag\":\"N\"}");
        kitchen.put("stallList", stalls);
        ok(call("/kds/setting/saveKitchenStation", kitchen));
        // Kitchen stations are found in the cloud station list, and monitor stations in their own
        // list.
        kitchenStationId = find(ok(call("/kds/setting/queryCloudStationList", new JSONObject()))
                .getJSONArray("kitchenStationList"), "stationName", "Monitor kitchen").getLongValue("id");
        JSONObject monitor = json("{\"stationName\":\"Monitor expo\",\"comboShowFlag\":\"N\"}");
        monitor.put("stallList", stalls);
        ok(call("/kds/setting/saveMonitorStation", monitor));
        monitorStationId = find(ok(call("/kds/setting/queryMonitorStationList", new JSONObject()))
                .getJSONArray("monitorStationList"), "stationName", "Monitor expo").getLongValue("id");
        // Binding ties each device id to its station; the EXPO and KITCHEN calls below depend on
        // it.
        bind(kitchenStationId, KITCHEN);
        bind(monitorStationId, EXPO);
        // the shop's tables, as the cloud holds them: an area with one free table
        cloud("seed.ShopTableService", "saveShopArea", json("{\"brandId\":\"B1\",\"shopId\":\"S1\",\"id\":\"MONITOR-AREA\",\"areaName\":\"Monitor terrace\"}"));
        cloud("seed.ShopTableService", "saveShopTable", json("{\"brandId\":\"B1\",\"shopId\":\"S1\",\"id\":\"MONITOR-T9\","
                + "\"tableName\":\"" + FREE_TABLE + "\",\"shopAreaId\":\"MONITOR-AREA\"}"));
        // The stall, the stations and the tables reach the KDS only through this sync, so it must
        // complete before the order is posted.
        syncAll();

        // One order: 宫保鸡丁 x2 (urged by the waiter) and 拍黄瓜 x1 at table Monitor-M1.
        kpos("/standin/addOrder", order());
        // The order reaches the KDS through its own pull, so setup waits until the expo list shows
        // it at TABLE; every test relies on it being there.
        await("the order on the expo screen", () -> call("/kds/monitor/queryFulfillOrderList", stationQuery(), EXPO),
                d -> find(d.getJSONArray("fulfillOrders"), "fulfillCode", TABLE) != null);
    }

    @Test
    void statisticsCountTheDishesBeingMadeAtTheStationsStalls() throws Exception {
        JSONObject data = ok(call("/kds/monitor/monitorStatistics", stationQuery(), EXPO));
        JSONObject stall = find(data.getJSONArray("stallStatistics"), "stallId", stallId);
        assertNotNull(stall, data.toJSONString());
        assertEquals(STALL, stall.getString("stallName"));
        // The stall counts 3 dishes in progress: 2 of the first dish plus 1 of the second. The
        // order-wide count is only checked to be at least 3, since other orders may be open.
        assertEquals(3, stall.getIntValue("fulfillingDishCount"), data.toJSONString());
        assertTrue(data.getJSONObject("orderStatistics").getIntValue("fulfillingDishCount") >= 3, data.toJSONString());
    }

    @Test
    void orderListShowsTheOrderWithItsDishes() throws Exception {
        JSONObject order = find(ok(call("/kds/monitor/queryFulfillOrderList", stationQuery(), EXPO))
                .getJSONArray("fulfillOrders"), "fulfillCode", TABLE);
        // Both lines came in one batch, so the first batch holds them both.
        JSONArray items = order.getJSONArray("orderBatches").getJSONObject(0).getJSONArray("orderItems");
        assertEquals(2, find(items, "skuName", "宫保鸡丁").getIntValue("itemNum"));
        assertEquals(1, find(items, "skuName", "拍黄瓜").getIntValue("itemNum"));
        // the deprecated order view answers the same order
        JSONObject old = find(ok(call("/kds/monitor/queryMonitorOrder", stationQuery(), EXPO))
                .getJSONArray("orderFulfillItems"), "fulfillCode", TABLE);
        assertNotNull(old);
    }

    @Test
    void dishViewListsTheStallsDishes() throws Exception {
        // The dish view needs the stall as well as the station, and it answers one lane named
        // after the stall.
        JSONObject query = stationQuery();
        query.put("stallId", stallId);
        JSONObject lane = ok(call("/kds/monitor/queryMonitorDish", query, EXPO));
        assertEquals(STALL, lane.getString("laneName"));
        JSONObject dish = find(lane.getJSONArray("orderItems"), "orderId", ORDER_ID);
        assertNotNull(dish, lane.toJSONString());
        assertEquals(TABLE, dish.getString("fulfillCode"));
    }

    @Test
    void tableViewShowsTheOrdersDishesAtItsTableAndTheFreeTables() throws Exception {
        JSONObject data = ok(call("/kds/monitor/queryTableFulfillItems", stationQuery(), EXPO));
        boolean found = false;
        // find treats a missing fulfillItems array as empty, so tables without items simply add
        // false.
        for (Object o : data.getJSONArray("fulfillTableList")) {
            found |= find(((JSONObject) o).getJSONArray("fulfillItems"), "orderId", ORDER_ID) != null;
        }
        assertTrue(found, data.toJSONString());
        // The free table must be listed even though it has no order, and the area list must also
        // hold an area with that name.
        assertNotNull(find(data.getJSONArray("fulfillTableList"), "tableName", FREE_TABLE), data.toJSONString());
        assertNotNull(find(data.getJSONArray("tableAreaList"), "areaName", "其他"), data.toJSONString());
    }

    @Test
    void monitorViewsAreRefusedForAKitchenStation() throws Exception {
        // The KITCHEN device is bound to this kitchen station, so the refusal comes from the
        // station being a kitchen station, reported as ILLEGAL_BIZ_PARAMETERS.
        JSONObject query = stationQuery();
        query.put("stationId", kitchenStationId);
        error(call("/kds/monitor/monitorStatistics", query, KITCHEN), "ILLEGAL_BIZ_PARAMETERS", "站点为非监控站点");
        // The dish view also needs a stall; adding it ensures the refusal is not caused by a
        // missing stallId.
        query.put("stallId", stallId);
        error(call("/kds/monitor/queryMonitorDish", query, KITCHEN), "ILLEGAL_BIZ_PARAMETERS", "站点为非监控站点");
    }

    @Test
    void urgedDishNotifiesTheExpoUntilItIsCleaned() throws Exception {
        JSONObject query = new JSONObject();
        query.put("stationId", monitorStationId);
        // The notice period must be above zero; the value 0 is refused at the end of this test.
        query.put("notifyDatePeriod", 30);
        // The urge comes from the line marked EXPEDITED and is produced after the order arrives,
        // so it is polled for.
        JSONObject notify = await("the urge notice", () -> call("/kds/monitor/queryNotifys", query, EXPO),
                d -> find(d.getJSONArray("notifyList"), "fulfillCode", TABLE) != null);
        JSONObject urge = find(notify.getJSONArray("notifyList"), "fulfillCode", TABLE);
        assertEquals("DISH_URGENT", urge.getString("operateType"));
        // The notice text starts with the dish name, its quantity of 2 and the order line's unit
        // name.
        assertTrue(urge.getString("content").startsWith("宫保鸡丁x2份"), urge.toJSONString());

        // a device may only clean the notices of the station it is bound to
        error(call("/kds/monitor/cleanNotify", query, KITCHEN), "ILLEGAL_PARAMETERS", "监控屏显与设备绑定的屏显不一致");
        assertTrue(ok(call("/kds/monitor/cleanNotify", query, EXPO)).getBooleanValue("state"));
        // After cleaning, the notice with the same id must be gone from the list.
        assertEquals(null, find(ok(call("/kds/monitor/queryNotifys", query, EXPO)).getJSONArray("notifyList"), "id", urge.getString("id")));

        query.put("notifyDatePeriod", 0);
        error(call("/kds/monitor/queryNotifys", query, EXPO), "ILLEGAL_PARAMETERS", "通知停留时间不能小于0");
    }

    // ------------------------------------------------------------------ helpers

    private static JSONObject stationQuery() {
        // Base query for the monitor station with fuzzy search; tests add keys to it or overwrite
        // them.
        JSONObject query = new JSONObject();
        query.put("stationId", monitorStationId);
        query.put("searchType", "FUZZY");
        return query;
    }

    /**
     * Builds the CREATE_ORDER message. Both lines share the common fields in item, and only the
     * first line carries expeditedState EXPEDITED, which is the line the urge notice is expected
     * for.
     */
    private static JSONObject order() {
        String item = "\"orderId\":\"" + ORDER_ID + "\",\"orderNo\":\"MONITOR-NO1\",\"batchNo\":\"MONITOR-B1\",\"singleItemNum\":1,"
                + "\"unitId\":\"U1\",\"unitName\":\"份\",\"itemType\":\"SINGLE\",\"netDishFlag\":\"N\",\"weighDishFlag\":\"N\","
                + "\"tempDishFlag\":\"N\",\"multiDishFlag\":\"N\",\"refundDishFlag\":\"N\",\"addDishFlag\":\"N\",\"urgingDishFlag\":\"N\","
                + "\"packFlag\":\"N\",\"orderUserId\":\"A1001\",\"orderUserName\":\"张三\"";
        return json("{\"id\":\"MONITOR-FC1\",\"brandId\":\"B1\",\"shopId\":\"S1\",\"deviceId\":\"KPOS1\","
                + "\"orderIds\":[\"" + ORDER_ID + "\"],\"orderNos\":[\"MONITOR-NO1\"],\"type\":\"CREATE_ORDER\",\"msgId\":\"MONITOR-MSG1\","
                + "\"operatorId\":\"A1001\",\"operatorName\":\"张三\",\"requestSource\":\"POS\",\"data\":{\"notifyKitchen\":true,"
                + "\"order\":{\"brandId\":\"B1\",\"shopId\":\"S1\",\"orderId\":\"" + ORDER_ID + "\",\"orderNo\":\"MONITOR-NO1\","
                + "\"serialNo\":\"771\",\"mealCode\":\"771\",\"orderSource\":\"POS\",\"orderType\":\"FOR_HERE\",\"businessFormat\":\"DINNER\","
                + "\"tableId\":\"MONITOR-T1\",\"tableName\":\"" + TABLE + "\",\"dinersNum\":2,\"orderVersion\":1},"
                + "\"orderItems\":[{" + item + ",\"orderItemId\":\"MONITOR-OI1\",\"spuId\":\"D1001\",\"spuName\":\"宫保鸡丁\","
                + "\"skuId\":\"SKU1001\",\"skuName\":\"宫保鸡丁\",\"itemNum\":2,\"categoryId\":\"C1\",\"categoryName\":\"热菜\","
                + "\"expeditedState\":\"EXPEDITED\",\"itemSortIndex\":1},"
                + "{" + item + ",\"orderItemId\":\"MONITOR-OI2\",\"spuId\":\"D2001\",\"spuName\":\"拍黄瓜\",\"skuId\":\"SKU2001\","
                + "\"skuName\":\"拍黄瓜\",\"itemNum\":1,\"categoryId\":\"C2\",\"categoryName\":\"凉菜\",\"itemSortIndex\":2}]}}");
    }

    private static void bind(long stationId, String deviceId) throws Exception {
        JSONObject bind = new JSONObject();
        bind.put("stationId", stationId);
        bind.put("bindDeviceId", deviceId);
        ok(call("/kds/setting/bindStation", bind));
    }

    /**
     * Starts a manual full sync and polls its record until COMPLETE; a sync that never completes
     * fails the setup after 30 seconds.
     */
    private static void syncAll() throws Exception {
        JSONObject sync = json("{\"syncType\":\"MANUAL_SYNC\",\"syncMode\":\"ALL_SYNC\"}");
        String recordId = ok(call("/kds/update/syncData", sync)).getString("recordId");
        JSONObject query = new JSONObject();
        query.put("recordId", recordId);
        await("cloud sync " + recordId, () -> call("/kds/update/querySyncRecord", query),
                d -> "COMPLETE".equals(d.getString("syncStatus")));
    }

    /** One call to the KPOS stand-in on its own link (framed JSON {action, header, body}). */
    private static void kpos(String action, Object body) throws Exception {
        JSONObject answer = KposCall.call(action, body, "MONITOR-TEST");
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
    }

    /**
     * Lets await run calls that throw checked exceptions; such an exception ends the wait at once
     * rather than being retried.
     */
    interface Call {
        JSONObject run() throws Exception;
    }

    /** Polls a call until its data passes the check; returns that data. */
    private static JSONObject await(String what, Call call, Predicate<JSONObject> check) throws Exception {
        // Polls every 200 ms for up to 30 seconds. A failed answer or missing data counts as not
        // ready yet, and on timeout the last answer goes into the failure message.
        long deadline = System.currentTimeMillis() + 30_000;
        JSONObject answer = null;
        while (System.currentTimeMillis() < deadline) {
            answer = call.run();
            JSONObject data = answer.getJSONObject("data");
            if (answer.getBooleanValue("success") && data != null && check.test(data)) {
                return data;
            }
            Thread.sleep(200);
        }
        // fail always throws; its generic return type only lets this line compile as a return.
        return fail(what + " did not come: " + answer);
    }

    private static JSONObject find(JSONArray list, String key, Object value) {
        // Values are compared as strings, so a long such as stallId matches the same id whether
        // the JSON holds it as a number or a string. A null list yields no match.
        for (Object o : list == null ? new JSONArray() : list) {
            JSONObject item = (JSONObject) o;
            if (String.valueOf(value).equals(item.getString(key))) {
                return item;
            }
        }
        return null;
    }
}
