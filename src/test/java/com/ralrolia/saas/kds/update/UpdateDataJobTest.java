/*
 * Tests the cloud data sync endpoints and the shop info they bring in. syncData starts a sync and
 * answers at once with a record id; awaitEnd then polls querySyncRecord every 200 ms until the
 * record is COMPLETE or FAIL. Tests that need cloud data post it first through CloudGateway.cloud
 * and then run a full manual sync, so the order is seed, sync, await, query. Each test waits for
 * its own syncs to end before it finishes.
 */
package com.ralrolia.saas.kds.update;

import static com.ralrolia.saas.kds.starter.CloudGateway.cloud;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;


import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * Cloud data sync (/kds/update/*) and the shop info it brings in (/basic/shop/getShopInfo), with the
 * cloud gateway stand-in holding the data. Cloud data is seeded as a cloud holds it: a save posted
 * to the gateway.
 */
class UpdateDataJobTest {
    /**
     * Gateway services: the first seeds shop info, the second reads back the device's ACK report.
     */
    private static final String SHOP_SERVICE = "com.ralrolia.saas.pos.kds.client.basic.KdsShopClient";
    private static final String ACK_SERVICE = "com.ralrolia.pos.client.service.IotDeviceUploadService";

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
    }

    @Test
    void syncDataQueuesAManualFullSyncOfEveryCloudModule() throws Exception {
        // A manual full sync lists the shop-info, station and shop-auth modules but not orders;
        // its record is awaited so the sync ends within this test.
        JSONObject record = ok(call("/kds/update/syncData", json("syncType", "MANUAL_SYNC", "syncMode", "ALL_SYNC")));
        assertEquals("MANUAL_SYNC", record.getString("syncType"));
        assertEquals("ALL_SYNC", record.getString("syncSubType"));
        JSONArray busi = record.getJSONArray("busi");
        assertTrue(busi.contains("SHOP_INFO") && busi.contains("SYNC_STATION") && busi.contains("SHOP_AUTH"), busi.toJSONString());
        assertFalse(busi.contains("SYNC_ORDER"), busi.toJSONString());
        awaitEnd(record.getString("recordId"));
    }

    @Test
    void querySyncRecordFollowsTheSyncToComplete() throws Exception {
        String recordId = startSync();
        // A finished sync reports COMPLETE at progress 100 with the expected explanation text.
        JSONObject record = awaitEnd(recordId);
        assertEquals(recordId, record.getString("recordId"));
        assertEquals("COMPLETE", record.getString("syncStatus"), record.toJSONString());
        assertEquals(100, record.getIntValue("syncProgressBar"));
        assertEquals("同步完成", record.getString("syncExplain"));
    }

    @Test
    void checkDataSaysNoSyncNeededOnceASyncHasCompleted() throws Exception {
        awaitEnd(startSync());
        // After a completed sync, checkData answers state false.
        JSONObject answer = ok(call("/kds/update/checkData", new JSONObject()));
        assertFalse(answer.getBooleanValue("state"), answer.toJSONString());
    }

    @Test
    void getShopInfoAnswersTheShopOrgSyncedFromTheCloud() throws Exception {
        String shopName = "update-kitchen-" + System.nanoTime();
        JSONObject org = new JSONObject();
        // Links S1/B1 to the outer ids 1001/2001, the same shopId and brandId the harness passes
        // to the server.
        org.put("brandId", KdsServerHarness.SAAS_BRAND_ID);
        org.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
        org.put("outBrandId", "2001");
        org.put("outShopId", "1001");
        org.put("shopName", shopName);
        org.put("brandName", "update-brand");
        cloud(SHOP_SERVICE, "saveShopInfo", org);

        // The shop info reaches the server only through a sync, so one must complete before it is
        // read.
        assertEquals("COMPLETE", awaitEnd(startSync()).getString("syncStatus"));

        JSONObject shop = ok(call("/basic/shop/getShopInfo", new JSONObject()));
        assertNotNull(shop);
        assertEquals("S1", shop.getString("shopId"));
        assertEquals("B1", shop.getString("brandId"));
        assertEquals(shopName, shop.getString("shopName"));
        // The outer ids come back under the names kryShopId and kryBrandId.
        assertEquals("1001", shop.getString("kryShopId"));
        assertEquals("2001", shop.getString("kryBrandId"));
    }

    /** Unknown sync type: an automatic sync (orders instead of shop auth); unknown record: no record. */
    @Test
    void unknownSyncTypeAndRecordIdFallBackAsTheCodeSays() throws Exception {
        JSONObject record = ok(call("/kds/update/syncData", json("syncType", "NO_SUCH_TYPE")));
        assertEquals("AUTO_SYNC", record.getString("syncType"));
        assertTrue(record.getJSONArray("busi").contains("SYNC_ORDER"), record.toJSONString());
        awaitEnd(record.getString("recordId"));

        // An unknown record id gives a successful answer with null data, not an error.
        assertNull(ok(call("/kds/update/querySyncRecord", json("recordId", "update-no-such-record"))));
    }

    /** The report the server sends by itself 30 s after start reaches the cloud gateway. */
    @Test
    void startUpAckSupportReportReachesTheCloud() throws Exception {
        // Polls the gateway every 500 ms for up to 60 s, which covers the report's delay even when
        // this test runs first. The loop ends once the data holds code msgAck, whose value must be
        // true.
        JSONObject query = new JSONObject();
        query.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
        query.put("deviceId", KdsServerHarness.DEVICE_ID);
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            // Before the report arrives, data may be missing or not an object, hence the
            // instanceof check.
            Object held = cloud(ACK_SERVICE, "queryDeviceAckInfo", query).get("data");
            if (held instanceof JSONObject && "msgAck".equals(((JSONObject) held).getString("code"))) {
                assertTrue(((JSONObject) held).getBooleanValue("value"), held.toString());
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("no ACK-support report reached the gateway: " + held);
            }
            Thread.sleep(500);
        }
    }

    private static String startSync() throws Exception {
        // Same body as the manual full sync test; only the record id is returned.
        return ok(call("/kds/update/syncData", json("syncType", "MANUAL_SYNC", "syncMode", "ALL_SYNC"))).getString("recordId");
    }

    /** Polls querySyncRecord until the record is COMPLETE or FAIL. */
    private static JSONObject awaitEnd(String recordId) throws Exception {
        long deadline = System.currentTimeMillis() + 90_000;
        JSONObject answer = null;
        // Null data (no record visible yet) or any other status means poll again; after 90 s the
        // last raw answer goes into the error.
        while (System.currentTimeMillis() < deadline) {
            answer = call("/kds/update/querySyncRecord", json("recordId", recordId));
            JSONObject record = answer.getJSONObject("data");
            String status = record == null ? null : record.getString("syncStatus");
            if ("COMPLETE".equals(status) || "FAIL".equals(status)) {
                return record;
            }
            Thread.sleep(200);
        }
        throw new AssertionError("sync " + recordId + " did not end: " + answer);
    }

}
