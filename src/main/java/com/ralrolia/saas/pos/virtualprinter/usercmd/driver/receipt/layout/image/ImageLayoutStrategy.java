/*
 * Lays out one receipt row of picture cells, emitting one single-cell ReceiptRow for each QR code,
 * barcode or bitmap cell, in cell order and no wider than the valid width. A cell's subContent,
 * when present, is turned into a one-cell text row description and passed through
 * TextLayoutStrategy, so its wrapped caption rows follow right after that cell's own row. The
 * three small factory methods differ only in the cell kind code they hand to ReceiptCell, and
 * createReceiptRow wraps each cell in a row whose print mode comes from isGraphicalPrint.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.image;

import cn.hutool.core.util.ObjectUtil;

import com.ralrolia.saas.pos.virtualprinter.graph.measure.GraphMeasure;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.IRowLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.TextLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.tools.ReceiptConvert;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ImageLayoutStrategy implements IRowLayoutStrategy {

    @Override
    public final List<ReceiptRow> layout(ReceiptRowDesc row, int validWidth, boolean isGraphicalPrint) throws Exception {
        // A null row, or a row with a null or empty cell list, yields an empty immutable list
        // rather than null.
        if (null == row) {
            return Collections.emptyList();
        }
        List<ReceiptCellDesc> cells = row.getReceiptCellList();
        if (null == cells || cells.isEmpty()) {
            return Collections.emptyList();
        }
        List<ReceiptRow> rows = new ArrayList<>();
        for (ReceiptCellDesc cell : cells) {
            // Null cells are skipped and produce no row, not even a caption.
            if (null == cell) {
                continue;
            }
            int width = cell.getWidth();
            // Clamp so no picture is wider than the printable area; for example, a 500-wide cell
            // with validWidth 384 is laid out at 384.
            if (width > validWidth) {
                width = validWidth;
            }
            // Types other than these three produce no picture row, yet their subContent is still
            // laid out as text below.
            if (Objects.equals(cell.getType(), "qrcode")) {
                rows.add(createReceiptRow(createQrcodeCell(cell.getContent(), cell.getStyle(), width, validWidth,
                        cell.getHeight()), isGraphicalPrint));
            } else if (Objects.equals(cell.getType(), "barcode")) {
                // Barcodes keep the clamped width and the cell's own height as given, with no
                // measuring of the content.
                MeasureSpace measure = new MeasureSpace(width, cell.getHeight());
                rows.add(createReceiptRow(createBarcodeCell(cell.getContent(), cell.getStyle(), measure.width,
                        validWidth, measure.height), isGraphicalPrint));

            } else if (Objects.equals(cell.getType(), "bitmap_res")) {
                // Bitmap resources are measured from their content at the clamped width, and the
                // measured width and height become the cell's content width and height limit.
                MeasureSpace measure = GraphMeasure.graphMeasure(cell.getContent(), width, 0);
                rows.add(createReceiptRow(createImageResCell(cell.getContent(), cell.getStyle(), measure.width,
                        validWidth, measure.height), isGraphicalPrint));
            }
            // The caption row copies the parent row style and the cell style, and spans the full
            // width through percent 100 as its only cell.
            if (ObjectUtil.isNotEmpty(cell.getSubContent())) {
                ReceiptRowDesc rowDesc = new ReceiptRowDesc();
                rowDesc.setRowStyle(row.getRowStyle());
                rowDesc.setReceiptCellList(new ArrayList<>());
                ReceiptCellDesc cellDesc = new ReceiptCellDesc();
                cellDesc.setStyle(cell.getStyle());
                cellDesc.setContent(cell.getSubContent());
                cellDesc.setPercent(100);
                cellDesc.setType("text");
                rowDesc.getReceiptCellList().add(cellDesc);
                rows.addAll(new TextLayoutStrategy().layout(rowDesc, validWidth, isGraphicalPrint));
            }
        }
        return rows;
    }

    /**
     * create custom image receiptcell
     */
    private ReceiptCell createImageResCell(String imagePath, ReceiptCellStyleDesc style,
                                           int contentWidth, int maxWidth, int maxHeight) {
        return new ReceiptCell(3, ReceiptConvert.cellStyle(style), imagePath,
                contentWidth, maxWidth, maxHeight);
    }

    /**
     * create custom qrcode
     */
    private ReceiptCell createQrcodeCell(String imagePath, ReceiptCellStyleDesc style,
                                         int contentWidth, int maxWidth, int maxHeight) {
        return new ReceiptCell(4, ReceiptConvert.cellStyle(style), imagePath,
                contentWidth, maxWidth, maxHeight);
    }

    /**
     * create custom barcode
     */
    private ReceiptCell createBarcodeCell(String imagePath, ReceiptCellStyleDesc style, int contentWidth,
                                          int maxWidth, int maxHeight) {
        return new ReceiptCell(5, ReceiptConvert.cellStyle(style), imagePath,
                contentWidth, maxWidth, maxHeight);
    }

    /**
     * create a receiptrow, the method is used for custom cell
     */
    private ReceiptRow createReceiptRow(ReceiptCell cell, boolean isGraphicalPrint) {
        // Graphical printing uses mode 2, otherwise mode 1, and both set the configured line space
        // to zero.
        return new ReceiptRow().setRowPrintMode(isGraphicalPrint ? 2 : 1)
                .setConfigLineSpace(0.0).setCellList(Collections.singletonList(cell));
    }

}
