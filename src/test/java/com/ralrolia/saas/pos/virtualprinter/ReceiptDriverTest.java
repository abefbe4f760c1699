/*
 * Builds receipt tickets from rows of cells and runs them through ReceiptTemplateAysContext in its
 * fixed order (templateAys, layout, transform, generate), then inspects the ESC/POS bytes it
 * returns. In these tests the ticket convert mode picks the output form. With 0 the text is sent
 * as GBK characters with ESC/POS styling; with 1 the whole ticket is drawn as one raster image and
 * no text bytes appear. The helpers fix a paper width of 80, which the tests treat as a line of
 * 576 dots or 48 single-width columns.
 */
package com.ralrolia.saas.pos.virtualprinter;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ReceiptTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptRowStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.ReceiptTemplateAysContext;
import org.junit.jupiter.api.Test;

import java.nio.charset.Charset;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A receipt template goes through analysis, layout, transform and generate to ESC/POS bytes, as a
 * print caller drives it.
 */
class ReceiptDriverTest {

    /**
     * The charset text cells are encoded in, used to build the byte patterns searched for.
     */
    private static final Charset GBK = Charset.forName("GBK");

    @Test
    void textTicketBecomesEscPosCommands() throws Exception {
        byte[] cmd = print(task(0, row(cell("桌台 8", 100, 2, 1)), row(cell("米饭", 50, 1, 0), cell("12.00", 50, 3, 0))));

        // Starts and ends with ESC @, each row ends with a line feed.
        assertArrayEquals(new byte[]{0x1B, '@'}, Arrays.copyOf(cmd, 2));
        assertArrayEquals(new byte[]{0x1B, '@'}, Arrays.copyOfRange(cmd, cmd.length - 2, cmd.length));
        // The centered title is padded with spaces on both sides and printed bold (ESC E 1).
        int title = indexOf(cmd, "桌台 8".getBytes(GBK));
        assertTrue(title > 0);
        // Bold must be switched on before the title bytes appear.
        assertTrue(indexOf(cmd, new byte[]{0x1B, 'E', 1}) < title);
        // The second row holds both cells, the price after the dish name.
        int rice = indexOf(cmd, "米饭".getBytes(GBK));
        int price = indexOf(cmd, "12.00".getBytes(GBK));
        assertTrue(title < rice && rice < price);
        // Exactly two line feeds, one per row, so no cell spilled onto an extra line.
        assertEquals(2, count(cmd, (byte) 0x0A));
    }

    @Test
    void glyphWiderThanItsColumnStillPrints() {
        // A 200-point letter is wider than a 10% column of 576 dots: not one character fits its line.
        ReceiptCellDesc wide = cell("AB", 10, 1, 0);
        // A font size of 200 enlarges this cell far past its column width.
        wide.getStyle().setFontSize(200);

        // The preemptive timeout makes a layout that never returns fail after 20 s instead of
        // hanging the run.
        byte[] cmd = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> print(task(1, row(cell("米饭", 90, 1, 0), wide))));
        // A raster image was still produced, so the oversized cell did not stop generation.
        assertTrue(indexOf(cmd, new byte[]{0x1D, 'v', '0'}) > 0);
    }

    @Test
    void graphicalTicketBecomesOneRasterBitmap() throws Exception {
        byte[] cmd = print(task(1, row(cell("桌台 8", 100, 2, 1)), row(cell("米饭 x1", 100, 1, 0))));

        // The ticket is drawn to a bitmap and sent as a raster image (GS v 0), 576 dots = 72 bytes wide.
        int raster = indexOf(cmd, new byte[]{0x1D, 'v', '0'});
        assertTrue(raster > 0);
        // GS v 0 is followed by m, then xL and xH at offsets 4 and 5. xL + xH × 256 is the width
        // in bytes of eight dots each, so 576 / 8 = 72.
        assertEquals(72, (cmd[raster + 4] & 0xFF) + (cmd[raster + 5] & 0xFF) * 256);
        // In raster mode the dish name never appears as GBK text.
        assertEquals(-1, indexOf(cmd, "米饭".getBytes(GBK)));
    }

    @Test
    void scaledDividerFillsOnlyTheRowWidth() throws Exception {
        // The content comes first and the sub-content is the fill character repeated to the end of
        // the row.
        ReceiptCellDesc divider = cell("AB", 100, 1, 0).setType("divider").setSubContent("-");
        divider.getStyle().setXScale(2);

        // 48 columns at double width hold "AB" and 22 dashes, then the line feed.
        assertTrue(indexOf(print(task(0, row(divider))), ("AB" + "-".repeat(22) + "\n").getBytes(GBK)) > 0);
    }

    @Test
    void indentedFirstCellOnItsOwnLineKeepsItsLastWords() throws Exception {
        ReceiptRowDesc row = row(cell("Braised pork belly with rice and pickled greens, extra spicy sauce", 70, 1, 0),
                cell("9.00", 30, 3, 0));
        row.getRowStyle().setRowRetract(2).setFirstOverRangeSingleLine(1);

        // The text takes its own indented line; what does not fit goes on beside the price.
        assertTrue(indexOf(print(task(0, row)), "greens, extra spicy sauce".getBytes(GBK)) > 0);
    }

    @Test
    void multiStyleGlyphWiderThanItsColumnStillPrints() {
        // In a 10% column the 200-point "B" is wider than a whole line, so not one character fits.
        ReceiptCellDesc multi = cell("a$[0]BC$[1]", 10, 1, 0).setType("multi_style_text")
                .setMultiStyle(Arrays.asList(new ReceiptCellStyleDesc(), new ReceiptCellStyleDesc().setFontSize(200)));

        byte[] cmd = assertTimeoutPreemptively(Duration.ofSeconds(20), () -> print(task(1, row(cell("米饭", 90, 1, 0), multi))));
        assertTrue(indexOf(cmd, new byte[]{0x1D, 'v', '0'}) > 0);
    }

    @Test
    void unsupportedPrinterKindIsRejected() {
        ReceiptTaskDesc task = task(0, row(cell("x", 100, 1, 0)));
        task.getPrinterDevice().setPrinterKind(2);
        // The rejection happens already in templateAys, before any layout.
        assertThrows(IllegalArgumentException.class, () -> new ReceiptTemplateAysContext().templateAys(task));
    }

    private static byte[] print(ReceiptTaskDesc task) throws Exception {
        // Each stage is called on what the previous one returned, so the order is fixed.
        return new ReceiptTemplateAysContext().templateAys(task).layout().transform().generate();
    }

    private static ReceiptTaskDesc task(int convertMode, ReceiptRowDesc... rows) {
        // These printer values are the ones the receipt context accepts;
        // unsupportedPrinterKindIsRejected changes the kind to 2 to get a rejection.
        PrinterDeviceDesc printer = new PrinterDeviceDesc().setPrinterKind(1).setPrinterVendor(1).setPaperWidth(80);
        ReceiptStyleDesc style = new ReceiptStyleDesc().setTicketConvertMode(convertMode).setPaperWidth(80);
        // The rows go into an ArrayList so the list can be changed, which a bare Arrays.asList
        // does not allow.
        ReceiptTicketDesc ticket = new ReceiptTicketDesc(new ArrayList<>(Arrays.asList(rows)), style);
        return new ReceiptTaskDesc(printer, ticket);
    }

    private static ReceiptRowDesc row(ReceiptCellDesc... cells) {
        return new ReceiptRowDesc().setReceiptCellList(new ArrayList<>(Arrays.asList(cells)))
                .setRowStyle(new ReceiptRowStyleDesc());
    }

    private static ReceiptCellDesc cell(String text, int percent, int align, int bold) {
        // Every cell starts as plain text with an empty multi-style list; tests change the type
        // and style afterwards.
        return new ReceiptCellDesc().setType("text").setContent(text).setPercent(percent)
                .setStyle(new ReceiptCellStyleDesc().setAlign(align).setBold(bold))
                .setMultiStyle(Collections.emptyList());
    }

    private static int indexOf(byte[] data, byte[] part) {
        // At the first mismatching byte the labeled continue moves on to the next start position;
        // -1 means the part never occurs.
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * Counts every byte equal to b, wherever it sits in the data.
     */
    private static int count(byte[] data, byte b) {
        int n = 0;
        for (byte x : data) {
            if (x == b) {
                n++;
            }
        }
        return n;
    }
}
