/*
 * Exercises printer and print-station settings on the shared server. Each save is found in its
 * list by a unique name and checked, then deleted by the id the list gave, and the list is read
 * again to prove the entry is gone. The printer test also checks kind filtering: a kind 1 printer
 * appears under kind 1 and not under kind 2. Error cases send bodies with a blank, missing or
 * unknown field and match ILLEGAL_PARAMETERS with a message.
 */
package com.ralrolia.saas.kds.setting;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.ralrolia.saas.kds.setting.SettingCalls.find;
import static com.ralrolia.saas.kds.setting.SettingCalls.ok;
import static com.ralrolia.saas.kds.setting.SettingCalls.unique;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.error;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Printers (list, by kind, save, delete) and print stations (save, list, delete). */
class PrinterSettingJobTest {

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
    }

    @Test
    void savedPrinterIsListedByKindUntilDeleted() throws Exception {
        String name = unique("printer");
        // The address is a host:port string, and it is compared back exactly as it was sent.
        JSONObject printer = json("{\"printerKind\":1,\"deviceType\":1,\"address\":\"127.0.0.1:9100\",\"paperWidth\":80}");
        printer.put("printerName", name);
        assertTrue(ok("/kds/setting/savePrinter", printer).getBooleanValue("state"));

        JSONObject listed = find(ok("/kds/setting/queryPrinterList", null).getJSONArray("printerList"), "printerName", name);
        assertEquals("127.0.0.1:9100", listed.getString("address"));
        // The printer id comes from the listing, and both the kind queries and the delete use it
        // as a string.
        String printerId = listed.getString("printerId");
        assertNotNull(find(ok("/kds/setting/queryPrinterByKind", json("{\"printerKind\":1}")).getJSONArray("printerList"),
                "printerId", printerId));
        // Kind 2 must not list this printer, so the kind query filters and does not answer every
        // printer.
        assertNull(find(ok("/kds/setting/queryPrinterByKind", json("{\"printerKind\":2}")).getJSONArray("printerList"),
                "printerId", printerId));

        JSONObject delete = new JSONObject();
        delete.put("printerId", printerId);
        assertTrue(ok("/kds/setting/deletePrinter", delete).getBooleanValue("state"));
        // After the delete, the full list must no longer hold this id.
        assertNull(find(ok("/kds/setting/queryPrinterList", null).getJSONArray("printerList"), "printerId", printerId));
    }

    @Test
    void savedPrintStationIsListedUntilDeleted() throws Exception {
        String name = unique("print-station");
        // The station names its printer directly by id and name; of these fields, only
        // fulfillTicketStyle is checked on read-back.
        JSONObject station = json("{\"printerId\":\"SETTING-P1\",\"printerName\":\"Setting printer\",\"printerSource\":\"KDS\","
                + "\"comboShowFlag\":\"N\",\"materialFlag\":\"N\",\"makeFlag\":\"Y\",\"fulfillTicketStyle\":\"ORDER\","
                + "\"barCodeFlag\":\"N\",\"refundTicketFlag\":\"N\"}");
        station.put("stationName", name);
        assertTrue(ok("/kds/setting/savePrinterStation", station).getBooleanValue("state"));
        JSONObject listed = find(ok("/kds/setting/queryPrinterStationList", null).getJSONArray("printerStationList"),
                "stationName", name);
        assertEquals("ORDER", listed.getString("fulfillTicketStyle"));

        JSONObject delete = new JSONObject();
        // Print stations are deleted by their numeric id field, whereas printers are deleted by
        // printerId.
        delete.put("stationId", listed.getLong("id"));
        assertTrue(ok("/kds/setting/deletePrinterStation", delete).getBooleanValue("state"));
        assertNull(find(ok("/kds/setting/queryPrinterStationList", null).getJSONArray("printerStationList"),
                "stationName", name));
    }

    @Test
    void printerAndPrintStationRejectMissingFields() throws Exception {
        // A name made of a single space counts as empty.
        error(call("/kds/setting/savePrinter", json("{\"printerName\":\" \",\"printerKind\":1}")),
                "ILLEGAL_PARAMETERS", "打印机名称不能为空");
        // This body has every flag but lacks fulfillTicketStyle.
        error(call("/kds/setting/savePrinterStation", json("{\"stationName\":\"Setting ps\",\"printerId\":\"SETTING-P1\","
                + "\"printerName\":\"p\",\"printerSource\":\"KDS\",\"comboShowFlag\":\"N\",\"materialFlag\":\"N\","
                + "\"makeFlag\":\"Y\",\"refundTicketFlag\":\"N\"}")), "ILLEGAL_PARAMETERS", "制作单打印方式为空或错误");
        // Here the printerSource is unknown, and that check fails before any missing flag is
        // reported.
        error(call("/kds/setting/savePrinterStation", json("{\"stationName\":\"Setting ps\",\"printerId\":\"SETTING-P1\","
                + "\"printerName\":\"p\",\"printerSource\":\"NO_SUCH\"}")), "ILLEGAL_PARAMETERS", "打印机来源为空或错误");
    }
}
