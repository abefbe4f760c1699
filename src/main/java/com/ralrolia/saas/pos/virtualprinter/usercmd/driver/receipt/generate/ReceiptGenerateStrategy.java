/*
 * Converts a laid-out receipt ticket into printer command bytes, appended through the inherited
 * write buffer. orderGenerate initializes the printer, walks the rows in order and chooses a
 * routine from the type of each row's first cell: text, a bitmap object, a bitmap resource, a QR
 * code or a barcode. Image and code rows each initialize the printer, set alignment, print a
 * raster, initialize again and feed a line. A failing image or code row is logged and skipped,
 * while a failing text row propagates out of orderGenerate.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.generate;

import cn.hutool.core.util.ObjectUtil;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapUtil;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.TextMeasure;
import com.ralrolia.saas.pos.virtualprinter.graph.zxing.CompatibleZxingUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.basic.UserGraphCmdUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.basic.receipt.EscCommand;
import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.printer.PrinterDevice;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCellStyle;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class ReceiptGenerateStrategy extends AbsReceiptOrderGenerateStrategy {

    @Override
    public byte[] orderGenerate(final PrinterDevice printerDevice, ReceiptTicket receiptTicket) throws Exception {
        // 小票信息
        final List<ReceiptRow> rowList = receiptTicket.getReceiptRowList();
        //执行初始化打印机方法
        write(EscCommand.initializePrinter());
        for (final ReceiptRow receiptRow : rowList) {
            List<ReceiptCell> receiptCellList = receiptRow.getCellList();
            if (receiptCellList == null || receiptCellList.isEmpty()) {
                continue;
            }
            // Only the first cell's type decides how the whole row prints; rows with no cells are
            // skipped above, and unknown types write nothing.
            int cellType = receiptCellList.get(0).getCellType();
            switch (cellType) {
                //文字
                case 1: {
                    printTextRow(printerDevice, receiptRow);
                    break;
                }
                //图片指令
                case 2: {
                    printBitmapRow(receiptRow);
                    break;
                }
                //图片资源
                case 3: {
                    printBitmapResRow(receiptRow);
                    break;
                }
                //二维码
                case 4: {
                    printQrCodeRow(receiptRow);
                    break;
                }
                //条形码
                case 5: {
                    printBarCodeRow(receiptRow);
                    break;
                }
                default: {
                    break;
                }
            }
        }
        //还原打印机设置
        write(EscCommand.initializePrinter());
        // The result holds everything written on this instance, including the opening and closing
        // initialize commands.
        return getBuffer();
    }

    /**
     * 打印文本行
     *
     * @param printerDevice
     * @param receiptRow
     */
    private void printTextRow(final PrinterDevice printerDevice, final ReceiptRow receiptRow) throws Exception {
        final List<ReceiptCell> receiptCellList = receiptRow.getCellList();
        for (final ReceiptCell cell : receiptCellList) {
            final ReceiptCellStyle style = cell.getStyle();
            // 如果内容的宽度不小于单元格宽度，则直接打印内容
            if (cell.getContentWidth() >= cell.getCellWidth()) {
                printString(printerDevice, cell.getContent().toString(), style);
            } else {
                //测量出一个空格的宽度
                final MeasureSpace spaceMeasure = TextMeasure.printerMeasureText(" ", 1, 1);
                //计算出需要填充的空格数
                int residue = (int)(cell.getCellWidth() - cell.getContentWidth()) / spaceMeasure.width;
                // residue is the leftover width in whole spaces, measured with a space at scale 1.
                // For example, cellWidth 200, contentWidth 120 and a space 12 wide give 80 / 12 =
                // 6 spaces, with the remainder dropped.
                StringBuilder builder = new StringBuilder();
                // Padding is printed with a fresh style that copies only the colour, not the
                // cell's scale, bold or inverse settings. Align values other than 1, 2 or 3 print
                // nothing for this cell.
                switch (style.getAlign()) {
                    // 左对齐
                    case 1:
                        printString(printerDevice, cell.getContent().toString(), style);
                        //使用空格填充剩余宽度
                        for (int i = 0; i < residue; i++) {
                            builder.append(" ");
                        }
                        printString(printerDevice, builder.toString(), new ReceiptCellStyle().setColor(style.getColor()));
                        break;
                    // 居中
                    case 2:
                        // Half the spaces go before the content. The builder is reused for the
                        // trailing padding, so it already holds that half and gains one more when
                        // residue is odd: residue 7 gives 3 spaces before and 4 after.
                        int num = residue / 2;
                        //使用空格填充，达到居中的效果
                        for (int i = 0; i < num; i++) {
                            builder.append(" ");
                        }
                        printString(printerDevice, builder.toString(), new ReceiptCellStyle().setColor(style.getColor()));
                        printString(printerDevice, cell.getContent().toString(), style);
                        if (residue % 2 == 1) {
                            builder.append(" ");
                        }
                        printString(printerDevice, builder.toString(), new ReceiptCellStyle().setColor(style.getColor()));
                        break;
                    // 右对齐
                    case 3:
                        //使用空格填充剩余宽度
                        for (int i = 0; i < residue; i++) {
                            builder.append(" ");
                        }
                        printString(printerDevice, builder.toString(), new ReceiptCellStyle().setColor(style.getColor()));
                        printString(printerDevice, cell.getContent().toString(), style);
                        break;
                    default:
                        break;
                }
            }
        }
        // All cells of the row are written before one line feed, so they print side by side on a
        // single line.
        printAndFeedLine();
    }

    private void printBarCodeRow(final ReceiptRow receiptRow) {
        List<ReceiptCell> receiptCellList = receiptRow.getCellList();
        if (receiptCellList == null || receiptCellList.isEmpty()) {
            return;
        }
        // Only the first cell is printed; the barcode is drawn at the cell's content width and
        // cell height.
        ReceiptCell cell = receiptCellList.get(0);
        ReceiptCellStyle style = cell.getStyle();
        try {
            CompatibleBitmap barCodeImage =
                    CompatibleZxingUtil.encodeBarCode(
                            cell.getContent().toString(), (int)cell.getContentWidth(), (int)cell.getCellHeight());
            // Initializing first clears text modes left by earlier rows before the alignment
            // command is written.
            initializePrinter();
            setAlign(style);
            printBitmap(barCodeImage);
            //图片回收
            barCodeImage.recycle();
            //初始化打印机
            initializePrinter();
            // The second initialize clears the alignment so it doesn't carry into following rows,
            // then a line feed ends the row.
            printAndFeedLine();
        } catch (Exception e) {
            // The row is skipped on failure, but commands already written for it stay in the
            // buffer and generation continues with the next row.
            PLog.error("打印条码失败", e);
        }
    }

    private void printQrCodeRow(final ReceiptRow receiptRow) {
        List<ReceiptCell> receiptCellList = receiptRow.getCellList();
        if (receiptCellList == null || receiptCellList.isEmpty()) {
            return;
        }
        ReceiptCell cell = receiptCellList.get(0);
        ReceiptCellStyle style = cell.getStyle();
        try {
            // Only the content width is passed as the QR code size; the cell height is not used.
            CompatibleBitmap qrCodeImage =
                    CompatibleZxingUtil.encodeQrCodeBitmap(cell.getContent().toString(), (int)cell.getContentWidth());
            initializePrinter();
            setAlign(style);
            printBitmap(qrCodeImage);
            //图片回收
            qrCodeImage.recycle();
            //初始化打印机
            initializePrinter();
            printAndFeedLine();
        } catch (Exception e) {
            PLog.error("打印二维码失败", e);
        }
    }

    /**
     * 打印图片资源
     *
     * @param receiptRow
     */
    private void printBitmapResRow(ReceiptRow receiptRow) {
        // A row with zero content height prints nothing.
        if (receiptRow.getRowContentHeight() == 0) {
            return;
        }
        List<ReceiptCell> receiptCellList = receiptRow.getCellList();
        if (receiptCellList == null || receiptCellList.isEmpty()) {
            return;
        }
        try {
            ReceiptCell cell = receiptCellList.get(0);
            // The cell content is a resource reference given as a string; a null bitmap means the
            // resource is missing, and the row is skipped.
            CompatibleBitmap compatibleBitmap = CompatibleBitmapFactory.create(cell.getContent().toString());
            if (compatibleBitmap == null) {
                PLog.info("图片资源不存在：{}", cell.getContent().toString());
                return;
            }

            double contentHeight = cell.getCellHeight();
            double contentWidth = cell.getContentWidth();

            // Width and height are scaled separately, so the image takes the cell's proportions: a
            // 200 by 100 resource with content width 384 and cell height 192 scales by 1.92 on
            // both axes.
            CompatibleBitmap image =
                    CompatibleBitmapUtil.scaleImage(
                            compatibleBitmap, (float)(contentWidth / compatibleBitmap.getWidth()),
                            (float)(contentHeight / compatibleBitmap.getHeight()));
            // 图片灰度处理
            CompatibleBitmap bitmap = CompatibleBitmapUtil.toGrayImage(image);
            // Only this resource path converts to grey before printing; printBitmapRow prints its
            // scaled image unchanged.
            initializePrinter();
            setAlign(cell.getStyle());
            printBitmap(bitmap);
            //回收图片
            compatibleBitmap.recycle();
            image.recycle();
            bitmap.recycle();
            initializePrinter();
            printAndFeedLine();
        } catch (Exception e) {
            PLog.error("打印图片失败", e);
        }
    }

    /**
     * 打印图片
     *
     * @param receiptRow
     */
    private void printBitmapRow(ReceiptRow receiptRow) {
        if (receiptRow.getRowContentHeight() == 0) {
            return;
        }
        List<ReceiptCell> receiptCellList = receiptRow.getCellList();
        if (receiptCellList == null || receiptCellList.isEmpty()) {
            return;
        }

        try {
            ReceiptCell cell = receiptCellList.get(0);

            // Here the cell content must already be a CompatibleBitmap; any other type fails the
            // cast and is logged by the catch below.
            CompatibleBitmap compatibleBitmap = (CompatibleBitmap)cell.getContent();
            double contentHeight = cell.getCellHeight();
            double contentWidth = cell.getContentWidth();
            CompatibleBitmap image =
                    CompatibleBitmapUtil.scaleImage(
                            compatibleBitmap, (float)(contentWidth / compatibleBitmap.getWidth()),
                            (float)(contentHeight / compatibleBitmap.getHeight()));

            initializePrinter();
            setAlign(cell.getStyle());
            printBitmap(image);
            //回收图片
            image.recycle();
            // The cell's own bitmap is recycled along with the scaled copy once printed.
            compatibleBitmap.recycle();
            initializePrinter();
            printAndFeedLine();
        } catch (Exception e) {
            PLog.error("打印图片失败", e);
        }
    }

    /**
     * 初始化打印机
     *
     * @throws IOException
     */
    public void initializePrinter() throws IOException {
        write(EscCommand.initializePrinter());
    }

    /**
     * 打印并进纸一行
     *
     * @throws IOException
     */
    public void printAndFeedLine() throws IOException {
        write(EscCommand.printAndFeedLine());
    }

    /**
     * 设置对齐方式
     *
     * @param style
     * @throws IOException
     */
    public void setAlign(final ReceiptCellStyle style) throws IOException {
        if (style == null) {
            write(EscCommand.selectAlignment(0));
            return;
        }
        // Align 2 maps to alignment value 1 (centre) and align 3 to value 2 (right); a null style
        // and any other value select 0 (left).
        switch (style.getAlign()) {
            // 居中
            case 2:
                write(EscCommand.selectAlignment(1));
                break;
            // 右对齐
            case 3:
                write(EscCommand.selectAlignment(2));
                break;
            default:
                write(EscCommand.selectAlignment(0));
                break;
        }
    }

    //打印基础方法

    /**
     * 打印字符串（包括大小设置）
     *
     * @param printerDevice
     * @param data
     * @param style
     * @throws IOException
     */
    public void printString(final PrinterDevice printerDevice, final String data, final ReceiptCellStyle style) throws IOException {
        // Null or empty text writes nothing, not even the mode commands.
        if (ObjectUtil.isEmpty(data)) {
            return;
        }
        // Kinds other than 3 pack both scales into one size byte, xScale minus 1 in the high
        // nibble and yScale minus 1 in the low nibble, so xScale 2 and yScale 3 give 0x12. Inverse
        // mode is written for every kind after the branch.
        int printerKind = printerDevice.getPrinterKind();
        // Kind 3 gets on/off doubling flags instead of a multiplier: xScale above 1 sets 0x04 in
        // the Chinese character mode and 0x20 in the print mode, and yScale above 1 sets 0x08 and
        // 0x10, so a scale of 3 prints like 2. Colour 0xFF0000 selects value 1 and anything else
        // 0; underline is not written for this kind.
        if (3 == printerKind) {
            write(
                    EscCommand.setChineseCharacterModel((style.getXScale() > 1 ? 0b00000100 : 0b00000000) | (style.getYScale() > 1 ? 0b00001000 : 0b00000000)));
            write(EscCommand.selectPrintModel((style.getXScale() > 1 ? 0b00100000 : 0b00000000) | (style.getYScale() > 1 ? 0b00010000 : 0b00000000)));
            write(EscCommand.selectOrCancelBoldModel(style.isBold() ? 1 : 0));
            // 红色
            write(EscCommand.selectPinPrintColor(style.getColor() == 0xFF0000 ? 1 : 0));
        } else {
            //设置字符大小
            write(
                    EscCommand.selectCharacterSize(
                            (style.getYScale() - 1)
                                    | ((style.getXScale() - 1) << 4)));
            //加粗
            write(EscCommand.selectOrCancelBoldModel(style.isBold() ? 1 : 0));
            //下划线
            write(EscCommand.selectOrCancelUnderlineModel(style.isUnderline() ? 1 : 0));
        }
        //反色
        write(EscCommand.selectOrCancelInvertPrintModel(style.isWhite() ? 1 : 0));
        //打印内容
        try {
            // Text is encoded with the device charset. If the charset is unsupported the error is
            // logged and the text is dropped, but the mode commands above stay in the buffer.
            write(data.getBytes(printerDevice.getCharset()));
        } catch (UnsupportedEncodingException e) {
            PLog.error("printString error", e);
        }
    }

    /**
     * 打印图片
     *
     * @param bitmap
     */
    public void printBitmap(CompatibleBitmap bitmap) throws IOException {
        // Converts the bitmap into raster command bytes and appends them to the buffer.
        write(UserGraphCmdUtils.toEscRasterBitmap(bitmap, 0, 32));
    }

}
