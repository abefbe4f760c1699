/*
 * Helpers shared by the setting and goods tests. ok calls as the server's own device and unwraps
 * the data, find looks up list entries, and await polls a query until its answer passes. saveStall
 * and saveKitchenStation create cloud records and read their ids back by name, while syncAll runs
 * a full sync and waits for it to end. The local copy follows the cloud only through a sync, so
 * callers that need new stations locally must call syncAll after saving them. Names from unique
 * keep the tests on the shared server from matching each other's rows.
 */
package com.ralrolia.saas.kds.setting;

import static com.ralrolia.saas.kds.starter.CloudGateway.cloud;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsClient;
import com.ralrolia.saas.kds.starter.KdsServerHarness;

import java.util.UUID;
import java.util.function.Predicate;

import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** What the setting and goods tests share: their calls' shorthand, unique names, look-ups, waits, saves and syncs. */
final class SettingCalls {

    private SettingCalls() {
    }

    /** A name or id no other test uses. */
    static String unique(String what) {
        // For example, unique("stall") gives SETTING-stall- followed by the first 8 hex characters
        // of a random UUID.
        return "SETTING-" + what + "-" + UUID.randomUUID().toString().substring(0, 8);
    }

    /** The data of the server's own device's call (an empty body for none), after checking it succeeded. */
    static JSONObject ok(String action, Object body) throws Exception {
        // A null body is sent as an empty object; KdsClient.ok checks that the call succeeded and
        // returns its data.
        return KdsClient.ok(call(action, body == null ? new JSONObject() : body));
    }

    /** The first element of the list whose field has this value, or null. */
    static JSONObject find(JSONArray list, String field, Object value) {
        // A null list counts as empty, so find returns null rather than throwing. Every element
        // must be a JSONObject, or the cast throws.
        for (Object o : list == null ? new JSONArray() : list) {
            JSONObject item = (JSONObject) o;
            // The value is compared as a string, so a long id of 42 matches a field holding "42";
            // a missing field never matches a non-null value.
            if (String.valueOf(value).equals(item.getString(field))) {
                return item;
            }
        }
        return null;
    }

    /**
     * A query may throw checked exceptions, which a plain Supplier cannot.
     */
    interface Query {
        JSONObject get() throws Exception;
    }

    /** Asks until the answer passes (the local copy follows the cloud through a background sync). */
    static JSONObject await(Query query, Predicate<JSONObject> until) throws Exception {
        // Polls every 200 ms for up to 20 s; an exception thrown by the query ends the wait at
        // once.
        long deadline = System.currentTimeMillis() + 20_000;
        JSONObject last = null;
        while (System.currentTimeMillis() < deadline) {
            last = query.get();
            if (until.test(last)) {
                return last;
            }
            Thread.sleep(200);
        }
        // On timeout, the last answer goes into the message to show how far the query got.
        throw new AssertionError("no such answer in time, last: " + last);
    }

    /** Saves a kitchen station in the cloud and returns its id, read back from the cloud list. */
    static long saveKitchenStation(String name, JSONArray stallList) throws Exception {
        JSONObject body = json("{\"viewList\":[{\"viewType\":\"ORDER\"}],\"printPassFlag\":\"N\",\"comboShowFlag\":\"N\"}");
        body.put("stationName", name);
        body.put("stallList", stallList);
        assertTrue(ok("/kds/setting/saveKitchenStation", body).getBooleanValue("state"));
        // The id is read back by name, so the name must be unique; if no station matches, find
        // returns null and getLongValue throws.
        JSONObject station = find(ok("/kds/setting/queryCloudStationList", null).getJSONArray("kitchenStationList"),
                "stationName", name);
        return station.getLongValue("id");
    }

    /** Saves a stall of these dishes in the cloud and returns its id, read back from the stall list. */
    static long saveStall(String name, JSONArray dishList) throws Exception {
        JSONObject body = json("{\"orderSourceList\":[\"POS\"],\"tableFilterFlag\":\"N\",\"dishDimension\":\"SPU\"}");
        body.put("stallName", name);
        body.put("dishList", dishList);
        assertTrue(ok("/kds/setting/saveStall", body).getBooleanValue("state"));
        return find(ok("/kds/setting/queryStallList", null).getJSONArray("stallList"), "stallName", name).getLongValue("id");
    }

    /** A full cloud data sync, as the screen's "update data" starts it, awaited to its end. */
    static void syncAll() throws Exception {
        // The returned record id names this sync's progress record, which is then polled.
        String recordId = ok("/kds/update/syncData", json("{\"syncType\":\"MANUAL_SYNC\",\"syncMode\":\"ALL_SYNC\"}"))
                .getString("recordId");
        JSONObject query = new JSONObject();
        query.put("recordId", recordId);
        JSONObject record = await(() -> ok("/kds/update/querySyncRecord", query),
                r -> r != null && ("COMPLETE".equals(r.getString("syncStatus")) || "FAIL".equals(r.getString("syncStatus"))));
        assertEquals("COMPLETE", record.getString("syncStatus"), record.toJSONString());
    }

    /**
     * The shop's enterprise (集团) comes to the server with the shop info of the cloud data sync; the
     * stall dish picker needs it. Seeds it into the cloud's shop record and syncs.
     */
    static void syncShopEnterprise() throws Exception {
        JSONObject org = new JSONObject();
        org.put("brandId", KdsServerHarness.SAAS_BRAND_ID);
        org.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
        org.put("outBrandId", "2001");
        org.put("outShopId", "1001");
        org.put("enterpriseId", "E1");
        // The shop record is written through the cloud gateway and then synced, so the server
        // holds the enterprise when the stall dish picker needs it.
        cloud("com.ralrolia.saas.pos.kds.client.basic.KdsShopClient", "saveShopInfo", org);
        syncAll();
    }

    /** The local stations (kds_station), as the screen lists them. */
    static JSONArray localStations() throws Exception {
        return ok("/kds/setting/queryLocalStationList", null).getJSONArray("stationList");
    }
}
