/*
 * Exercises kitchen stations over the short link: saving one in the cloud and seeing it reach the
 * local list, binding and unbinding devices, deleting, the risk check before an operation, and
 * request validation. A save shows in the cloud list at once but reaches the local list later.
 * Tests that bind or read locally therefore first poll queryLocalStationList through await until
 * the station's name appears. Devices are told apart by the deviceId in the call header. Names and
 * devices come from unique because all tests share one server.
 */
package com.ralrolia.saas.kds.setting;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.ralrolia.saas.kds.setting.SettingCalls.await;
import static com.ralrolia.saas.kds.setting.SettingCalls.find;
import static com.ralrolia.saas.kds.setting.SettingCalls.localStations;
import static com.ralrolia.saas.kds.setting.SettingCalls.ok;
import static com.ralrolia.saas.kds.setting.SettingCalls.saveKitchenStation;
import static com.ralrolia.saas.kds.setting.SettingCalls.unique;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.error;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Kitchen stations in the cloud and their local copy, devices bound to them, the operation check. */
class StationJobTest {

    /**
     * Only the server is needed here; no enterprise sync runs first, unlike the stall tests.
     */
    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
    }

    /**
     * Returns the raw answer, not ok's data, so callers can assert either success or a rejection.
     * A null replace is dropped when fastjson writes the body; Y asks to take over a station that
     * is already bound.
     */
    private static JSONObject bind(long stationId, String deviceId, String replace) throws Exception {
        JSONObject body = new JSONObject();
        body.put("stationId", stationId);
        body.put("bindDeviceId", deviceId);
        body.put("replace", replace);
        return call("/kds/setting/bindStation", body);
    }

    /**
     * The device id goes in the header, so the server answers for that device; a device with no
     * station gets null data, which the tests assert.
     */
    private static JSONObject currentStation(String deviceId) throws Exception {
        return ok(call("/kds/setting/getCurrentStation", new JSONObject(), deviceId));
    }

    /**
     * await re-runs the query until some station in the local list has this name.
     */
    private static void awaitLocal(String name) throws Exception {
        await(() -> ok("/kds/setting/queryLocalStationList", null),
                d -> find(d.getJSONArray("stationList"), "stationName", name) != null);
    }

    @Test
    void savedStationIsListedInTheCloudAndThenLocally() throws Exception {
        String name = unique("station");
        long id = saveKitchenStation(name, null);
        // The local list names the id field stationId, while the cloud list and getCurrentStation
        // call it id.
        JSONArray local = await(() -> ok("/kds/setting/queryLocalStationList", null),
                d -> find(d.getJSONArray("stationList"), "stationName", name) != null).getJSONArray("stationList");
        JSONObject station = find(local, "stationName", name);
        assertEquals(id, station.getLongValue("stationId"));
        assertEquals("KITCHEN", station.getString("stationType"));
    }

    @Test
    void boundDeviceSeesItsStationUntilUnbound() throws Exception {
        String name = unique("station");
        String device = unique("device");
        long id = saveKitchenStation(name, null);
        // the device's station is read from the local copy, which the save's real-time sync brings down
        awaitLocal(name);
        // With replace left out, the bind succeeds because the station is still free.
        assertTrue(ok(bind(id, device, null)).getBooleanValue("state"));

        assertEquals(name, currentStation(device).getString("stationName"));
        // Once bound, the device shows in queryDeviceList with this station's id, and the local
        // station lists it in bindDeviceIds.
        JSONObject listed = find(ok("/kds/setting/queryDeviceList", null).getJSONArray("deviceList"), "deviceId", device);
        assertEquals(id, listed.getLongValue("stationId"));
        assertTrue(find(localStations(), "stationId", id).getJSONArray("bindDeviceIds").contains(device));

        JSONObject unbind = new JSONObject();
        unbind.put("stationId", id);
        unbind.put("unBindDeviceId", device);
        assertTrue(ok("/kds/setting/unBindStation", unbind).getBooleanValue("state"));
        // After the unbind the device has no station and leaves the device list altogether.
        assertNull(currentStation(device));
        assertNull(find(ok("/kds/setting/queryDeviceList", null).getJSONArray("deviceList"), "deviceId", device));
    }

    @Test
    void boundStationTakesAnotherDeviceOnlyWhenReplacedOrAfterUnbind() throws Exception {
        String name = unique("station");
        long id = saveKitchenStation(name, null);
        awaitLocal(name);
        String first = unique("device");
        String second = unique("device");
        // The first device takes the free station; a second device without replace is turned away.
        ok(bind(id, first, null));
        error(bind(id, second, null), "ILLEGAL_PARAMETERS", "该屏显已绑定设备");

        // With replace Y the second device takes the station, and the first device loses it.
        assertTrue(ok(bind(id, second, "Y")).getBooleanValue("state"));
        assertNull(currentStation(first));
        assertEquals(id, currentStation(second).getLongValue("id"));

        JSONObject unbind = new JSONObject();
        unbind.put("stationId", id);
        unbind.put("unBindDeviceId", second);
        ok("/kds/setting/unBindStation", unbind);
        // After an unbind the station is free again, so a plain bind by a third device succeeds.
        String third = unique("device");
        assertTrue(ok(bind(id, third, null)).getBooleanValue("state"));
        assertEquals(id, currentStation(third).getLongValue("id"));
    }

    @Test
    void stationDeletedWhileBoundLeavesItsDeviceWithoutStation() throws Exception {
        String name = unique("station");
        String device = unique("device");
        long id = saveKitchenStation(name, null);
        // Here the bind comes before the wait for the local copy; the wait still makes sure the
        // station is local before it is deleted.
        ok(bind(id, device, null));
        await(() -> ok("/kds/setting/queryLocalStationList", null),
                d -> find(d.getJSONArray("stationList"), "stationName", name) != null);

        JSONObject delete = new JSONObject();
        delete.put("stationId", id);
        assertTrue(ok("/kds/setting/deleteStationById", delete).getBooleanValue("state"));

        // The delete shows in the cloud list at once, but the local list must be polled until the
        // name is gone. Only then is the device checked to have no station and no device-list
        // entry.
        assertNull(find(ok("/kds/setting/queryCloudStationList", null).getJSONArray("kitchenStationList"), "id", id));
        await(() -> ok("/kds/setting/queryLocalStationList", null),
                d -> find(d.getJSONArray("stationList"), "stationName", name) == null);
        assertNull(currentStation(device));
        assertNull(find(ok("/kds/setting/queryDeviceList", null).getJSONArray("deviceList"), "deviceId", device));
    }

    @Test
    void operationCheckOfAStationWithoutWorkIsLowRisk() throws Exception {
        String name = unique("station");
        long id = saveKitchenStation(name, null);
        await(() -> ok("/kds/setting/queryLocalStationList", null),
                d -> find(d.getJSONArray("stationList"), "stationName", name) != null);
        JSONObject check = new JSONObject();
        check.put("stationId", id);
        check.put("operateType", "DELETE");
        // A station that was just saved and never used is rated LOW risk with type NONE for a
        // delete.
        JSONObject result = ok("/kds/setting/checkStationOperate", check);
        assertEquals("LOW", result.getString("riskLevel"));
        assertEquals("NONE", result.getString("riskType"));
    }

    @Test
    void operationCheckRejectsUnknownTypeAndStation() throws Exception {
        // This body has both a bad type and an unknown id, and the type error comes back, so
        // operateType is checked before the station lookup.
        error(call("/kds/setting/checkStationOperate", json("{\"stationId\":987654321,\"operateType\":\"NO_SUCH\"}")),
                "ILLEGAL_PARAMETERS", "不支持的操作类型");
        error(call("/kds/setting/checkStationOperate", json("{\"stationId\":987654321,\"operateType\":\"DELETE\"}")),
                "ILLEGAL_PARAMETERS", "未查询到屏显信息");
        error(call("/kds/setting/checkStationOperate", json("{\"operateType\":\"DELETE\"}")),
                "ILLEGAL_PARAMETERS", "屏显id不能为空");
    }

    @Test
    void stationSaveAndBindRejectMissingFields() throws Exception {
        // A single-space stationName is refused here, though the stall save accepts a blank name.
        error(call("/kds/setting/saveKitchenStation",
                json("{\"stationName\":\" \",\"viewList\":[{\"viewType\":\"ORDER\"}],\"printPassFlag\":\"N\"}")),
                "ILLEGAL_PARAMETERS", "屏显名称不能为空");
        // Without viewList the save fails even with a valid name.
        error(call("/kds/setting/saveKitchenStation", json("{\"stationName\":\"SETTING-no-view\",\"printPassFlag\":\"N\"}")),
                "ILLEGAL_PARAMETERS", "厨显页面不能为空");
        // bindStation without bindDeviceId, and unBindStation without stationId, each fail on the
        // missing field.
        error(call("/kds/setting/bindStation", json("{\"stationId\":1}")), "ILLEGAL_PARAMETERS", "设备id不能为空");
        error(call("/kds/setting/unBindStation", json("{\"unBindDeviceId\":\"SETTING-x\"}")), "ILLEGAL_PARAMETERS", "屏显id不能为空");
        // The cloud list still answers with a kitchenStationList array after these rejected saves.
        assertNotNull(ok("/kds/setting/queryCloudStationList", null).getJSONArray("kitchenStationList"));
    }
}
