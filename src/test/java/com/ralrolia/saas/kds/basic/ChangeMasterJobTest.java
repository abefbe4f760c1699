/*
 * Drives the changeMaster call from a screen other than the server and checks, through
 * containerProcess in the health answer, the server's switching state. SWITCHING must move the
 * server to SLAVE_MASTER_SWITCH and refuse business calls with MASTER_SWITCHING, and CANCEL must
 * bring it back to NONE. The change helper builds the changeMaster body and the process helper
 * reads the state. Both tests rely on BasicFixture.start having started the shared server once.
 */
package com.ralrolia.saas.kds.basic;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.ralrolia.saas.kds.starter.KdsClient.error;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Master switch-over, announced by the screen that becomes master. SWITCHING holds the
 * server's business calls, CANCEL releases them. FINISH ends the server's process, so it is not
 * sent here.
 */
class ChangeMasterJobTest {

    private static final Screen NEW_MASTER = new Screen("BASIC-MASTER");

    @BeforeAll
    static void start() throws Exception {
        BasicFixture.start();
    }

    /**
     * Sends the request as NEW_MASTER, so the calling device is the one announcing itself.
     * newDeviceId and changeType go out unchecked, which lets empty or unknown values reach the
     * server.
     */
    private static JSONObject change(String newDeviceId, String type) throws Exception {
        JSONObject body = new JSONObject();
        body.put("newDeviceId", newDeviceId);
        body.put("changeType", type);
        return NEW_MASTER.call("/basic/starter/changeMaster", body);
    }

    private static String process() throws Exception {
        return ok(NEW_MASTER.call("/boothealth/health", null)).getString("containerProcess");
    }

    @Test
    void switchingHoldsBusinessCallsUntilCancelled() throws Exception {
        // CANCEL sits in finally so that a failed assertion inside the block cannot leave the
        // server switching and refusing calls for the tests that run after it.
        try {
            assertTrue(ok(change(NEW_MASTER.deviceId, "SWITCHING")).getBooleanValue("state"));
            assertEquals("SLAVE_MASTER_SWITCH", process());
            error(NEW_MASTER.call("/basic/sso/getLoginAccounts", null), "MASTER_SWITCHING", "主从切换中，请稍后重试");
        } finally {
            assertTrue(ok(change(NEW_MASTER.deviceId, "CANCEL")).getBooleanValue("state"));
        }
        assertEquals("NONE", process());
        assertTrue(NEW_MASTER.call("/basic/sso/getLoginAccounts", null).getBooleanValue("success"));
    }

    @Test
    void switchNeedsAKnownTypeAndAnotherDevice() throws Exception {
        // An unknown changeType and an empty newDeviceId are each refused as illegal parameters,
        // with different messages.
        error(change(NEW_MASTER.deviceId, "NO-SUCH-TYPE"), "ILLEGAL_PARAMETERS", "切换类型为空或错误");
        error(change("", "SWITCHING"), "ILLEGAL_PARAMETERS", "新主设备id不能为空");
        // naming this server's own device changes nothing
        assertTrue(ok(change(KdsServerHarness.DEVICE_ID, "SWITCHING")).getBooleanValue("state"));
        // NONE shows that the request was accepted without starting a switch.
        assertEquals("NONE", process());
    }
}
