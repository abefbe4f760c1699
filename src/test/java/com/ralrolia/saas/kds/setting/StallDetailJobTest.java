package com.ralrolia.saas.kds.setting;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsClient;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Issue 8 item 2: a screen opens one stall (/kds/setting/queryStallDetail) and gets that stall as the
 * cloud keeps it, with its dishes and tables, not another one.
 */
class StallDetailJobTest {

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
    }

    @Test
    void stallDetailAnswersTheStallSaved() throws Exception {
        saveStall("J11-detail-other", "[{\"spuId\":\"J11-SPU-OTHER\",\"spuName\":\"J11 other dish\"}]", "N", "[]");
        long id = saveStall("J11-detail", "[{\"spuId\":\"J11-SPU-D1\",\"spuName\":\"J11 detail dish\"}]", "Y",
                "[{\"tableId\":\"J11-DT1\",\"tableName\":\"J11 detail table\"}]");

        JSONObject query = new JSONObject();
        query.put("stallId", id);
        JSONObject stall = ok(call("/kds/setting/queryStallDetail", query));
        assertEquals(id, stall.getLongValue("id"));
        assertEquals("J11-detail", stall.getString("stallName"));
        assertEquals("Y", stall.getString("tableFilterFlag"));
        assertEquals("J11-SPU-D1", stall.getJSONArray("stallDishList").getJSONObject(0).getString("spuId"));
        assertEquals(1, stall.getJSONArray("stallDishList").size());
        assertEquals("J11-DT1", stall.getJSONArray("stallTableList").getJSONObject(0).getString("tableId"));

        JSONObject none = call("/kds/setting/queryStallDetail", new JSONObject());
        assertFalse(none.getBooleanValue("success"), none.toJSONString());
        assertEquals("ILLEGAL_PARAMETERS", none.getString("errorCode"));
        assertEquals("档口id不能为空", none.getString("errorMsg"));
    }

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

    private static JSONObject call(String action, JSONObject body) throws Exception {
        return KdsClient.call(action, body, KdsServerHarness.DEVICE_ID);
    }

    private static JSONObject ok(JSONObject answer) {
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
        return answer.getJSONObject("data");
    }
}
