/*
 * Tests marking dishes done by barcode in the kitchen PrintingKitchen builds. Each test places its
 * own order and reads the code stored for one dish's make ticket from the kitchen database. It
 * then posts that code to the station or the monitor-station scan endpoint. The outcome is checked
 * against the station's dish cards and the print jobs captured for the order. A repeated scan, an
 * empty code or a code that matches nothing must come back with the server's own error.
 */
package com.ralrolia.saas.kds.fulfill.queue;

import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static com.ralrolia.saas.kds.fulfill.queue.PrintingKitchen.*;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Done by barcode: the print station prints each dish's make ticket with a 12-digit code (kept in
 * kds_fulfill_code); scanning it at the kitchen station or at the monitor station marks the dish done.
 */
class DoneByBarcodeTest {

    @BeforeAll
    static void kitchen() throws Exception {
        // Builds or reuses the shared printing kitchen before any test.
        setUp();
    }

    @Test
    void scanningTheTicketCodeAtTheStationMarksTheDishDoneAndPrintsItsPassTicket() throws Exception {
        String orderId = newOrderId("SCAN");
        KitchenOrder order = place(orderId, twoDishes(orderId));
        // Reads the code of the first dish's make ticket, waiting until the server has stored it.
        String code = ticketCode(order.kitchenOrderItemId("1"));
        // Waits for the make ticket to print before scanning, as a cook would.
        await("make ticket print job", () -> printed(orderId, "制作单"));

        JSONObject done = ok(call("/kds/fulfill/strokeFulfillItemByCode", json("stationId", stationId, "barCode", code)));
        // The hint is the dish name, then /份X and the count marked. The first dish of twoDishes
        // has 2, so the whole line is marked at once.
        assertEquals(SPU_1_NAME + "/份X2", done.getString("hint"));

        // Only the scanned dish leaves the cards; the second dish must still be shown.
        Map<String, JSONObject> cards = dishCards(orderId);
        assertFalse(cards.containsKey(SPU_1_NAME), cards.toString());
        assertTrue(cards.containsKey(SPU_2_NAME), cards.toString());
        // the printer link stays open, so wait until the ticket's dish line has arrived
        String passTicket = await("pass ticket print job", () -> {
            String ticket = printed(orderId, "传菜单");
            return ticket != null && ticket.contains(SPU_1_NAME) ? ticket : null;
        });
        assertTrue(passTicket.contains(SPU_1_NAME) && !passTicket.contains(SPU_2_NAME), passTicket);

        // The same code scanned again matches a dish that is already done and is refused.
        JSONObject again = call("/kds/fulfill/strokeFulfillItemByCode", json("stationId", stationId, "barCode", code));
        assertEquals("菜品履约任务异常：菜品处于待制作状态或菜品已划", again.getString("errorMsg"), again.toJSONString());
    }

    @Test
    void scanningAtTheMonitorStationMarksTheDishOfItsStallDone() throws Exception {
        String orderId = newOrderId("MSCAN");
        KitchenOrder order = place(orderId, twoDishes(orderId));
        // Scans the second dish's code. Its count of 1 appears in the hint below.
        String code = ticketCode(order.kitchenOrderItemId("2"));

        JSONObject done = ok(call("/kds/fulfill/strokeByScanCodeOnMonitorStation", json("code", code, "monitorStationId", monitorStationId)));
        assertEquals(SPU_2_NAME + "/份X1", done.getString("hint"));
        assertFalse(dishCards(orderId).containsKey(SPU_2_NAME));

        // An empty code is refused before any lookup.
        JSONObject noCode = call("/kds/fulfill/strokeByScanCodeOnMonitorStation", json("code", "", "monitorStationId", monitorStationId));
        assertEquals("二维码编码不能为空", noCode.getString("errorMsg"), noCode.toJSONString());
    }

    /** Codes of no form, of no dish, and a POS ticket code the POS never printed. */
    @Test
    void aCodeThatMatchesNoDishIsRefused() throws Exception {
        // A code of the wrong form is refused with the code echoed back. A well-formed
        // twelve-digit code of no dish gets the not-found message, and the #-form code gets its
        // own errorCode.
        JSONObject bad = call("/kds/fulfill/strokeFulfillItemByCode", json("stationId", stationId, "barCode", "NOT-A-CODE"));
        assertEquals("无效划菜码，[NOT-A-CODE]", bad.getString("errorMsg"), bad.toJSONString());
        JSONObject none = call("/kds/fulfill/strokeFulfillItemByCode", json("stationId", stationId, "barCode", "999999999999"));
        assertEquals("未查询到菜品信息", none.getString("errorMsg"), none.toJSONString());
        JSONObject posCode = call("/kds/fulfill/strokeFulfillItemByCode", json("stationId", stationId, "barCode", "#0199999"));
        assertEquals("BAR_CODE_NOT_EXIST", posCode.getString("errorCode"), posCode.toJSONString());
        // At the monitor station an unknown code gets a different message and no data.
        JSONObject atMonitor = call("/kds/fulfill/strokeByScanCodeOnMonitorStation", json("code", "999999999999", "monitorStationId", monitorStationId));
        assertEquals("未查询到菜品！", atMonitor.getString("errorMsg"), atMonitor.toJSONString());
        assertNull(atMonitor.get("data"));
    }

    /**
     * The last ticket with the title printed for the order (from the title to the paper cut; one
     * printer link may carry several tickets), or null.
     */
    private static String printed(String orderId, String title) throws Exception {
        // Uses the first job that contains the title. lastIndexOf picks the last ticket with that
        // title in the job, and the text is cut at the next paper-cut command if there is one.
        for (String job : printJobs(orderId)) {
            if (job.contains(title)) {
                String ticket = job.substring(job.lastIndexOf(title));
                int cut = ticket.indexOf("\u001dV");
                return cut < 0 ? ticket : ticket.substring(0, cut);
            }
        }
        return null;
    }

    /** The code printed on the make ticket of a dish (kds_fulfill_code via kds_fulfill_code_rel). */
    private static String ticketCode(String kitchenOrderItemId) throws Exception {
        // await here is PrintingKitchen's. It repeats the join from the relation row of this
        // kitchen item to its code until the server has written it.
        List<Map<String, Object>> rows = await("make ticket code of " + kitchenOrderItemId
                        + " (the print station's printer must have come down with the cloud sync)",
                () -> db("offline-kds-kitchen.db", "select c.code from kds_fulfill_code c join kds_fulfill_code_rel r "
                        + "on r.fulfill_code_id = c.id where r.kitchen_order_item_id = ?", kitchenOrderItemId));
        // Takes the code column of the first matching row.
        return String.valueOf(rows.get(0).get("code"));
    }
}
