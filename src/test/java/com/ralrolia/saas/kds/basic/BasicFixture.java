/*
 * Builds the shop data the basic tests rely on, once per JVM. It starts the server harness, writes
 * staff to the cloud, creates stalls and kitchen stations through the server's setting endpoints,
 * and binds them to devices. It then saves a dish limit in the cloud and runs a full sync. The
 * generated ids are kept in static fields that the job tests read. The ready flag guards the
 * build, so later start calls only make sure the harness is running. Helpers find items in JSON
 * lists and poll until background work shows its result.
 */
package com.ralrolia.saas.kds.basic;

import com.ralrolia.saas.kds.starter.KposCall;
import static com.ralrolia.saas.kds.starter.CloudGateway.cloud;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * What the basic jobs rest on, made once per test JVM the way a shop has it: the staff accounts in
 * the cloud (the same ones the main POS stand-in logs in, A1001/123456 and A1002/654321), a kitchen
 * station with two stalls for the worker jobs (device BASIC-W1), a kitchen station with voice
 * announcements for urging and timeouts for the pushes (device BASIC-P1), a dish that times out at
 * once, and a full cloud data sync that brings all of it to the server.
 */
final class BasicFixture {

    static final String ACCOUNT_1 = "A1001";
    static final String PASSWORD_1 = "123456";
    static final String NAME_1 = "张三";
    static final String ACCOUNT_2 = "A1002";
    static final String PASSWORD_2 = "654321";
    static final String NAME_2 = "李四";

    static final String WORKER_DEVICE = "BASIC-W1";
    static final String PUSH_DEVICE = "BASIC-P1";
    /** Dishes of the push station's stall: one urged, one that is late from the start. */
    static final String URGE_DISH = "BASIC-SPU-URGE";
    static final String LATE_DISH = "BASIC-SPU-LATE";

    /**
     * Assigned in start from the server's list answers; they stay 0 until start has run once.
     */
    static long workerStationId;
    static long hotStallId;
    static long coldStallId;
    static long pushStationId;
    static long pushStallId;

    /**
     * Set only after the sync completes; if any step throws it stays false, and the next start
     * call runs the whole build again.
     */
    private static boolean ready;

    private BasicFixture() {
    }

    /**
     * Synchronized so concurrent callers cannot build twice. The harness is started on every call,
     * before the ready check.
     */
    static synchronized void start() throws Exception {
        KdsServerHarness.start();
        if (ready) {
            return;
        }
        seedAccounts();
        // Each stall is found by name after saving, so stall names must be unique on the server.
        hotStallId = saveStall("Basic热菜档", dish("BASIC-SPU-HOT", "Basic热菜"));
        coldStallId = saveStall("Basic凉菜档", dish("BASIC-SPU-COLD", "Basic凉菜"));
        // The worker station has no voice warnings and holds both stalls.
        workerStationId = saveKitchenStation("Basic员工厨房", new JSONArray(), hotStallId, coldStallId);
        bind(workerStationId, WORKER_DEVICE);

        JSONArray dishes = new JSONArray();
        dishes.add(dish(URGE_DISH, "Basic催的菜"));
        dishes.add(dish(LATE_DISH, "Basic慢的菜"));
        pushStallId = saveStall("Basic推送档", dishes);
        // Two voice warning types, each played once.
        JSONArray voices = JSON.parseArray("[{\"type\":\"URGE_DISH\",\"playTimes\":1},{\"type\":\"STAY_MAKE\",\"playTimes\":1}]");
        pushStationId = saveKitchenStation("Basic推送厨房", voices, pushStallId);
        bind(pushStationId, PUSH_DEVICE);
        // the late dish's limits (minutes), as the shop's back office keeps them in the cloud
        JSONObject warn = new JSONObject();
        warn.put("id", 909001);
        warn.put("brandId", KdsServerHarness.SAAS_BRAND_ID);
        warn.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
        warn.put("spuId", LATE_DISH);
        warn.put("spuName", "Basic慢的菜");
        warn.put("makePriority", 1);
        warn.put("workPriority", 1);
        warn.put("warnLimit", 0);
        warn.put("outTimeLimit", 0);
        warn.put("statusFlag", "Y");
        cloud("com.ralrolia.saas.pos.kds.client.setting.KdsDishWarnClient", "saveDishWarn", warn);
        // The accounts and the dish limit were written only to the cloud, so the full sync has to
        // come after them to bring them to the server.
        syncAll();
        ready = true;
    }

    /** The shop's staff as the cloud holds them (merchant employees with salted password digests). */
    private static void seedAccounts() throws Exception {
        JSONArray employees = new JSONArray();
        employees.add(employee(ACCOUNT_1, PASSWORD_1, NAME_1, "1001"));
        employees.add(employee(ACCOUNT_2, PASSWORD_2, NAME_2, "1002"));
        JSONObject merchant = new JSONObject();
        merchant.put("id", "BASIC-MERCHANT");
        merchant.put("brandId", KdsServerHarness.SAAS_BRAND_ID);
        merchant.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
        merchant.put("employees", employees);
        cloud("com.ralrolia.saas.merchant.client.MerchantClient", "saveShopEmployee", merchant);
    }

    private static JSONObject employee(String id, String password, String name, String workNo) throws Exception {
        // For example, salt "BasicSaltA1001" plus password "123456": the MD5 of password followed
        // by salt, in UTF-8 bytes, is written as lower-case hex, 32 characters.
        String salt = "BasicSalt" + id;
        StringBuilder digest = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest((password + salt).getBytes(StandardCharsets.UTF_8))) {
            digest.append(String.format("%02x", b));
        }
        JSONObject employee = new JSONObject();
        employee.put("id", id);
        employee.put("name", name);
        employee.put("workNo", workNo);
        // The work number is appended to a fixed prefix, so "1001" gives "13800001001".
        employee.put("mobile", "1380000" + workNo);
        employee.put("salt", salt);
        employee.put("passwordNum", digest.toString());
        employee.put("accountType", "1");
        employee.put("isAdmin", Boolean.FALSE);
        return employee;
    }

    /** A shop-wide switch as the cloud keeps it (a live setting row). */
    static void cloudSetting(String code, String value) throws Exception {
        JSONObject setting = new JSONObject();
        setting.put("brandId", KdsServerHarness.SAAS_BRAND_ID);
        setting.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
        setting.put("moduleCode", code);
        setting.put("moduleValue", value);
        setting.put("statusFlag", "Y");
        cloud("com.ralrolia.saas.pos.kds.client.setting.KdsSettingsClient", "saveConfigSetting", setting);
    }

    static JSONObject dish(String spuId, String name) {
        JSONObject dish = new JSONObject();
        dish.put("spuId", spuId);
        dish.put("spuName", name);
        return dish;
    }

    private static long saveStall(String name, Object dishes) throws Exception {
        // Fixed base of POS order source, no table filter, SPU dimension and sort 1; the name and
        // dishes are added below.
        JSONObject body = JSON.parseObject("{\"orderSourceList\":[\"POS\"],\"tableFilterFlag\":\"N\",\"dishDimension\":\"SPU\",\"sort\":1}");
        body.put("stallName", name);
        // Takes either a ready JSONArray or a single dish, which is wrapped in a one-element
        // array.
        body.put("dishList", dishes instanceof JSONArray ? dishes : new JSONArray(java.util.Collections.singletonList(dishes)));
        assertTrue(ok(call("/kds/setting/saveStall", body)).getBooleanValue("state"));
        // The save answer only reports state, so the new id is taken from the stall list by name.
        return find(ok(call("/kds/setting/queryStallList", new JSONObject())).getJSONArray("stallList"), "stallName", name).getLongValue("id");
    }

    private static long saveKitchenStation(String name, JSONArray voices, long... stallIds) throws Exception {
        JSONObject body = JSON.parseObject("{\"viewList\":[{\"viewType\":\"DINNER_DISH_DYNAMIC\"}],\"printPassFlag\":\"N\",\"comboShowFlag\":\"N\"}");
        body.put("stationName", name);
        body.put("voiceWarnList", voices);
        JSONArray stalls = new JSONArray();
        // Each stall id becomes an object that carries only stallId.
        for (long stallId : stallIds) {
            JSONObject stall = new JSONObject();
            stall.put("stallId", stallId);
            stalls.add(stall);
        }
        body.put("stallList", stalls);
        assertTrue(ok(call("/kds/setting/saveKitchenStation", body)).getBooleanValue("state"));
        // As with stalls, the station id is found by name, here in the cloud station list.
        return find(ok(call("/kds/setting/queryCloudStationList", new JSONObject())).getJSONArray("kitchenStationList"), "stationName", name)
                .getLongValue("id");
    }

    private static void bind(long stationId, String deviceId) throws Exception {
        JSONObject body = new JSONObject();
        body.put("stationId", stationId);
        body.put("bindDeviceId", deviceId);
        body.put("replace", "Y");
        assertTrue(ok(call("/kds/setting/bindStation", body)).getBooleanValue("state"));
    }

    /** A full cloud data sync, started as a screen's "update data" starts it, awaited to its end. */
    static void syncAll() throws Exception {
        JSONObject start = JSON.parseObject("{\"syncType\":\"MANUAL_SYNC\",\"syncMode\":\"ALL_SYNC\"}");
        // The sync start returns a record id, which is polled until its status is COMPLETE or
        // FAIL. Both statuses end the wait, so a failure shows up at once with the record instead
        // of waiting out the deadline.
        String recordId = ok(call("/kds/update/syncData", start)).getString("recordId");
        JSONObject query = new JSONObject();
        query.put("recordId", recordId);
        JSONObject record = await(() -> ok(call("/kds/update/querySyncRecord", query)),
                r -> r != null && ("COMPLETE".equals(r.getString("syncStatus")) || "FAIL".equals(r.getString("syncStatus"))));
        assertEquals("COMPLETE", record.getString("syncStatus"), record.toJSONString());
    }

    static JSONObject find(JSONArray list, String field, Object value) {
        for (Object o : list == null ? new JSONArray() : list) {
            JSONObject item = (JSONObject) o;
            // Compares string forms, so a long id matches a numeric or string field; the first
            // match wins and a null list counts as empty.
            if (String.valueOf(value).equals(item.getString(field))) {
                return item;
            }
        }
        return null;
    }

    /**
     * Unlike Supplier, this lets the polled call throw checked exceptions.
     */
    interface Query {
        JSONObject get() throws Exception;
    }

    /** Asks until the answer passes (work done in the background: syncs, pulls, relayed messages). */
    static JSONObject await(Query query, java.util.function.Predicate<JSONObject> until) throws Exception {
        // A 30-second deadline with a 200 ms pause gives roughly 150 tries at most.
        long deadline = System.currentTimeMillis() + 30_000;
        JSONObject last = null;
        while (System.currentTimeMillis() < deadline) {
            last = query.get();
            if (until.test(last)) {
                return last;
            }
            Thread.sleep(200);
        }
        // The last answer goes into the error so the failure shows what the server held.
        throw new AssertionError("no such answer in time, last: " + last);
    }

    /**
     * One call to the main POS stand-in on 8624 (frame "KB", length, version, format, env, type 2 =
     * API, then the JSON {action, header, body}), e.g. /standin/addOrder to hand it an order.
     */
    static JSONObject kpos(String action, Object body) throws Exception {
        // Delegates to KposCall, passing this fixture's fixed "BASIC-TEST" value as the third
        // argument.
        return KposCall.call(action, body, "BASIC-TEST");
    }
}
