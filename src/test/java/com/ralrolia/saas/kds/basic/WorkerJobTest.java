/*
 * Turns the shop's SWITCH_WORKER_FULFILL setting on in the cloud and syncs it before the class,
 * then turns it off and syncs again afterwards. The main test logs in on WORKER_DEVICE and takes
 * one shift through startWork, workerAllocationStall, sortWorker and endWork, reading
 * queryWorkerList after each step. The order and checkedStalls helpers reduce that list to user
 * ids and to checked stall ids. The rules test sends shift calls that must fail, some from devices
 * with no shift or no station.
 */
package com.ralrolia.saas.kds.basic;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static com.ralrolia.saas.kds.basic.BasicFixture.ACCOUNT_1;
import static com.ralrolia.saas.kds.basic.BasicFixture.ACCOUNT_2;
import static com.ralrolia.saas.kds.basic.BasicFixture.NAME_1;
import static com.ralrolia.saas.kds.basic.BasicFixture.NAME_2;
import static com.ralrolia.saas.kds.basic.BasicFixture.PASSWORD_1;
import static com.ralrolia.saas.kds.basic.BasicFixture.WORKER_DEVICE;
import static com.ralrolia.saas.kds.basic.BasicFixture.find;
import static com.ralrolia.saas.kds.starter.KdsClient.error;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Worker shifts on a kitchen station and their stalls. The shop's multi-worker switch is on
 * for this class only (the cloud holds it; a data sync brings it), and off again afterwards.
 */
class WorkerJobTest {

    private static final String SWITCH = "SWITCH_WORKER_FULFILL";

    @BeforeAll
    static void start() throws Exception {
        BasicFixture.start();
        // The cloud value reaches the server only through syncAll, so the sync must come after
        // each setting change.
        BasicFixture.cloudSetting(SWITCH, "Y");
        BasicFixture.syncAll();
    }

    @AfterAll
    static void stop() throws Exception {
        BasicFixture.cloudSetting(SWITCH, "N");
        BasicFixture.syncAll();
    }

    private static JSONObject users(String... userIds) {
        JSONObject body = new JSONObject();
        // JSON.toJSON turns the varargs array into a JSON array, and users() with no ids sends an
        // empty list.
        body.put("userIdList", JSON.toJSON(userIds));
        return body;
    }

    private static JSONArray workers(Screen screen) throws Exception {
        return ok(screen.call("/basic/sso/queryWorkerList", null)).getJSONArray("workerList");
    }

    /**
     * Keeps the list's own order, which the sorting checks below rely on.
     */
    private static List<String> order(JSONArray workers) {
        List<String> ids = new ArrayList<>();
        for (Object o : workers) {
            ids.add(((JSONObject) o).getString("userId"));
        }
        return ids;
    }

    /**
     * Only stalls flagged checked are kept, that is, those bound to the worker.
     */
    private static List<Long> checkedStalls(JSONObject worker) {
        List<Long> ids = new ArrayList<>();
        for (Object o : worker.getJSONArray("stallList")) {
            JSONObject stall = (JSONObject) o;
            if (stall.getBooleanValue("checked")) {
                ids.add(stall.getLong("id"));
            }
        }
        return ids;
    }

    /**
     * Builds one binding of a worker to a stall on workerStationId, sending the stall name
     * alongside its id.
     */
    private static JSONObject binding(String userId, String userName, long stallId, String stallName) {
        JSONObject item = new JSONObject();
        item.put("stationId", BasicFixture.workerStationId);
        item.put("stallId", stallId);
        item.put("stallName", stallName);
        item.put("userId", userId);
        item.put("userName", userName);
        return item;
    }

    @Test
    void workersStartGetStallsAreSortedAndEnd() throws Exception {
        Screen screen = new Screen(WORKER_DEVICE);
        JSONObject login = new JSONObject();
        login.put("accountId", ACCOUNT_1);
        login.put("password", PASSWORD_1);
        // Logging in on the worker station is what starts ACCOUNT_1's shift, so the token must be
        // set before startWork.
        screen.token = ok(screen.call("/basic/sso/login", login)).getString("token");
        try {
            // logging in on a kitchen station starts the shift; a second worker is started by hand
            assertTrue(ok(screen.call("/basic/sso/startWork", users(ACCOUNT_2))).getBooleanValue("state"));
            // ACCOUNT_1, whose shift began at login, is listed ahead of ACCOUNT_2, who was started
            // afterwards.
            assertEquals(List.of(ACCOUNT_1, ACCOUNT_2), order(workers(screen)));

            JSONObject allocation = new JSONObject();
            JSONArray bindings = new JSONArray();
            bindings.add(binding(ACCOUNT_1, NAME_1, BasicFixture.hotStallId, "Basic热菜档"));
            bindings.add(binding(ACCOUNT_2, NAME_2, BasicFixture.coldStallId, "Basic凉菜档"));
            allocation.put("workerStallList", bindings);
            assertTrue(ok(screen.call("/basic/sso/workerAllocationStall", allocation)).getBooleanValue("state"));
            JSONArray allocated = workers(screen);
            // Each worker must end up with exactly the one stall bound to them, and no other stall
            // checked.
            assertEquals(List.of(BasicFixture.hotStallId), checkedStalls(find(allocated, "userId", ACCOUNT_1)));
            assertEquals(List.of(BasicFixture.coldStallId), checkedStalls(find(allocated, "userId", ACCOUNT_2)));

            // ACCOUNT_2 gets sort 1 and everyone else 2, so after sortWorker the list must read
            // ACCOUNT_2, ACCOUNT_1, the reverse of the start order.
            JSONArray sorted = new JSONArray();
            for (Object o : allocated) {
                JSONObject worker = (JSONObject) o;
                JSONObject item = new JSONObject();
                // id is the entry id from the worker list, sent together with userId.
                item.put("id", worker.getString("id"));
                item.put("userId", worker.getString("userId"));
                item.put("sort", ACCOUNT_2.equals(worker.getString("userId")) ? 1 : 2);
                sorted.add(item);
            }
            JSONObject sort = new JSONObject();
            sort.put("workerList", sorted);
            assertTrue(ok(screen.call("/basic/sso/sortWorker", sort)).getBooleanValue("state"));
            assertEquals(List.of(ACCOUNT_2, ACCOUNT_1), order(workers(screen)));

            assertTrue(ok(screen.call("/basic/sso/endWork", users(ACCOUNT_2))).getBooleanValue("state"));
            // Ending ACCOUNT_2's shift leaves ACCOUNT_1 alone in the list.
            assertEquals(List.of(ACCOUNT_1), order(workers(screen)));
        } finally {
            // Logs out even after a failure, so the session on WORKER_DEVICE does not carry into
            // the other test; the answer is not checked.
            screen.call("/basic/sso/loginOut", null);
        }
    }

    @Test
    void shiftCallsKeepTheirRules() throws Exception {
        Screen screen = new Screen(WORKER_DEVICE);
        // ACCOUNT_2 has no shift on this fresh device, so ending work there is refused.
        error(new Screen("BASIC-W-IDLE").call("/basic/sso/endWork", users(ACCOUNT_2)), "ILLEGAL_PARAMETERS", "员工未在当前设备上班");
        // An empty userIdList is refused.
        error(screen.call("/basic/sso/endWork", users()), "ILLEGAL_PARAMETERS", "下班人员信息不能为空");
        // An unknown user id is refused, and the message names the id.
        error(screen.call("/basic/sso/startWork", users("BASIC-NOBODY")), "ILLEGAL_PARAMETERS", "员工[BASIC-NOBODY]不存在");
        // A device tied to no station cannot start a shift.
        error(new Screen("BASIC-W-NOSTATION").call("/basic/sso/startWork", users(ACCOUNT_2)), "ILLEGAL_PARAMETERS", "未查询到设备关联的站点");
    }
}
