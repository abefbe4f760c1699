/*
 * Turns label description objects into the typed standard label objects: ticket-level size, gap
 * and print-style settings, each row's position, size, numeric content type, style and content,
 * and border rows built from a row's laid-out position and final size. Rows of type "text_bitmap"
 * are drawn into a bitmap here, sized by measuring the text with the default font and the row's
 * scale factors, so their content becomes an image instead of a string. Type strings map to codes
 * 1 to 7, and an unknown type throws IllegalArgumentException.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.tools;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.TextMeasure;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.LabelRowDescWarp;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.StandardEnumConstant;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelRow;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelRowStyle;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelTicket;

import java.util.Objects;

/**
 * 描述信息转强类型
 */
public class LabelConvert {

    /**
     * Copies only ticket-level settings from the description and its label style; no rows are
     * added here.
     */
    public static LabelTicket convertToBasicLabelTicket(LabelTicketDesc labelTicketDesc) {
        LabelTicket labelTicket = new LabelTicket();
        labelTicket.setLabelWidth(labelTicketDesc.getLabelWidth());
        labelTicket.setLabelHeight(labelTicketDesc.getLabelHeight());
        labelTicket.setLabelGap(labelTicketDesc.getLabelGap());
        labelTicket.setDirection(labelTicketDesc.getLabelStyle().getDirection());
        labelTicket.setSpeed(labelTicketDesc.getLabelStyle().getSpeed());
        labelTicket.setShift(labelTicketDesc.getLabelStyle().getShift());
        labelTicket.setReferenceX(labelTicketDesc.getLabelStyle().getReferenceX());
        labelTicket.setReferenceY(labelTicketDesc.getLabelStyle().getReferenceY());
        return labelTicket;
    }

    public static LabelRow convertToLabelRow(LabelRowDesc rowDesc) {
        LabelRow row = new LabelRow();
        row.setXPosition(rowDesc.getXPosition());
        row.setYPosition(rowDesc.getYPosition());
        row.setWidth(rowDesc.getWidth());
        row.setHeight(rowDesc.getHeight());
        // The type is converted first, so an unknown type throws before any style or content work
        // is done.
        row.setType(convertToTicketContentType(rowDesc.getType()));
        LabelRowStyle style = getLabelRowStyle(rowDesc);
        row.setStyle(style);
        // Only "text_bitmap" content is rendered now, in the row's font size; every other type
        // passes its content through unchanged.
        if (Objects.equals(rowDesc.getType(), "text_bitmap")) {
            row.setContent(createTextBitmap(rowDesc.getContent(), rowDesc.getStyle(), rowDesc.getStyle().getFontSize()));
        } else {
            row.setContent(rowDesc.getContent());
        }
        return row;
    }

    /**
     * Divider rows put their border width in the font size slot; bold and underline are true only
     * for the value 1, and any other value means false.
     */
    private static LabelRowStyle getLabelRowStyle(LabelRowDesc rowDesc) {
        LabelRowStyle style = new LabelRowStyle();
        style.setRotation(rowDesc.getStyle().getRotation());
        if (Objects.equals(rowDesc.getType(), "divider")) {
            style.setFontSize(rowDesc.getStyle().getBorderWidth());
        } else {
            style.setFontSize(rowDesc.getStyle().getFontSize());
        }
        style.setXScale(rowDesc.getStyle().getXScale());
        style.setYScale(rowDesc.getStyle().getYScale());
        style.setBold(rowDesc.getStyle().getBold() == 1);
        style.setUnderline(rowDesc.getStyle().getUnderline() == 1);
        return style;
    }

    /**
     * Position and size come from the laid-out wrapper, using lastWidth and lastHeight rather than
     * the description's size. Type 6 is the same code convertToTicketContentType gives "box", and
     * only rotation and border width are set in the style.
     */
    public static LabelRow convertToBorderRow(LabelRowDescWarp rowDescWarp) {
        LabelRowDesc rowDesc = rowDescWarp.labelRowDesc;
        LabelRow row = new LabelRow();
        row.setXPosition(rowDescWarp.xPosition);
        row.setYPosition(rowDescWarp.yPosition);
        row.setWidth(rowDescWarp.lastWidth);
        row.setHeight(rowDescWarp.lastHeight);
        // 6: 边框类型
        row.setType(6);
        LabelRowStyle style = new LabelRowStyle();
        style.setRotation(rowDesc.getStyle().getRotation());
        style.setFontSize(rowDesc.getStyle().getBorderWidth());
        row.setStyle(style);
        return row;
    }

    /**
     * The bitmap is created at exactly the measured text size, filled white, then the text is
     * drawn in black at the origin with the same font and scales used for measuring, so the text
     * fills the image. Any failure is rethrown wrapped in a RuntimeException.
     */
    private static CompatibleBitmap createTextBitmap(String content, LabelRowStyleDesc styleDesc, int fontSize) {
        try {
            CompatibleFont font = FontFactory.defaultFont(fontSize, styleDesc.getBold() == 1);
            MeasureSpace measureSpace = TextMeasure.graphicalMeasureText(content, font, LabelExtends.textFontXScale(styleDesc), LabelExtends.textFontYScale(styleDesc));
            final CompatibleBitmap bitmap = CompatibleBitmapFactory.create(measureSpace.width, measureSpace.height, 1);
            CompatibleCanvas canvas = bitmap.getCanvas();
            canvas.setNextColor(0xFFFFFF);
            canvas.drawRect(0, 0, measureSpace.width, measureSpace.height);
            canvas.setNextColor(0x000000);
            canvas.drawString(0, 0, content, font, LabelExtends.textFontXScale(styleDesc), LabelExtends.textFontYScale(styleDesc));
            canvas.dispose();
            return bitmap;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Codes: text 1, text_bitmap 2, bitmap_res 3, qrcode 4, barcode 5, box 6, divider 7.
     */
    @StandardEnumConstant.TicketContentType
    public static int convertToTicketContentType(String type) {
        switch (type) {
            case "text":
                return 1;
            case "text_bitmap":
                return 2;
            case "bitmap_res":
                return 3;
            case "qrcode":
                return 4;
            case "barcode":
                return 5;
            case "box":
                return 6;
            case "divider":
                return 7;
            default:
                throw new IllegalArgumentException("type is illegal");
        }
    }
}
