/*
 * Checks that a logged-in cook can print a station's unmade dishes through the KPOS channel.
 * start() seeds a staff account in the cloud, saves a stall for one dish and a kitchen station
 * holding it, and binds the station to a device. It then syncs, connects to KPOS and places one
 * order of two portions through the KPOS side, waiting until the station lists it. The test
 * switches to KPOS, shows that the print needs the cook's login token, then inspects the print
 * records KPOS keeps and the UTF-8 bytes that reach the printer. Records and printer bytes are
 * compared with counts and sizes taken before the print, so only new output is judged.
 */
package com.ralrolia.saas.kds.printer;

import com.ralrolia.saas.kds.starter.KposCall;
import static com.ralrolia.saas.kds.starter.CloudGateway.cloud;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.error;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * A logged-in cook prints the items of a station that are not made yet, on the KPOS
 * print channel. The shop's staff come from the cloud (A1001/123456, also an account of the KPOS
 * stand-in), a stall and kitchen station of the dish UNMADE-SPU-1 are saved as a screen saves them, and
 * the order goes in through the KPOS stand-in. KPOS gets one not_dish_summary_bill task and prints it
 * on its outlet's printer (the printer stand-in on 9100).
 */
class UnmadeItemsPrintTest {
    /**
     * Device bound to the station; screen() sends it with every call, and the KPOS print record
     * must carry it.
     */
    private static final String DEVICE = "UNMADE-D1";
    private static final String SPU = "UNMADE-SPU-1";
    /**
     * The name contains non-ASCII characters, so finding it in the printed bytes works only if
     * they are decoded as UTF-8.
     */
    private static final String SPU_NAME = "Unmade宫保鸡丁";
    private static final String ORDER_ID = "UNMADE-O1";
    private static final String TABLE_NAME = "Unmade桌";

    /**
     * Set in start() by looking the station up by name after it is saved.
     */
    private static long stationId;

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
        seedAccount("A1001", "123456", "张三", "1001");
        // The stall accepts POS orders only, groups by SPU and holds the single dish SPU.
        JSONObject stall = JSON.parseObject("{\"orderSourceList\":[\"POS\"],\"tableFilterFlag\":\"N\",\"dishDimension\":\"SPU\",\"sort\":1}");
        stall.put("stallName", "未制作档");
        stall.put("dishList", JSON.parseArray("[{\"spuId\":\"" + SPU + "\",\"spuName\":\"" + SPU_NAME + "\"}]"));
        ok(call("/kds/setting/saveStall", stall));
        // The stall's id is found by name in the stall list so the station below can reference it.
        long stallId = find(ok(call("/kds/setting/queryStallList", new JSONObject())).getJSONArray("stallList"),
                "stallName", "未制作档").getLongValue("id");
        // The kitchen station shows the DINNER_DISH_DYNAMIC view and takes its dishes from the
        // stall found above.
        JSONObject station = JSON.parseObject("{\"viewList\":[{\"viewType\":\"DINNER_DISH_DYNAMIC\"}],\"printPassFlag\":\"N\",\"comboShowFlag\":\"N\"}");
        station.put("stationName", "未制作厨房");
        station.put("stallList", JSON.parseArray("[{\"stallId\":" + stallId + "}]"));
        ok(call("/kds/setting/saveKitchenStation", station));
        stationId = find(ok(call("/kds/setting/queryCloudStationList", new JSONObject())).getJSONArray("kitchenStationList"),
                "stationName", "未制作厨房").getLongValue("id");
        // replace Y binds DEVICE to this station.
        JSONObject bind = json("bindDeviceId", DEVICE, "replace", "Y");
        bind.put("stationId", stationId);
        ok(call("/kds/setting/bindStation", bind));
        // Sync, KPOS connection and the order come last, after the stall, station and binding they
        // depend on are saved.
        syncAll();
        awaitKposPrint();
        giveOrderToKpos();
    }

    @Test
    void unmadeItemsPrintOnKposWithTheStaffToken() throws Exception {
        // groupType is sent as lower-case "dish"; the KPOS record is then expected to carry
        // SUMMARY_WAY DISH in its printData.
        JSONObject request = json("groupType", "dish");
        request.put("stationId", stationId);
        JSONObject login = screen("/basic/sso/login", json("accountId", "A1001", "password", "123456"), null);
        String token = ok(login).getString("token");
        assertNotNull(token, login.toJSONString());
        // Counts existing records and snapshots printer file sizes, so only what this print adds
        // is examined.
        int recordsBefore = printRecords().size();
        Map<String, Long> before = sizes(KdsServerHarness.PRINTER_JOBS);
        try {
            ok(call("/kds/printer/switchPrintChannel", json("channel", "KPOS")));
            // KPOS printing is done in the name of a logged-in cook
            error(screen("/kds/printer/printUnMakeItem", request, null), "ILLEGAL_PARAMETERS", "登陆令牌不能为空");
            assertTrue(ok(screen("/kds/printer/printUnMakeItem", request, token)).getBooleanValue("state"));
        } finally {
            // Switches back to KDS whether or not the assertions pass, since other tests expect
            // that channel.
            call("/kds/printer/switchPrintChannel", json("channel", "KDS"));
        }

        JSONArray records = printRecords();
        JSONArray tasks = new JSONArray();
        // Only records added after recordsBefore with receiptType not_dish_summary_bill are kept;
        // exactly one is expected.
        for (int i = recordsBefore; i < records.size(); i++) {
            if ("not_dish_summary_bill".equals(records.getJSONObject(i).getString("receiptType"))) {
                tasks.add(records.getJSONObject(i));
            }
        }
        assertEquals(1, tasks.size(), "one print task for KPOS: " + records.toJSONString());
        JSONObject record = tasks.getJSONObject(0);
        assertEquals(DEVICE, record.getString("deviceId"));
        assertEquals(ORDER_ID, record.getString("bizId"));
        assertTrue(record.getString("printData").contains("\"SUMMARY_WAY\":\"DISH\""), record.toJSONString());
        // The first dish of the first sub-item: dishNo is the order item id "UNMADE-O1-1", and
        // quantity 2 comes from itemNum.
        JSONObject dish = record.getJSONArray("printSubItemList").getJSONObject(0).getJSONArray("dishList").getJSONObject(0);
        assertEquals(ORDER_ID + "-1", dish.getString("dishNo"));
        assertEquals(2, dish.getIntValue("quantity"));
        // the KPOS stand-in writes its ticket in UTF-8
        String printed = awaitPrinted(before, SPU_NAME);
        // The ticket must hold the receipt type, the table name and the dish line written as the
        // name, two spaces and "x2".
        assertTrue(printed.contains("not_dish_summary_bill") && printed.contains(TABLE_NAME) && printed.contains(SPU_NAME + "  x2"), printed);
    }

    // ------------------------------------------------------------------ helpers

    /** The staff account as the cloud holds it (a merchant employee with a salted password digest). */
    private static void seedAccount(String id, String password, String name, String workNo) throws Exception {
        // salt is "UnmadeSalt" plus the id; the digest is the lower-case hex MD5 of password +
        // salt, and "%02x" pads each byte, so 0x0a becomes "0a".
        String salt = "UnmadeSalt" + id;
        StringBuilder digest = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest((password + salt).getBytes(StandardCharsets.UTF_8))) {
            digest.append(String.format("%02x", b));
        }
        JSONObject employee = json("id", id, "name", name, "workNo", workNo, "mobile", "1380000" + workNo, "salt", salt,
                "passwordNum", digest.toString(), "accountType", "1");
        employee.put("isAdmin", Boolean.FALSE);
        // The merchant carries the harness brand and shop ids and wraps the single employee.
        JSONObject merchant = json("id", "UNMADE-MERCHANT", "brandId", KdsServerHarness.SAAS_BRAND_ID, "shopId", KdsServerHarness.SAAS_SHOP_ID);
        merchant.put("employees", new JSONArray(java.util.Collections.singletonList(employee)));
        cloud("com.ralrolia.saas.merchant.client.MerchantClient", "saveShopEmployee", merchant);
    }

    /** One not yet made dish (2 x UNMADE-SPU-1) given to the KPOS stand-in; waits until the station shows it. */
    private static void giveOrderToKpos() throws Exception {
        JSONObject order = json("brandId", KdsServerHarness.SAAS_BRAND_ID, "shopId", KdsServerHarness.SAAS_SHOP_ID,
                "orderId", ORDER_ID, "orderNo", ORDER_ID, "serialNo", "111", "mealCode", "111", "orderSource", "POS",
                "orderType", "FOR_HERE", "businessFormat", "DINNER", "areaId", "AR1", "areaName", "大厅",
                "tableId", "UNMADE-T1", "tableName", TABLE_NAME);
        order.put("dinersNum", 2);
        order.put("orderVersion", 1);
        JSONObject item = json("orderId", ORDER_ID, "orderNo", ORDER_ID, "orderItemId", ORDER_ID + "-1", "spuId", SPU,
                "spuName", SPU_NAME, "skuId", SPU + "-SKU", "skuName", SPU_NAME, "batchNo", ORDER_ID + "-B1", "unitId", "U1",
                "unitName", "份", "categoryId", "C1", "categoryName", "热菜", "itemType", "SINGLE", "netDishFlag", "N",
                "weighDishFlag", "N", "tempDishFlag", "N", "multiDishFlag", "N", "refundDishFlag", "N", "addDishFlag", "N",
                "urgingDishFlag", "N", "packFlag", "N", "orderUserId", "A1001", "orderUserName", "张三");
        item.put("itemNum", 2);
        item.put("singleItemNum", 1);
        JSONObject orderData = new JSONObject();
        orderData.put("notifyKitchen", true);
        orderData.put("order", order);
        orderData.put("orderItems", new JSONArray(java.util.Collections.singletonList(item)));
        // The cache envelope marks a CREATE_ORDER from POS; its data holds notifyKitchen, the
        // order and its one item.
        JSONObject cache = json("id", "FC-" + ORDER_ID, "type", "CREATE_ORDER", "operatorId", "A1001", "operatorName", "张三",
                "requestSource", "POS");
        cache.put("data", orderData);
        // The KPOS side must report success for addOrder.
        assertTrue(kpos("/standin/addOrder", cache).getBooleanValue("success"));
        JSONObject query = json("searchType", "FUZZY");
        query.put("stationId", stationId);
        long deadline = System.currentTimeMillis() + 25_000;
        // Polls the station's fulfil list every 200 ms, for up to 25 s, until the order id appears
        // anywhere in the answer.
        while (!call("/kds/fulfill/queryFulfillOrderList", query).toJSONString().contains(ORDER_ID)) {
            if (System.currentTimeMillis() > deadline) {
                fail("order " + ORDER_ID + " did not reach station " + stationId);
            }
            Thread.sleep(200);
        }
    }

    private static JSONArray printRecords() throws Exception {
        // All print records the KPOS side has kept so far, in the order they were added.
        return kpos("/standin/records", new JSONObject()).getJSONObject("data").getJSONArray("printRecords");
    }

    /** Waits until the bytes the printer got after before hold the text (UTF-8); returns them as text. */
    private static String awaitPrinted(Map<String, Long> before, String text) throws Exception {
        long deadline = System.currentTimeMillis() + 15_000;
        String seen = "";
        while (System.currentTimeMillis() < deadline) {
            StringBuilder all = new StringBuilder();
            File[] files = KdsServerHarness.PRINTER_JOBS.listFiles();
            // Decodes only the bytes past each file's size recorded in before, as UTF-8.
            for (File file : files == null ? new File[0] : files) {
                byte[] bytes = Files.readAllBytes(file.toPath());
                int from = before.getOrDefault(file.getName(), 0L).intValue();
                if (bytes.length > from) {
                    all.append(new String(bytes, from, bytes.length - from, StandardCharsets.UTF_8));
                }
            }
            seen = all.toString();
            if (seen.contains(text)) {
                return seen;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the printer got no ticket with " + text + "; saw: " + seen);
    }

    private static Map<String, Long> sizes(File dir) {
        Map<String, Long> sizes = new HashMap<>();
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            sizes.put(file.getName(), file.length());
        }
        return sizes;
    }

    /** Connects the KDS to the KPOS as a user does, until KPOS printing is allowed. */
    private static void awaitKposPrint() throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        JSONObject channel = null;
        while (System.currentTimeMillis() < deadline) {
            // The same loop as in PrinterJobsTest, except that ok() fails the test at once on an
            // error answer.
            channel = ok(call("/kds/printer/checkPrintChannel", new JSONObject()));
            if ("Y".equals(channel.getString("kposAllowPrint"))) {
                return;
            }
            call("/basic/starter/connectKposServer", json("serverIp", "127.0.0.1"));
            Thread.sleep(500);
        }
        fail("KPOS printing not allowed: " + channel);
    }

    private static void syncAll() throws Exception {
        String recordId = ok(call("/kds/update/syncData", json("syncType", "MANUAL_SYNC", "syncMode", "ALL_SYNC")))
                .getString("recordId");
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

    /** A call of the station's screen, with the cook's token once logged in. */
    private static JSONObject screen(String action, JSONObject body, String token) throws Exception {
        // Sends DEVICE and the token with the call; a null token is the not-logged-in call used
        // for the missing-token error.
        return call(action, body, DEVICE, token);
    }

    private static JSONObject find(JSONArray list, String field, Object value) {
        // A null list is treated as empty; an item matches when its field, read as a string,
        // equals value as a string.
        for (Object o : list == null ? new JSONArray() : list) {
            JSONObject item = (JSONObject) o;
            if (String.valueOf(value).equals(item.getString(field))) {
                return item;
            }
        }
        throw new AssertionError("no " + field + " " + value + " in " + list);
    }

    /** One call to the KPOS stand-in on 8624 (frame "KB", length, version, format, env, type 2 = API, JSON). */
    private static JSONObject kpos(String action, Object body) throws Exception {
        // Calls the KPOS side through KposCall, with "UNMADE-TEST" as the last argument.
        return KposCall.call(action, body, "UNMADE-TEST");
    }
}
