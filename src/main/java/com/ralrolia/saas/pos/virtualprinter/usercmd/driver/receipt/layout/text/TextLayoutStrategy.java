/*
 * Lays out one receipt row of text cells as a grid of columns. Each cell gets a width from its
 * percent share and is wrapped into lines by TextCellColumnWarp, and the columns are then zipped
 * line by line into ReceiptRows with blank spacer cells between them. Blank-line and divider rows
 * skip this and use only the first cell at the full width. The spaceMeasure field is set at the
 * start of every layout call and is the character unit shared by layout and getCellWidth.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text;

import cn.hutool.core.collection.CollectionUtil;

import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.TextMeasure;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.IRowLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.helper.CellRowWarp;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.helper.CellSingleRowWarp;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.helper.TextCellColumnWarp;
import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextLayoutStrategy implements IRowLayoutStrategy {

    /**
     * Width and height of one space character, taken from the graphical or the printer metric
     * depending on the current call.
     */
    public MeasureSpace spaceMeasure;

    @Override
    public final List<ReceiptRow> layout(ReceiptRowDesc row, int validWidth, boolean isGraphicalPrint) throws Exception {
        spaceMeasure = isGraphicalPrint ? TextMeasure.getGraphSpaceMeasure() : TextMeasure.getPrinterSpaceMeasure();
        if (null == row) {
            PLog.error("行数据为空");
            return Collections.emptyList();
        }
        List<ReceiptCellDesc> cells = row.getReceiptCellList();
        if (null == cells || cells.isEmpty()) {
            PLog.error("行数据中单元格信息为空");
            return Collections.emptyList();
        }
        // 可用宽度
        int cellMaxWidth = validWidth;
        List<ReceiptRow> result = new ArrayList<>();
        ReceiptCellDesc firstCell = cells.get(0);
        // 常用样式抽离
        String type = firstCell.getType();
        // Only the first cell is used here; any other cells in the row are ignored.
        if ("blank_line".equals(type)) {
            TextCellColumnWarp textCellColumnWarp = new TextCellColumnWarp(firstCell, cellMaxWidth, isGraphicalPrint);
            List<CellRowWarp> split = textCellColumnWarp.split();
            for (CellRowWarp cellRowWarp : split) {
                result.add(createReceiptRow(cellRowWarp.getCellList(), isGraphicalPrint));
            }
            return result;
        } else if ("divider".equals(type)) {
            TextCellColumnWarp textCellColumnWarp = new TextCellColumnWarp(firstCell, cellMaxWidth, isGraphicalPrint);
            List<CellRowWarp> split = textCellColumnWarp.split();
            for (CellRowWarp cellRowWarp : split) {
                result.add(createReceiptRow(cellRowWarp.getCellList(), isGraphicalPrint));
            }
            return result;
        }
        // Reserve one space-width gap between neighbouring cells; for example, three cells with a
        // 12-wide space give up 24 of the width.
        if (cells.size() > 1) {
            cellMaxWidth -= (cells.size() - 1) * spaceMeasure.width;
        }
        if (cellMaxWidth <= 0) {
            PLog.error("数据异常，行元素排版宽度不足");
            return Collections.emptyList();
        }
        // 分配每一块的宽度
        int[] cellSpace = getCellWidth(cells, cellMaxWidth);
        if (null == cellSpace || cellSpace.length < cells.size()) {
            PLog.error("数据异常，行元素排版宽度不足");
            return Collections.emptyList();
        }
        // 针对第一个segment是否使用缩进，计算第一个segment的排版有效宽度
        int rowRetract = row.getRowStyle().getRowRetract();
        // 优先处理第一个字段的单独一行的展示
        if (row.getRowStyle().getFirstOverRangeSingleLine() == 1) {
            // The first cell may spill onto whole lines of its own at the full validWidth; the
            // warp returns those lines plus the remaining cell description, so the grid below lays
            // out only what is left.
            TextCellColumnWarp textCellColumnWarp = new TextCellColumnWarp(firstCell, cellSpace[0], rowRetract, isGraphicalPrint);
            CellSingleRowWarp cellSingleRowWarp = textCellColumnWarp.dealFirstCellSingleLine(validWidth);
            //第一个字段单独处理一行 修改第一个字段设置到行中的字段
            if (CollectionUtil.isNotEmpty(cellSingleRowWarp.getCellRowList())) {
                for (CellRowWarp cellRowWarp : cellSingleRowWarp.getCellRowList()) {
                    result.add(createReceiptRow(cellRowWarp.getCellList(), isGraphicalPrint));
                }
            }
            // This writes into the list returned by getReceiptCellList, so the row descriptor
            // keeps the shortened first cell after this call.
            cells.set(0, cellSingleRowWarp.getCellDesc());
        }
        // 根据分配好的segment排版宽度，对segment进行拆分重组
        ArrayList<CellRowWarp>[] cellTable = new ArrayList[cells.size()];
        for (int i = 0; i < cellTable.length; i++) {
            cellTable[i] = new ArrayList<>();
        }
        int maxRow = 0;
        for (int i = 0; i < cells.size(); i++) {
            ReceiptCellDesc cell = cells.get(i);
            // Only the first column receives the row indent.
            TextCellColumnWarp textCellColumnWarp = new TextCellColumnWarp(cell, cellSpace[i], (i == 0 ? rowRetract : 0), isGraphicalPrint);
            List<CellRowWarp> split = textCellColumnWarp.split();
            cellTable[i].addAll(split);
            // maxRow ends as the height in lines of the tallest column.
            maxRow = Math.max(maxRow, split.size());
        }
        List<ReceiptCell> cellList = new ArrayList<>();
        for (int i = 0; i < maxRow; i++) {
            // The buffer is reused for every row, so each row is given a copy when it is added;
            // without the copy, clearing here would also empty rows already added.
            cellList.clear();
            for (int j = 0; j < cells.size(); j++) {
                List<CellRowWarp> rowCellList = cellTable[j];
                // A column shorter than maxRow is padded with an empty cell of its own width to
                // keep later columns aligned; for example, columns of 3, 1 and 2 lines give 3
                // rows, with the second column blank on the last two.
                if (i < rowCellList.size()) {
                    cellList.addAll(rowCellList.get(i).getCellList());
                } else {
                    cellList.add(TextCellColumnWarp.createTextCell("", null, null, 0, cellSpace[j], spaceMeasure.height, isGraphicalPrint));
                }
                // Spacer cell between columns, matching the gap subtracted from the width earlier;
                // none follows the last column.
                if (j < cells.size() - 1) {
                    cellList.add(TextCellColumnWarp.createTextCell("", null, null, spaceMeasure.width, spaceMeasure.width, spaceMeasure.height, isGraphicalPrint));
                }
            }
            result.add(createReceiptRow(new ArrayList<>(cellList), isGraphicalPrint));
        }
        return result;
    }


    /**
     * Splits cellMaxWidth among the cells by percent in whole characters, rounding each share
     * down, and gives the leftover to the first cell. Percents are weighed against their sum, so
     * they need not total 100. It needs spaceMeasure set first. Example: width 384 and space 12
     * give 32 characters; percents 50, 30 and 20 give 16, 9 and 6 characters, that is 192, 108 and
     * 72, and the remaining 12 goes to the first cell, making 204.
     */
    public int[] getCellWidth(List<ReceiptCellDesc> cells, int cellMaxWidth) {
        int maxChar = cellMaxWidth / spaceMeasure.width;
        int maxWidget = 0;
        for (ReceiptCellDesc cell : cells) {
            maxWidget += cell.getPercent();
        }
        int[] cellSpace = new int[cells.size()];
        int consumeSpace = 0;
        for (int i = 0; i < cells.size(); i++) {
            cellSpace[i] = (maxChar * cells.get(i).getPercent()) / maxWidget * spaceMeasure.width;
            consumeSpace += cellSpace[i];
        }
        cellSpace[0] += (cellMaxWidth - consumeSpace);
        return cellSpace;
    }

    /**
     * create a receiptrow, the method is used for custom cell
     */
    public ReceiptRow createReceiptRow(List<ReceiptCell> cellList, boolean isGraphicalPrint) {
        // Graphical rows set the configured line space to zero, while text-mode rows leave it
        // unset.
        if (isGraphicalPrint) {
            return new ReceiptRow().setRowPrintMode(2).setCellList(cellList).setConfigLineSpace(0.0);
        } else {
            return new ReceiptRow().setRowPrintMode(1).setCellList(cellList);
        }
    }
}
