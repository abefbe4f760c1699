package com.ralrolia.saas.kds.printer;

import static com.ralrolia.saas.kds.starter.CloudGateway.cloud;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen;
import com.ralrolia.saas.kds.printer.config.CommonConfig;
import com.ralrolia.saas.kds.printer.config.PrinterConfigManager;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import com.ralrolia.standin.printer.NetworkPrinterStandIn;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.error;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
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
    /**
     * Service name that seedPrinter's cloud(...) posts printer saves to.
     */
    private static final String PRINTER_CLIENT = "com.ralrolia.saas.pos.kds.client.setting.printer.KdsPrinterClient";
    /**
     * Charset used to decode job bytes in awaitJob, so the expected ticket texts match only if the
     * printer output is GBK.
     */
    private static final Charset GBK = Charset.forName("GBK");

    /**
     * Table seeded in start() and sent by heat(); printed heat tickets are expected to carry
     * TABLE_NAME after the table label.
     */
    private static final String TABLE_ID = "PRINTER-T1";
    private static final String TABLE_NAME = "Printer-T1";
    /** Off until the retry test brings it back. */
    private static final int RETRY_PORT = 9132;
    /**
     * Used both to seed the printer and to filter failed tasks, so the three printer names must
     * stay distinct.
     */
    private static final String RETRY_PRINTER = "Retry printer";
    /** Never on. */
    private static final int IGNORE_PORT = 9133;
    private static final String IGNORE_PRINTER = "Ignore printer";
    /**
     * Only the test-page call uses this port; no printer is seeded or started on it.
     */
    private static final int OFF_PORT = 9131;

    /**
     * Holds the server's retry window read in start(), so restore() can put it back after the
     * class.
     */
    private static int savedRetryWindow;

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
        // All three stations are saved with heatFlag Y, so one printHeatTicket makes a job for
        // each printer; the retry and ignore printers both fail on every heat ticket while they
        // are off.
        seedPrinter(7101, "Heat printer", 9100);
        seedPrinter(7102, RETRY_PRINTER, RETRY_PORT);
        seedPrinter(7103, IGNORE_PRINTER, IGNORE_PORT);
        saveHeatStation(7101, "Heat printer");
        saveHeatStation(7102, RETRY_PRINTER);
        saveHeatStation(7103, IGNORE_PRINTER);
        cloud("seed.ShopTableService", "saveShopArea", json("brandId", "B1", "shopId", "S1", "id", "PRINTER-AREA", "areaName", "Printer hall"));
        cloud("seed.ShopTableService", "saveShopTable", json("brandId", "B1", "shopId", "S1", "id", TABLE_ID,
                "tableName", TABLE_NAME, "shopAreaId", "PRINTER-AREA"));
        // Brings the cloud-held printers, area and table into the KDS before any print call
        // depends on them.
        syncAll();
        // Starts every test on the KDS channel; printChannelIsSwitchedAndChecked and the
        // unmade-items test switch away and always switch back.
        ok(call("/kds/printer/switchPrintChannel", json("channel", "KDS")));
        // A job to a printer that is off is retried by its queue for 5 minutes before it is marked
        // FAIL; the tests shorten that window through the printer module's own configuration.
        CommonConfig config = PrinterConfigManager.getInstance().getCommonConfig();
        savedRetryWindow = config.getRetryDurationTime();
        // A 1500 ms window makes a job to port 9132 or 9133 turn FAIL about 1.5 s after it is
        // queued, well inside the 15 s that awaitNewFailedTask polls.
        config.setRetryDurationTime(1500);
    }

    @AfterAll
    static void restore() {
        // Puts back the window saved in start(), so the shortened value does not outlive this
        // class.
        PrinterConfigManager.getInstance().getCommonConfig().setRetryDurationTime(savedRetryWindow);
    }

    @Test
    void testPagePrintsOnNetworkPrinter() throws Exception {
        // Sizes are taken before the call, so bytes written to the same files by earlier tests are
        // not counted.
        Map<String, Long> before = sizes(KdsServerHarness.PRINTER_JOBS);
        JSONObject answer = ok(call("/kds/printer/test", testPage(9100)));
        assertEquals(Boolean.TRUE, answer.getBoolean("state"), answer.toJSONString());
        // Needs at least one occurrence of the test-page title in the new bytes.
        awaitJob(KdsServerHarness.PRINTER_JOBS, before, 1, "打印测试");
    }

    @Test
    void testPageToPrinterThatIsOffFailsAtOnce() throws Exception {
        long start = System.currentTimeMillis();
        // The request names an unreachable printer directly by address and port; no seeded printer
        // is involved.
        JSONObject answer = ok(call("/kds/printer/test", testPage(OFF_PORT)));
        assertEquals(Boolean.FALSE, answer.getBoolean("state"), answer.toJSONString());
        assertEquals("打印机连接失败", answer.getString("failReason"));
        // Answering in under 5 s shows the failure is reported when the connection is refused, not
        // after a 5 s timeout.
        assertTrue(System.currentTimeMillis() - start < 5000, "answered only at the 5 s timeout");
    }

    @Test
    void heatTicketPrintsCopiesOnTheHeatStationPrinter() throws Exception {
        // Only the success of this check is asserted; the printed copies are checked next.
        ok(call("/kds/printer/checkPrintHeatTicket", new JSONObject()));
        Map<String, Long> before = sizes(KdsServerHarness.PRINTER_JOBS);
        ok(call("/kds/printer/printHeatTicket", heat(2)));
        // With 2 copies, count() must find the heat-ticket title at least twice, and the table
        // label must appear at least once.
        awaitJob(KdsServerHarness.PRINTER_JOBS, before, 2, "加热单", "桌台号：" + TABLE_NAME);
    }

    @Test
    void heatTicketNeedsAKnownTableAndAPositiveCount() throws Exception {
        JSONObject unknown = heat(1);
        unknown.put("tableId", "NO-SUCH-TABLE");
        // An unknown table fails with a business error code, while a zero count fails with a
        // parameter error code.
        error(call("/kds/printer/printHeatTicket", unknown), "ILLEGAL_BIZ_PARAMETERS", "桌台信息为空");
        error(call("/kds/printer/printHeatTicket", heat(0)), "ILLEGAL_PARAMETERS", "票据张数要大于0");
    }

    @Test
    void failedJobIsRetriedAfterPrinterComesBack() throws Exception {
        // Failed tasks already listed for this printer are noted first, so an earlier failure is
        // not taken for this ticket's.
        Set<String> seen = failedTaskIds(RETRY_PRINTER);
        ok(call("/kds/printer/printHeatTicket", heat(1)));
        String taskId = awaitNewFailedTask(RETRY_PRINTER, seen);
        // Once a failure exists, checkFailTask reports state true.
        assertTrue(ok(call("/kds/printer/checkFailTask", new JSONObject())).getBooleanValue("state"));

        // A separate folder is used for this printer, so its output is not mixed with the main
        // PRINTER_JOBS directory.
        File jobs = new File("printer-jobs-" + RETRY_PORT).getAbsoluteFile();
        // startPrinter returns only once the port accepts connections, so the retry below can
        // reach the printer.
        startPrinter(RETRY_PORT, jobs);
        JSONObject retry = new JSONObject();
        retry.put("taskIdList", new JSONArray(List.of(taskId)));
        retry.put("dataSource", "KDS");
        ok(call("/kds/printer/retryTask", retry));
        // An empty before map makes every byte in the folder count as new.
        awaitJob(jobs, new HashMap<>(), 1, "加热单", "桌台号：" + TABLE_NAME);
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls every 100 ms for up to 10 s until the retried task no longer appears in the failed
        // list.
        while (failedTaskIds(RETRY_PRINTER).contains(taskId)) {
            if (System.currentTimeMillis() > deadline) {
                fail("retried task " + taskId + " is still listed as failed");
            }
            Thread.sleep(100);
        }
        // Only a failed task may be retried, and only one that exists.
        error(call("/kds/printer/retryTask", retry), "ILLEGAL_BIZ_PARAMETERS", "该状态不允许操作");
        retry.put("taskIdList", new JSONArray(List.of("NO-SUCH-TASK")));
        error(call("/kds/printer/retryTask", retry), "ILLEGAL_BIZ_PARAMETERS", "打印任务不存在");
    }

    @Test
    void failedJobsAreMarkedReadThenIgnored() throws Exception {
        Set<String> seen = failedTaskIds(IGNORE_PRINTER);
        ok(call("/kds/printer/printHeatTicket", heat(1)));
        String taskId = awaitNewFailedTask(IGNORE_PRINTER, seen);
        // every job still tried settles first (this ticket's for the retry printer fails too while that printer is off)
        awaitNoJobPrinting();
        assertTrue(ok(call("/kds/printer/checkFailTask", new JSONObject())).getBooleanValue("state"));
        // Reading clears the unread flag that checkFailTask reports, but the task stays in the
        // failed list until ignorePrintTask removes it.
        ok(call("/kds/printer/readFailTask", new JSONObject()));
        assertFalse(ok(call("/kds/printer/checkFailTask", new JSONObject())).getBooleanValue("state"));
        assertTrue(failedTaskIds(IGNORE_PRINTER).contains(taskId), "a read failure stays in the list");
        ok(call("/kds/printer/ignorePrintTask", new JSONObject()));
        assertFalse(failedTaskIds(IGNORE_PRINTER).contains(taskId), "an ignored failure is still listed");
    }

    @Test
    void printChannelIsSwitchedAndChecked() throws Exception {
        try {
            // switchPrintChannel echoes the channel it set.
            assertEquals("KPOS", ok(call("/kds/printer/switchPrintChannel", json("channel", "KPOS"))).getString("channel"));
            JSONObject checked = ok(call("/kds/printer/checkPrintChannel", new JSONObject()));
            assertEquals("KPOS", checked.getString("channel"));
            // Y is expected because start() saved KDS print stations.
            assertEquals("Y", checked.getString("haveKdsPrintConfig"));
            // print unmade items goes only through the KPOS channel
            ok(call("/kds/printer/switchPrintChannel", json("channel", "KDS")));
            assertEquals("KDS", ok(call("/kds/printer/checkPrintChannel", new JSONObject())).getString("channel"));
            JSONObject unmade = new JSONObject();
            unmade.put("stationId", 7201L);
            unmade.put("groupType", "DISH");
            // printUnMakeItem is refused while the KDS channel is active.
            error(call("/kds/printer/printUnMakeItem", unmade), "ILLEGAL_PARAMETERS", "未开启KPOS打印！");
            // A channel value outside the accepted ones is rejected with a parameter error.
            error(call("/kds/printer/switchPrintChannel", json("channel", "LAN")), "ILLEGAL_PARAMETERS", "打印链路值为空或错误");
        } finally {
            // The result is not checked here, so a failure in this reset cannot hide the assertion
            // that failed inside the try.
            call("/kds/printer/switchPrintChannel", json("channel", "KDS"));
        }
    }

    @Test
    void ticketConfigIsCheckedOnKposTicketOutlets() throws Exception {
        // The ticket-config checks run against KPOS ticket outlets, so the KDS must be connected
        // to KPOS first.
        awaitKposPrint();
        // For station 7201 a heat-ticket outlet is expected to exist (Y), a fulfil-ticket outlet
        // is not (N), and an unknown ticket type is a parameter error.
        JSONObject heat = ok(call("/kds/printer/checkTicketConfig", ticketConfig("HEAT_TICKET")));
        assertEquals("Y", heat.getString("configFlag"), heat.toJSONString());
        JSONObject fulfill = ok(call("/kds/printer/checkTicketConfig", ticketConfig("FULFILL_TICKET")));
        assertEquals("N", fulfill.getString("configFlag"), fulfill.toJSONString());
        error(call("/kds/printer/checkTicketConfig", ticketConfig("NO_SUCH_TICKET")), "ILLEGAL_PARAMETERS", "票据类型为空或错误");
    }

    // ------------------------------------------------------------------ helpers

    private static JSONObject testPage(int port) {
        JSONObject page = json("printerName", "Test page printer", "address", "127.0.0.1");
        page.put("printerKind", 1);
        page.put("deviceType", 1);
        page.put("paperWidth", 80);
        page.put("port", port);
        return page;
    }

    /**
     * ticketNum is the number of copies; 0 is rejected by the server as a parameter error.
     */
    private static JSONObject heat(int copies) {
        JSONObject heat = json("tableId", TABLE_ID, "tableName", TABLE_NAME);
        heat.put("ticketNum", copies);
        return heat;
    }

    private static JSONObject ticketConfig(String ticketType) {
        JSONObject request = json("ticketType", ticketType);
        request.put("stationId", 7201L);
        return request;
    }

    /**
     * A printer as the cloud holds it, with its port (/kds/setting/savePrinter always saves 9100) and
     * its live status flag.
     */
    private static void seedPrinter(long id, String name, int port) throws Exception {
        // statusFlag Y marks the printer active; the port given here is the one the KDS connects
        // to.
        JSONObject printer = json("brandId", "B1", "shopId", "S1", "printerName", name, "address", "127.0.0.1", "statusFlag", "Y");
        printer.put("id", id);
        printer.put("printerKind", 1);
        printer.put("deviceType", 1);
        printer.put("port", port);
        printer.put("paperWidth", 80);
        cloud(PRINTER_CLIENT, "savePrinter", printer);
    }

    /** A heat-ticket print station, saved as a kitchen screen saves it (/kds/setting/savePrinterStation). */
    private static void saveHeatStation(long printerId, String printerName) throws Exception {
        // printerId is sent as a string, and heatFlag Y is the only print flag turned on.
        ok(call("/kds/setting/savePrinterStation", json("stationName", "Heat station of " + printerName,
                "printerSource", "KDS", "printerId", String.valueOf(printerId), "printerName", printerName,
                "comboShowFlag", "N", "makeFlag", "N", "materialFlag", "N", "refundTicketFlag", "N", "heatFlag", "Y")));
    }

    private static void syncAll() throws Exception {
        // Starts a full manual sync, then polls its record every 200 ms for up to 30 s until
        // syncStatus is COMPLETE; data may be null before the record exists.
        String recordId = ok(call("/kds/update/syncData", json("syncType", "MANUAL_SYNC", "syncMode", "ALL_SYNC"))).getString("recordId");
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            JSONObject record = call("/kds/update/querySyncRecord", json("recordId", recordId)).getJSONObject("data");
            if (record != null && "COMPLETE".equals(record.getString("syncStatus"))) {
                return;
            }
            Thread.sleep(200);
        }
        fail("cloud sync " + recordId + " did not complete");
    }

    private static Set<String> failedTaskIds(String printerName) throws Exception {
        Set<String> ids = new HashSet<>();
        // Reads one page of up to 100 failed tasks and keeps the ids of those on the named
        // printer.
        for (Object o : ok(call("/kds/printer/queryFailTaskList", json("pageSize", "100"))).getJSONArray("taskList")) {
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
            // Returns the first id not in seen; the set has no order, so if several are new, any
            // one of them may be returned.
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
        // Maps each file name to its current length; a missing directory gives an empty map.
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
            // Each pass re-reads every file from the offset recorded in before; a file absent from
            // before is read from byte 0.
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
            // Example: texts ("加热单", "桌台号：Printer-T1") with times 2 need the title at least twice
            // and the table label at least once in the new text.
            boolean all = count(seen, texts[0]) >= times;
            for (String t : texts) {
                all &= seen.contains(t);
            }
            if (all) {
                return size;
            }
            Thread.sleep(100);
        }
        // The message includes everything decoded on the last pass, to show what the printer did
        // receive.
        throw new AssertionError("no print job in " + dir + " with " + String.join(", ", texts) + "; saw: " + seen);
    }

    private static int count(String text, String part) {
        int n = 0;
        // Counts non-overlapping occurrences: each search resumes after the previous match, so
        // "abab" holds "ab" twice.
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + part.length())) {
            n++;
        }
        return n;
    }

    private static void startPrinter(int port, File folder) throws Exception {
        // Runs NetworkPrinterStandIn.main on a daemon thread with the port and folder as
        // arguments; waitForPort then blocks until it listens.
        KdsServerHarness.daemon("printer-stand-in-" + port, () -> NetworkPrinterStandIn.main(new String[]{String.valueOf(port), folder.getPath()}));
        KdsServerHarness.waitForPort(port);
    }

    /** Waits until no print task is still being tried (printer_task rows PRINTING, read as checkFailTask reads them). */
    private static void awaitNoJobPrinting() throws Exception {
        long deadline = System.currentTimeMillis() + 15_000;
        // Reads printer_task rows directly through TwoStationKitchen, polling every 100 ms for up
        // to 15 s.
        while (TwoStationKitchen.count("select count(*) from printer_task where printer_status = ?", "PRINTING") > 0) {
            if (System.currentTimeMillis() > deadline) {
                fail("print tasks still PRINTING");
            }
            Thread.sleep(100);
        }
    }

    /** Connects the KDS to the KPOS as a user does, until KPOS printing is allowed. */
    private static void awaitKposPrint() throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        JSONObject channel = null;
        while (System.currentTimeMillis() < deadline) {
            // Reads the data object with call() rather than ok(), so a failed answer is not raised
            // as an error here.
            channel = call("/kds/printer/checkPrintChannel", new JSONObject()).getJSONObject("data");
            if ("Y".equals(channel.getString("kposAllowPrint"))) {
                return;
            }
            call("/basic/starter/connectKposServer", json("serverIp", "127.0.0.1"));
            Thread.sleep(500);
        }
        fail("KPOS printing not allowed: " + channel);
    }

}
