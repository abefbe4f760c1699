package com.ralrolia.saas.kds.starter;

import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.Socket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartJobTest {

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
    }

    @Test
    void healthAnswersOnShortLinkAndOtherPortsListen() throws Exception {
        JSONObject answer = KdsClient.call("/boothealth/health", null, KdsServerHarness.DEVICE_ID);
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
        assertNotNull(answer.getJSONObject("data").getString("status"), answer.toJSONString());
        new Socket("127.0.0.1", 8449).close();
        new Socket("127.0.0.1", 8450).close();
    }

    @Test
    void callWithoutDeviceIdIsRejected() throws Exception {
        JSONObject answer = KdsClient.call("/boothealth/health", null, null);
        assertFalse(answer.getBooleanValue("success"));
        assertEquals("ILLEGAL_PARAMETERS", answer.getString("errorCode"));
    }
}
