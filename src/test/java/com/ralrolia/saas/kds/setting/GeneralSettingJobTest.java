/*
 * Exercises the general setting endpoints on the shared server: the configure lists, shop-level
 * settings, per-device settings, the smart-fulfil switch, the sync status and the monitor
 * stations. Most tests save, then query and locate the saved entry with find by a key field. Error
 * cases go through call and match the ILLEGAL_PARAMETERS code with its message. Device-scoped
 * calls pass a device id as the third argument of call, while the two-argument SettingCalls ok
 * always speaks as the server's own device. Because the server is shared, every change a test
 * makes either uses unique names or is reset afterwards.
 */
package com.ralrolia.saas.kds.setting;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.ralrolia.saas.kds.setting.SettingCalls.find;
import static com.ralrolia.saas.kds.setting.SettingCalls.ok;
import static com.ralrolia.saas.kds.setting.SettingCalls.syncAll;
import static com.ralrolia.saas.kds.setting.SettingCalls.unique;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.error;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The configure lists, the shop's general settings, a device's own settings (cloud and local),
 * the settings sync status, and the monitor (expo) stations.
 */
class GeneralSettingJobTest {

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
    }

    @Test
    void configureListAnswersTheOrderSources() throws Exception {
        // ORDER_SOURCE answers value and name pairs; the POS entry is located by its value and
        // then checked for its display name.
        JSONObject list = ok("/kds/setting/queryConfigureList", json("{\"configName\":\"ORDER_SOURCE\"}"));
        assertEquals("POS收银", find(list.getJSONArray("configureList"), "value", "POS").getString("name"));
        error(call("/kds/setting/queryConfigureList", json("{\"configName\":\"NO_SUCH\"}")), "ILLEGAL_PARAMETERS", "配置名称为空或错误");
    }

    @Test
    void savedGeneralSettingIsReadBack() throws Exception {
        // The value is sent as a string, and the read-back compares strings, so it is "30" and not
        // 30.
        assertTrue(ok("/kds/setting/saveKdsSetting", json("{\"moduleCode\":\"BBQ_DISH_GROUP_TIME\",\"moduleValue\":\"30\"}"))
                .getBooleanValue("state"));
        JSONObject settings = ok("/kds/setting/queryKdsSetting", json("{\"moduleCodeList\":[\"BBQ_DISH_GROUP_TIME\"]}"));
        assertEquals("30", find(settings.getJSONArray("settingList"), "moduleCode", "BBQ_DISH_GROUP_TIME").getString("moduleValue"));
    }

    @Test
    void generalSettingCodeMustBeKnownAndNotTheKposAddress() throws Exception {
        error(call("/kds/setting/saveKdsSetting", json("{\"moduleCode\":\"NO_SUCH\",\"moduleValue\":\"x\"}")),
                "ILLEGAL_PARAMETERS", "通用code为空或错误");
        // An empty value is refused with its own message, separate from the message for an unknown
        // code.
        error(call("/kds/setting/saveKdsSetting", json("{\"moduleCode\":\"BBQ_DISH_GROUP_TIME\",\"moduleValue\":\"\"}")),
                "ILLEGAL_PARAMETERS", "配置value不能为空");
        // KPOS_SERVER_IP is refused by this query, and an empty code list is a separate error.
        error(call("/kds/setting/queryKdsSetting", json("{\"moduleCodeList\":[\"KPOS_SERVER_IP\"]}")),
                "ILLEGAL_PARAMETERS", "通用code错误");
        error(call("/kds/setting/queryKdsSetting", json("{\"moduleCodeList\":[]}")), "ILLEGAL_PARAMETERS", "通用code不能为空");
    }

    @Test
    void deviceSettingsAreSavedInTheCloudAndLocallyForThatDeviceOnly() throws Exception {
        String device = unique("device");
        // A second device saves nothing; it proves that a setting stays with the device that saved
        // it.
        String other = unique("device");
        // The one-argument ok is KdsClient's, and it unwraps the answer of a call made on behalf
        // of device.
        assertTrue(ok(call("/kds/setting/saveDeviceSettings", json("{\"settings\":{\"FONT_SIZE\":\"BIG\"}}"), device))
                .getBooleanValue("state"));
        JSONObject query = json("{\"moduleCodeList\":[\"FONT_SIZE\"]}");
        JSONObject cloud = ok(call("/kds/setting/queryCloudDeviceSettings", query, device));
        assertEquals("BIG", find(cloud.getJSONArray("kdsSettings"), "moduleCode", "FONT_SIZE").getString("moduleValue"));
        // The same setting must also be answered by the local query for that device, not only by
        // the cloud.
        JSONObject local = ok(call("/kds/setting/queryLocalDeviceSettings", query, device));
        assertEquals("BIG", find(local.getJSONArray("settingList"), "moduleCode", "FONT_SIZE").getString("moduleValue"));
        // find returns null when no entry matches, so the other device's cloud answer must hold no
        // FONT_SIZE entry at all.
        assertNull(find(ok(call("/kds/setting/queryCloudDeviceSettings", query, other)).getJSONArray("kdsSettings"),
                "moduleCode", "FONT_SIZE"));
    }

    @Test
    void smartFulfilSwitchSetOnTheScreenReachesTheKitchenWithTheSync() throws Exception {
        try {
            assertTrue(ok("/kds/setting/settingSmartFulfill", json("{\"smartFulfillFlag\":\"Y\"}")).getBooleanValue("state"));
            // The flag is read only after a full sync, so the value set on the screen must travel
            // through the sync before getSmartFlag reports it.
            syncAll();
            assertEquals("Y", ok("/kds/setting/getSmartFlag", null).getString("smartFulfillFlag"));
        } finally {
            // the switch goes back off: the other tests share this server
            ok("/kds/setting/settingSmartFulfill", json("{\"smartFulfillFlag\":\"N\"}"));
            // The reset is carried by the same sync path, so later tests read N again.
            syncAll();
        }
    }

    @Test
    void settingsSyncStatusIsAnswered() throws Exception {
        // Only the state flag is asserted; the answer's other fields are not checked.
        assertTrue(ok("/kds/setting/cloudCheckSyncData", null).getBooleanValue("state"));
    }

    @Test
    void monitorStationIsListedUntilDeleted() throws Exception {
        String name = unique("monitor");
        JSONObject station = json("{\"comboShowFlag\":\"N\"}");
        station.put("stationName", name);
        assertTrue(ok("/kds/setting/saveMonitorStation", station).getBooleanValue("state"));
        JSONObject listed = find(ok("/kds/setting/queryMonitorStationList", null).getJSONArray("monitorStationList"),
                "stationName", name);
        assertNotNull(listed);

        JSONObject delete = new JSONObject();
        // Deletion takes the numeric id from the listed entry, so the list must be read before the
        // delete.
        delete.put("stationId", listed.getLong("id"));
        assertTrue(ok("/kds/setting/deleteMonitorStation", delete).getBooleanValue("state"));
        assertNull(find(ok("/kds/setting/queryMonitorStationList", null).getJSONArray("monitorStationList"), "stationName", name));
        // An unknown comboShowFlag is refused even when the station name is present.
        error(call("/kds/setting/saveMonitorStation", json("{\"stationName\":\"Setting m\",\"comboShowFlag\":\"NO_SUCH\"}")),
                "ILLEGAL_PARAMETERS", "是否显示套餐信息为空或者错误");
    }
}
