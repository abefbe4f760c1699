package com.ralrolia.saas.kds.setting;

import com.ralrolia.saas.kds.starter.KposCall;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;


import static com.ralrolia.saas.kds.setting.SettingCalls.await;
import static com.ralrolia.saas.kds.setting.SettingCalls.find;
import static com.ralrolia.saas.kds.setting.SettingCalls.ok;
import static com.ralrolia.saas.kds.setting.SettingCalls.saveKitchenStation;
import static com.ralrolia.saas.kds.setting.SettingCalls.saveStall;
import static com.ralrolia.saas.kds.setting.SettingCalls.syncAll;
import static com.ralrolia.saas.kds.setting.SettingCalls.unique;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.error;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The goods jobs through the main POS (KPOS stand-in, started by the harness with its example menu): menu
 * browse and search, sold-out (沽清) management, and the weighing of a weighed dish together with its
 * stroke (the weight correction alone is KitchenHistoryJobsTest's).
 */
class GoodsJobTest {

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
        // as the screen's "connect to KPOS" does: the KPOS address, then the LAN link the goods calls check
        assertTrue(ok("/basic/starter/connectKposServer", json("{\"serverIp\":\"127.0.0.1\"}")).getBooleanValue("state"));
    }

    @Test
    void menuIsBrowsedBySearchedAndDetailed() throws Exception {
        // Category C1 must hold SKU1001 in the served menu.
        JSONObject hot = find(ok("/kds/goods/queryCategoryDish", null).getJSONArray("categoryDTOs"), "categoryId", "C1");
        assertNotNull(find(hot.getJSONArray("dishList"), "skuId", "SKU1001"));

        // Exactly one hit is expected, so a menu change that adds another match for this keyword
        // breaks the size check.
        JSONArray found = ok("/kds/goods/search", json("{\"keyword\":\"gbjd\"}")).getJSONArray("dishList");
        assertEquals(1, found.size());
        assertEquals("SKU1001", found.getJSONObject(0).getString("skuId"));

        JSONObject skus = ok("/kds/goods/queryDishSku", json("{\"dishSkuIds\":[\"SKU1002\"]}")).getJSONObject("dishSkuDTOMap");
        // The SKU map is keyed by skuId; SKU1002 is the weighed dish that Kitchen.order later puts
        // on an order.
        assertEquals("Y", skus.getJSONObject("SKU1002").getJSONObject("dishBaseDTO").getString("weighFlag"));
    }

    @Test
    void soldOutDishIsListedWithItsStockUntilRevoked() throws Exception {
        JSONObject sku = json("{\"skuId\":\"SKU3001\"}");
        // stockDish answers the dish list, in which the newly sold-out dish carries clearFlag Y.
        JSONObject stocked = find(ok("/kds/goods/stockDish", sku).getJSONArray("dishList"), "skuId", "SKU3001");
        assertEquals("Y", stocked.getString("clearFlag"));
        // The stock list is grouped by category, so findDish walks every category.
        assertNotNull(findDish(ok("/kds/goods/queryStockDishList", null), "SKU3001"));
        assertEquals("Y", ok("/kds/goods/queryDishSkuStockDetails", sku).getJSONObject("dishStock").getString("sellOutFlag"));

        // Revoking removes the dish from the sold-out list; the answer is only checked for
        // success.
        ok("/kds/goods/revokeStockDish", sku);
        assertNull(findDish(ok("/kds/goods/queryStockDishList", null), "SKU3001"));
    }

    @Test
    void stockDetailsAreSetForSeveralDishes() throws Exception {
        // A TOTAL stock model with a BUSINESS_DAY limit, zero amounts and no overselling is set;
        // only the model is checked on read-back.
        JSONObject details = json("{\"skuIds\":[\"SKU2001\"],\"dishStockModel\":\"TOTAL\",\"saleLimitMode\":\"BUSINESS_DAY\","
                + "\"dishStockDecimal\":0,\"dishStockTotalDecimal\":0,\"todayResidualDecimal\":0,\"dishStockOversold\":\"N\"}");
        assertNotNull(find(ok("/kds/goods/batchStockDishDetails", details).getJSONArray("dishList"), "skuId", "SKU2001"));
        JSONObject stock = ok("/kds/goods/queryDishSkuStockDetails", json("{\"skuId\":\"SKU2001\"}")).getJSONObject("dishStock");
        assertEquals("TOTAL", stock.getString("dishStockModel"));
        // The dish is revoked afterwards so that SKU2001 does not stay sold out for other tests on
        // this server.
        ok("/kds/goods/revokeStockDish", json("{\"skuId\":\"SKU2001\"}"));
    }

    @Test
    void soldOutNeedsADish() throws Exception {
        error(call("/kds/goods/stockDish", new JSONObject()), "ILLEGAL_PARAMETERS", "skuId不能为空");
        error(call("/kds/goods/revokeStockDish", new JSONObject()), "ILLEGAL_PARAMETERS", "skuId不能为空");
    }

    @Test
    void unweighedDishIsWeighedAndStrokenOnce() throws Exception {
        Kitchen kitchen = kitchen();
        // A zero weight gives an unweighed item, which is the state in which weigh-and-stroke is
        // allowed.
        String itemId = kitchen.order(java.math.BigDecimal.ZERO);
        JSONObject modify = new JSONObject();
        modify.put("kitchenOrderItemId", itemId);
        // The 1.8 sent here must come back both as the stroke record's itemNum and as the weight
        // record's newNum.
        modify.put("itemNum", 1.8);
        modify.put("stationId", kitchen.stationId);
        assertTrue(ok("/kds/goods/modifyOrderItemNumAndStroke", modify).getBooleanValue("state"));

        // compareTo ignores scale, so 1.80 from the server still equals 1.8. The stroke record is
        // keyed by the POS order item id, while the weight record is keyed by the kitchen order
        // item id.
        assertEquals(0, strokeRecord(kitchen.stationId, kitchen.orderItemId).getBigDecimal("itemNum")
                .compareTo(new java.math.BigDecimal("1.8")));
        assertEquals(0, weightRecord(kitchen.stationId, itemId).getBigDecimal("newNum").compareTo(new java.math.BigDecimal("1.8")));
        // Once the item has been weighed, a second weigh-and-stroke of it is refused.
        error(call("/kds/goods/modifyOrderItemNumAndStroke", modify), "ILLEGAL_PARAMETERS", "菜品已称重，无法称重并划菜");
    }

    @Test
    void weightMustBePositiveAndTheItemKnown() throws Exception {
        // Three rejections are checked: a zero weight, an unknown item id, and the stroke variant
        // with no station id.
        error(call("/kds/goods/modifyOrderItemNum", json("{\"kitchenOrderItemId\":\"SETTING-x\",\"itemNum\":0}")),
                "ILLEGAL_PARAMETERS", "重量不能小于0");
        error(call("/kds/goods/modifyOrderItemNum", json("{\"kitchenOrderItemId\":\"SETTING-no-such-item\",\"itemNum\":1}")),
                "ILLEGAL_PARAMETERS", "未找到对应的菜品");
        error(call("/kds/goods/modifyOrderItemNumAndStroke", json("{\"kitchenOrderItemId\":\"SETTING-x\",\"itemNum\":1}")),
                "ILLEGAL_PARAMETERS", "站点ID不能为空");
    }

    /**
     * Returns the first dish with this skuId from any category's dishList, or null when no
     * category holds it.
     */
    private static JSONObject findDish(JSONObject categories, String skuId) {
        for (Object category : categories.getJSONArray("categoryDTOs")) {
            JSONObject dish = find(((JSONObject) category).getJSONArray("dishList"), "skuId", skuId);
            if (dish != null) {
                return dish;
            }
        }
        return null;
    }

    /** The kitchen order item ids of an order's items at the station (the screen's order list), or null. */
    private static JSONArray kitchenItemIds(long stationId, String orderId) throws Exception {
        JSONObject query = new JSONObject();
        query.put("stationId", stationId);
        // A FUZZY search of the station's fulfil orders; the wanted order is then picked out by
        // orderId.
        query.put("searchType", "FUZZY");
        JSONObject order = find(ok("/kds/fulfill/queryFulfillOrderList", query).getJSONArray("fulfillOrders"), "orderId", orderId);
        // Only the first batch's first item is read, which fits the single-item, single-batch
        // orders that Kitchen.order builds. The result is null until the order reaches the
        // station.
        return order == null ? null : order.getJSONArray("orderBatches").getJSONObject(0).getJSONArray("orderItems")
                .getJSONObject(0).getJSONArray("kitchenOrderItemIds");
    }

    /** The station's stroke record of this POS order item, or null. */
    private static JSONObject strokeRecord(long stationId, String orderItemId) throws Exception {
        JSONObject query = new JSONObject();
        query.put("stationId", stationId);
        // the stroke is kept by the order's own save, which may land a moment after the answer
        long deadline = System.currentTimeMillis() + 5_000;
        JSONObject record;
        // Polls every 200 ms for up to 5 s; if nothing arrives in that time, the assertNotNull
        // below fails the test.
        while ((record = find(ok("/kds/fulfill/queryStrokeRecords", query).getJSONArray("strokeFulfillItems"), "orderItemId", orderItemId)) == null
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
        }
        assertNotNull(record);
        return record;
    }

    private static JSONObject weightRecord(long stationId, String itemId) throws Exception {
        JSONObject query = new JSONObject();
        query.put("stationId", stationId);
        // Unlike strokeRecord, this is read once, without waiting, and is called only after
        // strokeRecord has already found its record.
        JSONObject record = find(ok("/kds/fulfill/queryModifyItemWeightRecords", query).getJSONArray("weightRecordDTOList"),
                "kitchenOrderItemId", itemId);
        assertNotNull(record);
        return record;
    }

    /** A kitchen station (with a screen bound) and its stall for one weighed dish of this test's own, synced to the server. */
    private static Kitchen kitchen() throws Exception {
        Kitchen kitchen = new Kitchen();
        kitchen.spuId = unique("fish");
        JSONArray dishes = new JSONArray();
        JSONObject dish = new JSONObject();
        dish.put("spuId", kitchen.spuId);
        dish.put("spuName", "Setting fish");
        dishes.add(dish);
        String stallName = unique("stall");
        // The stall holds only this test's unique dish, and the station below is given that stall.
        long stallId = saveStall(stallName, dishes);
        JSONArray stalls = new JSONArray();
        JSONObject stall = new JSONObject();
        stall.put("stallId", stallId);
        stall.put("stallName", stallName);
        stalls.add(stall);
        kitchen.stationId = saveKitchenStation(unique("station"), stalls);
        JSONObject bind = new JSONObject();
        bind.put("stationId", kitchen.stationId);
        // A fresh device id is bound so that the station has a screen.
        bind.put("bindDeviceId", unique("device"));
        ok("/kds/setting/bindStation", bind);
        // The sync brings the new stall, station and binding to the server before any order is
        // posted.
        syncAll();
        return kitchen;
    }

    /**
     * The ids of one built kitchen; orderItemId is overwritten by every call to order.
     */
    private static final class Kitchen {
        String spuId;
        long stationId;
        /** The POS order item of the last order. */
        String orderItemId;

        /** Has KPOS hand the kitchen an order of the weighed dish; returns its kitchen order item id once at the station. */
        String order(java.math.BigDecimal weight) throws Exception {
            // Every other id derives from this one: the item id is id-1, the batch is id-B, the
            // cache is id-FC and the message is id-MSG.
            String id = unique("order");
            JSONObject item = json("{\"skuId\":\"SKU1002\",\"skuName\":\"Setting fish\",\"spuName\":\"Setting fish\",\"singleItemNum\":1,"
                    + "\"unitId\":\"U2\",\"unitName\":\"斤\",\"categoryId\":\"C1\",\"categoryName\":\"热菜\",\"itemType\":\"SINGLE\","
                    + "\"netDishFlag\":\"N\",\"weighDishFlag\":\"Y\",\"tempDishFlag\":\"N\",\"multiDishFlag\":\"N\",\"refundDishFlag\":\"N\","
                    + "\"addDishFlag\":\"N\",\"urgingDishFlag\":\"N\",\"servingStatus\":\"RESUME\",\"packFlag\":\"N\",\"itemSortIndex\":1}");
            item.put("orderId", id);
            item.put("orderNo", id);
            item.put("orderItemId", id + "-1");
            item.put("batchNo", id + "-B");
            item.put("spuId", spuId);
            // The weight travels as the item's itemNum, which is zero for an unweighed dish.
            item.put("itemNum", weight);
            JSONObject order = json("{\"orderSource\":\"POS\",\"orderType\":\"FOR_HERE\",\"businessFormat\":\"DINNER\","
                    + "\"tableId\":\"T1\",\"tableName\":\"A1\",\"dinersNum\":1,\"orderVersion\":1}");
            order.put("brandId", KdsServerHarness.SAAS_BRAND_ID);
            order.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
            order.put("orderId", id);
            order.put("orderNo", id);
            JSONObject data = new JSONObject();
            data.put("notifyKitchen", true);
            data.put("order", order);
            data.put("orderItems", new JSONArray());
            data.getJSONArray("orderItems").add(item);
            // A CREATE_ORDER envelope from device KPOS1; notifyKitchen on the data asks that the
            // kitchen be told about the order.
            JSONObject cache = json("{\"deviceId\":\"KPOS1\",\"type\":\"CREATE_ORDER\",\"requestSource\":\"POS\"}");
            cache.put("id", id + "-FC");
            cache.put("msgId", id + "-MSG");
            cache.put("brandId", KdsServerHarness.SAAS_BRAND_ID);
            cache.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
            cache.put("orderIds", new JSONArray());
            cache.getJSONArray("orderIds").add(id);
            // orderNos shares the orderIds array, because each order's number equals its id here.
            cache.put("orderNos", cache.getJSONArray("orderIds"));
            cache.put("data", data);
            kpos("/standin/addOrder", cache);

            orderItemId = id + "-1";
            // The ids are wrapped in an object because await tests JSONObjects; it polls for up to
            // 20 s until the station lists the order.
            await(() -> {
                JSONObject answer = new JSONObject();
                answer.put("ids", kitchenItemIds(stationId, id));
                return answer;
            }, d -> d.getJSONArray("ids") != null);
            // The list is queried once more to return the order's first kitchen order item id.
            return kitchenItemIds(stationId, id).getString(0);
        }
    }

    /** One framed call to the KPOS stand-in's API port, as the KDS's own client frames it. */
    private static JSONObject kpos(String action, Object body) throws Exception {
        JSONObject answer = KposCall.call(action, body, "SETTING-TEST");
        // If success is false, the test fails with the whole answer as its message.
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
        return answer;
    }
}
