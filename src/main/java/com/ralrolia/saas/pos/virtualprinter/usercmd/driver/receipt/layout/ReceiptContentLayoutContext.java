/*
 * Lays out a receipt description as concrete rows and wraps the result for the next stage.
 * layout() turns the printer's character count, or the paper width, into a pixel width and
 * subtracts the decoration padding. It then checks that each row's cell types match and sends the
 * row to a text or image strategy. Each strategy is created lazily and reused for later rows. The
 * rows, the decoration background and the unpadded width form a ReceiptTicket, placed in a new
 * ReceiptTicketTask with a fresh PrinterDevice and returned as a ReceiptTransformContext.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout;

import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CheckUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.GsonUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.DescEnumConstant;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ReceiptTaskDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.PaddingDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.decoration.DecorationLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.image.ImageLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.TextLayoutStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.ReceiptTransformContext;
import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.ReceiptTicketTask;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration.DecorateBackground;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.printer.PrinterDevice;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 票据内容排版
 */
public class ReceiptContentLayoutContext {

    // 票据任务信息
    private final ReceiptTicketDesc ticketDesc;
    // 指令传输用打印机信息
    private final PrinterDeviceDesc printerDesc;
    // 图形化打印
    private final boolean graphicalPrint;

    // 行排版策略，1 为文本，2 为图像
    private final Map<Integer, IRowLayoutStrategy> rowLayoutStrategyMap;

    /**
     * The ticket's receipt style must be non-null here. Objects.equals treats a null convert mode
     * as non-graphical, so only an explicit 1 turns graphical printing on.
     */
    public ReceiptContentLayoutContext(ReceiptTaskDesc taskDesc) {
        this.ticketDesc = taskDesc.getReceiptTicket();
        this.printerDesc = taskDesc.getPrinterDevice();
        this.rowLayoutStrategyMap = new HashMap<>();

        // 图形化打印：票据转换模式为 1
        this.graphicalPrint = Objects.equals(ticketDesc.getReceiptStyle().getTicketConvertMode(), 1);
    }

    public final ReceiptTransformContext layout() throws Exception {
        // 计算纸张可用宽度（像素）
        int paperMaxChar = printerDesc.getPaperMaxCharCount();
        // A configured count of 0 falls back to the paper width table in paperMaxChar.
        if (paperMaxChar == 0) {
            paperMaxChar = paperMaxChar(ticketDesc.getReceiptStyle().getPaperWidth());
        }
        // Each character counts as 12 pixels. For paper width 58 with no configured count, 32
        // characters give 384 pixels.
        int validWidth = paperMaxChar * 12;
        // 减去美化边距
        if (ticketDesc.getReceiptStyle().getTicketDecoration() != null
                && ticketDesc.getReceiptStyle().getTicketDecoration().getPadding() != null) {
            PaddingDesc padding = ticketDesc.getReceiptStyle().getTicketDecoration().getPadding();
            // Rows are laid out inside the padding. With 384 pixels and padding 10 on each side,
            // rows get 364, while the ticket built below still gets the full 384.
            validWidth = validWidth - padding.getPaddingLeft() - padding.getPaddingRight();
        }

        List<ReceiptRow> receiptRowList = new ArrayList<>();
        PLog.info("模板票据数据排版，图形化打印{}", graphicalPrint);
        for(ReceiptRowDesc rowDesc : ticketDesc.getReceiptRowList()) {
            CheckUtils.nonNullCheck(rowDesc, "行描述不能为空");
            CheckUtils.nonNullCheck(rowDesc.getRowStyle(), "行样式不能为空");
            CheckUtils.notEmptyCheck(rowDesc.getReceiptCellList(), "行内容不能为空");

            // The first cell's type seeds the check, so a null type there fails before any
            // comparison.
            String cellType = rowDesc.getReceiptCellList().get(0).getType();
            CheckUtils.trueCheck(cellType != null, "单元格样式不能为空");
            for (ReceiptCellDesc cellDesc : rowDesc.getReceiptCellList()) {
                // Each cell is compared with the cell before it, and the first cell with itself.
                // Only text and multi_style_text may mix, so a text cell next to a qrcode cell
                // rejects the row with an error that carries its JSON.
                CheckUtils.trueCheck(cellTypeCoexist(cellType, cellDesc.getType()),
                        "不支持一行中多种样式的单元格:" + GsonUtil.objectToJson(rowDesc));
                // After the loop, cellType holds the last cell's type, and that type picks the
                // strategy. A row of text followed by multi_style_text gets the text strategy
                // either way.
                cellType = cellDesc.getType();
            }
            CheckUtils.trueCheck(cellType != null, "单元格样式不能为空");

            IRowLayoutStrategy rowLayoutStrategy = getRowLayoutStrategy(cellType);
            if (rowLayoutStrategy != null) {
                List<ReceiptRow> layout = rowLayoutStrategy.layout(rowDesc, validWidth, graphicalPrint);
                // 传递行ID到已生成的行对象中
                for (ReceiptRow receiptRow : layout) {
                    // One row description can expand into several rows, so each of those rows gets
                    // the description's id.
                    receiptRow.setId(rowDesc.getId());
                }
                receiptRowList.addAll(layout);
            }
        }
        // 美化布局
        DecorateBackground decorateBackground = new DecorationLayoutStrategy().layout(ticketDesc.getReceiptStyle().getTicketDecoration());
        // 构建票据对象
        ReceiptTicket receiptTicket = new ReceiptTicket(paperMaxChar * 12, graphicalPrint, receiptRowList, decorateBackground);
        ReceiptTicketTask ticketTask = new ReceiptTicketTask();
        ticketTask.setReceiptTicket(receiptTicket);
        ticketTask.setPrinterDevice(new PrinterDevice());
        return new ReceiptTransformContext(ticketTask);
    }

    /**
     * The four text-like types map to the text strategy and the three image-like types to the
     * image strategy. Any other type is logged and rejected with IllegalArgumentException, so this
     * method never returns null.
     */
    private IRowLayoutStrategy getRowLayoutStrategy(@DescEnumConstant.ContentType String cellType) throws Exception{
        CheckUtils.trueCheck(cellType != null, "行元素的样式类型不能为空");
        switch (cellType) {
            case "text":
            case "multi_style_text":
            case "blank_line":
            case "divider":
                return getTextLayoutStrategy(graphicalPrint);
            case "bitmap_res":
            case "qrcode":
            case "barcode":
                return getImageLayoutStrategy(graphicalPrint);
            default:
                PLog.error("不支持的行元素的样式类型{}", cellType);
                throw new IllegalArgumentException("不支持的行元素的样式类型");
        }
    }

    /**
     * Paper widths 80, 76 and 58 map to 48, 42 and 32 characters. Any other width, including 0,
     * falls back to 48.
     */
    private int paperMaxChar(double paperSize) {
        if (80d == paperSize) {
            return 48;
        } else if (76d == paperSize) {
            return 42;
        } else if (58d == paperSize) {
            return 32;
        }
        return 48;
    }

    private IRowLayoutStrategy getTextLayoutStrategy(boolean isGraphicalPrint) throws Exception{
        // The instance is stored under key 1 on first use, so every text row in this context
        // shares one TextLayoutStrategy.
        if (!rowLayoutStrategyMap.containsKey(1)) {
            rowLayoutStrategyMap.put(1, new TextLayoutStrategy());
        }
        return rowLayoutStrategyMap.get(1);
    }
    private IRowLayoutStrategy getImageLayoutStrategy(boolean isGraphicalPrint) {
        // Key 2 holds the shared image strategy, created for the first image row.
        if (!rowLayoutStrategyMap.containsKey(2)) {
            rowLayoutStrategyMap.put(2, new ImageLayoutStrategy());
        }
        return rowLayoutStrategyMap.get(2);
    }

    /**
     * Returns false when either type is null. Otherwise two types coexist when both are text or
     * multi_style_text, or when the strings are equal.
     */
    private boolean cellTypeCoexist(String cellType1, String cellType2) {
        if (cellType1 == null || cellType2 == null) {
            return false;
        }

        List<String> textType = Arrays.asList("text", "multi_style_text");
        if (textType.contains(cellType1) && textType.contains(cellType2)) {
            return true;
        }

        return cellType1.equals(cellType2);
    }
}
