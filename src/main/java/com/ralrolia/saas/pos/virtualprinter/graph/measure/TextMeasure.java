/*
 * Measures text for two targets, a graphical renderer and the printer's own text metrics, and
 * wraps text into lines that fit a maximum width. Graphical measurement goes to the Android or the
 * Windows measurer depending on the platform check, while printer measurement always goes to
 * PrinterTextMeasure. Both wrapping methods first cut the text into BreakIterator segments with
 * integralitySplit and then pack the segments into lines. A segment too wide for a whole line goes
 * to the matching two-stage split, which cuts it at the longest prefix that still fits. The cached
 * width of one space sets the smallest maximum width either wrapper accepts.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.measure;

import cn.hutool.core.lang.Pair;
import cn.hutool.core.util.ObjectUtil;

import com.ralrolia.saas.pos.virtualprinter.graph.PlatformUtils;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.text.AndroidTextGraphicalMeasure;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.text.PrinterTextMeasure;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.text.WinTextGraphicalMeasure;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class TextMeasure {


    /**
     * Lazily measured size of one space at printer scale 1×1, reused by the minimum-width guard of
     * printerMaxWidthSpilt.
     */
    private static MeasureSpace printerSpaceMeasure;

    /**
     * Lazily measured size of one space drawn at font size 24, scale 1.0, not bold and with no
     * font path, reused by the guard of graphicalMaxWidthSpilt.
     */
    private static MeasureSpace graphSpaceMeasure;

    /**
     * Measures the space only on the first call and caches it, and because the method is
     * synchronized on the class, concurrent first calls measure once. If measuring throws, a fixed
     * fallback size is cached instead, so later calls never retry.
     */
    public static synchronized MeasureSpace getPrinterSpaceMeasure() {
        if (printerSpaceMeasure == null) {
            synchronized (TextMeasure.class) {
                try {
                    printerSpaceMeasure = printerMeasureText(" ", 1, 1);
                } catch (Exception e) {
                    printerSpaceMeasure = MeasureSpace.of(12, 31);
                }
            }
        }
        return printerSpaceMeasure;
    }

    /**
     * Same lazy, cached scheme as getPrinterSpaceMeasure, but with the graphical measurer and its
     * own fixed fallback size.
     */
    public static synchronized MeasureSpace getGraphSpaceMeasure() {
        if (graphSpaceMeasure == null) {
            synchronized (TextMeasure.class) {
                try {
                    graphSpaceMeasure = graphicalMeasureText(" ", 24, 1.0f, 1.0f, false, null);
                } catch (Exception e) {
                    graphSpaceMeasure = MeasureSpace.of(12, 12);
                }
            }
        }
        return graphSpaceMeasure;
    }

    /**
     * Returns a constant that does not depend on any scale or text.
     */
    public static int getPrinterLineSpace() {
        return 6;
    }


    /**
     * Routes to the Android measurer when PlatformUtils reports Android and to the Windows
     * measurer otherwise; exceptions from either pass through to the caller.
     */
    public static MeasureSpace graphicalMeasureText(String content, int fontSize, float xScale, float yScale, boolean bold, String fontPath) throws Exception {
        if (PlatformUtils.isAndroidPlatform()) {
            return AndroidTextGraphicalMeasure.measureText(content, fontSize, xScale, yScale, bold, fontPath);
        }
        return WinTextGraphicalMeasure.measureText(content, fontSize, xScale, yScale, bold, fontPath);
    }

    /**
     * Same platform routing as the overload above, but the font comes as a CompatibleFont instead
     * of a size, weight and path.
     */
    public static MeasureSpace graphicalMeasureText(String content, CompatibleFont font, float xScale, float yScale) throws Exception {
        if (PlatformUtils.isAndroidPlatform()) {
            return AndroidTextGraphicalMeasure.measureText(content, font, xScale, yScale);
        }
        return WinTextGraphicalMeasure.measureText(content, font, xScale, yScale);
    }

    /**
     * Printer measurement ignores the platform and always passes false as the last flag.
     */
    public static MeasureSpace printerMeasureText(String content, int xScale, int yScale) throws Exception {
        return PrinterTextMeasure.measureText(content, xScale, yScale, false);
    }


    /**
     * 文本完整分割
     *
     * @param content 待分割文本
     * @param locale 用于约束的地域信息 （为null时，使用系统默认的区域）
     * @param splitStrategy 文本分割策略 (TextSplitStrategy) (null 时 word)
     * @return 分割结果
     */
    public static List<String> integralitySplit(String content,
                                                Locale locale,
                                                TextSplitStrategy splitStrategy) {

        // Null or empty input yields an empty mutable list, not a single empty token.
        if (content == null || content.isEmpty()) {
            return new ArrayList<>();
        }
        // 地域信息
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // 分隔符策略
        if (splitStrategy == null) {
            splitStrategy = TextSplitStrategy.WORD;
        }
        // 创建文本边界对象
        BreakIterator boundary = null;
        // 根据策略创建文本边界的迭代器
        switch (splitStrategy) {
            case LINE:
                boundary = BreakIterator.getLineInstance(locale);
                break;
            case WORD:
                boundary = BreakIterator.getWordInstance(locale);
                break;
            case CHARACTER:
                boundary = BreakIterator.getCharacterInstance(locale);
                break;
            case SENTENCE:
                boundary = BreakIterator.getSentenceInstance(locale);
                break;
            default:
                boundary = BreakIterator.getWordInstance(locale);
        }
        // 按换行符拆分成行
        String[] split = content.split(System.lineSeparator());
        // 分割得到的文本片段，行之间插入换行符
        List<String> result = new ArrayList<>();

        // String.split treats the line separator as a regex and drops trailing empty strings, so
        // trailing line separators produce no tokens. Example with WORD and separator \n: "ab
        // cd\nef" gives ab, space, cd, \n, ef.
        for (int li = 0; li < split.length; li++) {
            String subStr = split[li];
            // 设置文本边界内容
            boundary.setText(subStr);
            // 第一个索引始终为 0
            int start = boundary.first();
            // 第二个索引为第一个不是 0 的边界
            int end = boundary.next();
            // lastEnd marks the start of the segment being collected, and each boundary from
            // next() closes one segment. An empty line has no boundary after 0, so it adds only
            // the separator token.
            int lastEnd = start;
            // 查询每个边界
            int next = end;
            while (next != BreakIterator.DONE) {
                String word = subStr.substring(lastEnd, next);
                result.add(word);
                lastEnd = next;
                next = boundary.next();
            }
            // A separator token goes between lines only, never after the last one, so the wrapping
            // methods end a line exactly where the input did.
            if (li < split.length - 1) {
                result.add(System.lineSeparator());
            }
        }
        return result;
    }


    /**
     * 根据字体信息和最大宽度对内容进行分割
     * 支持图片化之后的宽度分割
     *
     * @param content 原始文本内容
     * @param font 字体信息
     * @param maxWidth 最大宽度
     * @return 分割结果
     */
    public static List<String> graphicalMaxWidthSpilt(String content,
                                                      CompatibleFont font,
                                                      float xScale, float yScale,
                                                      int maxWidth,
                                                      TextSplitStrategy splitStrategy) throws Exception {

        // Rejects a maxWidth narrower than two scaled spaces: with a 12-wide space and xScale 1,
        // maxWidth must be at least 24. The guard runs before the empty check, so even empty
        // content throws when the width is too small.
        if (getGraphSpaceMeasure().width * 2 * xScale > maxWidth) {
            throw new IllegalArgumentException("multiStyleText maxWidth is too small");
        }

        // Empty content returns an immutable empty list here, unlike the mutable list returned
        // below.
        if (ObjectUtil.isEmpty(content)) {
            return Collections.emptyList();
        }


        List<String> result = new ArrayList<>();
        // 完整分割字符串
        List<String> split = integralitySplit(content, null, splitStrategy);
        if (split.isEmpty()) return result;

        // 记录当前行文本
        StringBuilder lineBuilder = new StringBuilder();
        // 当前行已占用的宽度
        int width = 0;
        // 遍历分割结果
        for (String child : split) {
            // 遇到换行符时结束当前行，并重置 width 和 lineBuilder
            if (child.equals(System.lineSeparator())) {
                // A separator token closes the current line even when it is empty, so blank lines
                // inside the text survive as empty strings.
                result.add(lineBuilder.toString());
                lineBuilder = new StringBuilder();
                width = 0;
                continue;
            }
            // The loop repeats only when an oversized segment was split and its remainder must be
            // measured again on a fresh line; every other path breaks after one pass. Example with
            // maxWidth 100: hello (50) and a space (12) fit for 62, world (50) would make 112, so
            // the line "hello " is emitted and world starts the next line at 50.
            while (true) {
                // 测量分割后的子文本
                MeasureSpace textMeasureSpace = graphicalMeasureText(child, font, xScale, yScale);
                // 判断是否超出最大宽度
                if (width + textMeasureSpace.width > maxWidth) {
                    // 如果需要分割的子文本超出最大宽度，则进行深度拆分
                    if (textMeasureSpace.width > maxWidth) {
                        // The split gets only the room left on the current line, so the head fills
                        // that line and the tail moves on to the next.
                        Pair<TextSplitSubContent, TextSplitSubContent> subContentPair = graphicalTwoStageSplit(child, font, xScale, yScale, maxWidth - width);
                        // A null key means not even one character fit the remaining width. The
                        // current line is then emitted as it is, and the whole segment is tried
                        // again on a new line. If the line is already empty, the first character
                        // is placed on it alone so that the split always advances.
                        String firstStr = subContentPair.getKey() == null ? "" : subContentPair.getKey().subContent;
                        String secondStr = subContentPair.getValue() == null ? "" : subContentPair.getValue().subContent;
                        if (subContentPair.getKey() == null && width == 0) {
                            // offsetByCodePoints keeps a surrogate pair together when a single
                            // character is taken.
                            int cut = child.offsetByCodePoints(0, 1);
                            firstStr = child.substring(0, cut);
                            secondStr = child.substring(cut);
                        }
                        lineBuilder.append(firstStr);
                        result.add(lineBuilder.toString());
                        width = 0;
                        lineBuilder = new StringBuilder();
                        // 剩余部分在新的一行继续测量
                        child = secondStr;
                        continue;

                        // 如果当前分割文本本身未超出限定长度，但是累计长度超出了限定长度
                    } else {
                        // A segment that fits a line alone is never split: the current line is
                        // emitted and the segment opens the next line with its own width.
                        result.add(lineBuilder.toString());
                        // 然后重置 lineBuilder 和 width
                        lineBuilder = new StringBuilder();
                        width = 0;
                        lineBuilder.append(child);
                        width = textMeasureSpace.width;
                    }
                    // 未超出限定长度则继续拼接
                } else {
                    width += textMeasureSpace.width;
                    lineBuilder.append(child);
                }
                break;
            }
        }

        // The last line is added only when non-empty, so a split that ends with an empty remainder
        // adds no extra empty line.
        if (lineBuilder.length() > 0) {
            result.add(lineBuilder.toString());
        }
        return result;
    }


    /**
     * 对字符串进行两阶段分割
     *
     * @param content 原始文本内容
     * @param font 字符串信息
     * @param maxWidth 最大宽度
     * @return 分割结果
     */
    public static Pair<TextSplitSubContent, TextSplitSubContent> graphicalTwoStageSplit(String content,
                                                                                        CompatibleFont font,
                                                                                        float xScale,
                                                                                        float yScale,
                                                                                        int maxWidth) throws Exception {
        // Empty input gives a pair of two nulls.
        if (ObjectUtil.isEmpty(content)) {
            return new Pair<>(null, null);
        }
        MeasureSpace textMeasureSpace = graphicalMeasureText(content, font, xScale, yScale);
        // 1. 判断内容的长度是否大于 maxWidth
        if (textMeasureSpace.width <= maxWidth) {
            return new Pair<>(TextSplitSubContent.of(content, textMeasureSpace), null);
        }
        // 上一次测量的前缀宽高
        MeasureSpace lastMeasureSpace = null;
        // Measures ever longer prefixes by UTF-16 index until one is wider than maxWidth. The head
        // is the prefix before it, with the last fitting measurement, and the tail's width is the
        // full width minus the head's. Example: abcdef at 10 per character with maxWidth 35
        // measures 10, 20, 30, 40, stops at index 3, and returns abc (30) and def (60 − 30 = 30).
        for (int i = 0; i < content.length(); i++) {
            String tmpStr = content.substring(0, (i + 1));
            MeasureSpace measure = graphicalMeasureText(tmpStr, font, xScale, yScale);
            int width = measure.width;
            if (maxWidth < width) {
                if (i > 0) {
                    return new Pair<>(
                        TextSplitSubContent.of(
                            content.substring(0, i),
                            lastMeasureSpace),
                        TextSplitSubContent.of(
                            content.substring(i),
                            MeasureSpace.of(textMeasureSpace.width - lastMeasureSpace.width, textMeasureSpace.height)
                        )
                    );
                    // 如果 i = 0, 说明首个字符就已超出 maxWidth，整体放入第二部分
                } else {
                    return new Pair<>(null, TextSplitSubContent.of(content, textMeasureSpace));
                }
            }
            lastMeasureSpace = measure;
        }

        // Reached only when the full text measured wider than maxWidth but no prefix did, and then
        // the whole text is returned as the head.
        return new Pair<>(TextSplitSubContent.of(content, textMeasureSpace), null);
    }


    /**
     * 根据宽度对内容进行分割给印表机印
     */
    public static List<String> printerMaxWidthSpilt(String content,
                                                    int xScale,
                                                    int yScale,
                                                    int maxWidth,
                                                    TextSplitStrategy splitStrategy) throws Exception {

        // Same guard as the graphical version, using the printer space width and the integer x
        // scale.
        if (getPrinterSpaceMeasure().width * 2 * xScale > maxWidth) {
            throw new IllegalArgumentException("multiStyleText maxWidth is too small");
        }
        if (ObjectUtil.isEmpty(content)) {
            return Collections.emptyList();
        }

        List<String> result = new ArrayList<>();
        // 完整分割字符串
        List<String> split = integralitySplit(content, null, splitStrategy);
        if (split.isEmpty()) return result;


        // 记录当前行文本
        StringBuilder lineBuilder = new StringBuilder();
        // 当前行已占用的宽度
        int measureWidth = 0;
        // 遍历分割结果
        for (String child : split) {
            // 遇到换行符时结束当前行，并重置 measureWidth 和 lineBuilder
            if (child.equals(System.lineSeparator())) {
                result.add(lineBuilder.toString());
                lineBuilder = new StringBuilder();
                measureWidth = 0;
                continue;
            }
            // Works like the graphical loop but measures with printer metrics. When the two-stage
            // split returns a null head, the current line is emitted with nothing added and the
            // whole segment is measured again on the next line.
            while (true) {
                // 测量分割后的子文本
                MeasureSpace textMeasureSpace = printerMeasureText(child, xScale, yScale);
                // 判断是否超出最大宽度
                if (measureWidth + textMeasureSpace.width > maxWidth) {
                    // 如果需要分割的子文本超出最大宽度，则进行深度拆分
                    if (textMeasureSpace.width > maxWidth) {
                        // Only the space left on the current line is offered to the split.
                        Pair<TextSplitSubContent, TextSplitSubContent> subContentPair = printerTwoStageSplit(child, xScale, yScale,  maxWidth - measureWidth);
                        String firstStr = subContentPair.getKey() == null ? "" : subContentPair.getKey().subContent;
                        String secondStr = subContentPair.getValue() == null ? "" : subContentPair.getValue().subContent;
                        lineBuilder.append(firstStr);
                        result.add(lineBuilder.toString());
                        measureWidth = 0;
                        lineBuilder = new StringBuilder();
                        // 剩余部分在新的一行继续测量
                        child = secondStr;
                        continue;
                        // 如果当前分割文本本身未超出限定长度，但是累计长度超出了限定长度
                    } else {
                        result.add(lineBuilder.toString());
                        // 然后重置 lineBuilder 和 measureWidth
                        lineBuilder = new StringBuilder();
                        measureWidth = 0;
                        lineBuilder.append(child);
                        measureWidth = textMeasureSpace.width;
                    }
                    // 未超出限定长度则继续拼接
                } else {
                    measureWidth += textMeasureSpace.width;
                    lineBuilder.append(child);
                }
                break;
            }
        }

        if (lineBuilder.length() > 0) {
            result.add(lineBuilder.toString());
        }
        return result;
    }

    /**
     * 对字符串进行两阶段分割
     */
    public static Pair<TextSplitSubContent, TextSplitSubContent> printerTwoStageSplit(String content, int xScale, int yScale, int maxWidth) throws Exception {

        if (ObjectUtil.isEmpty(content)) {
            return new Pair<>(null, null);
        }

        // Mirrors graphicalTwoStageSplit with printer measurement: the whole text is the head when
        // it fits, otherwise the longest fitting prefix is the head and the rest is the tail.
        MeasureSpace textMeasureSpace = printerMeasureText(content, xScale, yScale);

        // 1. 判断内容的长度是否大于 maxWidth
        if (textMeasureSpace.width <= maxWidth) {
            return new Pair<>(TextSplitSubContent.of(content, textMeasureSpace), null);
        }
        // 上一次测量的前缀宽高
        MeasureSpace lastMeasureSpace = null;
        for (int i = 0; i < content.length(); i++) {
            String tmpStr = content.substring(0, (i + 1));
            MeasureSpace measure = printerMeasureText(tmpStr, xScale, yScale);
            int width = measure.width;
            if (maxWidth < width) {
                if (i > 0) {
                    return new Pair<>(
                        TextSplitSubContent.of(
                            content.substring(0, i),
                            lastMeasureSpace),
                        TextSplitSubContent.of(
                            content.substring(i),
                            MeasureSpace.of(textMeasureSpace.width - lastMeasureSpace.width, textMeasureSpace.height)
                        )
                    );
                    // 如果 i = 0, 说明首个字符就已超出 maxWidth，整体放入第二部分
                } else {
                    return new Pair<>(null, TextSplitSubContent.of(content, textMeasureSpace));
                }
            }
            lastMeasureSpace = measure;
        }

        return new Pair<>(TextSplitSubContent.of(content, textMeasureSpace), null);

    }




    /**
     * Chooses which BreakIterator instance integralitySplit uses; a null strategy there falls back
     * to WORD.
     */
    public enum TextSplitStrategy {
        WORD, LINE, CHARACTER, SENTENCE
    }

    /**
     * Holds one part of a split text together with its size. For a tail the size is derived as the
     * full width minus the head width rather than measured.
     */
    public static class TextSplitSubContent {
        // 文本内容
        private String subContent;
        // 测量空间
        private MeasureSpace measureSpace;

        public TextSplitSubContent(String subContent, MeasureSpace measureSpace) {
            this.subContent = subContent;
            this.measureSpace = measureSpace;
        }

        public static TextSplitSubContent of(String subContent, MeasureSpace measureSpace) {
            return new TextSplitSubContent(subContent, measureSpace);
        }

        public String getSubContent() {
            return subContent;
        }

        public MeasureSpace getMeasureSpace() {
            return measureSpace;
        }
    }


}
