/*
 * Registers one Screen on the long link and waits for the pushes it receives while orders and
 * actions come from elsewhere. Orders go through BasicFixture.kpos, and screen actions come from a
 * second Screen that never registers. The order helper builds a CREATE_ORDER message,
 * dishesOnScreen polls the station's order view until that order's lines appear, and awaitPush
 * filters the push queue by bizType and speech type. SCREEN must be registered before the tests
 * and closed after them. Pushes pile up in one queue across tests, so the stroke test clears it
 * before acting.
 */
package com.ralrolia.saas.kds.basic;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.ralrolia.saas.kds.basic.BasicFixture.PUSH_DEVICE;
import static com.ralrolia.saas.kds.basic.BasicFixture.await;
import static com.ralrolia.saas.kds.basic.BasicFixture.find;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A screen registered on the long link gets what the server pushes: the change after
 * another screen strokes one of its dishes, and the announcements of an urged dish and of a dish
 * past its time limit. Orders come from the main POS stand-in, as a till sends them.
 */
class PushJobTest {

    /**
     * SCREEN owns the long link for the whole class. OTHER only makes short-link calls, so any
     * push SCREEN gets is caused by another device's action.
     */
    private static final Screen SCREEN = new Screen(PUSH_DEVICE);
    private static final Screen OTHER = new Screen("BASIC-P2");

    @BeforeAll
    static void start() throws Exception {
        BasicFixture.start();
        SCREEN.register();
    }

    @AfterAll
    static void stop() throws Exception {
        SCREEN.close();
    }

    /** Hands the main POS an order of these dishes (one of each) and returns its order id. */
    private static String order(String... spuIds) throws Exception {
        // nanoTime gives every call its own order id. This matters because dishesOnScreen matches
        // lines by the orderId- prefix, and runs and tests must not pick up each other's orders.
        String orderId = "BASIC-O-" + System.nanoTime();
        JSONObject head = new JSONObject();
        head.put("brandId", KdsServerHarness.SAAS_BRAND_ID);
        head.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
        head.put("orderId", orderId);
        head.put("orderNo", orderId);
        head.put("serialNo", "9");
        head.put("mealCode", "9");
        head.put("orderSource", "POS");
        head.put("orderType", "FOR_HERE");
        head.put("businessFormat", "DINNER");
        head.put("tableId", "BASIC-T1");
        head.put("tableName", "Basic桌");
        head.put("dinersNum", 1);
        head.put("orderVersion", 1);
        JSONArray items = new JSONArray();
        // n numbers the lines from 1, giving item ids orderId-1, orderId-2 and so on, together
        // with the matching itemSortIndex.
        int n = 0;
        for (String spuId : spuIds) {
            n++;
            JSONObject item = JSONObject.parseObject("{\"itemNum\":1,\"singleItemNum\":1,\"unitId\":\"U1\",\"unitName\":\"份\","
                    + "\"categoryId\":\"C1\",\"categoryName\":\"热菜\",\"itemType\":\"SINGLE\",\"netDishFlag\":\"N\",\"weighDishFlag\":\"N\","
                    + "\"tempDishFlag\":\"N\",\"multiDishFlag\":\"N\",\"refundDishFlag\":\"N\",\"addDishFlag\":\"N\",\"urgingDishFlag\":\"N\","
                    + "\"packFlag\":\"N\"}");
            item.put("orderId", orderId);
            item.put("orderNo", orderId);
            item.put("orderItemId", orderId + "-" + n);
            item.put("spuId", spuId);
            // The spoken announcements are checked against these names: URGE_DISH gets the urged
            // name, and any other spu gets the late name.
            item.put("spuName", BasicFixture.URGE_DISH.equals(spuId) ? "Basic催的菜" : "Basic慢的菜");
            item.put("skuId", spuId + "-SKU");
            item.put("skuName", item.getString("spuName"));
            item.put("batchNo", orderId + "-B");
            item.put("itemSortIndex", n);
            items.add(item);
        }
        JSONObject data = new JSONObject();
        data.put("notifyKitchen", true);
        data.put("order", head);
        data.put("orderItems", items);
        // The order travels inside a message envelope posted to the KPOS endpoint. Its deviceId
        // KPOS1 and requestSource POS mark it as coming from the till.
        JSONObject cache = new JSONObject();
        cache.put("id", "FC-" + orderId);
        cache.put("brandId", KdsServerHarness.SAAS_BRAND_ID);
        cache.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
        cache.put("deviceId", "KPOS1");
        cache.put("orderIds", new JSONArray(java.util.Collections.singletonList(orderId)));
        cache.put("orderNos", new JSONArray(java.util.Collections.singletonList(orderId)));
        cache.put("type", "CREATE_ORDER");
        cache.put("msgId", "MSG-" + orderId);
        cache.put("requestSource", "POS");
        cache.put("data", data);
        JSONObject answer = BasicFixture.kpos("/standin/addOrder", cache);
        // A failed hand-over stops the test here, before the screen is polled for an order that
        // will never arrive.
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
        return orderId;
    }

    /** The order's dish lines as the screen's order view shows them, once the order has reached it. */
    private static JSONArray dishesOnScreen(String orderId) throws Exception {
        JSONObject query = new JSONObject();
        query.put("stationId", BasicFixture.pushStationId);
        query.put("searchType", "FUZZY");
        // Polls through BasicFixture.await. The first lambda returns an object with a lines key
        // only once some fulfil line carries an orderItemId starting with orderId-, and an empty
        // object otherwise. The second lambda treats the empty object as not yet.
        JSONObject found = await(() -> {
            JSONArray orders = ok(SCREEN.call("/kds/fulfill/queryFulfillOrders", query)).getJSONArray("orderFulfillItems");
            // A null order list counts as empty, so the poll goes on instead of failing.
            for (Object o : orders == null ? new JSONArray() : orders) {
                JSONArray lines = ((JSONObject) o).getJSONArray("fulfillItems");
                for (Object line : lines) {
                    if (((JSONObject) line).getJSONArray("orderItemIds").toJavaList(String.class).stream()
                            .anyMatch(id -> id.startsWith(orderId + "-"))) {
                        JSONObject hit = new JSONObject();
                        hit.put("lines", lines);
                        return hit;
                    }
                }
            }
            return new JSONObject();
        }, hit -> hit.containsKey("lines"));
        return found.getJSONArray("lines");
    }

    private static String bizType(JSONObject push) {
        return push.getString("bizType");
    }

    private static JSONObject speech(JSONObject push) {
        // A speech push carries its announcement as the first element of data. Callers test
        // bizType first, and && skips this read for pushes of other kinds.
        return push.getJSONArray("data").getJSONObject(0);
    }

    @Test
    void registeredScreenIsConnectedAndSeesAnotherScreensStroke() throws Exception {
        JSONArray devices = ok(call("/kds/setting/queryDeviceList", new JSONObject())).getJSONArray("deviceList");
        // Y shows that the server counts SCREEN's registered long link as connected.
        assertEquals("Y", find(devices, "deviceId", PUSH_DEVICE).getString("connectionStatus"));

        JSONObject line = dishesOnScreen(order(BasicFixture.URGE_DISH)).getJSONObject(0);
        // Drops the pushes the order's arrival caused, so the change awaited below can only come
        // from the stroke.
        SCREEN.clearPushes();
        JSONObject stroke = new JSONObject();
        stroke.put("stationId", BasicFixture.pushStationId);
        stroke.put("num", 1);
        // Strokes one portion, using the task flow ids of the line's first stall task flow.
        stroke.put("taskFlowIds", line.getJSONArray("stallTaskFlows").getJSONObject(0).getJSONArray("taskFlowIds"));
        assertTrue(ok(OTHER.call("/kds/fulfill/strokeFulfillItem", stroke)).getBooleanValue("state"));
        // The push must name PUSH_DEVICE, the screen whose dish OTHER stroked.
        SCREEN.awaitPush(push -> "FULFILL_ORDER_CHANGE".equals(bizType(push)) && PUSH_DEVICE.equals(push.getString("deviceId")), 10_000);
    }

    @Test
    void urgedAndLateDishesAreAnnouncedToTheScreen() throws Exception {
        JSONObject line = dishesOnScreen(order(BasicFixture.URGE_DISH)).getJSONObject(0);
        JSONObject urge = new JSONObject();
        // The line's whole array of kitchen item ids is sent as kitchenOrderItemId.
        urge.put("kitchenOrderItemId", line.getJSONArray("kitchenOrderItemIds"));
        assertTrue(ok(OTHER.call("/kds/fulfill/urgingDish", urge)).getBooleanValue("state"));
        JSONObject urged = SCREEN.awaitPush(push -> "FULFILL_SPEECH".equals(bizType(push))
                && "URGING_DISH_SPEECH".equals(speech(push).getString("type")), 10_000);
        assertTrue(speech(urged).getString("content").contains("Basic催的菜已催菜"), urged.toJSONString());

        // the late dish's time limit is 0 minutes: the next timeout round (every 30 s) announces it
        dishesOnScreen(order(BasicFixture.LATE_DISH));
        // The 45 s wait leaves room for a full 30 s timeout round to pass after the late order
        // arrives.
        JSONObject late = SCREEN.awaitPush(push -> "FULFILL_SPEECH".equals(bizType(push))
                && "OUTTIME_DISH_SPEECH".equals(speech(push).getString("type")), 45_000);
        assertTrue(speech(late).getString("content").contains("Basic慢的菜已超时"), late.toJSONString());
    }
}
