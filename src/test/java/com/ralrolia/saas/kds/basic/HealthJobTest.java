package com.ralrolia.saas.kds.basic;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.ralrolia.saas.kds.basic.BasicFixture.error;
import static com.ralrolia.saas.kds.basic.BasicFixture.find;
import static com.ralrolia.saas.kds.basic.BasicFixture.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Job 6: the health answer and the device list the device manager hands the server. */
class HealthJobTest {

    /** This server's own device as the mock start lists it. */
    private static final String SELF = "{\"deviceId\":\"KDS1\",\"ipv4\":\"127.0.0.1\",\"osVersion\":\"1.2.1.20220330\","
            + "\"kdsVersion\":\"1.2.1.20220330\",\"mode\":1,\"deviceTypeNumber\":17}";

    @BeforeAll
    static void start() throws Exception {
        BasicFixture.start();
    }

    @AfterAll
    static void restore() throws Exception {
        refresh("[" + SELF + "]");
    }

    private static JSONObject refresh(String devices) throws Exception {
        JSONObject body = new JSONObject();
        body.put("deviceInfoList", JSON.parseArray(devices));
        return BasicFixture.kds("/boothealth/refreshDeviceList", body);
    }

    @Test
    void healthAnswersTheContainerState() throws Exception {
        JSONObject health = ok(BasicFixture.kds("/boothealth/health", null));
        assertEquals("READY", health.getString("status"));
        assertEquals("NONE", health.getString("containerProcess"));
        assertEquals(Boolean.TRUE, health.getBoolean("mock"));
    }

    @Test
    void refreshedDeviceListShowsInTheStationDevices() throws Exception {
        String other = "{\"deviceId\":\"" + BasicFixture.WORKER_DEVICE + "\",\"ipv4\":\"10.9.0.9\",\"osVersion\":\"J9-rom\","
                + "\"kdsVersion\":\"J9-app\",\"mode\":0,\"deviceTypeNumber\":17}";
        JSONObject answer = refresh("[" + SELF + "," + other + "]");
        assertTrue(answer.getBooleanValue("success") && answer.getBooleanValue("data"), answer.toJSONString());
        JSONArray devices = ok(BasicFixture.kds("/kds/setting/queryDeviceList", null)).getJSONArray("deviceList");
        JSONObject listed = find(devices, "deviceId", BasicFixture.WORKER_DEVICE);
        assertEquals("10.9.0.9", listed.getString("ip"));
        assertEquals("J9-app", listed.getString("kdsVersion"));
        assertEquals("J9-rom", listed.getString("romVersion"));
    }

    @Test
    void deviceListMustHoldThisDevice() throws Exception {
        error(refresh("[{\"deviceId\":\"J9-OTHER\",\"ipv4\":\"10.9.0.8\"}]"), "ILLEGAL_PARAMETERS", "设备列表不存在当前激活设备");
    }
}
