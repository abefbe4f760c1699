/*
 * Describes printer paper as a width, a height and the gap between sheets of continuous paper, and
 * converts that triple to and from a comma-joined size code. The factories turn null dimensions
 * into 0. parseBySizeCode rebuilds a model through the three-argument factory.
 */
package com.ralrolia.saas.pos.base.settings.model;

import org.apache.commons.lang3.StringUtils;

public class PrinterPaperModel {
    private final static String STR_REGEX = ",";

    public PrinterPaperModel() {}

    /**
     * Leaves paperSpace at its int default of 0.
     */
    public static PrinterPaperModel of(Integer width, Integer height) {
        PrinterPaperModel ticketTemplateModel = new PrinterPaperModel();
        ticketTemplateModel.setPaperWidth(width == null ? 0 : width);
        ticketTemplateModel.setPaperHeight(height == null ? 0 : height);
        return ticketTemplateModel;
    }

    public static PrinterPaperModel of(Integer width, Integer height, Integer paperSpace) {
        PrinterPaperModel ticketTemplateModel = new PrinterPaperModel();
        ticketTemplateModel.setPaperWidth(width == null ? 0 : width);
        ticketTemplateModel.setPaperHeight(height == null ? 0 : height);
        ticketTemplateModel.setPaperSpace(paperSpace == null ? 0 : paperSpace);
        return ticketTemplateModel;
    }

    public PrinterPaperModel(int paperWidth, int paperHeight, int paperSpace) {
        this.paperWidth = paperWidth;
        this.paperHeight = paperHeight;
        this.paperSpace = paperSpace;
    }


    private int paperWidth;
    private int paperHeight;
    /**
     * 连续纸间隔
     */
    private int paperSpace;

    public int getPaperWidth() {
        return paperWidth;
    }

    public void setPaperWidth(int paperWidth) {
        this.paperWidth = paperWidth;
    }

    public int getPaperHeight() {
        return paperHeight;
    }

    public void setPaperHeight(int paperHeight) {
        this.paperHeight = paperHeight;
    }

    public int getPaperSpace() {
        return paperSpace;
    }

    public void setPaperSpace(int paperSpace) {
        this.paperSpace = paperSpace;
    }

    /**
     * Joins the three values in width, height, space order, e.g. 80, 0 and 3 give "80,0,3".
     */
    public String generateSizeCode() {
        return paperWidth + STR_REGEX + paperHeight + STR_REGEX + paperSpace;
    }

    /**
     * Returns null for a null, empty or whitespace-only code. A code with fewer than three parts
     * throws ArrayIndexOutOfBoundsException, and a non-integer part throws NumberFormatException.
     */
    public static PrinterPaperModel parseBySizeCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        String[] split = code.split(STR_REGEX);
        return of(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2]));
    }
}
