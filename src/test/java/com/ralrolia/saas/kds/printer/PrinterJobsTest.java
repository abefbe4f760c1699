package com.ralrolia.saas.kds.printer;

import static com.ralrolia.saas.kds.starter.CloudGateway.cloud;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.printer.config.CommonConfig;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
import com.ralrolia.saas.kds.starter.KdsClient;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import com.ralrolia.standin.printer.NetworkPrinterStandIn;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * The printer jobs of /kds/printer/* against network printer stand-ins (raw TCP, each connection's
 * bytes saved to a file). Printers, heat-ticket stations and tables are seeded as the cloud holds
 * them (saves posted to the gateway stand-in) and reach the KDS through its cloud sync. A printer
 * that is off is one saved at a port where nothing listens.
 */
class PrinterJobsTest {
    private static final String PRINTER_CLIENT = "com.ralrolia.saas.pos.kds.client.setting.printer.KdsPrinterClient";
    private static final Charset GBK = Charset.forName("GBK");

    private static final String TABLE_ID = "J7T1";
    private static final String TABLE_NAME = "J7-T1";
    /** Off until the retry test brings it back. */
    private static final int RETRY_PORT = 9132;
    private static final String RETRY_PRINTER = "J7 retry printer";
    /** Never on. */
    private static final int IGNORE_PORT = 9133;
    private static final String IGNORE_PRINTER = "J7 ignore printer";
    private static final int OFF_PORT = 9131;

    private static int savedRetryWindow;

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
        seedPrinter(7101, "J7 printer", 9100);
        seedPrinter(7102, RETRY_PRINTER, RETRY_PORT);
        seedPrinter(7103, IGNORE_PRINTER, IGNORE_PORT);
        saveHeatStation(7101, "J7 printer");
        saveHeatStation(7102, RETRY_PRINTER);
        saveHeatStation(7103, IGNORE_PRINTER);
        cloud("j7.seed.ShopTableService", "saveShopArea", body("brandId", "B1", "shopId", "S1", "id", "J7A1", "areaName", "J7 Hall"));
        cloud("j7.seed.ShopTableService", "saveShopTable", body("brandId", "B1", "shopId", "S1", "id", TABLE_ID,
                "tableName", TABLE_NAME, "shopAreaId", "J7A1"));
        syncAll();
        assertOk(call("/kds/printer/switchPrintChannel", body("channel", "KDS")));
        // A job to a printer that is off is retried by its queue for 5 minutes before it is marked
        // FAIL; the tests shorten that window through the printer module's own configuration.
        CommonConfig config = PrinterConfigManager.getInstance().getCommonConfig();
        savedRetryWindow = config.getRetryDurationTime();
        config.setRetryDurationTime(1500);
    }

    @AfterAll
    static void restore() {
        PrinterConfigManager.getInstance().getCommonConfig().setRetryDurationTime(savedRetryWindow);
    }

    @Test
    void testPagePrintsOnNetworkPrinter() throws Exception {
        Map<String, Long> before = sizes(KdsServerHarness.PRINTER_JOBS);
        JSONObject answer = call("/kds/printer/test", testPage(9100));
        assertOk(answer);
        assertEquals(Boolean.TRUE, answer.getJSONObject("data").getBoolean("state"), answer.toJSONString());
        awaitJob(KdsServerHarness.PRINTER_JOBS, before, 1, "打印测试");
    }

    @Test
    void testPageToPrinterThatIsOffFailsAtOnce() throws Exception {
        long start = System.currentTimeMillis();
        JSONObject answer = call("/kds/printer/test", testPage(OFF_PORT));
        assertOk(answer);
        assertEquals(Boolean.FALSE, answer.getJSONObject("data").getBoolean("state"), answer.toJSONString());
        assertEquals("打印机连接失败", answer.getJSONObject("data").getString("failReason"));
        assertTrue(System.currentTimeMillis() - start < 5000, "answered only at the 5 s timeout");
    }

    @Test
    void heatTicketPrintsCopiesOnTheHeatStationPrinter() throws Exception {
        assertOk(call("/kds/printer/checkPrintHeatTicket", new JSONObject()));
        Map<String, Long> before = sizes(KdsServerHarness.PRINTER_JOBS);
        assertOk(call("/kds/printer/printHeatTicket", heat(2)));
        awaitJob(KdsServerHarness.PRINTER_JOBS, before, 2, "加热单", "桌台号：" + TABLE_NAME);
    }

    @Test
    void heatTicketNeedsAKnownTableAndAPositiveCount() throws Exception {
        JSONObject unknown = heat(1);
        unknown.put("tableId", "J7-NO-TABLE");
        assertError(call("/kds/printer/printHeatTicket", unknown), "ILLEGAL_BIZ_PARAMETERS", "桌台信息为空");
        assertError(call("/kds/printer/printHeatTicket", heat(0)), "ILLEGAL_PARAMETERS", "票据张数要大于0");
    }

    @Test
    void failedJobIsRetriedAfterPrinterComesBack() throws Exception {
        Set<String> seen = failedTaskIds(RETRY_PRINTER);
        assertOk(call("/kds/printer/printHeatTicket", heat(1)));
        String taskId = awaitNewFailedTask(RETRY_PRINTER, seen);
        assertTrue(call("/kds/printer/checkFailTask", new JSONObject()).getJSONObject("data").getBooleanValue("state"));

        File jobs = new File("printer-jobs-" + RETRY_PORT).getAbsoluteFile();
        startPrinter(RETRY_PORT, jobs);
        JSONObject retry = new JSONObject();
        retry.put("taskIdList", new JSONArray(List.of(taskId)));
        retry.put("dataSource", "KDS");
        assertOk(call("/kds/printer/retryTask", retry));
        awaitJob(jobs, new HashMap<>(), 1, "加热单", "桌台号：" + TABLE_NAME);
        long deadline = System.currentTimeMillis() + 10_000;
        while (failedTaskIds(RETRY_PRINTER).contains(taskId)) {
            if (System.currentTimeMillis() > deadline) {
                fail("retried task " + taskId + " is still listed as failed");
            }
            Thread.sleep(100);
        }
        // Only a failed task may be retried, and only one that exists.
        assertError(call("/kds/printer/retryTask", retry), "ILLEGAL_BIZ_PARAMETERS", "该状态不允许操作");
        retry.put("taskIdList", new JSONArray(List.of("J7-NO-TASK")));
        assertError(call("/kds/printer/retryTask", retry), "ILLEGAL_BIZ_PARAMETERS", "打印任务不存在");
    }

    @Test
    void failedJobsAreMarkedReadThenIgnored() throws Exception {
        Set<String> seen = failedTaskIds(IGNORE_PRINTER);
        assertOk(call("/kds/printer/printHeatTicket", heat(1)));
        String taskId = awaitNewFailedTask(IGNORE_PRINTER, seen);
        // the same ticket's job for the retry printer settles (fails too while that printer is off)
        Thread.sleep(2500);
        assertTrue(call("/kds/printer/checkFailTask", new JSONObject()).getJSONObject("data").getBooleanValue("state"));
        assertOk(call("/kds/printer/readFailTask", new JSONObject()));
        assertFalse(call("/kds/printer/checkFailTask", new JSONObject()).getJSONObject("data").getBooleanValue("state"));
        assertTrue(failedTaskIds(IGNORE_PRINTER).contains(taskId), "a read failure stays in the list");
        assertOk(call("/kds/printer/ignorePrintTask", new JSONObject()));
        assertFalse(failedTaskIds(IGNORE_PRINTER).contains(taskId), "an ignored failure is still listed");
    }

    @Test
    void printChannelIsSwitchedAndChecked() throws Exception {
        try {
            JSONObject switched = call("/kds/printer/switchPrintChannel", body("channel", "KPOS"));
            assertOk(switched);
            assertEquals("KPOS", switched.getJSONObject("data").getString("channel"));
            JSONObject checked = call("/kds/printer/checkPrintChannel", new JSONObject());
            assertOk(checked);
            assertEquals("KPOS", checked.getJSONObject("data").getString("channel"));
            assertEquals("Y", checked.getJSONObject("data").getString("haveKdsPrintConfig"));
            // print unmade items goes only through the KPOS channel
            assertOk(call("/kds/printer/switchPrintChannel", body("channel", "KDS")));
            assertEquals("KDS", call("/kds/printer/checkPrintChannel", new JSONObject()).getJSONObject("data").getString("channel"));
            JSONObject unmade = new JSONObject();
            unmade.put("stationId", 7201L);
            unmade.put("groupType", "DISH");
            assertError(call("/kds/printer/printUnMakeItem", unmade), "ILLEGAL_PARAMETERS", "未开启KPOS打印！");
            assertError(call("/kds/printer/switchPrintChannel", body("channel", "LAN")), "ILLEGAL_PARAMETERS", "打印链路值为空或错误");
        } finally {
            call("/kds/printer/switchPrintChannel", body("channel", "KDS"));
        }
    }

    @Test
    void ticketConfigIsCheckedOnKposTicketOutlets() throws Exception {
        awaitKposPrint();
        JSONObject heat = call("/kds/printer/checkTicketConfig", ticketConfig("HEAT_TICKET"));
        assertOk(heat);
        assertEquals("Y", heat.getJSONObject("data").getString("configFlag"), heat.toJSONString());
        JSONObject fulfill = call("/kds/printer/checkTicketConfig", ticketConfig("FULFILL_TICKET"));
        assertOk(fulfill);
        assertEquals("N", fulfill.getJSONObject("data").getString("configFlag"), fulfill.toJSONString());
        assertError(call("/kds/printer/checkTicketConfig", ticketConfig("J7_NO_TICKET")), "ILLEGAL_PARAMETERS", "票据类型为空或错误");
    }

    // ------------------------------------------------------------------ helpers

    private static JSONObject testPage(int port) {
        JSONObject page = body("printerName", "J7 test page", "address", "127.0.0.1");
        page.put("printerKind", 1);
        page.put("deviceType", 1);
        page.put("paperWidth", 80);
        page.put("port", port);
        return page;
    }

    private static JSONObject heat(int copies) {
        JSONObject heat = body("tableId", TABLE_ID, "tableName", TABLE_NAME);
        heat.put("ticketNum", copies);
        return heat;
    }

    private static JSONObject ticketConfig(String ticketType) {
        JSONObject request = body("ticketType", ticketType);
        request.put("stationId", 7201L);
        return request;
    }

    /**
     * A printer as the cloud holds it, with its port (/kds/setting/savePrinter always saves 9100) and
     * its live status flag.
     */
    private static void seedPrinter(long id, String name, int port) throws Exception {
        JSONObject printer = body("brandId", "B1", "shopId", "S1", "printerName", name, "address", "127.0.0.1", "statusFlag", "Y");
        printer.put("id", id);
        printer.put("printerKind", 1);
        printer.put("deviceType", 1);
        printer.put("port", port);
        printer.put("paperWidth", 80);
        cloud(PRINTER_CLIENT, "savePrinter", printer);
    }

    /** A heat-ticket print station, saved as a kitchen screen saves it (/kds/setting/savePrinterStation). */
    private static void saveHeatStation(long printerId, String printerName) throws Exception {
        assertOk(call("/kds/setting/savePrinterStation", body("stationName", "J7 heat " + printerName,
                "printerSource", "KDS", "printerId", String.valueOf(printerId), "printerName", printerName,
                "comboShowFlag", "N", "makeFlag", "N", "materialFlag", "N", "refundTicketFlag", "N", "heatFlag", "Y")));
    }

    private static void syncAll() throws Exception {
        JSONObject answer = call("/kds/update/syncData", body("syncType", "MANUAL_SYNC", "syncMode", "ALL_SYNC"));
        assertOk(answer);
        String recordId = answer.getJSONObject("data").getString("recordId");
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            JSONObject record = call("/kds/update/querySyncRecord", body("recordId", recordId)).getJSONObject("data");
            if (record != null && "COMPLETE".equals(record.getString("syncStatus"))) {
                return;
            }
            Thread.sleep(200);
        }
        fail("cloud sync " + recordId + " did not complete");
    }

    private static Set<String> failedTaskIds(String printerName) throws Exception {
        JSONObject answer = call("/kds/printer/queryFailTaskList", body("pageSize", "100"));
        assertOk(answer);
        Set<String> ids = new HashSet<>();
        for (Object o : answer.getJSONObject("data").getJSONArray("taskList")) {
            JSONObject task = (JSONObject) o;
            if (printerName.equals(task.getString("printerName"))) {
                ids.add(task.getString("taskId"));
            }
        }
        return ids;
    }

    private static String awaitNewFailedTask(String printerName, Set<String> seen) throws Exception {
        long deadline = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < deadline) {
            for (String id : failedTaskIds(printerName)) {
                if (!seen.contains(id)) {
                    return id;
                }
            }
            Thread.sleep(200);
        }
        throw new AssertionError("no failed job for " + printerName);
    }

    /** Bytes each job file of the printer holds so far (a queue may send later tasks on an open connection). */
    private static Map<String, Long> sizes(File dir) {
        Map<String, Long> sizes = new HashMap<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                sizes.put(file.getName(), file.length());
            }
        }
        return sizes;
    }

    /**
     * Waits until the bytes the printer got after before hold every text (the first one at least
     * times) in the printer's GBK; returns how many bytes that was.
     */
    private static int awaitJob(File dir, Map<String, Long> before, int times, String... texts) throws Exception {
        long deadline = System.currentTimeMillis() + 15_000;
        String seen = "";
        while (System.currentTimeMillis() < deadline) {
            int size = 0;
            StringBuilder text = new StringBuilder();
            File[] files = dir.listFiles();
            for (File file : files == null ? new File[0] : files) {
                byte[] bytes = Files.readAllBytes(file.toPath());
                int from = before.getOrDefault(file.getName(), 0L).intValue();
                if (bytes.length > from) {
                    size += bytes.length - from;
                    text.append(new String(bytes, from, bytes.length - from, GBK));
                }
            }
            seen = text.toString();
            boolean all = count(seen, texts[0]) >= times;
            for (String t : texts) {
                all &= seen.contains(t);
            }
            if (all) {
                return size;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no print job in " + dir + " with " + String.join(", ", texts) + "; saw: " + seen);
    }

    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + part.length())) {
            n++;
        }
        return n;
    }

    private static void startPrinter(int port, File folder) throws Exception {
        Thread thread = new Thread(() -> {
            try {
                NetworkPrinterStandIn.main(new String[]{String.valueOf(port), folder.getPath()});
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, "printer-stand-in-" + port);
        thread.setDaemon(true);
        thread.start();
        waitForPort(port);
    }

    /** Connects the KDS to the KPOS as a user does, until KPOS printing is allowed. */
    private static void awaitKposPrint() throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        JSONObject channel = null;
        while (System.currentTimeMillis() < deadline) {
            channel = call("/kds/printer/checkPrintChannel", new JSONObject()).getJSONObject("data");
            if ("Y".equals(channel.getString("kposAllowPrint"))) {
                return;
            }
            call("/basic/starter/connectKposServer", body("serverIp", "127.0.0.1"));
            Thread.sleep(500);
        }
        fail("KPOS printing not allowed: " + channel);
    }

    private static void waitForPort(int port) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception e) {
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    private static JSONObject call(String action, JSONObject body) throws Exception {
        return KdsClient.call(action, body, KdsServerHarness.DEVICE_ID);
    }

    private static JSONObject body(String... keysAndValues) {
        JSONObject body = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return body;
    }

    private static void assertOk(JSONObject answer) {
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
    }

    private static void assertError(JSONObject answer, String code, String message) {
        assertFalse(answer.getBooleanValue("success"), answer.toJSONString());
        assertEquals(code, answer.getString("errorCode"), answer.toJSONString());
        assertEquals(message, answer.getString("errorMsg"), answer.toJSONString());
    }

}
