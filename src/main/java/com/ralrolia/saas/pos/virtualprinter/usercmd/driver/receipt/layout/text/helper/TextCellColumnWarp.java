/*
 * Lays out one receipt cell descriptor in a column of maxWidth, measuring text with font metrics
 * or with printer character widths depending on graphical. split turns text, multi-style text,
 * blank lines and dividers into rows of ReceiptCell objects, wrapping, indenting and padding them.
 * dealFirstCellSingleLine instead splits against a wider row width, returns the rows split off,
 * and rewrites the shared cellDesc in place to carry the remaining tail, so later calls see the
 * changed descriptor. Both paths use textMeasure for widths and createTextCell for fill and
 * padding, with the width of one space as the unit for indentation and minimum-width checks.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.text.helper;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.lang.Pair;
import cn.hutool.core.util.ObjectUtil;

import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.TextMeasure;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptCellStyleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.tools.ReceiptConvert;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCell;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptCellStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextCellColumnWarp {
    /**
     * Size of one space in the active measuring mode; indentation width, blank lines, the height
     * of padding cells and the two-space minimum width are all derived from it.
     */
    private final MeasureSpace measureSpace;
    private final ReceiptCellDesc cellDesc;
    /**
     * Column width in the active mode's units; the split methods reduce a local copy of it by the
     * indentation.
     */
    private final int maxWidth;
    /**
     * 是否支持图形打印
     */
    private final boolean graphical;
    /**
     * 每行需要缩进的空格数
     */
    private final int rowRetract;


    /**
     * 拆分的结果
     */
    private List<CellRowWarp> cellRowWarpList;

    public TextCellColumnWarp(ReceiptCellDesc cellDesc, int maxWidth, boolean graphical) throws Exception {
        this(cellDesc, maxWidth, 0, graphical);
    }

    public TextCellColumnWarp(ReceiptCellDesc cellDesc, int maxWidth, int rowRetract, boolean graphical) throws Exception {
        this.cellDesc = cellDesc;
        this.maxWidth = maxWidth;
        this.rowRetract = rowRetract;
        this.graphical = graphical;
        measureSpace = graphical ? TextMeasure.getGraphSpaceMeasure() : TextMeasure.getPrinterSpaceMeasure();
    }

    /**
     * 拆分
     */
    public List<CellRowWarp> split() throws Exception {
        // Replaced on each call; a type outside the four cases leaves the list empty instead of
        // failing.
        cellRowWarpList = new ArrayList<>();
        switch (cellDesc.getType()) {
            case "text":
                cellRowWarpList.addAll(textCellRowSplit(maxWidth));
                break;
            case "multi_style_text":
                cellRowWarpList.addAll(multiStyleTextCellRowSplit());
                break;
            case "blank_line":
                cellRowWarpList.add(blankLineCellRowSplit());
                break;
            case "divider":
                cellRowWarpList.add(dividerCellRowSplit());
                break;
        }
        return cellRowWarpList;
    }

    /**
     * 处理cell类型在单行内的表现形式
     * @return 一行内表现的cell
     */
    public CellSingleRowWarp dealFirstCellSingleLine(int rowWidth) throws Exception {
        // Rows are split against rowWidth and only a tail up to maxWidth stays in the descriptor,
        // so rowWidth may not be smaller than maxWidth; types other than text and multi_style_text
        // throw.
        if (rowWidth < maxWidth) throw new Exception("dealFirstCellSingleLine rowWidth is too small");
        if ("text".equals(cellDesc.getType())) {
            return getTextCellSingleRowWarp(rowWidth);
        } else if ("multi_style_text".equals(cellDesc.getType())) {
            return getMultiStyleCellSingleRowWarp(rowWidth);
        } else {
            throw new Exception("dealFirstCellSingleLine type is not support");
        }
    }

    /**
     * The usable width is the column minus the indentation, and each row gets one cell whose
     * maxWidth is that usable width, so the style's alignment and subContent fill stretch it
     * across the row. Example: rowRetract 2 with a 12-wide space turns maxWidth 100 into 76 and
     * prepends a 24-wide indent cell to every row.
     */
    private List<CellRowWarp> textCellRowSplit(int maxWidth) throws Exception {
        if (rowRetract > 0) {
            maxWidth -= rowRetract * measureSpace.width;
        }
        // There must be room for two spaces at the style's horizontal scale, e.g. a 12-wide space
        // at xScale 2 needs a width of at least 48.
        if (measureSpace.width * 2 * cellDesc.getStyle().getXScale() > maxWidth) {
            throw new Exception("multiStyleText maxWidth is too small");
        }
        List<CellRowWarp> result = new ArrayList<>();
        MeasureSpace measure = textMeasure(cellDesc.getContent(),
                cellDesc.getStyle(), graphical);
        //文本没有超出最大宽度时，进行对齐方式、分割线补充
        if (measure.width <= maxWidth) {
            result.add(CellRowWarp.of(createTextCell(cellDesc.getContent(),
                    cellDesc.getSubContent(),
                    cellDesc.getStyle(),
                    measure.width,
                    maxWidth,
                    measure.height, graphical)));
            // The indent cell is one space whose slot spans rowRetract spaces, put at index 0
            // after the content cell is built.
            if (rowRetract > 0) {
                for (CellRowWarp cellRowWarp: result) {
                    cellRowWarp.getCellList().add(0, createTextCell(" ", null,
                            null, measureSpace.width, rowRetract * measureSpace.width, measureSpace.height, graphical));
                }
            }
            return result;
        }
        //否则对文本进行分割
        List<String> subContents = maxWidthSpilt(cellDesc.getContent(), cellDesc.getStyle(), maxWidth);
        for (String subContent : subContents) {
            result.add(CellRowWarp.of(createTextCell(subContent, cellDesc.getSubContent(),
                    cellDesc.getStyle(), textMeasure(subContent, cellDesc.getStyle(), graphical).width, maxWidth,
                    measure.height, graphical)));
        }
        if (rowRetract > 0) {
            for (CellRowWarp cellRowWarp: result) {
                cellRowWarp.getCellList().add(0, createTextCell(" ", null,
                        null, measureSpace.width, rowRetract * measureSpace.width, measureSpace.height, graphical));
            }
        }
        return result;
    }

    /**
     * Wraps the tagged segments first, then pads each row to maxWidth using the first style's
     * alignment.
     */
    private List<CellRowWarp> multiStyleTextCellRowSplit() throws Exception {
        List<CellRowWarp> cellRowWarps = multiStyleTextSplit(maxWidth);
        multiStyleAlign(cellRowWarps);
        return cellRowWarps;
    }

    /**
     * multi_style_text类型的拆分处理
     * @param maxWidth 单行最大长度
     * @return cell拆分结果
     * @throws Exception 拆分异常
     */
    private List<CellRowWarp> multiStyleTextSplit(int maxWidth) throws Exception {
        // The indentation is taken out of the usable width here and added back as indent cells at
        // the end, so each finished row spans at most the original maxWidth.
        if (rowRetract > 0) {
            maxWidth -= rowRetract * measureSpace.width;
        }
        List<CellRowWarp> result = new ArrayList<>();
        List<MultiStyleContentWarp> subContentWarpList = multiStyleRuleSplit();
        int multiContentMaxWidth = 0;
        //如果maxWidth小于两个(按最大横向缩放的)空格宽度，则抛异常
        int maxXScale = 0;
        // The check uses the largest xScale seen so far, so a later segment can still throw after
        // earlier ones passed; the loop also fills in each segment's measure, which every step
        // below reads.
        for (MultiStyleContentWarp subContentWarp: subContentWarpList) {
            maxXScale = Math.max(subContentWarp.style.getXScale(), maxXScale);
            if (measureSpace.width * 2 * maxXScale > maxWidth) {
                throw new Exception("multiStyleText maxWidth is too small");
            }
            subContentWarp.measure = textMeasure(subContentWarp.content, subContentWarp.style, graphical);
            multiContentMaxWidth += subContentWarp.measure.width;
        }
        //如果总文本宽度没有超出maxWidth，全部放在一行内
        if (multiContentMaxWidth <= maxWidth) {
            // Each cell's slot equals its own width, so no fill is added here; multiStyleAlign
            // does the padding afterwards.
            ArrayList<ReceiptCell> textCellList = new ArrayList<>();
            for (MultiStyleContentWarp it : subContentWarpList) {
                textCellList.add(createTextCell(it.content, cellDesc.getSubContent(), it.style, it.measure.width, it.measure.width, it.measure.height, graphical));
            }
            result.add(CellRowWarp.of(textCellList));
            if (rowRetract > 0) {
                for (CellRowWarp cellRowWarp: result) {
                    cellRowWarp.getCellList().add(0, createTextCell(" ", null,
                            null, measureSpace.width, rowRetract * measureSpace.width, measureSpace.height, graphical));
                }
            }
            return result;
        }
        //否则逐段放入当前行，放不下的段落拆分后换行
        ArrayList<ReceiptCell> textCellList = new ArrayList<>();
        // consumerWidth is the width used on the current row and residueWidth what remains; both
        // are reset whenever a row is closed.
        int consumerWidth = 0;
        int residueWidth = maxWidth - consumerWidth;
        String content;
        int waitConsumerWidth;
        for (MultiStyleContentWarp subContentWarp : subContentWarpList) {
            consumerWidth += subContentWarp.measure.width;
            if (consumerWidth <= maxWidth) {
                textCellList.add(createTextCell(subContentWarp.content, null, subContentWarp.style, subContentWarp.measure.width,
                        subContentWarp.measure.width, subContentWarp.measure.height, graphical));
                residueWidth = maxWidth - consumerWidth;
                continue;
            }
            // A segment that does not fit is cut into a prefix that fills the remaining space and
            // a remainder; each pass closes the current row, and the loop repeats while the
            // remainder is wider than an empty row. Example: maxWidth 100 and segments 60 and 70
            // wide: the first fits and leaves 40, the second puts a prefix of up to 40 on row one,
            // and a remainder of at most 100 starts row two.
            content = subContentWarp.content;
            do {
                Pair<TextMeasure.TextSplitSubContent, TextMeasure.TextSplitSubContent> twoStageSplit = twoStageSplit(content, subContentWarp.style,
                        residueWidth);
                // On an empty row where not one character fits, the first character goes on it
                // alone so that the split always advances.
                if (twoStageSplit.getKey() == null && residueWidth == maxWidth) {
                    // offsetByCodePoints keeps a surrogate pair together, so a character outside
                    // the Basic Multilingual Plane is not cut in half.
                    String first = content.substring(0, content.offsetByCodePoints(0, 1));
                    String rest = content.substring(first.length());
                    twoStageSplit = new Pair<>(TextMeasure.TextSplitSubContent.of(first, textMeasure(first, subContentWarp.style, graphical)),
                            rest.isEmpty() ? null : TextMeasure.TextSplitSubContent.of(rest, textMeasure(rest, subContentWarp.style, graphical)));
                }
                // A null prefix can remain only when the row already held earlier cells; the row
                // is then closed without any part of this segment.
                if (ObjectUtil.isNotEmpty(twoStageSplit.getKey())) {
                    textCellList.add(createTextCell(twoStageSplit.getKey().getSubContent(), null, subContentWarp.style,
                            twoStageSplit.getKey().getMeasureSpace().width, twoStageSplit.getKey().getMeasureSpace().width,
                            twoStageSplit.getKey().getMeasureSpace().height, graphical));
                }
                result.add(CellRowWarp.of(textCellList));
                textCellList = new ArrayList<>();
                residueWidth = maxWidth;
                consumerWidth = 0;
                // A null remainder becomes empty content of width 0, which ends the loop.
                content = twoStageSplit.getValue() == null ? "" : twoStageSplit.getValue().getSubContent();
                waitConsumerWidth = twoStageSplit.getValue() == null ? 0 : twoStageSplit.getValue().getMeasureSpace().width;
            } while (waitConsumerWidth > residueWidth);
            // The remainder opens the new row with the segment's full height; an empty remainder
            // still adds a zero-width cell here.
            textCellList.add(createTextCell(content, null, subContentWarp.style, waitConsumerWidth,
                    waitConsumerWidth, subContentWarp.measure.height, graphical));
            residueWidth -= waitConsumerWidth;
            // Keeps consumerWidth in step with residueWidth, so the next segment's fit test starts
            // where the remainder ends.
            consumerWidth = maxWidth - residueWidth;
        }
        if (CollectionUtil.isNotEmpty(textCellList)) {
            result.add(CellRowWarp.of(textCellList));
        }
        if (rowRetract > 0) {
            for (CellRowWarp cellRowWarp: result) {
                cellRowWarp.getCellList().add(0, createTextCell(" ", null,
                        null, measureSpace.width, rowRetract * measureSpace.width, measureSpace.height, graphical));
            }
        }
        return result;
    }

    private CellRowWarp blankLineCellRowSplit() throws Exception {
        return CellRowWarp.of(createTextCell(" ", null,
                null, measureSpace.width, maxWidth, measureSpace.height, graphical));
    }

    private CellRowWarp dividerCellRowSplit() throws Exception {
        if (measureSpace.width * 2 * cellDesc.getStyle().getXScale() > maxWidth) {
            throw new Exception("multiStyleText maxWidth is too small");
        }
        MeasureSpace measure = textMeasure(cellDesc.getContent(), cellDesc.getStyle(), graphical);
        return CellRowWarp.of(createTextCell(cellDesc.getContent(),
                cellDesc.getSubContent(), cellDesc.getStyle(), measure.width, maxWidth, measure.height, graphical));
    }

    /**
     * Splits content of the form segment$[n]segment$[m] into segments, each paired with the
     * multiStyle entry of the tag that follows it: "ab$[0]cd$[1]" gives "ab" with style 0 and "cd"
     * with style 1, while "ab$[0]cd" has two segments but one tag and throws. The pattern matches
     * a single digit, so only indices 0 to 9 count as tags.
     */
    private List<MultiStyleContentWarp> multiStyleRuleSplit() throws Exception {
        String regex = "\\$\\[\\d]";
        String content = cellDesc.getContent();
        //分割文本
        String[] subContent = content.split(regex);
        // "ab$[0]" also yields one piece because split drops the trailing empty string, so content
        // with a single tagged segment is rejected as well.
        if (subContent.length == 1) throw new Exception("multiStyleText content length not equal 1");
        //分割标签
        Matcher matcher = Pattern.compile(regex).matcher(content);
        List<String> styleTag = new ArrayList<>();
        while (matcher.find()) {
            styleTag.add(matcher.group());
        }
        if (subContent.length != styleTag.size()) throw new Exception("multiStyleText content length not equal styleTag length");
        //定义样式
        List<ReceiptCellStyleDesc> multiStyle = cellDesc.getMultiStyle();
        // Keys are built in the same $[i] form the pattern matches, so a tag whose index is beyond
        // the style list finds no entry and throws below.
        Map<String, ReceiptCellStyleDesc> styleMap = new HashMap<>();
        for (int i = 0; i <  multiStyle.size(); i++) {
            styleMap.put("$["+i+"]", multiStyle.get(i));
        }
        //配对样式
        List<MultiStyleContentWarp> styleList = new ArrayList<>();
        for (int i = 0; i < subContent.length; i++) {
            ReceiptCellStyleDesc styleDesc = styleMap.get(styleTag.get(i));
            if (styleDesc == null) throw new Exception("multiStyleText styleDesc is null");
            styleList.add(new MultiStyleContentWarp(subContent[i], styleDesc));
        }
        return styleList;
    }

    /**
     * Only align values 1, 2 and 3 add padding; any other value leaves the rows as split. Rows
     * whose width already equals maxWidth are skipped.
     */
    private void multiStyleAlign(List<CellRowWarp> cellRowWarpList) throws Exception {
        int align = cellDesc.getMultiStyle().get(0).getAlign();
        if (align == 1) {
            //左对齐，在行尾补齐剩余宽度，第一行以CellDescSubContent填充
            for (int i = 0; i < cellRowWarpList.size(); i++) {
                CellRowWarp cellRowWarp = cellRowWarpList.get(i);
                double rowWidth = cellRowWarp.getRowWidth();
                if (rowWidth != maxWidth) {
                    // The residue is truncated to int because row widths are summed as double.
                    int residue = (int) (maxWidth - rowWidth);
                    // A padding cell has content width 0, so createTextCell repeats subContent
                    // across the residue on the first row only; other rows get an empty cell
                    // spanning the residue.
                    cellRowWarp.getCellList().add(createTextCell("" , i == 0?cellDesc.getSubContent():null, null,
                            0, residue, measureSpace.height, graphical));
                }
            }
        } else if (align == 2) {
            //居中对齐，左右两端补齐剩余宽度，第一行左端和最后一行右端以CellDescSubContent填充
            for (int i = 0; i < cellRowWarpList.size(); i++) {
                CellRowWarp cellRowWarp = cellRowWarpList.get(i);
                double rowWidth = cellRowWarp.getRowWidth();
                if (rowWidth != maxWidth) {
                    int residue = (int) (maxWidth - rowWidth);
                    int half = residue / 2;
                    // An odd residue puts the extra unit on the left, e.g. residue 7 gives left 4
                    // and right 3.
                    int left = half + residue % 2;
                    int right = half;
                    cellRowWarp.getCellList().add(0,
                            createTextCell("" , i == 0?cellDesc.getSubContent():null, null, 0, left,
                                    measureSpace.height, graphical));
                    cellRowWarp.getCellList().add(
                            createTextCell("", i == cellRowWarpList.size() - 1? cellDesc.getSubContent():null,
                                    null, 0, right, measureSpace.height, graphical));
                }
            }
        } else if (align == 3) {
            //右对齐，在行首补齐剩余宽度，第一行以CellDescSubContent填充
            for (int i = 0; i < cellRowWarpList.size(); i++) {
                CellRowWarp cellRowWarp = cellRowWarpList.get(i);
                double rowWidth = cellRowWarp.getRowWidth();
                if (rowWidth != maxWidth) {
                    int residue = (int) (maxWidth - rowWidth);
                    cellRowWarp.getCellList().add(0, createTextCell("" , i == 0?cellDesc.getSubContent():null, null,
                            0, residue, measureSpace.height, graphical));
                }
            }
        }
    }

    /**
     * Splits at the full rowWidth, then keeps the last row's content in cellDesc and returns the
     * earlier rows. The descriptor is changed in place and switches to plain text when the tail is
     * too wide, empty, or a single cell whose style is found.
     */
    private CellSingleRowWarp getMultiStyleCellSingleRowWarp(int rowWidth) throws Exception {
        List<CellRowWarp> cellRowWarps = multiStyleTextSplit(rowWidth);
        CellRowWarp cellRowWarp = cellRowWarps.get(cellRowWarps.size() - 1);
        double lastRowWidth = cellRowWarp.getRowWidth();
        //最后一行长度大于maxWidth直接返回为text字符串
        if (lastRowWidth > maxWidth) {
            cellDesc.setContent("");
            cellDesc.setStyle(cellDesc.getMultiStyle().get(0));
            cellDesc.setType("text");
            return CellSingleRowWarp.of(cellDesc, cellRowWarps);
        }
        //去除最后一行
        cellRowWarps.remove(cellRowWarp);
        //计算style的逆向查找索引
        Map<String, Integer> receiptCellStyleKeyMap = new HashMap<>();
        for (int i = 0; i < cellDesc.getMultiStyle().size(); i++) {
            ReceiptCellStyle receiptCellStyle = ReceiptConvert.cellStyle(cellDesc.getMultiStyle().get(i));
            String receiptCellStyleKey = ReceiptConvert.getReceiptCellStyleKey(receiptCellStyle);
            receiptCellStyleKeyMap.put(receiptCellStyleKey, i);
        }
        //计算内容
        //拼接文本
        if (cellRowWarp.getCellList().size() > 1) {
            StringBuilder content = new StringBuilder();
            for (ReceiptCell receiptCell: cellRowWarp.getCellList()) {
                String receiptCellStyleKey = ReceiptConvert.getReceiptCellStyleKey(receiptCell.getStyle());
                if (receiptCellStyleKeyMap.containsKey(receiptCellStyleKey)) {
                    content.append(receiptCell.getContent()).append("$[").append(receiptCellStyleKeyMap.get(receiptCellStyleKey)).append("]");
                }
            }
            cellDesc.setContent(content.toString());
            return CellSingleRowWarp.of(cellDesc, cellRowWarps);
        } else if (cellRowWarp.getCellList().size() == 1) {
            ReceiptCell receiptCell = cellRowWarp.getCellList().get(0);
            //检测样式表是否存在
            String receiptCellStyleKey = ReceiptConvert.getReceiptCellStyleKey(receiptCell.getStyle());
            // If the style is not found, the descriptor keeps its multi_style_text type and its
            // content.
            if (receiptCellStyleKeyMap.containsKey(receiptCellStyleKey)) {
                //存在则将返回类型还原为text类型
                cellDesc.setContent((String) receiptCell.getContent());
                cellDesc.setType("text");
                //还原style
                cellDesc.setStyle(cellDesc.getMultiStyle().get(receiptCellStyleKeyMap.get(receiptCellStyleKey)));
            }
            return CellSingleRowWarp.of(cellDesc, cellRowWarps);
        } else {
            //最后一行没有cell时直接返回空text字符串
            cellDesc.setContent("");
            cellDesc.setStyle(cellDesc.getMultiStyle().get(0));
            cellDesc.setType("text");
            return CellSingleRowWarp.of(cellDesc, cellRowWarps);
        }
    }

    /**
     * If the text is too wide for maxWidth, it is split at the full rowWidth. Text that fits in
     * one full row moves there entirely and the descriptor is emptied; otherwise the last cell of
     * the last row, with any fill createTextCell added to it, becomes the descriptor's content.
     */
    private CellSingleRowWarp getTextCellSingleRowWarp(int rowWidth) throws Exception {
        MeasureSpace measure = textMeasure(cellDesc.getContent(), cellDesc.getStyle(), graphical);
        //如果能放在一行中直接返回cellDesc原参数
        if (measure.width < maxWidth) {
            return CellSingleRowWarp.of(cellDesc);
        }
        //预分割text
        List<CellRowWarp> splitTestResult = textCellRowSplit(rowWidth);
        //如果文本宽度小于行宽，直接返回空内容
        if (measure.width < rowWidth) {
            cellDesc.setContent("");
            return CellSingleRowWarp.of(cellDesc, splitTestResult);
        } else {
            //对分割结果进行二次处理
            int surplusWidth = maxWidth % rowWidth;
            if (surplusWidth > maxWidth) {
                //放不下直接返回空
                cellDesc.setContent("");
                return CellSingleRowWarp.of(cellDesc, splitTestResult);
            }
            //取出最后一行作为cellDesc的内容
            CellRowWarp lastRow = splitTestResult.remove(splitTestResult.size() - 1);
            cellDesc.setContent((String) (lastRow.getCellList().get(lastRow.getCellList().size() - 1).getContent()));
            return CellSingleRowWarp.of(cellDesc, splitTestResult);
        }
    }

    /**
     * 制作文本行
     */
    public static ReceiptCell createTextCell(String cellData,
                                             String blankFill,
                                             ReceiptCellStyleDesc style, int contentWidth, int maxWidth, int maxHeight, boolean graphical)
            throws Exception {
        boolean hasFill = blankFill != null && !blankFill.trim().isEmpty();
        int fillWidth = hasFill ? textMeasure(blankFill, style, graphical).width : 0;
        StringBuilder builder = new StringBuilder();
        //case1: 文字宽度超出最大宽度，去掉最后一个字符
        if (contentWidth > maxWidth) {
            builder.append(cellData);
            builder.delete(builder.length() - 1, builder.length());
            contentWidth = maxWidth;
        } else if (contentWidth == maxWidth) {
            //case2: 文字宽度等于 最大宽度
            builder.append(cellData);
        } else if(contentWidth == 0){
            //case3: 文字宽度为0 空字符串
            if(hasFill){
                int residue = maxWidth - contentWidth;
                int i = residue / fillWidth;
                for(int k = 0; k < i; k++){
                    builder.append(blankFill);
                }
                contentWidth = i * fillWidth;
            }
        } else if (hasFill) {
            //case4: 可填充分割线
            int residue = maxWidth - contentWidth;
            // Only whole fills are added, so up to fillWidth minus one of the residue stays
            // unused.
            int num = residue / fillWidth;
            switch (ReceiptConvert.align(style)) {
                case 1:
                    //左对齐
                    builder.append(cellData);
                    for (int i = 0; i < num; i++) {
                        builder.append(blankFill);
                    }
                    break;
                case 2:
                    //中间对齐
                    int subNum = num / 2;
                    for (int i = 0; i < subNum; i++) {
                        builder.append(blankFill);
                    }
                    builder.append(cellData);
                    for (int i = 0; i < subNum + num % 2; i++) {
                        builder.append(blankFill);
                    }
                    break;
                case 3:
                    //右对齐
                    for (int i = 0; i < num; i++) {
                        builder.append(blankFill);
                    }
                    builder.append(cellData);
                    break;
            }
            contentWidth += num * fillWidth;
        } else {
            //case5: 其他
            builder.append(cellData);
        }
        return new ReceiptCell(1, ReceiptConvert.cellStyle(style), builder.toString(),
                contentWidth, maxWidth, maxHeight);
    }

    /**
     * Graphical mode measures with the style's font file, size, boldness and scales; printer mode
     * uses only the scales.
     */
    public static MeasureSpace textMeasure(String content, ReceiptCellStyleDesc style, boolean graphical) throws Exception {
        if (graphical) {
            return TextMeasure.graphicalMeasureText(content,
                    ReceiptConvert.textFontSize(style), ReceiptConvert.textFontXScale(style),
                    ReceiptConvert.textFontYScale(style), ReceiptConvert.textIsBold(style),
                    ReceiptConvert.fontFilePath(style));
        }
        return TextMeasure.printerMeasureText(content,
                ReceiptConvert.textFontXScale(style), ReceiptConvert.textFontYScale(style));
    }

    /**
     * 文本拆分
     *
     * @param content         文本内容
     * @param style           文本样式
     * @param maxWidth        最大宽度
     * @return 拆分后的文本列表
     */
    private List<String> maxWidthSpilt(String content, ReceiptCellStyleDesc style, int maxWidth) throws Exception {
        if (graphical) {
            return TextMeasure.graphicalMaxWidthSpilt(content,
                    FontFactory.getFont(new File(ReceiptConvert.fontFilePath(style)),
                            ReceiptConvert.textFontSize(style), ReceiptConvert.textIsBold(style)),
                    ReceiptConvert.textFontXScale(style), ReceiptConvert.textFontYScale(style),
                    maxWidth, TextMeasure.TextSplitStrategy.WORD);
        }
        return TextMeasure.printerMaxWidthSpilt(content,
                ReceiptConvert.textFontXScale(style), ReceiptConvert.textFontYScale(style),
                maxWidth, TextMeasure.TextSplitStrategy.WORD);
    }

    /**
     * Returns a prefix that fits maxWidth and the remainder, each with its measured size; callers
     * treat a null key as nothing fitting and a null value as nothing left.
     */
    private Pair<TextMeasure.TextSplitSubContent, TextMeasure.TextSplitSubContent> twoStageSplit(String content, ReceiptCellStyleDesc style, int maxWidth) throws Exception {
        if (graphical) {
            return TextMeasure.graphicalTwoStageSplit(content,
                    FontFactory.getFont(new File(ReceiptConvert.fontFilePath(style)),
                            ReceiptConvert.textFontSize(style), ReceiptConvert.textIsBold(style)),
                    ReceiptConvert.textFontXScale(style), ReceiptConvert.textFontYScale(style),
                    maxWidth);
        }
        return TextMeasure.printerTwoStageSplit(content,
                ReceiptConvert.textFontXScale(style), ReceiptConvert.textFontYScale(style),
                maxWidth);
    }

    /**
     * One tagged segment of multi-style content with its style; measure stays null until
     * multiStyleTextSplit fills it in.
     */
    private static class MultiStyleContentWarp{
        private final String content;
        private final ReceiptCellStyleDesc style;
        private MeasureSpace measure;

        public MultiStyleContentWarp(String content, ReceiptCellStyleDesc style) {
            this.content = content;
            this.style = style;
        }
    }
}
