package com.ralrolia.saas.kds.fulfill.history;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsClient;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.ralrolia.saas.kds.fulfill.history.J6bKitchen.body;
import static com.ralrolia.saas.kds.fulfill.history.J6bKitchen.call;
import static com.ralrolia.saas.kds.fulfill.history.J6bKitchen.callWithHeader;
import static com.ralrolia.saas.kds.fulfill.history.J6bKitchen.failsWith;
import static com.ralrolia.saas.kds.fulfill.history.J6bKitchen.kposRecords;
import static com.ralrolia.saas.kds.fulfill.history.J6bKitchen.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Connecting this KDS to the main POS (KPOS stand-in on 127.0.0.1:8624/8444): /basic/starter/*.
 * Each job once as a kitchen screen calls it, and one harmless mistake each.
 */
class KposConnectJobTest {

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
    }

    @Test
    void saveKposServerIpKeepsTheIpThatQueryAnswersAndRefusesAnEmptyOne() throws Exception {
        failsWith(call("/basic/starter/saveKposServerIp", body("serverIp", "")), "ip地址不能为空");

        ok(call("/basic/starter/saveKposServerIp", body("serverIp", "127.0.0.1")));
        JSONObject answer = ok(call("/basic/starter/queryKposServerIp", new JSONObject()));
        assertEquals(JSONArray.parseArray("[\"127.0.0.1\"]"), answer.getJSONObject("data").getJSONArray("serverIp"));
    }

    @Test
    void queryKposServerIpNeedsTheCallingDevice() throws Exception {
        failsWith(KdsClient.call("/basic/starter/queryKposServerIp", new JSONObject(), null), "设备ID不能为空");
    }

    @Test
    void connectKposServerJoinsKposAsMasterAndAnUnreachableIpChangesNothing() throws Exception {
        ok(call("/basic/starter/connectKposServer", body("serverIp", "127.0.0.1")));
        assertTrue(ok(call("/basic/starter/checkKposConnect", new JSONObject())).getJSONObject("data").getBooleanValue("state"));
        JSONObject records = kposRecords();
        assertTrue(records.getIntValue("lanSubscribers") >= 1, records.toJSONString());
        JSONObject master = null;
        for (Object one : records.getJSONArray("masterDevices")) {
            if ("KDS1".equals(((JSONObject) one).getString("id"))) {
                master = (JSONObject) one;
            }
        }
        assertEquals("Y", master == null ? null : master.getString("isMaster"), records.toJSONString());

        JSONObject refused = call("/basic/starter/connectKposServer", body("serverIp", "127.0.0.9"));
        assertFalse(refused.getBooleanValue("success"));
        assertEquals("KPOS_SERVER_CONNECT_ERR", refused.getString("errorCode"), refused.toJSONString());
        assertTrue(ok(call("/basic/starter/checkKposConnect", new JSONObject())).getJSONObject("data").getBooleanValue("state"));
        assertEquals("127.0.0.1", ok(call("/basic/starter/queryKposServerIp", new JSONObject()))
                .getJSONObject("data").getJSONArray("serverIp").getString(0));
    }

    @Test
    void checkKposConnectAndCheckFullfillAnswerStatesAndNeedABody() throws Exception {
        ok(call("/basic/starter/connectKposServer", body("serverIp", "127.0.0.1")));
        assertTrue(ok(call("/basic/starter/checkKposConnect", new JSONObject())).getJSONObject("data").getBooleanValue("state"));
        // Not in cloud mode: order intake comes from KPOS, so the fulfil check is always true.
        assertTrue(ok(call("/basic/starter/checkFullfill", new JSONObject())).getJSONObject("data").getBooleanValue("state"));

        failsWith(call("/basic/starter/checkKposConnect", null), "body参数为空");
        failsWith(call("/basic/starter/checkFullfill", null), "body参数为空");
    }

    @Test
    void checkCompareTellsANewerSlaveToWaitForTheMasterUpgrade() throws Exception {
        JSONObject newer = ok(callWithHeader("/basic/starter/checkCompare", new JSONObject(),
                body("versionCode", "2", "versionName", "1.0.1"))).getJSONObject("data");
        assertEquals("TIP", newer.getString("strategy"));
        assertEquals(2L, newer.getLongValue("targetVersionCode"));
        assertEquals("1.0.1", newer.getString("targetVersionName"));
        assertTrue(newer.getJSONArray("features").contains("门店KDS主机版本低于当前从机版本"), newer.toJSONString());

        JSONObject same = ok(callWithHeader("/basic/starter/checkCompare", new JSONObject(),
                body("versionCode", "1", "versionName", "1.0.0"))).getJSONObject("data");
        assertEquals("IGNORE", same.getString("strategy"));
        assertNull(same.get("targetVersionCode"));

        failsWith(call("/basic/starter/checkCompare", new JSONObject()), "版本信息不能为空");
    }
}
