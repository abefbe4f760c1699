/*
 * Drives the stall settings endpoints over the short link against one shared server. Each test
 * saves a stall, reads it back through the list, station, table, dish, sort and strategy queries,
 * and checks the validation errors. start must run first, since every call goes to the server it
 * starts and then sets up through syncShopEnterprise. The tests share the server's database, so
 * they find their own rows by id or by a unique name, never by position in a list.
 */
package com.ralrolia.saas.kds.setting;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.ralrolia.saas.kds.setting.SettingCalls.find;
import static com.ralrolia.saas.kds.setting.SettingCalls.ok;
import static com.ralrolia.saas.kds.setting.SettingCalls.saveKitchenStation;
import static com.ralrolia.saas.kds.setting.SettingCalls.saveStall;
import static com.ralrolia.saas.kds.setting.SettingCalls.syncShopEnterprise;
import static com.ralrolia.saas.kds.setting.SettingCalls.unique;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.error;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Stalls (档口) with their dishes, tables, stations, sort and allocation strategy. */
class StallJobTest {

    /**
     * Runs once for the class; KdsServerHarness.start returns at once if another test class
     * already started the server. syncShopEnterprise follows it because it too calls the running
     * server.
     */
    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
        syncShopEnterprise();
    }

    /**
     * Calls the action, expects success and returns the stallList entry whose id equals id; the
     * delete test asserts this gives null once the stall is gone.
     */
    private static JSONObject stallIn(String action, Object body, long id) throws Exception {
        return find(ok(action, body).getJSONArray("stallList"), "id", id);
    }

    @Test
    void savedStallIsListedWithItsSourcesDishesTablesAndStation() throws Exception {
        // The stall is found again by this name, so it must not clash with stalls that other tests
        // save into the shared data.
        String name = unique("stall");
        // Table filtering is on (Y), so tableList must not be empty; the rejection test shows that
        // a save with Y and no tables fails.
        JSONObject body = json("{\"orderSourceList\":[\"POS\",\"MEITUAN\"],\"tableFilterFlag\":\"Y\",\"dishDimension\":\"SPU\","
                + "\"tableList\":[{\"tableId\":\"SETTING-T1\",\"tableName\":\"Setting table\"}],"
                + "\"dishList\":[{\"spuId\":\"SETTING-SPU1\",\"spuName\":\"Setting dish\"}]}");
        body.put("stallName", name);
        assertTrue(ok("/kds/setting/saveStall", body).getBooleanValue("state"));
        // queryStallList takes no body; the new id is read from this list, because the test reads
        // only state from the save's answer.
        JSONObject stall = find(ok("/kds/setting/queryStallList", null).getJSONArray("stallList"), "stallName", name);
        long id = stall.getLongValue("id");
        // orderSourceList comes back as objects with a value field, not the plain strings sent,
        // and POS is still first.
        assertEquals("POS", stall.getJSONArray("orderSourceList").getJSONObject(0).getString("value"));
        // dishSize counts the one SPU sent in dishList.
        assertEquals(1, stall.getIntValue("dishSize"));

        JSONObject stationStall = new JSONObject();
        stationStall.put("stallId", id);
        stationStall.put("stallName", name);
        JSONArray stationStalls = new JSONArray();
        stationStalls.add(stationStall);
        // Binds the new stall to a fresh kitchen station so that the station-scoped stall query
        // has something to return; the second argument is the list of {stallId, stallName}
        // entries.
        long stationId = saveKitchenStation(unique("station"), stationStalls);
        JSONObject query = new JSONObject();
        query.put("stationId", stationId);
        query.put("stationType", "KITCHEN");
        assertEquals(name, stallIn("/kds/setting/queryStallStationList", query, id).getString("stallName"));

        // Tables come back grouped into areas, and dishes into categories; each group holds one
        // entry here, so the first of each is the one that was saved.
        JSONObject byStall = new JSONObject();
        byStall.put("stallId", id);
        JSONObject tables = ok("/kds/setting/queryStallTableList", byStall);
        assertEquals("SETTING-T1", tables.getJSONArray("areaList").getJSONObject(0).getJSONArray("tableList")
                .getJSONObject(0).getString("tableId"));
        // The same body is reused, now with dishDimension set to SPU to match the saved stall.
        byStall.put("dishDimension", "SPU");
        JSONObject dishes = ok("/kds/setting/queryStallDishList", byStall);
        assertEquals("SETTING-SPU1", dishes.getJSONArray("dishCategoryList").getJSONObject(0).getJSONArray("dishList")
                .getJSONObject(0).getString("spuId"));
    }

    @Test
    void sortStrategyAndDeleteAreReadBack() throws Exception {
        // Only the id of a plain stall is needed; the null second argument adds nothing to it.
        long id = saveStall(unique("stall"), null);
        // batchUpdateSort takes a list, here one entry setting sort to 7, which queryStallList
        // then reports for this stall.
        assertTrue(ok("/kds/setting/batchUpdateSort", json("{\"stallSortList\":[{\"stallId\":" + id + ",\"sort\":7}]}"))
                .getBooleanValue("state"));
        assertEquals(7, stallIn("/kds/setting/queryStallList", null, id).getIntValue("sort"));

        // Capacity 5 is within range; the range test shows that 100000 is refused.
        JSONObject strategy = json("{\"fulfillStrategy\":\"FULFILLING_COUNT\",\"mergeDishFlag\":\"Y\","
                + "\"stationStrategyList\":[{\"stationId\":1,\"stationName\":\"Setting station\",\"capacity\":5}]}");
        strategy.put("stallId", id);
        assertTrue(ok("/kds/setting/saveStallStrategy", strategy).getBooleanValue("state"));
        // Strategies are listed for all stalls and matched on stallId, not on id.
        JSONObject saved = find(ok("/kds/setting/queryStallStrategyList", null).getJSONArray("stallStrategyList"), "stallId", id);
        assertEquals("FULFILLING_COUNT", saved.getString("fulfillStrategy"));
        assertEquals(5, saved.getJSONArray("stationStrategyList").getJSONObject(0).getIntValue("capacity"));

        JSONObject delete = new JSONObject();
        delete.put("stallId", id);
        // After the delete, stallIn must give null, meaning the stall has dropped out of the list.
        assertTrue(ok("/kds/setting/deleteStallById", delete).getBooleanValue("state"));
        assertNull(stallIn("/kds/setting/queryStallList", null, id));
    }

    @Test
    void stallWithoutNameOrMissingTablesIsRejectedButABlankNameIsSaved() throws Exception {
        // Shared tail of the bodies, with one order source and the SPU dimension, so each case
        // changes only the field under test.
        String base = "\"orderSourceList\":[\"POS\"],\"dishDimension\":\"SPU\"";
        // With no stallName at all the save fails, yet the next call saves a single-space name, so
        // the check is for absence, not for blankness.
        error(call("/kds/setting/saveStall", json("{\"tableFilterFlag\":\"N\"," + base + "}")),
                "ILLEGAL_PARAMETERS", "档口名称不能为空");
        assertTrue(ok("/kds/setting/saveStall", json("{\"stallName\":\" \",\"tableFilterFlag\":\"N\"," + base + "}"))
                .getBooleanValue("state"));
        // tableFilterFlag Y with no tableList is refused, matching the rule the first test keeps.
        error(call("/kds/setting/saveStall", json("{\"stallName\":\"Setting no tables\",\"tableFilterFlag\":\"Y\"," + base + "}")),
                "ILLEGAL_PARAMETERS", "关联桌台不能为空");
        // An empty orderSourceList is refused.
        error(call("/kds/setting/saveStall", json("{\"stallName\":\"Setting no source\",\"tableFilterFlag\":\"N\","
                + "\"orderSourceList\":[],\"dishDimension\":\"SPU\"}")), "ILLEGAL_PARAMETERS", "订单来源不能为空");
        // An empty delete body fails on the missing stallId.
        error(call("/kds/setting/deleteStallById", new JSONObject()), "ILLEGAL_PARAMETERS", "档口id不能为空");
    }

    @Test
    void strategyOutsideItsRangesIsRejected() throws Exception {
        // Body tail with capacity 100000, one above the maximum that the error message names.
        String stations = ",\"mergeDishFlag\":\"N\",\"stationStrategyList\":[{\"stationId\":1,\"stationName\":\"s\",\"capacity\":100000}]}";
        // stallId 1 is not saved here; both calls fail on validation. The second expects the
        // strategy error although its capacity is also too large, so fulfillStrategy is checked
        // before capacity.
        error(call("/kds/setting/saveStallStrategy", json("{\"stallId\":1,\"fulfillStrategy\":\"FULFILLING_COUNT\"" + stations)),
                "ILLEGAL_PARAMETERS", "容量不能大于99999");
        error(call("/kds/setting/saveStallStrategy", json("{\"stallId\":1,\"fulfillStrategy\":\"NO_SUCH\"" + stations)),
                "ILLEGAL_PARAMETERS", "档口分配规则为空或错误");
    }
}
