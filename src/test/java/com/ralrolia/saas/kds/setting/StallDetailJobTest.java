/*
 * Checks that the stall detail query answers exactly the stall asked for. Two stalls are saved,
 * one of them as a decoy, and the detail of the second is compared field by field. A body without
 * a stallId is then refused. The local saveStall differs from SettingCalls.saveStall in also
 * setting the table filter flag and the table list.
 */
package com.ralrolia.saas.kds.setting;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.error;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A screen opens one stall (/kds/setting/queryStallDetail) and gets that stall as the
 * cloud keeps it, with its dishes and tables, not another one.
 */
class StallDetailJobTest {

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
    }

    @Test
    void stallDetailAnswersTheStallSaved() throws Exception {
        // The decoy is saved first with different dishes and no tables, so an answer for the wrong
        // stall would fail the checks below.
        saveStall("StallDetail-other", "[{\"spuId\":\"STALL-DETAIL-SPU-OTHER\",\"spuName\":\"Stall detail other dish\"}]", "N", "[]");
        long id = saveStall("StallDetail", "[{\"spuId\":\"STALL-DETAIL-SPU-1\",\"spuName\":\"Stall detail dish\"}]", "Y",
                "[{\"tableId\":\"STALL-DETAIL-T1\",\"tableName\":\"Stall detail table\"}]");

        JSONObject query = new JSONObject();
        query.put("stallId", id);
        JSONObject stall = ok(call("/kds/setting/queryStallDetail", query));
        assertEquals(id, stall.getLongValue("id"));
        assertEquals("StallDetail", stall.getString("stallName"));
        assertEquals("Y", stall.getString("tableFilterFlag"));
        assertEquals("STALL-DETAIL-SPU-1", stall.getJSONArray("stallDishList").getJSONObject(0).getString("spuId"));
        // The size check proves that no dish of the decoy stall leaked into this stall's list.
        assertEquals(1, stall.getJSONArray("stallDishList").size());
        // The table saved with the stall comes back in stallTableList.
        assertEquals("STALL-DETAIL-T1", stall.getJSONArray("stallTableList").getJSONObject(0).getString("tableId"));

        // With no stallId in the body, the query is refused.
        error(call("/kds/setting/queryStallDetail", new JSONObject()), "ILLEGAL_PARAMETERS", "档口id不能为空");
    }

    /**
     * Saves the stall, then returns the id of the first listed stall with this name; if none is
     * listed, the test fails with the whole list.
     */
    private static long saveStall(String name, String dishes, String tableFilter, String tables) throws Exception {
        JSONObject body = JSON.parseObject("{\"orderSourceList\":[\"POS\"],\"dishDimension\":\"SPU\"}");
        body.put("stallName", name);
        body.put("tableFilterFlag", tableFilter);
        body.put("dishList", JSON.parseArray(dishes));
        body.put("tableList", JSON.parseArray(tables));
        assertTrue(ok(call("/kds/setting/saveStall", body)).getBooleanValue("state"));
        JSONArray stalls = ok(call("/kds/setting/queryStallList", new JSONObject())).getJSONArray("stallList");
        for (Object o : stalls) {
            if (name.equals(((JSONObject) o).getString("stallName"))) {
                return ((JSONObject) o).getLongValue("id");
            }
        }
        throw new AssertionError("stall " + name + " not listed: " + stalls);
    }
}
