/*
 * Wraps one label row description with the layout state a label layout needs: the template size,
 * the space the layout gives, the size the row wants, the size last measured, and the sub-rows the
 * row becomes once measured. onMeasure picks a path by row type; text is split into lines by width
 * and may yield several sub-rows, while bitmaps, codes and dividers yield one. When maxGiveWidth
 * and maxGiveHeight are both positive before measuring, onMeasure re-measures text inside that
 * space, either by re-wrapping or by the discard or zip filling strategy. The overlap and
 * containment tests read sizes through getLayoutWidth and getLayoutHeight, so their result depends
 * on which size fields have been set. Once isMeasured is true, later onMeasure calls do nothing.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure;

import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.GraphMeasure;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.TextMeasure;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.GsonUtil;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.labeldesc.LabelRowStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.bean.LabelRect;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.measure.tools.LabelExtends;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 标签行描述包装信息，用于布局算法
 */
public class LabelRowDescWarp {

    /**
     * Source description whose type, content, style and declared width and height drive every
     * measuring path; sub-rows are built from it and it is never replaced.
     */
    public final LabelRowDesc labelRowDesc;
    /**
     * x坐标 (逻辑布局时的相对坐标)
     */
    public int xPosition;
    /**
     * y坐标 (逻辑布局时的相对坐标)
     */
    public int yPosition;
    /**
     * 模板的宽度 (元素的原始宽度)
     */
    public int templateWidth;
    /**
     * 模板的高度 (元素的原始高度)
     */
    public int templateHeight;
    /**
     * 最大能给出的宽度
     */
    public int maxGiveWidth;
    /**
     * 最大能给出的高度
     */
    public int maxGiveHeight;
    /**
     * 最后一次布局测量的宽度
     */
    public int lastWidth;
    /**
     * 最后一次布局测量的高度
     */
    public int lastHeight;
    /**
     * 希望获得的宽度
     */
    public int wantWidth;
    /**
     * 希望获得的高度
     */
    public int wantHeight;
    /**
     * label行描述集合，由于某些原因行填充后可能变成多行了(文本元素)
     */
    public List<LabelRowDesc> subLabelRowList;
    /**
     * 以获得测量数据
     */
    public boolean isMeasured;

    /**
     * 是否已经完成布局
     */
    public boolean isLayouted;

    /**
     * Every size field starts at zero and isMeasured at false, so getLayoutWidth and
     * getLayoutHeight return templateWidth and templateHeight until something else is set.
     */
    public LabelRowDescWarp(LabelRowDesc labelRowDesc) {
        this.labelRowDesc = labelRowDesc;
    }

    /**
     * 获取布局的最大宽度
     *
     * @return 布局的最大宽度
     */
    public int getLayoutWidth() {
        // Zero or negative values count as unset: lastWidth wins, then maxGiveWidth, then
        // templateWidth. For example, with lastWidth 0, maxGiveWidth 200 and templateWidth 150 the
        // result is 200.
        if (lastWidth > 0) {
            return lastWidth;
        }
        if (maxGiveWidth > 0) {
            return maxGiveWidth;
        }
        return templateWidth;
    }

    /**
     * 获取布局的最大高度
     *
     * @return 布局的最大高度
     */
    public int getLayoutHeight() {
        // Same priority as getLayoutWidth: lastHeight, then maxGiveHeight, then templateHeight.
        if (lastHeight > 0) {
            return lastHeight;
        }
        if (maxGiveHeight > 0) {
            return maxGiveHeight;
        }
        return templateHeight;
    }

    /**
     * 是否与另一个 区域是 无重叠的
     *
     * @return true 没有重叠区域, false 有重叠区域
     */
    public boolean isNonOverlapping(LabelRowDescWarp labelRowDescWarp) {
        // A 的右侧 在 B 的左侧 (不重叠)
        if (xPosition + getLayoutWidth() <= labelRowDescWarp.xPosition) {
            // Edges that only touch count as not overlapping: A at x 0 with width 10 and B at x 10
            // gives 10 <= 10, so true.
            return true;
        }
        // A 的左侧 在 B 的右侧 (不重叠)
        if (xPosition >= labelRowDescWarp.xPosition + labelRowDescWarp.getLayoutWidth()) {
            // Mirror of the test above, with B's right edge at or left of A's left edge.
            return true;
        }
        // A 的顶部 在 B 的底部 (不重叠)
        if (yPosition >= labelRowDescWarp.yPosition + labelRowDescWarp.getLayoutHeight()) {
            // Vertical tests use the same inclusive-edge rule, so rows stacked exactly on top of
            // one another do not overlap.
            return true;
        }
        // A 的底部 在 B 的顶部 (不重叠)
        return yPosition + getLayoutHeight() <= labelRowDescWarp.yPosition;
    }

    /**
     * 元素A 与 B 是否互不包含
     *
     * @param labelRowDescWarp 元素B
     * @return A 不包含 B 且 B 不包含 A 时为 true
     */
    public boolean isNonContain(LabelRowDescWarp labelRowDescWarp) {
        // 判断 A 是否包含 B
        boolean A_not_contain_B = labelRowDescWarp.xPosition < xPosition ||
                labelRowDescWarp.yPosition < yPosition ||
                labelRowDescWarp.xPosition + labelRowDescWarp.getLayoutWidth() > xPosition + getLayoutWidth() ||
                labelRowDescWarp.yPosition + labelRowDescWarp.getLayoutHeight() > yPosition + getLayoutHeight();

        // 判断B是否包含A
        boolean B_not_contain_A = xPosition < labelRowDescWarp.xPosition ||
                yPosition < labelRowDescWarp.yPosition ||
                xPosition + getLayoutWidth() > labelRowDescWarp.xPosition + labelRowDescWarp.getLayoutWidth() ||
                yPosition + getLayoutHeight() > labelRowDescWarp.yPosition + labelRowDescWarp.getLayoutHeight();

        // Both flags must be true, so two rectangles with the same position and size give false,
        // because each contains the other.
        return A_not_contain_B && B_not_contain_A;
    }


    /**
     * 获取两个重叠元素的内部区域
     */
    public LabelRect getOverlapInteriorRect(LabelRowDescWarp labelRowDescWarp) {
        // 计算重叠区域的左上角坐标
        int Ix = Math.max(xPosition, labelRowDescWarp.xPosition);
        // The overlap's top-left corner is the larger of the two x values and the larger of the
        // two y values.
        int Iy = Math.max(yPosition, labelRowDescWarp.yPosition);
        // 计算重叠区域的右下角坐标
        int Ix2 = Math.min(xPosition + getLayoutWidth(), labelRowDescWarp.xPosition + labelRowDescWarp.getLayoutWidth());
        // The overlap's bottom-right corner is the smaller of the two right edges and the smaller
        // of the two bottom edges.
        int Iy2 = Math.min(yPosition + getLayoutHeight(), labelRowDescWarp.yPosition + labelRowDescWarp.getLayoutHeight());
        // 计算重叠区域的宽度和高度
        if (Ix < Ix2 && Iy < Iy2) {
            // A at (0,0,10,10) and B at (5,5,10,10) give Ix=5, Iy=5, Ix2=10, Iy2=10, so the result
            // is a rect at (5,5) of size 5 by 5; edges that only touch give Ix equal to Ix2 and
            // return null.
            int width = Ix2 - Ix;
            int height = Iy2 - Iy;
            return new LabelRect(Ix, Iy, width, height);
        }
        // 如果两个矩形不重叠，返回null
        return null;
    }


    /**
     * 开始测量
     *
     * @param graphPrintModel 是否是图像模式
     */
    public void onMeasure(boolean graphPrintModel) throws Exception {
        // A measured row keeps its sub-rows, so repeat calls cannot rebuild them or change their
        // sizes.
        if (isMeasured) {
            return;
        }
        // Space already given in both dimensions means the row is measured again inside that
        // space, and this is accepted only for text.
        if (maxGiveWidth > 0 && maxGiveHeight > 0) {
            onMeasureAfterLayout(graphPrintModel);
            return;
        }
        LabelRowDesc labelRowDesc = this.labelRowDesc;
        switch (labelRowDesc.getType()) {
            case "text":
                onMeasureText(graphPrintModel);
                break;
            case "bitmap_res": {
                // Bitmap resources get their size from GraphMeasure, using the content together
                // with the declared width and height.
                MeasureSpace measureSpace = GraphMeasure.graphMeasure(labelRowDesc.getContent(), labelRowDesc.getWidth(), labelRowDesc.getHeight());
                onMeasureBitmap(measureSpace);
                break;
            }
            case "qrcode":
            case "barcode": {
                // QR codes and barcodes use the declared width and height without change.
                MeasureSpace measureSpace = new MeasureSpace(labelRowDesc.getWidth(), labelRowDesc.getHeight());
                onMeasureBitmap(measureSpace);
                break;
            }
            case "divider":
                onMeasureDivider();
                break;
            case "box":
                onMeasureBox();
                break;
            default:
                // A type outside these cases stops measuring with IllegalArgumentException.
                throw new IllegalArgumentException("unknown row type");
        }
    }

    /**
     * 布局后重新测量
     */
    private void onMeasureAfterLayout(boolean graphPrintModel) throws Exception {
        // Any type other than text throws, and the message carries the row as JSON.
        if (!Objects.equals(labelRowDesc.getType(), "text")) {
            throw new Exception("只有文本才支持摆放后重新测量：" + GsonUtil.objectToJson(labelRowDesc));
        }
        // The wanted size fits the given space and both wanted values are positive, so the text is
        // wrapped again to maxGiveWidth and no line is dropped.
        if (maxGiveWidth >= wantWidth && wantWidth > 0 && maxGiveHeight >= wantHeight && wantHeight > 0) {
            MeasureSpace measureSpace = LabelExtends.measureText(this.labelRowDesc, graphPrintModel);
            List<String> subContent = LabelExtends.maxWidthSpilt(labelRowDesc.getContent(), labelRowDesc.getStyle(), maxGiveWidth, graphPrintModel);
            this.lastWidth = 0;
            // The total height is the line count times the height of the unsplit text; lastWidth
            // then grows to the widest line in the loop.
            this.lastHeight = subContent.size() * measureSpace.height;
            this.isMeasured = true;
            this.subLabelRowList = new ArrayList<>();
            for (int i = 0; i < subContent.size(); i++) {
                MeasureSpace subMeasureSpace = LabelExtends.measureText(subContent.get(i), labelRowDesc.getStyle(), graphPrintModel);
                lastWidth = Math.max(lastWidth, subMeasureSpace.width);
                // Each line is aligned by its style within maxGiveWidth using its own width, and
                // vertically within maxGiveHeight using the block height; in graph print mode its
                // type becomes text_bitmap.
                LabelRowDesc labelRowDesc = LabelExtends.createLabelRowDesc(
                        LabelExtends.absoluteX(0, this.labelRowDesc.getStyle(), subMeasureSpace.width, maxGiveWidth),
                        LabelExtends.absoluteY(i * measureSpace.height, this.labelRowDesc.getStyle(), lastHeight, this.maxGiveHeight),
                        subContent.get(i), this.labelRowDesc.getStyle(),
                        graphPrintModel ? "text_bitmap" : this.labelRowDesc.getType(),
                        subMeasureSpace.width, subMeasureSpace.height
                );
                this.subLabelRowList.add(labelRowDesc);
            }
            return;
        }
        // The wanted size does not fit, so the style's filling strategy decides: discard drops
        // lines that do not fit and zip shrinks the font; a null or any other value throws.
        String fillingStrategy = labelRowDesc.getStyle().getFillingStrategy();
        if (Objects.equals(fillingStrategy, "discard_strategy")) {
            onMeasureTextMaxSpaceDiscard(graphPrintModel);
        } else if (Objects.equals(fillingStrategy, "zip_strategy")) {
            onMeasureTextMaxSpaceZip();
        } else {
            throw new Exception("不支持的填充策略：" + fillingStrategy);
        }
    }


    /**
     * Text is tried in three stages: unsplit inside the template, wrapped to the template width,
     * then a wanted size by extend orientation that the layout can use later.
     */
    private void onMeasureText(boolean graphPrintModel) throws Exception {
        MeasureSpace measureSpace = LabelExtends.measureText(this.labelRowDesc, graphPrintModel);
        int measureWidth = measureSpace.width;
        int measureHeight = measureSpace.height;
        // 模板大小可以容纳文本
        if (measureWidth <= this.templateWidth && measureHeight <= this.templateHeight) {
            this.wantWidth = measureWidth;
            this.wantHeight = measureHeight;
            this.maxGiveWidth = this.templateWidth;
            this.maxGiveHeight = this.templateHeight;
            this.lastWidth = measureWidth;
            this.lastHeight = measureHeight;
            this.isMeasured = true;
            this.subLabelRowList = new ArrayList<>();
            LabelRowDesc labelRowDesc = LabelExtends.createLabelRowDesc(
                    LabelExtends.absoluteX(0, this.labelRowDesc.getStyle(), lastWidth, maxGiveWidth),
                    LabelExtends.absoluteY(0, this.labelRowDesc.getStyle(), lastHeight, maxGiveHeight),
                    this.labelRowDesc.getContent(), this.labelRowDesc.getStyle(),
                    graphPrintModel ? "text_bitmap" : "text",
                    measureSpace.width, measureSpace.height
            );
            this.subLabelRowList.add(labelRowDesc);
            return;
        }
        // Too wide or too tall on one line, so the content is wrapped at templateWidth.
        List<String> subContent = LabelExtends.maxWidthSpilt(this.labelRowDesc.getContent(), this.labelRowDesc.getStyle(), this.templateWidth, graphPrintModel);
        // 分行后模板大小可以容纳文本
        if (subContent.size() * measureHeight < this.templateHeight) {
            // wantWidth takes the full template width, while lastWidth is set below to the widest
            // wrapped line.
            wantWidth = this.templateWidth;
            wantHeight = subContent.size() * measureHeight;
            this.maxGiveWidth = this.templateWidth;
            this.maxGiveHeight = this.templateHeight;
            this.lastWidth = 0;
            this.lastHeight = subContent.size() * measureHeight;
            this.isMeasured = true;
            this.subLabelRowList = new ArrayList<>();
            for (int i = 0; i < subContent.size(); i++) {
                MeasureSpace subMeasureSpace = LabelExtends.measureText(subContent.get(i), this.labelRowDesc.getStyle(), graphPrintModel);
                lastWidth = Math.max(lastWidth, subMeasureSpace.width);
                LabelRowDesc labelRowDesc = LabelExtends.createLabelRowDesc(
                        LabelExtends.absoluteX(0, this.labelRowDesc.getStyle(), subMeasureSpace.width, maxGiveWidth),
                        LabelExtends.absoluteY(i * measureSpace.height, this.labelRowDesc.getStyle(), lastHeight, this.maxGiveHeight),
                        subContent.get(i), this.labelRowDesc.getStyle(),
                        graphPrintModel ? "text_bitmap" : this.labelRowDesc.getType(),
                        subMeasureSpace.width, subMeasureSpace.height
                );
                this.subLabelRowList.add(labelRowDesc);
            }
            return;
        }
        // Wrapped text still does not fit, so this stage only works out wantWidth and wantHeight;
        // it sets neither maxGive values nor isMeasured, and sub-rows are left as they are.
        String layoutExtendOrientation = this.labelRowDesc.getStyle().getLayoutExtendOrientation();
        if (layoutExtendOrientation == null) {
            // With no orientation the row is left unmeasured and its wanted size unchanged.
            return;
        }
        switch (layoutExtendOrientation) {
            case "vertical_down":
            case "vertical_up":
                // 每行的最大宽度
                this.wantWidth = 0;
                for (String s : subContent) {
                    MeasureSpace subMeasureSpace = LabelExtends.measureText(s, this.labelRowDesc.getStyle(), graphPrintModel);
                    wantWidth = Math.max(wantWidth, subMeasureSpace.width);
                }
                wantHeight = subContent.size() * measureHeight;
                break;
            case "horizontal_left":
            case "horizontal_right":
                // 能被分割的最大行数
                int maxLine = this.templateHeight / measureHeight == 0 ? 1 : this.templateHeight / measureHeight;
                // 猜测可能能适应的大小
                int inferWidth = measureWidth / maxLine;
                // 重新分行
                List<String> extendSubContent = LabelExtends.maxWidthSpilt(this.labelRowDesc.getContent(), this.labelRowDesc.getStyle(), inferWidth, graphPrintModel);
                // The guess is refined one pixel at a time: if the split at the guess fits within
                // maxLine, narrower widths are tried, otherwise wider ones.
                inferWidth = horizontalExtendWidth(this.labelRowDesc, inferWidth, maxLine, graphPrintModel, extendSubContent.size() <= maxLine);
                wantWidth = inferWidth;
                wantHeight = maxLine * measureHeight;
                break;
        }
    }


    /**
     * A divider's size is its declared size; every size field is set before createSubLabelRow,
     * which throws while lastWidth, lastHeight or the maxGive values are zero or negative.
     */
    private void onMeasureDivider() {
        this.lastWidth = this.labelRowDesc.getWidth();
        this.lastHeight = this.labelRowDesc.getHeight();
        this.maxGiveWidth = this.templateWidth;
        this.maxGiveHeight = this.templateHeight;
        this.wantWidth = this.labelRowDesc.getWidth();
        this.wantHeight = this.labelRowDesc.getHeight();
        this.isMeasured = true;
        MeasureSpace measureSpace = new MeasureSpace(this.labelRowDesc.getWidth(), this.labelRowDesc.getHeight());
        LabelRowDesc subLabelRow = createSubLabelRow(0, 0, this.labelRowDesc.getContent(), this.labelRowDesc.getStyle(), this.labelRowDesc.getType(), measureSpace);
        // The single sub-row sits in an immutable singleton list.
        this.subLabelRowList = Collections.singletonList(subLabelRow);
    }

    /**
     * A box sets only its sizes and the flag; subLabelRowList is not assigned here.
     */
    private void onMeasureBox() {
        this.lastWidth = this.labelRowDesc.getWidth();
        this.lastHeight = this.labelRowDesc.getHeight();
        this.maxGiveWidth = this.templateWidth;
        this.maxGiveHeight = this.templateHeight;
        this.wantWidth = this.labelRowDesc.getWidth();
        this.wantHeight = this.labelRowDesc.getHeight();
        this.isMeasured = true;
    }

    /**
     * Sizes are set before createSubLabelRow for the same reason as for dividers; the sub-row is
     * aligned inside the template space.
     */
    private void onMeasureBitmap(MeasureSpace measureSpace) {
        this.wantWidth = measureSpace.width;
        this.wantHeight = measureSpace.height;
        this.lastWidth = measureSpace.width;
        this.lastHeight = measureSpace.height;
        this.maxGiveWidth = this.templateWidth;
        this.maxGiveHeight = this.templateHeight;
        this.isMeasured = true;
        LabelRowDesc subLabelRow = createSubLabelRow(0, 0, this.labelRowDesc.getContent(), this.labelRowDesc.getStyle(), this.labelRowDesc.getType(), measureSpace);
        this.subLabelRowList = Collections.singletonList(subLabelRow);
    }

    // 文本水平扩展 的最佳宽度
    private int horizontalExtendWidth(LabelRowDesc labelRowDesc, int inferWidth, int maxLine, boolean graphPrintModel, boolean downMeasure) throws Exception {
        // Steps one pixel down or up and splits again; each step is one level of recursion.
        int tempWidth = inferWidth;
        if (downMeasure) {
            tempWidth--;
        } else {
            tempWidth++;
        }
        List<String> subContent = LabelExtends.maxWidthSpilt(labelRowDesc.getContent(), labelRowDesc.getStyle(), tempWidth, graphPrintModel);
        int size = subContent.size();
        if (size > maxLine) {
            // Too many lines: when going down the previous width was the narrowest that fit and is
            // returned; when going up, widening continues.
            return downMeasure ? inferWidth : horizontalExtendWidth(labelRowDesc, tempWidth, maxLine, graphPrintModel, false);
        }
        if (size == maxLine) {
            // Exactly maxLine lines: going down keeps narrowing, going up stops at this width.
            return downMeasure ? horizontalExtendWidth(labelRowDesc, tempWidth, maxLine, graphPrintModel, true) : tempWidth;
        }
        // Fewer lines than maxLine returns the width this step started from.
        return inferWidth;
    }

    /**
     * 摆放后最大测量 Zip策略: <br/>
     * 找出合适的分割的最大值，通过修改字号使字符能摆下
     */
    public void onMeasureTextMaxSpaceZip() throws Exception {
        // Only text can be zipped; other types throw RuntimeException.
        if (!Objects.equals(this.labelRowDesc.getType(), "text")) {
            throw new RuntimeException("only text type can be measure");
        }
        //首先对 图像大小估算
        int newFont = graphTextFontZip(this.labelRowDesc.getStyle().getFontSize(), this.maxGiveWidth, this.maxGiveHeight);
        //其次对图像进行分割
        List<String> subContentList = TextMeasure.graphicalMaxWidthSpilt(
                this.labelRowDesc.getContent(), FontFactory.defaultFont(newFont, LabelExtends.textIsBold(this.labelRowDesc.getStyle())),
                LabelExtends.textFontXScale(this.labelRowDesc.getStyle()), LabelExtends.textFontYScale(this.labelRowDesc.getStyle()),
                this.maxGiveWidth, TextMeasure.TextSplitStrategy.LINE);
        //利用这个字号去重新测量
        MeasureSpace measureSpace = TextMeasure.graphicalMeasureText(this.labelRowDesc.getContent(), newFont,
                LabelExtends.textFontXScale(this.labelRowDesc.getStyle()), LabelExtends.textFontYScale(this.labelRowDesc.getStyle()),
                LabelExtends.textIsBold(this.labelRowDesc.getStyle()), null);
        // Only the lines that fit at the new font's line height are kept; lines after maxLine are
        // dropped.
        int maxLine = Math.min(subContentList.size(), this.maxGiveHeight / measureSpace.height);

        // lastWidth holds maxGiveWidth for now; the loop aligns x against maxGiveWidth and
        // lastHeight, and the real width is worked out after it.
        this.lastWidth = this.maxGiveWidth;
        this.lastHeight = maxLine * measureSpace.height;
        this.subLabelRowList = new ArrayList<>();
        for (int i = 0; i < maxLine; i++) {
            //创建新字号的样式
            LabelRowStyleDesc subRowStyle = LabelExtends.createLabelRowStyleDesc(this.labelRowDesc.getStyle(), newFont);
            //重新测量分割出来的 字号字符
            MeasureSpace subMeasureSpace = LabelExtends.measureText(subContentList.get(i), subRowStyle, true);
            LabelRowDesc subLabelRow = LabelExtends.createLabelRowDesc(
                    LabelExtends.absoluteX(0, subRowStyle, subMeasureSpace.width, this.maxGiveWidth),
                    LabelExtends.absoluteY(i * measureSpace.height, subRowStyle, lastHeight, this.maxGiveHeight),
                    subContentList.get(i), subRowStyle, "text_bitmap",
                    subMeasureSpace.width, subMeasureSpace.height);
            this.subLabelRowList.add(subLabelRow);
        }
        // 最大最小坐标差
        int minX = this.maxGiveWidth, maxX = 0;
        for (LabelRowDesc labelRowDesc : subLabelRowList) {
            minX = Math.min(minX, labelRowDesc.getXPosition());
            maxX = Math.max(maxX, labelRowDesc.getXPosition() + labelRowDesc.getWidth());
        }
        this.lastWidth = maxX - minX;
        this.isMeasured = true;
    }

    /**
     * 对分割后的文件进文件分割和移除 字符策略: <br/>
     * 找出合适的分割的最大值，不在最大值范围内的将被舍弃
     */
    public void onMeasureTextMaxSpaceDiscard(boolean graphPrintModel) throws Exception {
        // Only text can be discarded; other types throw RuntimeException.
        if (!Objects.equals(this.labelRowDesc.getType(), "text")) {
            throw new RuntimeException("only text type can be measure");
        }
        MeasureSpace measureSpace = LabelExtends.measureText(this.labelRowDesc, graphPrintModel);
        // Not even one line fits the given height, so the row is marked measured with no sub-rows
        // and its last sizes are left unchanged.
        if (this.maxGiveHeight < measureSpace.height) {
            this.isMeasured = true;
            this.subLabelRowList = new ArrayList<>();
            return;
        }
        this.subLabelRowList = new ArrayList<>();
        List<String> subContentList = LabelExtends.maxWidthSpilt(this.labelRowDesc.getContent(), this.labelRowDesc.getStyle(), this.maxGiveWidth, graphPrintModel);
        // The line count is floored: maxGiveHeight 50 and line height 20 give 2, so of 5 wrapped
        // lines only the first 2 are kept.
        int maxLine = this.maxGiveHeight / measureSpace.height;
        int min = Math.min(maxLine, subContentList.size());
        this.lastWidth = 0;
        this.lastHeight = min * measureSpace.height;
        for (int i = 0; i < min; i++) {
            MeasureSpace subSpace = LabelExtends.measureText(subContentList.get(i), this.labelRowDesc.getStyle(), graphPrintModel);
            lastWidth = Math.max(lastWidth, subSpace.width);
            // Unlike the other paths, vertical alignment passes maxGiveHeight as the block height,
            // not the kept lines' total height.
            LabelRowDesc labelRowDesc = LabelExtends.createLabelRowDesc(
                    LabelExtends.absoluteX(0, this.labelRowDesc.getStyle(), subSpace.width, maxGiveWidth),
                    LabelExtends.absoluteY(i * measureSpace.height, this.labelRowDesc.getStyle(), maxGiveHeight, this.maxGiveHeight),
                    subContentList.get(i), this.labelRowDesc.getStyle(),
                    graphPrintModel ? "text_bitmap" : this.labelRowDesc.getType(),
                    subSpace.width, subSpace.height
            );
            this.subLabelRowList.add(labelRowDesc);
        }
        this.isMeasured = true;
    }

    /**
     * 缩小文本字号,使其可以容纳给定的大小
     *
     * @param fontSize   字号
     * @param maxWidth   最大宽度
     * @param maxHeight  最大高度
     * @return 合适的字号
     */
    public int graphTextFontZip(int fontSize, int maxWidth, int maxHeight) throws Exception {
        //对分割后的内容进行分析
        List<String> subContentList = TextMeasure.graphicalMaxWidthSpilt(this.labelRowDesc.getContent(),
                FontFactory.defaultFont(fontSize, LabelExtends.textIsBold(this.labelRowDesc.getStyle())), LabelExtends.textFontXScale(this.labelRowDesc.getStyle()), LabelExtends.textFontYScale(this.labelRowDesc.getStyle()),
                maxWidth, TextMeasure.TextSplitStrategy.LINE);
        //求出每行大小
        MeasureSpace measureSpace = TextMeasure.graphicalMeasureText(this.labelRowDesc.getContent(), fontSize,
                LabelExtends.textFontXScale(this.labelRowDesc.getStyle()), LabelExtends.textFontYScale(this.labelRowDesc.getStyle()), LabelExtends.textIsBold(this.labelRowDesc.getStyle()), null);
        //得出答案验证答案
        int maxLine = maxHeight / measureSpace.height;
        //最少留系统最小的
        if (subContentList.size() > maxLine && maxLine > 0 && fontSize <= 12) {
            // At size 12 or below, text that still overflows while at least one line fits switches
            // to growing: the characters in the first maxLine lines are counted and passed to
            // graphTextUnzip.
            int currentMaxLen = 0;
            for (int i = 0; i < maxLine; i++) {
                currentMaxLen += subContentList.get(i).length();
            }
            return graphTextUnzip(currentMaxLen, fontSize, maxWidth, maxHeight);
        } else if (subContentList.size() > maxLine) {
            fontSize = fontSize - 1;
            return graphTextFontZip(fontSize, maxWidth, maxHeight);
        }
        // All wrapped lines fit in the height at this size.
        return fontSize;
    }

    /**
     * 放大文本字号,使其可以容纳给定的大小
     *
     * @param currentMaxLen 当前最大的字长
     * @param fontSize      字号
     * @param maxWidth      最大宽度
     * @param maxHeight     最大高度
     * @return 合适的字号
     */
    private int graphTextUnzip(int currentMaxLen, int fontSize, int maxWidth, int maxHeight) throws Exception {
        // Each call tries one size larger and counts the characters that still fit in the lines at
        // that size.
        int newFontSize = fontSize + 1;
        //对分割后的内容进行分析
        List<String> subContentList = TextMeasure.graphicalMaxWidthSpilt(this.labelRowDesc.getContent(),
                FontFactory.defaultFont(newFontSize, LabelExtends.textIsBold(this.labelRowDesc.getStyle())), LabelExtends.textFontXScale(this.labelRowDesc.getStyle()), LabelExtends.textFontYScale(this.labelRowDesc.getStyle()),
                maxWidth, TextMeasure.TextSplitStrategy.LINE);
        //求出每行大小
        MeasureSpace measureSpace = TextMeasure.graphicalMeasureText(this.labelRowDesc.getContent(), newFontSize, LabelExtends.textFontXScale(this.labelRowDesc.getStyle()), LabelExtends.textFontYScale(this.labelRowDesc.getStyle()), LabelExtends.textIsBold(this.labelRowDesc.getStyle()), null);
        //测量出 最大行数
        int maxLine = maxHeight / measureSpace.height;

        int currentLen = 0;
        for (int i = 0; i < Math.min(subContentList.size(), maxLine); i++) {
            currentLen += subContentList.get(i).length();
        }
        // Growing goes on while at least as many characters fit. For example, 30 characters at 12
        // and 30 at 13 move to 13 and try 14; if only 24 fit at 14, 13 is returned.
        if (currentMaxLen <= currentLen) {
            fontSize = fontSize + 1;
            return graphTextUnzip(currentLen, fontSize, maxWidth, maxHeight);
        }
        return fontSize;
    }


    /**
     * 创建子布局 (需要在完成measure后使用)
     *
     * @param startX       开始绘制的 x原点
     * @param startY       开始绘制的 y原点
     * @param content      内容
     * @param subRowStyle  样式
     * @param subType      子类型
     * @param measureSpace 测量数据
     */
    public LabelRowDesc createSubLabelRow(int startX, int startY, String content, LabelRowStyleDesc subRowStyle, String subType, MeasureSpace measureSpace) {
        // Both guards require measured and given sizes to be positive, so callers set them first;
        // the messages include toString.
        if (lastWidth <= 0 || lastHeight <= 0) {
            throw new RuntimeException(this + " lastWidth or lastHeight is 0");
        }
        if (maxGiveWidth <= 0 || maxGiveHeight <= 0) {
            throw new RuntimeException(this + " maxGiveWidth or maxGiveHeight is 0");
        }
        LabelRowDesc labelRowDesc = new LabelRowDesc();
        // The position is style-aligned using the row's whole last size within the given space,
        // offset by startX and startY, while the sub-row's own size comes from measureSpace.
        labelRowDesc.setXPosition(LabelExtends.absoluteX(startX, this.labelRowDesc.getStyle(), this.lastWidth, this.maxGiveWidth));
        labelRowDesc.setYPosition(LabelExtends.absoluteY(startY, this.labelRowDesc.getStyle(), this.lastHeight, this.maxGiveHeight));
        labelRowDesc.setWidth(measureSpace.width);
        labelRowDesc.setHeight(measureSpace.height);
        labelRowDesc.setContent(content);
        labelRowDesc.setStyle(subRowStyle);
        labelRowDesc.setType(subType);
        return labelRowDesc;
    }


    @Override
    public String toString() {
        // Lists only the fields that createSubLabelRow's guards check, along with the wrapped
        // description.
        return "LabelRowDescWarp{" +
                "labelRowDesc=" + labelRowDesc +
                ", lastWidth=" + lastWidth +
                ", lastHeight=" + lastHeight +
                ", maxGiveWidth=" + maxGiveWidth +
                ", maxGiveHeight=" + maxGiveHeight +
                '}';
    }
}
