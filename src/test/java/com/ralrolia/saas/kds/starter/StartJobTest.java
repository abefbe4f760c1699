/*
 * Checks the freshly started server: the health call over the short link reports READY, no
 * container process and mock mode, two more ports accept connections, and a call without a device
 * id is refused.
 */
package com.ralrolia.saas.kds.starter;

import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.Socket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class StartJobTest {

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
    }

    @Test
    void healthAnswersTheContainerStateOnShortLinkAndOtherPortsListen() throws Exception {
        JSONObject health = KdsClient.ok(KdsClient.call("/boothealth/health", null));
        assertEquals("READY", health.getString("status"));
        assertEquals("NONE", health.getString("containerProcess"));
        assertEquals(Boolean.TRUE, health.getBoolean("mock"));
        // Opening and closing a socket proves only that the port listens; nothing is sent on it.
        new Socket("127.0.0.1", 8449).close();
        new Socket("127.0.0.1", 8450).close();
    }

    @Test
    void callWithoutDeviceIdIsRejected() throws Exception {
        // The null deviceId is dropped from the header, so the server receives no device id at
        // all.
        JSONObject answer = KdsClient.call("/boothealth/health", null, null);
        assertFalse(answer.getBooleanValue("success"));
        assertEquals("ILLEGAL_PARAMETERS", answer.getString("errorCode"));
    }
}
