/*
 * Checks how the server handles remote operations. Tests push a JSON message through
 * KdsServerHarness.AGENT (an OPS_OPERATE command or a SAAS_DATA_LINK notice) or send an
 * accsTransfer action. They then poll for the effect: the status report kept in the gateway's
 * store file, the uploaded zip under OSS_DIR, a new row in kds_sync_record, or a line in the
 * server's daily log. The server acts after the push returns, so every wait is a loop of 300 ms
 * steps with a 60-second limit. Each test uses a fresh random id so that results from earlier runs
 * are not taken for its own.
 */
package com.ralrolia.saas.kds.ops;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsClient;
import com.ralrolia.saas.kds.starter.KdsServerHarness;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * Remote ops through the device-manager agent (127.0.0.1:1375): the agent stand-in pushes a
 * command or a data-link notice, the server runs it and reports the status to the cloud gateway
 * (read back from the gateway stand-in's store), uploads go to the OSS stand-in on this machine.
 */
class RemoteOpsTest {

    /**
     * Sent as the app id in commands, and also the prefix of the daily log file name, as in
     * kdsLocalServer_yyyy-MM-dd.log.
     */
    private static final String APP_ID = "kdsLocalServer";
    private static final String OSS_ENDPOINT = "http://127.0.0.1:9200";
    /**
     * finalReport reads this file as JSON: data, then the RmtApiService entry, then its
     * SingleOperateStatus list of reports.
     */
    private static final File GATEWAY_STORE = new File("gateway-data/store.json");
    /**
     * Per-shop directory of the server's SQLite files, relative to the working directory.
     */
    private static final String DB_DIR = "sqlite/GLD/" + KdsServerHarness.SAAS_SHOP_ID + "/";

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
    }


    @Test
    void sqlQueryCommandRunsOnKdsDatabaseAndReportsRows() throws Exception {
        String operateId = "OPS-SQL-" + UUID.randomUUID();
        JSONObject command = new JSONObject();
        command.put("dbName", "offline-kds-basic.db");
        // The query looks up its own table in sqlite_master, so the result must be exactly one
        // row, named kds_sync_record.
        command.put("sqlCommand", "select name from sqlite_master where type = 'table' and name = 'kds_sync_record'");
        pushCommand(operateId, "SQL_QUERY", command, null);

        JSONObject report = finalReport(operateId);
        assertEquals("OPERATE_SUCCESS", report.getString("operateStatus"), report.toJSONString());
        assertTrue(report.getBooleanValue("success"));
        JSONArray rows = JSON.parseArray(report.getString("resultData"));
        assertEquals(1, rows.size(), report.toJSONString());
        assertEquals("kds_sync_record", rows.getJSONObject(0).getString("name"));
    }

    @Test
    void sqlQueryOnUnknownDatabaseReportsFailure() throws Exception {
        String operateId = "OPS-SQL-" + UUID.randomUUID();
        JSONObject command = new JSONObject();
        // A database the server does not have. The command must fail without creating the file, as
        // opening a SQLite connection on a missing path normally would.
        command.put("dbName", "offline-kds-ops-unknown.db");
        command.put("sqlCommand", "select 1");
        pushCommand(operateId, "SQL_QUERY", command, null);

        JSONObject report = finalReport(operateId);
        assertEquals("OPERATE_FAILED", report.getString("operateStatus"), report.toJSONString());
        assertFalse(report.getBooleanValue("success"));
        assertEquals("SQL_QUERY_EXECUTE_FAIL", report.getString("errorCode"));
        assertFalse(new File(DB_DIR + "offline-kds-ops-unknown.db").exists(), "no database is made for the name");
    }

    @Test
    void logUploadCommandStoresZipOnOssEndpoint() throws Exception {
        String operateId = "OPS-LOG-" + UUID.randomUUID();
        // The server log inside the zip is found by today's date in its file name.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String now = String.valueOf(System.currentTimeMillis());
        JSONObject command = new JSONObject();
        // The time window is the single current millisecond; the test only checks that today's log
        // file is in the zip.
        command.put("beginTime", now);
        command.put("endTime", now);
        JSONObject ossInfo = new JSONObject();
        ossInfo.put("endPoint", OSS_ENDPOINT);
        ossInfo.put("bucketName", "kds-ops");
        ossInfo.put("accessId", "test-ak");
        ossInfo.put("accessSecret", "test-sk");
        // The reported object key must start with this path followed by /log_ and end in .zip.
        ossInfo.put("path", "logs/" + operateId);
        pushCommand(operateId, "LOG_PULL", command, ossInfo);

        JSONObject report = finalReport(operateId);
        assertEquals("OPERATE_SUCCESS", report.getString("operateStatus"), report.toJSONString());
        String key = report.getString("resultData");
        assertTrue(key.startsWith("logs/" + operateId + "/log_") && key.endsWith(".zip"), key);
        // The object is read straight from the bucket directory under OSS_DIR.
        File object = new File(KdsServerHarness.OSS_DIR, "kds-ops/" + key);
        assertTrue(object.isFile(), "object stored by the OSS stand-in: " + object);
        try (ZipFile zip = new ZipFile(object)) {
            ZipEntry entry = zip.stream().filter(e -> e.getName().endsWith("/" + APP_ID + "_" + today + ".log")).findFirst()
                    .orElseThrow(() -> new AssertionError("server log not in the zip"));
            String log = new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
            // The server logs a line with the operateId when it receives the command, so the
            // zipped log must have been written after the push.
            assertTrue(log.contains("operateId=" + operateId), "the server's own line on the received command");
        }
    }

    @Test
    void dataLinkMessageStartsDataSync() throws Exception {
        // Record ids that already exist are taken first, so that only records made for this
        // message are checked.
        Set<String> before = syncRecordIds();
        JSONObject content = new JSONObject();
        content.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
        content.put("brandId", KdsServerHarness.SAAS_BRAND_ID);
        content.put("domain", "POS_KDS");
        JSONArray data = new JSONArray();
        // The notice asks for SYNC_DISH_WARN only, yet the completed record is expected to list
        // SYNC_VERSION after it.
        data.add(JSON.parseObject("{\"busi\":\"SYNC_DISH_WARN\"}"));
        content.put("data", data);
        JSONObject message = new JSONObject();
        message.put("type", "ACTION");
        message.put("busi", "SAAS_DATA_LINK");
        message.put("source", "POS_SYNC_CENTER");
        message.put("msgUniqueId", "OPS-DL-" + UUID.randomUUID());
        message.put("content", content);
        KdsServerHarness.AGENT.push(message.toJSONString());

        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            for (String recordId : syncRecordIds()) {
                if (before.contains(recordId)) {
                    continue;
                }
                JSONObject body = new JSONObject();
                body.put("recordId", recordId);
                JSONObject answer = KdsClient.call("/kds/update/querySyncRecord", body, KdsServerHarness.DEVICE_ID);
                JSONObject record = answer.getJSONObject("data");
                // A new record counts only once it covers SYNC_DISH_WARN and is COMPLETE; any
                // other new record is checked again on the next round.
                if (record != null && record.getJSONArray("busi").contains("SYNC_DISH_WARN")
                        && "COMPLETE".equals(record.getString("syncStatus"))) {
                    assertEquals("REAL_TIME", record.getString("syncType"));
                    assertEquals("PART_SYNC", record.getString("syncSubType"));
                    assertEquals(JSON.parseArray("[\"SYNC_DISH_WARN\",\"SYNC_VERSION\"]"), record.getJSONArray("busi"));
                    return;
                }
            }
            if (System.currentTimeMillis() > deadline) {
                fail("no completed real-time sync of SYNC_DISH_WARN after the data-link message");
            }
            Thread.sleep(300);
        }
    }

    @Test
    void resetAllocationCacheActionRunsThroughAccsTransfer() throws Exception {
        // Only text appended after from, the log's size before the action, is searched, so an
        // older line for the same reset does not count.
        File log = new File("logs/" + APP_ID + "_" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".log");
        int from = (int) log.length();
        JSONObject content = new JSONObject();
        content.put("brandId", KdsServerHarness.SAAS_BRAND_ID);
        content.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
        content.put("actionType", "RESET_STATION_STALL_FULFILL_CACHE");
        JSONObject answer = KdsClient.accsTransfer("OPS-RESET-" + UUID.randomUUID(), "OPS_KDS_ACTION", "ACCS_ALSC_SAAS_POS_KDS", content);
        // The transfer must be accepted, with data true, before the log is watched.
        assertTrue(answer.getBooleanValue("success") && answer.getBooleanValue("data"), answer.toJSONString());

        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            byte[] bytes = Files.readAllBytes(log.toPath());
            if (new String(bytes, from, bytes.length - from, StandardCharsets.UTF_8).contains("远程操作刷新门店智能分配缓存")) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("no log line of the cache reset after the ops action");
            }
            Thread.sleep(300);
        }
    }

    /**
     * Wraps the command as an OPS_OPERATE action for this server's DEVICE_ID and APP_ID; ossInfo
     * is added only for uploads such as LOG_PULL.
     */
    private static void pushCommand(String operateId, String type, JSONObject command, JSONObject ossInfo) {
        JSONObject content = new JSONObject();
        content.put("shopId", 1001L);
        content.put("deviceId", KdsServerHarness.DEVICE_ID);
        content.put("appId", APP_ID);
        content.put("operateId", operateId);
        content.put("type", type);
        content.put("command", command);
        if (ossInfo != null) {
            content.put("ossInfo", ossInfo);
        }
        JSONObject message = new JSONObject();
        message.put("type", "ACTION");
        message.put("busi", "OPS_OPERATE");
        message.put("content", content);
        KdsServerHarness.AGENT.push(message.toJSONString());
    }

    /** The final status report (success or failure) the server sent the gateway for the command. */
    private static JSONObject finalReport(String operateId) throws Exception {
        // Reports for the same operateId that carry another status are skipped until one shows
        // OPERATE_SUCCESS or OPERATE_FAILED.
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            // The store file may not exist before the first report has been written.
            if (GATEWAY_STORE.isFile()) {
                JSONObject store = JSON.parseObject(new String(Files.readAllBytes(GATEWAY_STORE.toPath()), StandardCharsets.UTF_8));
                JSONObject service = store.getJSONObject("data").getJSONObject("com.ralrolia.device.devicemng.http.RmtApiService");
                JSONArray reports = service == null ? null : service.getJSONArray("SingleOperateStatus");
                for (int i = 0; reports != null && i < reports.size(); i++) {
                    JSONObject report = reports.getJSONObject(i);
                    String status = report.getString("operateStatus");
                    if (operateId.equals(report.getString("operateId"))
                            && ("OPERATE_SUCCESS".equals(status) || "OPERATE_FAILED".equals(status))) {
                        return report;
                    }
                }
            }
            Thread.sleep(300);
        }
        throw new AssertionError("no final status report for " + operateId);
    }

    private static Set<String> syncRecordIds() throws Exception {
        Set<String> ids = new HashSet<>();
        // Reads the ids straight from the basic database file rather than through the HTTP calls.
        try (Connection conn = DriverManager.getConnection("jdbc:sqlite:" + DB_DIR + "offline-kds-basic.db");
             ResultSet rs = conn.createStatement().executeQuery("select record_id from kds_sync_record")) {
            while (rs.next()) {
                ids.add(rs.getString(1));
            }
        }
        return ids;
    }

}
