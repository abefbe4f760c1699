/*
 * Starts the KDS server harness once, then calls the /basic/starter endpoints as a kitchen screen
 * would. It checks saving and querying the KPOS server ip, connecting as master, the connection
 * and fulfil checks, and the version comparison, each with one refused input. Tests that need a
 * live link call connectKposServer themselves, so they do not rely on test order. Two tests work
 * below HTTP: the frame decoders refusing an oversized announced length, and the client skipping a
 * reply that comes too late.
 */
package com.ralrolia.saas.kds.fulfill.history;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.kpos.server.client.KoubeiClient;
import com.ralrolia.saas.kds.kpos.lan.codec.LanLengthFrameDecoder;
import com.ralrolia.saas.kds.kpos.server.codec.LengthFrameDecoder;
import com.ralrolia.saas.kds.kpos.server.enums.ServerMessageTypeEnum;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.TooLongFrameException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.await;
import static com.ralrolia.saas.kds.fulfill.history.TwoStationKitchen.failsWith;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.callWithHeader;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Connecting this KDS to the main POS (KPOS stand-in on 127.0.0.1:8624/8444): /basic/starter/*.
 * Each job once as a kitchen screen calls it, and one harmless mistake each.
 */
class KposConnectJobTest {

    @BeforeAll
    static void start() throws Exception {
        // Starts the shared harness before any test; nothing in this class stops it.
        KdsServerHarness.start();
    }

    @Test
    void saveKposServerIpKeepsTheIpThatQueryAnswersAndRefusesAnEmptyOne() throws Exception {
        // An empty ip is refused with its message before anything is stored.
        failsWith(call("/basic/starter/saveKposServerIp", json("serverIp", "")), "ip地址不能为空");

        ok(call("/basic/starter/saveKposServerIp", json("serverIp", "127.0.0.1")));
        JSONObject answer = ok(call("/basic/starter/queryKposServerIp", new JSONObject()));
        // The query answers the saved ip inside a JSON array.
        assertEquals(JSONArray.parseArray("[\"127.0.0.1\"]"), answer.getJSONArray("serverIp"));
    }

    @Test
    void queryKposServerIpNeedsTheCallingDevice() throws Exception {
        // With null as the third argument no calling device is sent, and the query is refused for
        // its missing device id.
        failsWith(call("/basic/starter/queryKposServerIp", new JSONObject(), null), "设备ID不能为空");
    }

    @Test
    void connectKposServerJoinsKposAsMasterAndAnUnreachableIpChangesNothing() throws Exception {
        // The call returns before the LAN link exists, so the state and KPOS's subscriber count
        // are polled until they change.
        ok(call("/basic/starter/connectKposServer", json("serverIp", "127.0.0.1")));
        // The LAN link is made in the background: connected, and KPOS counts this KDS as a subscriber.
        await("the LAN link to KPOS", () -> ok(call("/basic/starter/checkKposConnect", new JSONObject())),
                answer -> answer.getBooleanValue("state"));
        JSONObject records = await("a LAN subscriber at KPOS", TwoStationKitchen::kposRecords,
                answer -> answer.getIntValue("lanSubscribers") >= 1);
        JSONObject master = null;
        // The loop keeps the last entry whose id is KDS1; if none is found, the null fails the
        // assertion, which prints the records.
        for (Object one : records.getJSONArray("masterDevices")) {
            if ("KDS1".equals(((JSONObject) one).getString("id"))) {
                master = (JSONObject) one;
            }
        }
        assertEquals("Y", master == null ? null : master.getString("isMaster"), records.toJSONString());

        // A connect to an ip where nothing is expected to answer fails with
        // KPOS_SERVER_CONNECT_ERR, while the existing link and the stored ip stay as they were.
        JSONObject refused = call("/basic/starter/connectKposServer", json("serverIp", "127.0.0.9"));
        assertFalse(refused.getBooleanValue("success"));
        assertEquals("KPOS_SERVER_CONNECT_ERR", refused.getString("errorCode"), refused.toJSONString());
        assertTrue(ok(call("/basic/starter/checkKposConnect", new JSONObject())).getBooleanValue("state"));
        assertEquals("127.0.0.1", ok(call("/basic/starter/queryKposServerIp", new JSONObject()))
                .getJSONArray("serverIp").getString(0));
    }

    @Test
    void checkKposConnectAndCheckFullfillAnswerStatesAndNeedABody() throws Exception {
        // Connects first so that the connection check below holds whichever test ran before.
        ok(call("/basic/starter/connectKposServer", json("serverIp", "127.0.0.1")));
        assertTrue(ok(call("/basic/starter/checkKposConnect", new JSONObject())).getBooleanValue("state"));
        // Not in cloud mode: order intake comes from KPOS, so the fulfil check is always true.
        assertTrue(ok(call("/basic/starter/checkFullfill", new JSONObject())).getBooleanValue("state"));

        // Both checks refuse a null body with the same message.
        failsWith(call("/basic/starter/checkKposConnect", null), "body参数为空");
        failsWith(call("/basic/starter/checkFullfill", null), "body参数为空");
    }

    @Test
    void checkCompareTellsANewerSlaveToWaitForTheMasterUpgrade() throws Exception {
        // The header sends versionCode 2, newer than the master's: the answer is TIP, with the
        // slave's own version as target and a feature line telling it to wait for the master.
        JSONObject newer = ok(callWithHeader("/basic/starter/checkCompare", new JSONObject(),
                json("deviceId", KdsServerHarness.DEVICE_ID, "versionCode", "2", "versionName", "1.0.1")));
        assertEquals("TIP", newer.getString("strategy"));
        assertEquals(2L, newer.getLongValue("targetVersionCode"));
        assertEquals("1.0.1", newer.getString("targetVersionName"));
        assertTrue(newer.getJSONArray("features").contains("门店KDS主机版本低于当前从机版本"), newer.toJSONString());

        // The same version as the master gives IGNORE and no target version.
        JSONObject same = ok(callWithHeader("/basic/starter/checkCompare", new JSONObject(),
                json("deviceId", KdsServerHarness.DEVICE_ID, "versionCode", "1", "versionName", "1.0.0")));
        assertEquals("IGNORE", same.getString("strategy"));
        assertNull(same.get("targetVersionCode"));

        // Without the version header the comparison is refused.
        failsWith(call("/basic/starter/checkCompare", new JSONObject()), "版本信息不能为空");
    }

    @Test
    void aKposFrameAnnouncingAGigabyteIsRefusedAtOnceInsteadOfBuffered() {
        // 2 header bytes, then a length of 1 GB.
        EmbeddedChannel channel = new EmbeddedChannel(new LengthFrameDecoder());
        // 1 << 30 = 1073741824 bytes, far above the 16 MB limit; with failFast the decoder throws
        // as soon as the length field is read, after only 6 bytes.
        assertThrows(TooLongFrameException.class,
                () -> channel.writeInbound(Unpooled.buffer().writeZero(2).writeInt(1 << 30)));
        // the LAN push link: 44 header bytes, then the length
        EmbeddedChannel lan = new EmbeddedChannel(new LanLengthFrameDecoder());
        // The LAN decoder's length field sits at offset 44, so 44 zero bytes plus the 4-byte
        // length are enough to trigger the same refusal.
        assertThrows(TooLongFrameException.class,
                () -> lan.writeInbound(Unpooled.buffer().writeZero(44).writeInt(1 << 30)));
    }

    @Test
    void aLateKposReplyIsNotReturnedForTheNextRequest() throws Exception {
        // Port 0 picks a free port; the socket listens on loopback only with a backlog of 1.
        try (ServerSocket kpos = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // A slow KPOS: it answers the first request only once the second has come in, and the
            // second a little later.
            new Thread(() -> {
                try (Socket link = kpos.accept()) {
                    DataInputStream in = new DataInputStream(link.getInputStream());
                    // Reads two whole requests the way LengthFrameDecoder frames them: skip the 2
                    // header bytes, read the 4-byte length, then skip that many bytes.
                    for (int i = 0; i < 2; i++) {
                        in.skipNBytes(2);
                        in.skipNBytes(in.readInt());
                    }
                    OutputStream out = link.getOutputStream();
                    // The reply to the first request is written only after the second request has
                    // arrived, which is after the client's first call has already timed out.
                    out.write(ServerMessage.encode(new ServerMessage(ServerMessageTypeEnum.API, "first")).array());
                    Thread.sleep(300);
                    out.write(ServerMessage.encode(new ServerMessage(ServerMessageTypeEnum.API, "second")).array());
                    // Blocks until the client closes, so the link stays open while the second call
                    // reads.
                    in.read();
                } catch (Exception ignored) {
                }
            }).start();
            KoubeiClient client = new KoubeiClient("127.0.0.1", kpos.getLocalPort());
            // 1000 ms is shorter than the wait for the first reply, which only comes after the
            // second request.
            client.setReadTimeout(1000);
            try {
                // The first call times out and surfaces as a RuntimeException.
                assertThrows(RuntimeException.class,
                        () -> client.sendMessage(new ServerMessage(ServerMessageTypeEnum.API, "{\"action\":\"/first\"}")));
                // The late "first" reply reaches the client during this call; the client must skip
                // it and return "second".
                assertEquals("second", client.sendMessage(
                        new ServerMessage(ServerMessageTypeEnum.API, "{\"action\":\"/second\"}")).getMessageBody());
            } finally {
                // Done in finally so the link closes even when an assertion fails.
                client.disconnect();
            }
        }
    }
}
