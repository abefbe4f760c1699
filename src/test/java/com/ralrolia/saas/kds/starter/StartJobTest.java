/*
 * Starts the KDS server once for the class through KdsServerHarness and checks it from outside:
 * the health call, two more listening ports and the refusal of a call without a device id. The
 * frame decoder test builds its own EmbeddedChannel and uses none of the running server.
 */
package com.ralrolia.saas.kds.starter;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.common.server.LengthFrameDecoder;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.TooLongFrameException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.Socket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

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
        // Opening and closing a socket proves something listens on each port, since a refused
        // connection throws and fails the test.
        new Socket("127.0.0.1", 8449).close();
        new Socket("127.0.0.1", 8450).close();
    }

    @Test
    void callWithoutDeviceIdIsRejected() throws Exception {
        JSONObject answer = KdsClient.call("/boothealth/health", null, null);
        assertFalse(answer.getBooleanValue("success"));
        // The rejection comes back as a failed result carrying ILLEGAL_PARAMETERS, not as a thrown
        // exception.
        assertEquals("ILLEGAL_PARAMETERS", answer.getString("errorCode"));
    }

    @Test
    void aScreenFrameAnnouncingAGigabyteIsRefusedAtOnceInsteadOfBuffered() {
        // 45 header bytes, then a body length of 1 GB.
        EmbeddedChannel channel = new EmbeddedChannel(new LengthFrameDecoder());
        // writeZero(45) fills the header, then writeInt(1 << 30) announces 1,073,741,824 body
        // bytes; the decoder must throw while only 49 bytes are buffered, not wait for the body.
        assertThrows(TooLongFrameException.class,
                () -> channel.writeInbound(Unpooled.buffer().writeZero(45).writeInt(1 << 30)));
    }
}
