/*
 * Runs against the shared basic fixture. The first test changes a stall's sort only in the cloud,
 * then relays a data-link notice with busi SYNC_STALL_ONLY. It then polls the worker screen's
 * current station until the new sort shows, which proves the notice started a pull from the cloud.
 * The second test posts a blank message and expects success with data true.
 */
package com.ralrolia.saas.kds.basic;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;

import static com.ralrolia.saas.kds.starter.CloudGateway.cloud;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.ralrolia.saas.kds.basic.BasicFixture.await;
import static com.ralrolia.saas.kds.basic.BasicFixture.find;
import static com.ralrolia.saas.kds.starter.KdsClient.accsTransfer;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A cloud message relayed into the server through /endpoint/message/accs/transfer. The one
 * sent here is the cloud's data-link notice (ACTION / SAAS_DATA_LINK from POS_SYNC_CENTER) that
 * stalls changed; the server then syncs them from the cloud.
 */
class AccsRelayJobTest {

    @BeforeAll
    static void start() throws Exception {
        BasicFixture.start();
    }

    /**
     * Wraps one busi node in content with brand, shop and domain POS_KDS, and sends it through
     * accsTransfer; the caller passes a fresh id for each message.
     */
    private static JSONObject relay(String id, String busi) throws Exception {
        JSONObject node = new JSONObject();
        node.put("busi", busi);
        JSONObject content = new JSONObject();
        content.put("brandId", KdsServerHarness.SAAS_BRAND_ID);
        content.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
        content.put("domain", "POS_KDS");
        content.put("data", new JSONArray(java.util.Collections.singletonList(node)));
        return accsTransfer(id, "SAAS_DATA_LINK", "POS_SYNC_CENTER", content);
    }

    private static int stallSortOnTheWorkerScreen() throws Exception {
        // Reads the cold stall's sort as the worker device sees it, through that screen's current
        // station.
        JSONObject station = ok(new Screen(BasicFixture.WORKER_DEVICE).call("/kds/setting/getCurrentStation", null));
        return find(station.getJSONArray("stallList"), "stallId", BasicFixture.coldStallId).getIntValue("sort");
    }

    @Test
    void dataLinkNoticeBringsTheCloudChangeToTheScreens() throws Exception {
        // Adding 7 to the current sort makes the target value differ from it, so the await cannot
        // pass on stale data.
        int sort = stallSortOnTheWorkerScreen() + 7;
        // the back office re-sorts the stall in the cloud; the server does not know yet
        JSONObject change = new JSONObject();
        change.put("brandId", KdsServerHarness.SAAS_BRAND_ID);
        change.put("shopId", KdsServerHarness.SAAS_SHOP_ID);
        change.put("stallSortList", JSONArray.parse("[{\"stallId\":" + BasicFixture.coldStallId + ",\"sort\":" + sort + "}]"));
        cloud("com.ralrolia.saas.pos.kds.client.setting.stall.KdsStallClient", "batchUpdateSort", change);

        // nanoTime gives each relayed message its own id. The data true below only means the
        // message was taken; the sync itself runs in the background, hence the await.
        JSONObject answer = relay("BASIC-MSG-" + System.nanoTime(), "SYNC_STALL_ONLY");
        assertTrue(answer.getBooleanValue("data"), answer.toJSONString());
        await(() -> {
            // The sort is wrapped in a JSON object because await's Query has to return a
            // JSONObject.
            JSONObject seen = new JSONObject();
            seen.put("sort", stallSortOnTheWorkerScreen());
            return seen;
        }, seen -> seen.getIntValue("sort") == sort);
    }

    @Test
    void blankMessageIsTakenWithoutEffect() throws Exception {
        JSONObject body = new JSONObject();
        body.put("kMessage", "");
        // Posted straight to the endpoint instead of through accsTransfer, so kMessage reaches the
        // server as an empty string.
        JSONObject answer = call("/endpoint/message/accs/transfer", body);
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
        assertEquals(Boolean.TRUE, answer.getBoolean("data"));
    }
}
