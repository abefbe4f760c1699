/*
 * Feeds device lists into /boothealth/refreshDeviceList and checks the result in two places. The
 * server must keep a list it accepts, as /kds/setting/queryDeviceList shows, and must refuse a
 * list that lacks its own device KDS1. SELF therefore has to be part of every list that is meant
 * to succeed. The AfterAll step restores a list holding SELF alone, so later classes find only
 * this device listed.
 */
package com.ralrolia.saas.kds.basic;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.ralrolia.saas.kds.basic.BasicFixture.find;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.error;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The device list the device manager hands the server (the health answer: StartJobTest). */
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

    /**
     * Parses the JSON array text and sends it as deviceInfoList. Malformed text fails in the
     * parser before any call is made.
     */
    private static JSONObject refresh(String devices) throws Exception {
        JSONObject body = new JSONObject();
        body.put("deviceInfoList", JSON.parseArray(devices));
        return call("/boothealth/refreshDeviceList", body);
    }

    @Test
    void refreshedDeviceListShowsInTheStationDevices() throws Exception {
        String other = "{\"deviceId\":\"" + BasicFixture.WORKER_DEVICE + "\",\"ipv4\":\"10.9.0.9\",\"osVersion\":\"BASIC-rom\","
                + "\"kdsVersion\":\"BASIC-app\",\"mode\":0,\"deviceTypeNumber\":17}";
        JSONObject answer = refresh("[" + SELF + "," + other + "]");
        // Both success and data must be true, so an answer that succeeds with data false fails the
        // test.
        assertTrue(answer.getBooleanValue("success") && answer.getBooleanValue("data"), answer.toJSONString());
        JSONArray devices = ok(call("/kds/setting/queryDeviceList", new JSONObject())).getJSONArray("deviceList");
        // Only the worker device's entry is checked, and it is picked from the full list by
        // deviceId.
        JSONObject listed = find(devices, "deviceId", BasicFixture.WORKER_DEVICE);
        // The server renames fields on the way back: ipv4 returns as ip and osVersion as
        // romVersion.
        assertEquals("10.9.0.9", listed.getString("ip"));
        assertEquals("BASIC-app", listed.getString("kdsVersion"));
        assertEquals("BASIC-rom", listed.getString("romVersion"));
    }

    @Test
    void deviceListMustHoldThisDevice() throws Exception {
        // The list names only BASIC-OTHER and leaves out KDS1, so the server refuses it.
        error(refresh("[{\"deviceId\":\"BASIC-OTHER\",\"ipv4\":\"10.9.0.8\"}]"), "ILLEGAL_PARAMETERS", "设备列表不存在当前激活设备");
    }
}
