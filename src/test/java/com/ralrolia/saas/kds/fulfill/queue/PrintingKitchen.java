/*
 * Builds the one kitchen the queue tests run against and gives them helpers to feed orders in and
 * read results back. setUp starts the server harness and saves a stall, printer, print station,
 * kitchen station and monitor station through the settings API. It then binds the kitchen station
 * to this device, syncs from the cloud, links to the KPOS server and keeps the ids in static
 * fields that the helpers read. Tests put orders in with giveToPos or place, then read them back
 * with findOrder, dishCards, kposRecords, db and printJobs. They poll with await or awaitOrder
 * because the server takes orders in asynchronously.
 */
package com.ralrolia.saas.kds.fulfill.queue;

import com.ralrolia.saas.kds.starter.KposCall;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.callWithHeader;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The kitchen of the queue tests, set up once per JVM as a user sets it up: a stall making the dishes
 * QUEUE-SPU-1 and QUEUE-SPU-2 (/kds/setting/saveStall), a kitchen station showing it and
 * bound to KDS1 (saveKitchenStation, bindStation), a monitor station over the same stall, a network
 * printer on the printer stand-in with a print station that prints the stall's make tickets with
 * their barcodes (savePrinter, savePrinterStation), a cloud sync to bring it all down
 * (/kds/update/syncData), and the LAN link to the KPOS stand-in (/basic/starter/connectKposServer).
 * Orders go in through the KPOS stand-in's /standin/addOrder.
 */
final class PrintingKitchen {

    static final String DEVICE_ID = KdsServerHarness.DEVICE_ID;
    static final String STALL_NAME = "Queue-热菜档口";
    static final String STATION_NAME = "Queue-热菜站";
    static final String MONITOR_NAME = "Queue-监控站";
    static final String PRINTER_NAME = "Queue-出品打印机";
    static final String PRINT_STATION_NAME = "Queue-出品站";
    static final String SPU_1 = "QUEUE-SPU-1";
    static final String SPU_2 = "QUEUE-SPU-2";
    static final String SPU_1_NAME = "Queue宫保鸡丁";
    static final String SPU_2_NAME = "Queue拍黄瓜";
    /** versionCode of a 2.29 kitchen screen, which shows combos and revokes by record. */
    static final String NEW_SCREEN_VERSION = "2290001";

    private static final int KPOS_PORT = 8624;
    /**
     * Current millis mod 10^8 in base 36, upper-cased, so order ids of separate runs differ even
     * in a database that keeps older orders; e.g. 12345678 gives 7CLZI.
     */
    private static final String RUN = Long.toString(System.currentTimeMillis() % 100000000L, 36).toUpperCase();
    /**
     * Shared by every test class in the JVM; giveToPos also reads it for the serial number and
     * meal code.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /**
     * Null until setUp has run; the order and dish queries send stationId, and the monitor id is
     * read from the local list after the sync.
     */
    static Long stallId;
    static Long stationId;
    static Long monitorStationId;
    private static boolean ready;

    private PrintingKitchen() {
    }

    /**
     * synchronized together with the ready flag, so concurrent or repeated callers build the
     * kitchen once. ready is set only after every step has passed, so a failed setup is retried by
     * the next caller. The order of steps matters: the stall id is needed in stallList, the
     * printer id is needed by both stations, a station is bound only after it is saved, and the
     * sync must follow all saves before the local station list is read.
     */
    static synchronized void setUp() throws Exception {
        if (ready) {
            return;
        }
        KdsServerHarness.start();
        ok(call("/kds/setting/saveStall", json("stallName", STALL_NAME, "orderSourceList", list("POS"), "netDishFlag", "N",
                "dishDimension", "SPU", "tableFilterFlag", "N", "workMode", "MAKE_DISH",
                "dishList", list(json("spuId", SPU_1, "spuName", SPU_1_NAME), json("spuId", SPU_2, "spuName", SPU_2_NAME)))));
        // idByName keeps the id of the last row with this name, and it fails the test when no row
        // has it.
        stallId = idByName(ok(call("/kds/setting/queryStallList", new JSONObject())).getJSONArray("stallList"), "stallName", STALL_NAME, "id");

        ok(call("/kds/setting/savePrinter", json("printerName", PRINTER_NAME, "printerKind", 1, "deviceType", 1,
                "address", "127.0.0.1", "paperWidth", 80)));
        // The printer list gives its id under printerId, and it is made a String because the
        // station bodies send printerId as text.
        String printerId = String.valueOf(idByName(ok(call("/kds/setting/queryPrinterList", new JSONObject())).getJSONArray("printerList"),
                "printerName", PRINTER_NAME, "printerId"));
        List<JSONObject> stallList = list(json("stallId", stallId, "stallName", STALL_NAME, "sort", 1));
        ok(call("/kds/setting/savePrinterStation", json("stationName", PRINT_STATION_NAME, "makeFlag", "Y", "barCodeFlag", "Y",
                "printerSource", "KDS", "printerId", printerId, "printerName", PRINTER_NAME, "materialFlag", "N",
                "fulfillTicketStyle", "DISH", "comboShowFlag", "N", "refundTicketFlag", "N", "heatFlag", "N", "stallList", stallList)));
        // pass tickets of the dishes stroked here go to the same printer
        ok(call("/kds/setting/saveKitchenStation", json("stationName", STATION_NAME,
                "viewList", list(json("viewType", "DINNER_DISH_DYNAMIC"), json("viewType", "ORDER_DYNAMIC")),
                "printPassFlag", "Y", "printMode", "DEFAULT", "printerSource", "KDS", "printerId", printerId,
                "printerName", PRINTER_NAME, "passTicketStyle", "DISH", "printOpportunity", "DISH_STROKE",
                "comboShowFlag", "N", "stallList", stallList)));
        ok(call("/kds/setting/saveMonitorStation", json("stationName", MONITOR_NAME, "comboShowFlag", "N", "stallList", stallList)));
        // The kitchen station id comes from the cloud list under "id" before the sync. The monitor
        // station id is read later from the local list under "stationId".
        JSONArray stations = ok(call("/kds/setting/queryCloudStationList", new JSONObject())).getJSONArray("kitchenStationList");
        stationId = idByName(stations, "stationName", STATION_NAME, "id");
        // Binds the kitchen station to the harness's device id, the same id that kpos and
        // callAsNewScreen send.
        ok(call("/kds/setting/bindStation", json("stationId", stationId, "bindDeviceId", DEVICE_ID, "replace", "Y")));
        // Runs after every setting is saved, so that the local station list read next already
        // holds the monitor station.
        syncFromCloud();
        monitorStationId = idByName(ok(call("/kds/setting/queryLocalStationList", new JSONObject())).getJSONArray("stationList"),
                "stationName", MONITOR_NAME, "stationId");
        ok(call("/basic/starter/connectKposServer", json("serverIp", "127.0.0.1")));
        ready = true;
    }

    /** A full cloud sync, waited for until it is complete. */
    static void syncFromCloud() throws Exception {
        // Polls every 200 ms. It returns on COMPLETE and fails on FAIL or after 30 seconds; a
        // record missing from the answer counts as not yet done.
        String recordId = ok(call("/kds/update/syncData", json("syncType", "MANUAL_SYNC", "syncMode", "ALL_SYNC"))).getString("recordId");
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            JSONObject record = call("/kds/update/querySyncRecord", json("recordId", recordId)).getJSONObject("data");
            String status = record == null ? null : record.getString("syncStatus");
            if ("COMPLETE".equals(status)) {
                return;
            }
            assertTrue(!"FAIL".equals(status) && System.currentTimeMillis() < deadline, "cloud sync did not complete: " + record);
            Thread.sleep(200);
        }
    }

    // ------------------------------------------------------------------ orders through the KPOS stand-in

    /** A unique order id of this run, e.g. QUEUE-O-STROKE-K3X1-4. */
    static String newOrderId(String tag) {
        // E.g. tag IN, RUN 7CLZI and the fifth id give QUEUE-O-IN-7CLZI-5. tableName reads the run
        // and sequence from the last two dash parts, so a tag that contains dashes still works.
        return "QUEUE-O-" + tag + "-" + RUN + "-" + SEQ.incrementAndGet();
    }

    /** One dish line of an order: orderItemId is orderId + "-" + suffix. */
    static JSONObject item(String orderId, String suffix, String spuId, String spuName, int num) {
        // skuId is spuId + "-SKU" and skuName equals spuName; dishCards keys cards by skuName, so
        // two lines with the same name share one key there.
        return json("orderId", orderId, "orderNo", orderId, "orderItemId", orderId + "-" + suffix,
                "spuId", spuId, "spuName", spuName, "skuId", spuId + "-SKU", "skuName", spuName,
                "batchNo", orderId + "-B1", "itemNum", num, "singleItemNum", 1, "unitId", "U1", "unitName", "份",
                "categoryId", "C1", "categoryName", "热菜", "itemType", "SINGLE", "netDishFlag", "N",
                "weighDishFlag", "N", "tempDishFlag", "N", "multiDishFlag", "N", "refundDishFlag", "N",
                "addDishFlag", "N", "urgingDishFlag", "N", "packFlag", "N", "orderUserId", "A1001", "orderUserName", "张三");
    }

    /** The usual two-dish order: 2 x QUEUE-SPU-1 (item "1") and 1 x QUEUE-SPU-2 (item "2"). */
    static List<JSONObject> twoDishes(String orderId) {
        return list(item(orderId, "1", SPU_1, SPU_1_NAME, 2), item(orderId, "2", SPU_2, SPU_2_NAME, 1));
    }

    /** Gives the order to the KPOS stand-in (a CREATE_ORDER fulfil cache), as the POS takes it. */
    static void giveToPos(String orderId, List<JSONObject> items) throws IOException {
        // serialNo and mealCode read SEQ without incrementing it, so they reflect the latest id
        // made by any caller; after the fifth id both are "65".
        JSONObject order = json("brandId", KdsServerHarness.SAAS_BRAND_ID, "shopId", KdsServerHarness.SAAS_SHOP_ID,
                "orderId", orderId, "orderNo", orderId, "serialNo", "6" + SEQ.get(), "mealCode", "6" + SEQ.get(),
                "orderSource", "POS", "orderType", "FOR_HERE", "businessFormat", "DINNER", "areaId", "AR1", "areaName", "大厅",
                "tableId", "QUEUE-T1", "tableName", tableName(orderId), "dinersNum", 2, "orderVersion", 1);
        JSONObject cache = json("id", "FC-" + orderId, "type", "CREATE_ORDER", "operatorId", "A1001", "operatorName", "张三",
                "requestSource", "POS", "data", json("notifyKitchen", true, "order", order, "orderItems", new JSONArray(new ArrayList<>(items))));
        JSONObject answer = kpos("/standin/addOrder", cache);
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
    }

    /** The order's table, named after the order so that its tickets can be told apart: Queue桌 + run + sequence. */
    static String tableName(String orderId) {
        // E.g. QUEUE-O-IN-7CLZI-5 gives Queue桌7CLZI5; it needs at least two dash-separated parts.
        String[] parts = orderId.split("-");
        return "Queue桌" + parts[parts.length - 2] + parts[parts.length - 1];
    }

    /** Gives the order to the POS and waits until the station's order view shows it. */
    static KitchenOrder place(String orderId, List<JSONObject> items) throws Exception {
        giveToPos(orderId, items);
        return awaitOrder(orderId);
    }

    static KitchenOrder awaitOrder(String orderId) throws Exception {
        long deadline = System.currentTimeMillis() + 25_000;
        while (true) {
            KitchenOrder order = findOrder(orderId);
            if (order != null) {
                return order;
            }
            assertTrue(System.currentTimeMillis() < deadline, "order " + orderId + " did not reach the station");
            Thread.sleep(200);
        }
    }

    /** The order as the station's order view (queryFulfillOrderList) shows it, or null. */
    static KitchenOrder findOrder(String orderId) throws Exception {
        JSONObject data = ok(call("/kds/fulfill/queryFulfillOrderList", json("stationId", stationId, "searchType", "FUZZY")));
        // objects() turns a missing fulfillOrders array into an empty list, so an empty view
        // yields null rather than an exception.
        for (JSONObject order : objects(data.getJSONArray("fulfillOrders"))) {
            if (orderId.equals(order.getString("orderId"))) {
                return new KitchenOrder(order);
            }
        }
        return null;
    }

    /** An order in the station's order view. */
    static final class KitchenOrder {
        final String orderId;
        final String kitchenOrderId;
        final JSONObject view;
        final Map<String, JSONObject> items = new LinkedHashMap<>();

        /**
         * Flattens batches, then items, then orderItemIds into one map. A view item that carries
         * several orderItemIds is stored under each of them, and a later batch replaces an earlier
         * entry with the same id.
         */
        KitchenOrder(JSONObject view) {
            this.view = view;
            this.orderId = view.getString("orderId");
            this.kitchenOrderId = view.getString("kitchenOrderId");
            for (JSONObject batch : objects(view.getJSONArray("orderBatches"))) {
                for (JSONObject item : objects(batch.getJSONArray("orderItems"))) {
                    for (Object orderItemId : item.getJSONArray("orderItemIds")) {
                        items.put(String.valueOf(orderItemId), item);
                    }
                }
            }
        }

        /**
         * The suffix is joined to orderId just as item() built orderItemId, so "1" finds
         * orderId-1; a missing item fails the test instead of returning null.
         */
        JSONObject item(String suffix) {
            JSONObject item = items.get(orderId + "-" + suffix);
            assertNotNull(item, "no item " + suffix + " in " + view);
            return item;
        }

        String taskFlowId(String suffix) {
            // Takes the first id of the first stall task flow, so only single-stall, single-flow
            // items are read reliably.
            return item(suffix).getJSONArray("stallTaskFlows").getJSONObject(0).getJSONArray("taskFlowIds").getString(0);
        }

        String kitchenOrderItemId(String suffix) {
            return item(suffix).getJSONArray("kitchenOrderItemIds").getString(0);
        }

        String batchNo() {
            // Reads only the first batch, so an order with added batches reports its first one.
            return view.getJSONArray("orderBatches").getJSONObject(0).getString("batchNo");
        }
    }

    /** The dish cards of an order in the station's dish view (queryStallFulfillItems): orderItem suffix -> card. */
    static Map<String, JSONObject> dishCards(String orderId) throws Exception {
        // Walks every lane and keeps only this order's cards; a later card with the same skuName
        // replaces an earlier one, and no match gives an empty map.
        JSONObject data = ok(call("/kds/fulfill/queryStallFulfillItems", json("stationId", stationId, "searchType", "FUZZY")));
        Map<String, JSONObject> cards = new LinkedHashMap<>();
        for (JSONObject lane : objects(data.getJSONArray("stallFulfillItems"))) {
            for (JSONObject card : objects(lane.getJSONArray("orderItems"))) {
                if (orderId.equals(card.getString("orderId"))) {
                    cards.put(card.getString("skuName"), card);
                }
            }
        }
        return cards;
    }

    // ------------------------------------------------------------------ calls

    /** A call as a 2.29 kitchen screen makes it: the header carries its versionCode. */
    static JSONObject callAsNewScreen(String action, Object body) throws IOException {
        // Sends deviceId and NEW_SCREEN_VERSION in the header, so the server treats the call as
        // coming from that kind of screen.
        return callWithHeader(action, body, json("deviceId", DEVICE_ID, "versionCode", NEW_SCREEN_VERSION));
    }

    /** One call to the KPOS stand-in on 8624, framed as KoubeiClient frames it. */
    static JSONObject kpos(String action, Object body) throws IOException {
        // All KPOS calls carry the harness's DEVICE_ID.
        return KposCall.call(action, body, DEVICE_ID);
    }

    /** What the KPOS stand-in was sent since it started (fulfil pushes, print tasks, pending caches, ...). */
    static JSONObject kposRecords() throws IOException {
        return kpos("/standin/records", new JSONObject()).getJSONObject("data");
    }

    // ------------------------------------------------------------------ what the server wrote

    /**
     * Rows of a query on a copy of one of the server's databases (file and WAL copied first, so the
     * live database is not touched), e.g. db("offline-kds-kitchen.db", "select ... where x = ?", x).
     */
    static List<Map<String, Object>> db(String file, String sql, Object... params) throws Exception {
        // The directory is relative to the working directory and named by the shop id. The WAL is
        // copied with the main file so that writes not yet checkpointed into the main file are
        // still seen by the query.
        File dir = new File("sqlite/GLD/" + KdsServerHarness.SAAS_SHOP_ID);
        File copyDir = Files.createTempDirectory("kitchen-db").toFile();
        File copy = new File(copyDir, file);
        Files.copy(new File(dir, file).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        File wal = new File(dir, file + "-wal");
        if (wal.exists()) {
            Files.copy(wal.toPath(), new File(copyDir, file + "-wal").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        try (Connection connection = DriverManager.getConnection("jdbc:sqlite:" + copy.getPath());
             PreparedStatement statement = connection.prepareStatement(sql)) {
            // JDBC parameters are numbered from 1, so params[0] binds the first "?".
            for (int i = 0; i < params.length; i++) {
                statement.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = statement.executeQuery()) {
                while (rs.next()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
                        // Keyed by column label in a LinkedHashMap, so an alias such as "select x
                        // as y" appears as y and the columns keep their select order.
                        row.put(rs.getMetaData().getColumnLabel(c), rs.getObject(c));
                    }
                    rows.add(row);
                }
            }
        } finally {
            // Runs even when the query throws, so the temporary copies never outlive the call.
            for (File f : copyDir.listFiles()) {
                f.delete();
            }
            copyDir.delete();
        }
        return rows;
    }

    interface Check<T> {
        T get() throws Exception;
    }

    /** Polls until the value is non-null and, for a list, non-empty (the server writes some things a moment later). */
    static <T> T await(String what, Check<T> check) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            T value = check.get();
            // Only an empty List counts as not ready; an empty Map or string is returned at once.
            // Polls every 200 ms for up to 20 seconds.
            if (value != null && !(value instanceof List && ((List<?>) value).isEmpty())) {
                return value;
            }
            assertTrue(System.currentTimeMillis() < deadline, "timed out waiting for " + what);
            Thread.sleep(200);
        }
    }

    /** The texts (GBK, as the printer reads them) of the print jobs the printer stand-in received for the order's table. */
    static List<String> printJobs(String orderId) throws IOException {
        // listFiles gives null when the jobs folder does not exist, and that case is read as no
        // jobs.
        File[] files = KdsServerHarness.PRINTER_JOBS.listFiles();
        List<String> jobs = new ArrayList<>();
        for (File file : files == null ? new File[0] : files) {
            String text = new String(Files.readAllBytes(file.toPath()), java.nio.charset.Charset.forName("GBK"));
            // The jobs are matched by the order's unique table name, so jobs printed for other
            // orders are left out.
            if (text.contains(tableName(orderId))) {
                jobs.add(text);
            }
        }
        return jobs;
    }

    // ------------------------------------------------------------------ lists

    @SafeVarargs
    static <T> List<T> list(T... values) {
        // Returns a growable ArrayList, so callers can add to it or change its elements; giveToPos
        // and stallList rely on plain lists.
        List<T> list = new ArrayList<>();
        for (T value : values) {
            list.add(value);
        }
        return list;
    }

    /**
     * A null array gives an empty list, which lets the loops above treat a missing key as no rows.
     */
    static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getJSONObject(i));
            }
        }
        return list;
    }

    /**
     * Scans every row without stopping early, so the last match wins; if nothing matches, the
     * assertion fails and prints the rows.
     */
    private static Long idByName(JSONArray rows, String nameKey, String name, String idKey) {
        Long id = null;
        for (JSONObject row : objects(rows)) {
            if (name.equals(row.getString(nameKey))) {
                id = row.getLong(idKey);
            }
        }
        assertNotNull(id, name + " not found in " + rows);
        return id;
    }
}
