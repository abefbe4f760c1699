/*
 * Drives the label pipeline the way a print caller does. A 400 x 240 label made of the given rows
 * is analysed, then measured and laid out, then generated into TSPL command bytes, which the test
 * decodes as GBK text and searches. Each call in that chain returns the object the next one is
 * called on, so the order is fixed.
 */
package com.ralrolia.saas.pos.virtualprinter;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.LabelTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.LabelTemplateAysContext;
import org.junit.jupiter.api.Test;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A label template goes through analysis, measure and layout, and generate to TSPL commands, as a
 * print caller drives it.
 */
class LabelDriverTest {

    @Test
    void textGrowingDownStopsAtTheQrCodeBelow() throws Exception {
        LabelRowDesc title = row("text", 0, 0, 200, 40, "Braised pork belly with rice and pickled greens");
        LabelRowDesc qrCode = row("qrcode", 0, 40, 200, 190, "https://example.com/order/8");
        String cmd = print(title, qrCode);

        // Lines are 31 dots high, so only the first fits above the QR code at y 40.
        assertTrue(cmd.contains("TEXT 0,0,"));
        // Splitting on "TEXT " gives one more piece than there are commands, so a single TEXT
        // command gives a split length of 2.
        assertEquals(1, cmd.split("TEXT ").length - 1);
    }

    @Test
    void barcodeRowIsALinearBarcodeOfTheRowSize() throws Exception {
        String cmd = print(row("barcode", 0, 0, 200, 60, "ORDER-8"));

        // A Code 128 bitmap of 200 x 60 dots (25 bytes a row), not a 200 x 200 QR code.
        assertTrue(cmd.contains("BITMAP 0,0,25,60,0,"));
    }

    private static String print(LabelRowDesc... rows) throws Exception {
        LabelStyleDesc style = new LabelStyleDesc().setLayoutStrategy("extends_layout_max_space");
        LabelTicketDesc ticket = new LabelTicketDesc().setLabelWidth(400).setLabelHeight(240)
                .setLabelRowList(new ArrayList<>(Arrays.asList(rows))).setLabelStyle(style);
        PrinterDeviceDesc printer = new PrinterDeviceDesc().setPrinterKind(2).setPrinterVendor(1).setPaperWidth(50);
        byte[] cmd = new LabelTemplateAysContext().templateAys(new LabelTaskDesc(printer, ticket)).onMeasure().generate();
        return new String(cmd, Charset.forName("GBK"));
    }

    private static LabelRowDesc row(String type, int x, int y, int width, int height, String content) {
        // Every row aligns the same way, discards content that does not fit and grows downward,
        // which is why the title's extra lines stop at the row below rather than spill over it.
        LabelRowStyleDesc style = new LabelRowStyleDesc().setAlign(11).setFillingStrategy("discard_strategy")
                .setLayoutExtendOrientation("vertical_down");
        return new LabelRowDesc(x, y, width, height, content, type, style);
    }
}
