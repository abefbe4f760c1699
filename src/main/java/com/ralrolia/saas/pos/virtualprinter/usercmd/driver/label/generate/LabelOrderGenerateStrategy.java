/*
 * Converts a label ticket into one byte command stream. The stream starts with a prefix built from
 * the page settings, has one command per row chosen by the row type, and ends with a suffix that
 * prints one copy. Text, box and divider rows map straight to LabelCommand calls. Bitmap, image
 * resource, QR code and barcode rows first become a CompatibleBitmap, which is scaled or encoded,
 * turned into a bitmap command and then recycled. When a row's image cannot be made, that row adds
 * an empty array.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.generate;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapUtil;
import com.ralrolia.saas.pos.virtualprinter.graph.zxing.CompatibleZxingUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.basic.label.LabelCommand;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CmdUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.LabelTicketTask;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelTicket;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签指令生成加工策略，通过bitmap
 * 
 */
public class LabelOrderGenerateStrategy {

    /**
     * The helper lives as long as this strategy, so it keeps earlier settings; generate never sets
     * density, so density always falls back to no command.
     */
    LabelCmdConfigHelper cmdHelper = new LabelCmdConfigHelper();

    /**
     * 生成指令
     */
    public byte[] generate(LabelTicketTask ticketTask) {

        LabelTicket labelTicket = ticketTask.getLabelTicket();
        List<byte[]> rowBytes = new ArrayList<>();

        // Width, height and gap are divided by 8 with integer truncation before reaching the
        // millimetre setters: for example, a width of 324 gives 40 and a gap of 16 gives 2.
        cmdHelper.pageSize(labelTicket.getLabelWidth() / 8, labelTicket.getLabelHeight() / 8).gap(labelTicket.getLabelGap() / 8)
                .speed(labelTicket.getSpeed()).direction(labelTicket.getDirection()).shift(labelTicket.getShift())
                .reference(labelTicket.getReferenceX(), labelTicket.getReferenceY());
        rowBytes.add(cmdHelper.labelPrefixCmd());

        // 行类型：1文本 2位图 3图片资源 4二维码 5条码 6方框 7分割线
        for (LabelRow labelRow : labelTicket.getRowList()) {
            // Row types outside 1 to 7 match no case and add nothing to the output.
            switch (labelRow.getType()) {
                case 2:
                    rowBytes.add(printBitmapRow(labelRow));
                    break;
                case 1:
                    rowBytes.add(printTextRow(labelRow));
                    break;
                case 3:
                    rowBytes.add(printBitmapResRow(labelRow));
                    break;
                case 4:
                    rowBytes.add(printQrcodeRow(labelRow));
                    break;
                case 5:
                    rowBytes.add(printBarcodeRow(labelRow));
                    break;
                case 6:
                    rowBytes.add(printBoxRow(labelRow));
                    break;
                case 7:
                    rowBytes.add(printDividerRow(labelRow));
                    break;
            }
        }

        // 后置指令
        rowBytes.add(cmdHelper.labelSuffixCmd(1));

        // The parts are merged in list order: prefix first, then rows in row-list order, then
        // suffix.
        return CmdUtils.byteMerger(rowBytes);
    }


    private byte[] printTextRow(LabelRow labelRow) {
        // The font name is fixed. The row content must be a String, or the cast throws.
        return LabelCommand.text(labelRow.getXPosition(), labelRow.getYPosition(), "TSS24.BF2", labelRow.getStyle().getRotation(),
                labelRow.getStyle().getXScale(), labelRow.getStyle().getYScale(), (String)labelRow.getContent());
    }

    private byte[] printBitmapRow(LabelRow labelRow) {
        // Content that is not a CompatibleBitmap gives an empty array. A bitmap is recycled once
        // its command is built, so the row's content cannot be reused afterwards.
        if (labelRow.getContent() instanceof CompatibleBitmap) {
            CompatibleBitmap bitmap = (CompatibleBitmap)labelRow.getContent();
            byte[] bmpCmd = LabelCommand.bitmap(labelRow.getXPosition(), labelRow.getYPosition(), 0, bitmap);
            bitmap.recycle();
            return bmpCmd;
        }
        return new byte[0];
    }

    private byte[] printBitmapResRow(LabelRow labelRow) {
        CompatibleBitmap bitmap = CompatibleBitmapFactory.create(labelRow.getContent().toString());
        if (null == bitmap) return new byte[0];
        double defaultWidth = labelRow.getWidth();
        double defaultHeight = labelRow.getHeight();
        // Scale factors are the target size over the source size: a row width of 200 with a
        // 400-pixel image gives 0.5 on x, and each axis is scaled separately.
        CompatibleBitmap resizeBitmap = CompatibleBitmapUtil.scaleImage(bitmap, (float)(defaultWidth / bitmap.getWidth()), (float)(defaultHeight / bitmap.getHeight()));
        //resize之后 再转灰度
        CompatibleBitmap grayImage = CompatibleBitmapUtil.toGrayImage(resizeBitmap);

        byte[] bmpCmd = LabelCommand.bitmap(labelRow.getXPosition(), labelRow.getYPosition(), 0, grayImage);
        // All three bitmaps are recycled only after the command bytes exist, because building the
        // command reads the gray image.
        grayImage.recycle();
        resizeBitmap.recycle();
        bitmap.recycle();
        return bmpCmd;
    }

    private byte[] printQrcodeRow(LabelRow labelRow) {
        // The QR code is encoded at the row width and then scaled to width by height. For example,
        // a 160-pixel code with a 160 by 80 row gives factors of 1.0 and 0.5.
        CompatibleBitmap qrBitmap = CompatibleZxingUtil.encodeQrCodeBitmap(labelRow.getContent().toString(), labelRow.getWidth());
        if (null == qrBitmap) return new byte[0];
        double defaultWidth = labelRow.getWidth();
        double defaultHeight = labelRow.getHeight();
        CompatibleBitmap resizeBitmap = CompatibleBitmapUtil.scaleImage(qrBitmap, (float)(defaultWidth / qrBitmap.getWidth()), (float)(defaultHeight / qrBitmap.getHeight()));
        byte[] bmpCmd = LabelCommand.bitmap(labelRow.getXPosition(), labelRow.getYPosition(), 0, resizeBitmap);
        resizeBitmap.recycle();
        qrBitmap.recycle();
        return bmpCmd;
    }

    private byte[] printBarcodeRow(LabelRow labelRow) {
        CompatibleBitmap barcodeBitmap;
        try {
            // Code 128 at row width by row height; content it cannot encode yields an empty command.
            barcodeBitmap = CompatibleZxingUtil.encodeBarCode(labelRow.getContent().toString(), labelRow.getWidth(), labelRow.getHeight());
        } catch (Exception e) {
            return new byte[0];
        }
        // A null result is treated like a failed encode.
        if (null == barcodeBitmap) return new byte[0];
        byte[] bmpCmd = LabelCommand.bitmap(labelRow.getXPosition(), labelRow.getYPosition(), 0, barcodeBitmap);
        barcodeBitmap.recycle();
        return bmpCmd;
    }

    private byte[] printBoxRow(LabelRow labelRow) {
        // The box takes an end corner computed as start plus size: x 10 with width 100 gives 110.
        // The style's font size is passed as the last argument.
        byte[] drawRectangleCmd = LabelCommand.box(labelRow.getXPosition(), labelRow.getYPosition(),
                labelRow.getWidth() + labelRow.getXPosition(), labelRow.getHeight() + labelRow.getYPosition(), labelRow.getStyle().getFontSize());

        return drawRectangleCmd;
    }

    private byte[] printDividerRow(LabelRow labelRow) {
        // Unlike box, bar receives the width and height directly rather than end coordinates.
        byte[] makeGraphicLineCmd = LabelCommand.bar(labelRow.getXPosition(), labelRow.getYPosition(), labelRow.getWidth(), labelRow.getHeight());
        return makeGraphicLineCmd;
    }
}
