/*
 * Static helpers that the label layout code uses to decide how a label row is measured, split and
 * placed. Style lookups for font size, scale and bold fall back to fixed defaults when the style
 * is null or out of range. The text helpers pass those values to TextMeasure along one of two
 * paths: a graphical path built on a FontFactory font, or a printer path that uses only the
 * scales. The graphPrintModel flag taken by several methods means graphical output when true, the
 * same meaning labelGraphPrintModel returns for a ticket. Rectangle tests, alignment offsets and
 * small factories for styles and rows complete the set.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.tools;

import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.TextMeasure;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelTicketDesc;

import java.util.List;
import java.util.Objects;

/**
 * @description 工具类
 */
public class LabelExtends {

    //-能否影响渲染区域--

    public static boolean isNonOverlapping(LabelRowDesc rowDescA, LabelRowDesc rowDescB) {
        // A missing row takes up no area, so it counts as not overlapping anything.
        if (rowDescA == null || rowDescB == null) { return true; }

        int xA = rowDescA.getXPosition();
        int yA = rowDescA.getYPosition();
        int widthA = rowDescA.getWidth();
        int heightA = rowDescA.getHeight();

        int xB = rowDescB.getXPosition();
        int yB = rowDescB.getYPosition();
        int widthB = rowDescB.getWidth();
        int heightB = rowDescB.getHeight();

        // 检查 A 和 B 是否在水平方向上不重叠（A 在 B 的左侧）
        if (xA + widthA <= xB) { return true; }

        // 检查 A 和 B 是否在水平方向上不重叠（A 在 B 的右侧）
        if (xA >= xB + widthB) { return true; }

        // 检查 A 和 B 是否在垂直方向上不重叠（A 在 B 的下方）
        if (yA >= yB + heightB) { return true; }

        // 检查 A 和 B 是否在垂直方向上不重叠（A 在 B 的上方）
        if (yA + heightA <= yB) { return true; }

        // Reached only when the rectangles overlap on both axes; because every test above uses <=
        // or >=, rows that merely share an edge (A at x 0 width 10, B at x 10) already returned
        // true.
        return false;
    }

    //-不包含--

    public static boolean isNonContain(LabelRowDesc rowDescA, LabelRowDesc rowDescB) {
        // isNotAInB is true when any edge of B sticks out of A, meaning B is not fully inside A;
        // isNotBInA below is the mirror test. Both rows must be non-null, since nothing checks
        // them here.
        boolean isNotAInB = rowDescB.getXPosition() < rowDescA.getXPosition()
                || rowDescB.getYPosition() < rowDescA.getYPosition()
                || rowDescB.getXPosition() + rowDescB.getWidth() > rowDescA.getXPosition() + rowDescA.getWidth()
                || rowDescB.getYPosition() + rowDescB.getHeight() > rowDescA.getYPosition() + rowDescA.getHeight();

        boolean isNotBInA = rowDescA.getXPosition() < rowDescB.getXPosition()
                || rowDescA.getYPosition() < rowDescB.getYPosition()
                || rowDescA.getXPosition() + rowDescA.getWidth() > rowDescB.getXPosition() + rowDescB.getWidth()
                || rowDescA.getYPosition() + rowDescA.getHeight() > rowDescB.getYPosition() + rowDescB.getHeight();

        // True only when neither row encloses the other. Identical rectangles contain each other
        // and give false, while partly overlapping or disjoint rows give true.
        return isNotAInB && isNotBInA;
    }

    //-文本--

    /**
     * 返回字体大小
     *
     * @param rowStyleDesc
     * @return
     */
    public static int textFontSize(LabelRowStyleDesc rowStyleDesc) {
        // Without a style the font size defaults to 24; a style's own size is returned unchecked,
        // even if zero or negative.
        if (rowStyleDesc == null) {
            return 24;
        }
        return rowStyleDesc.getFontSize();
    }

    /**
     * 返回字体横向放大倍数
     *
     * @param rowStyleDesc
     * @return
     */
    public static int textFontXScale(LabelRowStyleDesc rowStyleDesc) {
        // A scale below 1, including zero, is treated as 1, so callers can always multiply by the
        // result.
        if (rowStyleDesc == null || rowStyleDesc.getXScale() < 1) {
            return 1;
        }
        return rowStyleDesc.getXScale();
    }

    /**
     * 返回字体纵向放大倍数
     *
     * @param rowStyleDesc
     * @return
     */
    public static int textFontYScale(LabelRowStyleDesc rowStyleDesc) {
        if (rowStyleDesc == null || rowStyleDesc.getYScale() < 1) {
            return 1;
        }
        return rowStyleDesc.getYScale();
    }

    /**
     * 返回是否加粗
     *
     * @param rowStyleDesc
     * @return
     */
    public static boolean textIsBold(LabelRowStyleDesc rowStyleDesc) {
        if (rowStyleDesc == null) {
            return false;
        }
        // Only the value 1 means bold; any other value prints plain.
        return rowStyleDesc.getBold() == 1;
    }

    //-行间距--

    /**
     * 返回行间距
     *
     * @param rowStyleDesc
     * @param graphPrintModel true 图片模式；false,打印机模式
     * @return
     */
    public static int lineSpace(LabelRowStyleDesc rowStyleDesc, boolean graphPrintModel) {
        // Graphical output adds no extra gap between lines.
        if (graphPrintModel) {
            return 0;
        } else {
            if (rowStyleDesc == null || rowStyleDesc.getYScale() < 1) {
                return 6;
            } else {
                // Printer mode uses 6 per unit of vertical scale, so yScale 3 gives 18; a null
                // style or a scale below 1 uses the base 6.
                return (int) (6.0 * rowStyleDesc.getYScale());
            }
        }
    }

    //-标签输出模式（打印机输出模式）--

    /**
     * 标签是否图形化输出（打印机模式 or 图片模式）
     *
     * @param labelTicketDesc
     */
    public static boolean labelGraphPrintModel(LabelTicketDesc labelTicketDesc) {
        // A null ticket or null label style means printer mode; only convert mode 1 selects
        // graphical output.
        return labelTicketDesc != null && labelTicketDesc.getLabelStyle() != null && labelTicketDesc.getLabelStyle().getTicketConvertMode() == 1;
    }

    //-多行文本拆分--

    /**
     * 最大宽度文本拆分（图形化）
     *
     * @param text
     * @param rowStyleDesc
     * @param maxWidth
     * @return
     * @throws Exception
     */
    public static List<String> graphicalMaxWidthSpilt(String text, LabelRowStyleDesc rowStyleDesc, int maxWidth) throws Exception {
        // Builds the default font from the style's size and bold flag, then has TextMeasure split
        // the text by maxWidth with both scales and the LINE strategy.
        return TextMeasure.graphicalMaxWidthSpilt(text, FontFactory.defaultFont(textFontSize(rowStyleDesc), textIsBold(rowStyleDesc)), textFontXScale(rowStyleDesc), textFontYScale(rowStyleDesc), maxWidth, TextMeasure.TextSplitStrategy.LINE);
    }

    /**
     * 最大宽度文本拆分（打印机）
     *
     * @param text
     * @param rowStyleDesc
     * @param maxWidth
     * @return
     * @throws Exception
     */
    public static List<String> printerMaxWidthSpilt(String text, LabelRowStyleDesc rowStyleDesc, int maxWidth) throws Exception {
        // The printer path needs no font: only the scales and maxWidth go to TextMeasure, with the
        // same LINE strategy as the graphical path.
        return TextMeasure.printerMaxWidthSpilt(text, textFontXScale(rowStyleDesc), textFontYScale(rowStyleDesc), maxWidth, TextMeasure.TextSplitStrategy.LINE);
    }

    /**
     * 最大宽度文本拆分
     *
     * @param text
     * @param rowStyleDesc
     * @param maxWidth
     * @param graphPrintModel true 图片模式；false 打印机模式
     * @return
     * @throws Exception
     */
    public static List<String> maxWidthSpilt(String text, LabelRowStyleDesc rowStyleDesc, int maxWidth, boolean graphPrintModel) throws Exception {
        // Chooses the split path by output mode, so callers pass one flag instead of picking the
        // method themselves.
        return graphPrintModel ? graphicalMaxWidthSpilt(text, rowStyleDesc, maxWidth) : printerMaxWidthSpilt(text, rowStyleDesc, maxWidth);
    }

    //-文本行测量--

    public static MeasureSpace graphMeasureText(LabelRowDesc rowDesc) throws Exception {
        // rowDesc must be non-null; its style may be null, in which case each style helper
        // supplies its default.
        return TextMeasure.graphicalMeasureText(rowDesc.getContent(), textFontSize(rowDesc.getStyle()), textFontXScale(rowDesc.getStyle()), textFontYScale(rowDesc.getStyle()), textIsBold(rowDesc.getStyle()), null);
    }

    public static MeasureSpace printerMeasureText(LabelRowDesc rowDesc) throws Exception {
        MeasureSpace measure = TextMeasure.printerMeasureText(rowDesc.getContent(), textFontXScale(rowDesc.getStyle()), textFontYScale(rowDesc.getStyle()));
        // Returns a new MeasureSpace built from just the width and height, so changes to the
        // result don't reach the object TextMeasure returned.
        return new MeasureSpace(measure.width, measure.height);
    }

    public static MeasureSpace measureText(LabelRowDesc rowDesc, boolean graphPrintModel) throws Exception {
        if (graphPrintModel) {
            return graphMeasureText(rowDesc);
        } else {
            return printerMeasureText(rowDesc);
        }
    }

    /**
     * Same dispatch as the row overload, for text that has no LabelRowDesc; here the printer
     * result is returned as TextMeasure gave it, without rebuilding.
     */
    public static MeasureSpace measureText(String content, LabelRowStyleDesc rowStyleDesc, boolean graphPrintModel) throws Exception {
        if (graphPrintModel) {
            return TextMeasure.graphicalMeasureText(content, textFontSize(rowStyleDesc), textFontXScale(rowStyleDesc), textFontYScale(rowStyleDesc), textIsBold(rowStyleDesc), null);
        } else {
            return TextMeasure.printerMeasureText(content, textFontXScale(rowStyleDesc), textFontYScale(rowStyleDesc));
        }
    }

    //-文本行坐标换算--

    /**
     * 返回文本绝对X的坐标
     *
     * @param xPosition       X 坐标
     * @param style           对齐样式
     * @param contentWidth    内容宽度
     * @param containerWidth  限制宽度
     */
    public static int absoluteX(int xPosition, LabelRowStyleDesc style, int contentWidth, int containerWidth) {
        // Without a style the row is left-aligned at its own X.
        if (style == null) {
            return xPosition;
        }

        // For two-digit codes the tens digit picks the horizontal alignment and the units digit
        // the vertical one, which absoluteY reads; single-digit 1, 2 and 3 are horizontal only.
        // Example with xPosition 10, containerWidth 200 and contentWidth 80: align 22 gives 10 +
        // 60 = 70, and align 33 gives 10 + 120 = 130.
        switch (style.getAlign()) {
            // 左对齐
            case 1:
            case 11:
            case 12:
            case 13:
                return xPosition;
            // 水平居中
            case 2:
            case 21:
            case 22:
            case 23:
                // Integer division drops a leftover unit (200 - 81 = 119 gives 59), and content
                // wider than its container gives a negative offset.
                return xPosition + (containerWidth - contentWidth) / 2;
            // 右对齐
            case 3:
            case 31:
            case 32:
            case 33:
                return xPosition + (containerWidth - contentWidth);
        }
        // Unknown align codes fall back to left alignment.
        return xPosition;
    }

    /**
     * 返回文本绝对 Y 坐标
     *
     * @param yPosition 行 Y 坐标
     * @param style 单元样式
     * @param contentHeight   行内容高度
     * @param containerHeight 行容器高度
     * @return 内容绝对 Y 坐标
     */
    public static int absoluteY(int yPosition, LabelRowStyleDesc style, int contentHeight, int containerHeight) {
        // Without a style the row stays top-aligned at its own Y.
        if (style == null) { return yPosition; }
        // Only the centred case uses yDiff; integer division rounds it toward zero.
        final int yDiff = (containerHeight - contentHeight) / 2;

        // Example with yPosition 5, containerHeight 40 and contentHeight 24: align 32 gives 5 + 8
        // = 13, align 13 gives 5 + 16 = 21, and align 2 stays at 5.
        switch (style.getAlign()) {
            // 顶部对齐
            case 1:
            case 2:
            case 3:
            case 11:
            case 21:
            case 31:
                return yPosition;
            // 垂直居中
            case 12:
            case 22:
            case 32:
                return yPosition + yDiff;
            // 底部对齐
            case 13:
            case 23:
            case 33:
                return yPosition + containerHeight - contentHeight;
        }

        return yPosition;
    }

    /**
     * 按指定字体大小创建样式副本
     *
     * @param rowStyleDesc
     * @param fontSize
     * @return
     */
    public static LabelRowStyleDesc createLabelRowStyleDesc(LabelRowStyleDesc rowStyleDesc, int fontSize) {
        // Only the fields set below are carried over. Everything else, such as the layout extend
        // orientation read by isHorizontalExtend, keeps whatever a new LabelRowStyleDesc holds.
        // rowStyleDesc must be non-null.
        LabelRowStyleDesc styleDesc = new LabelRowStyleDesc();
        styleDesc.setAlign(rowStyleDesc.getAlign());
        styleDesc.setRotation(rowStyleDesc.getRotation());
        styleDesc.setFontSize(fontSize);
        styleDesc.setXScale(rowStyleDesc.getXScale());
        styleDesc.setYScale(rowStyleDesc.getYScale());
        styleDesc.setBold(rowStyleDesc.getBold());
        styleDesc.setUnderline(rowStyleDesc.getUnderline());
        styleDesc.setBorderWidth(rowStyleDesc.getBorderWidth());
        styleDesc.setFillingStrategy(rowStyleDesc.getFillingStrategy());
        return styleDesc;
    }

    /**
     * 是否是水平扩展布局策略
     *
     * @param rowStyleDesc
     * @return
     */
    public static boolean isHorizontalExtend(LabelRowStyleDesc rowStyleDesc) {
        // Objects.equals lets a null orientation pass without throwing; it simply counts as not
        // horizontal. The style itself must be non-null.
        return Objects.equals(rowStyleDesc.getLayoutExtendOrientation(), "horizontal_left") ||
                Objects.equals(rowStyleDesc.getLayoutExtendOrientation(), "horizontal_right");//水平扩展
    }

    /**
     * 标签内容画布宽度
     *
     * @param labelTicketDesc
     * @return
     */
    public static int getLabelTicketWidth(LabelTicketDesc labelTicketDesc) {
        // Usable width is the label width minus the style's reference X offset, for example 400 -
        // 16 = 384. Both the ticket and its label style must be non-null.
        return labelTicketDesc.getLabelWidth() - labelTicketDesc.getLabelStyle().getReferenceX();
    }

    /**
     * 标签内容画布高度
     *
     * @param labelTicketDesc
     * @return
     */
    public static int getLabelTicketHeight(LabelTicketDesc labelTicketDesc) {
        // Same as the width, using the label height and the reference Y offset.
        return labelTicketDesc.getLabelHeight() - labelTicketDesc.getLabelStyle().getReferenceY();
    }

    public static LabelRowDesc createLabelRowDesc(final int xPosition,
                                                  final int yPosition,
                                                  final String content,
                                                  final LabelRowStyleDesc styleDesc,
                                                  final String type, final int width, final int height) {
        // Plain factory that fills every field of a layout row; no value is validated.
        LabelRowDesc labelRowDesc = new LabelRowDesc();
        labelRowDesc.setXPosition(xPosition);
        labelRowDesc.setYPosition(yPosition);
        labelRowDesc.setWidth(width);
        labelRowDesc.setHeight(height);
        labelRowDesc.setContent(content);
        labelRowDesc.setType(type);
        labelRowDesc.setStyle(styleDesc);
        return labelRowDesc;
    }

}
