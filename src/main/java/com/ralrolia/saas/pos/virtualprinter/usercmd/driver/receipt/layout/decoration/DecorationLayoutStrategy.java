/*
 * Builds the decoration background of a receipt from a nine-patch bitmap of a background image and
 * a list of custom texts. Each custom text is drawn to its own black-on-white bitmap. layout()
 * returns null when there is no description. Otherwise it loads the background and, when that
 * succeeds, wraps it with the padding and scale settings. It then renders each custom text
 * horizontally or vertically, keeping its offset and alignment. Text is measured and drawn at
 * scale 1, using either a font file or a font size alone.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.layout.decoration;

import cn.hutool.core.collection.CollectionUtil;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.Point9Bitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.font.CompatibleFont;
import com.ralrolia.saas.pos.virtualprinter.graph.font.FontFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.MeasureSpace;
import com.ralrolia.saas.pos.virtualprinter.graph.measure.TextMeasure;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.CustomTextDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.OffsetDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.PaddingDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.Point9ScaleDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.decorationdesc.TicketDecorationDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration.DecorateBackground;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration.DecorateCustomText;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.decoration.DecorateTextOffset;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 装饰排版策略
 */
public class DecorationLayoutStrategy {

    public DecorateBackground layout(TicketDecorationDesc decorationDesc) throws Exception{
        if (decorationDesc == null) {
            return null;
        }

        Point9Bitmap point9Bitmap = null;
        List<DecorateCustomText> customText = null;

        // When the factory returns null for the background path, the nine-patch stays null and
        // only custom texts are kept. Either part of the result may be null.
        CompatibleBitmap bitmap = CompatibleBitmapFactory.create(decorationDesc.getBackgroundPath());
        if (bitmap != null) {
            point9Bitmap = getPoint9Bitmap(decorationDesc, bitmap);
        }

        List<CustomTextDesc> customTextList = decorationDesc.getCustomTextList();
        // A null or empty list leaves customText null rather than an empty list.
        if (CollectionUtil.isNotEmpty(customTextList)) {
            customText = layoutCustomText(customTextList);
        }

        return new DecorateBackground(point9Bitmap, customText);
    }

    private List<DecorateCustomText> layoutCustomText(List<CustomTextDesc> customTextList) throws Exception {

        List<DecorateCustomText> result = new ArrayList<>();

        // Results keep the input order. The orientation must be exactly horizontal or vertical;
        // anything else, including null, stops the whole decoration with IllegalArgumentException.
        for (CustomTextDesc customTextDesc : customTextList) {
            if ("horizontal".equals(customTextDesc.getOrientation())) {
                CompatibleBitmap bitmap = horizontalTextBitmap(customTextDesc);
                result.add(new DecorateCustomText(bitmap, convertOffset(customTextDesc.getOffset()),
                        customTextDesc.getAlign()));
            } else if ("vertical".equals(customTextDesc.getOrientation())) {
                CompatibleBitmap bitmap = verticalTextBitmap(customTextDesc);
                result.add(new DecorateCustomText(bitmap, convertOffset(customTextDesc.getOffset()),
                        customTextDesc.getAlign()));
            } else {
                throw new IllegalArgumentException("不支持的装饰文本方向:" + customTextDesc.getOrientation());
            }
        }
        return result;
    }

    /**
     * 轻九图转换
     * @param decorationDesc 美化描述
     * @param bitmap 底板图位图
     * @return 轻九图
     */
    private static Point9Bitmap getPoint9Bitmap(TicketDecorationDesc decorationDesc, CompatibleBitmap bitmap) {
        // Both padding and the scale description must be present. The four paddings, the scale
        // points and the scalable extents pass to Point9Bitmap unchanged.
        PaddingDesc padding = decorationDesc.getPadding();
        Point9ScaleDesc point9Scale = decorationDesc.getPoint9Scale();
        return new Point9Bitmap(bitmap,
                padding.getPaddingLeft(),
                padding.getPaddingRight(),
                padding.getPaddingTop(),
                padding.getPaddingBottom(),
                point9Scale.getScaleXPoint(),
                point9Scale.getScaleYPoint(),
                point9Scale.getScalableXWidth(),
                point9Scale.getScalableYHeight());
    }

    /**
     * 水平方向文本转位图
     * @param customTextDesc 装饰文本描述
     * @return 位图
     */
    private static CompatibleBitmap horizontalTextBitmap(CustomTextDesc customTextDesc) throws Exception{
        // The text is measured first with the same font path and bold flag used for drawing, so
        // the bitmap fits the text exactly. Bold is on only when the flag equals 1.
        MeasureSpace measureSpace = TextMeasure.graphicalMeasureText(
                customTextDesc.getText(),
                customTextDesc.getFontSize(), 1, 1,
                customTextDesc.getBold() == 1, customTextDesc.getFontPath());

        CompatibleBitmap compatibleBitmap = CompatibleBitmapFactory.create(measureSpace.width, measureSpace.height, 1);
        CompatibleCanvas canvas = compatibleBitmap.getCanvas();
        // 填充背景
        canvas.setNextColor(0xffffff);
        // The whole measured area is filled white before the text is drawn in black.
        canvas.drawRect(0, 0, measureSpace.width, measureSpace.height);
        // 绘制文本
        canvas.setNextColor(0x000000);
        // With a font path, the font is loaded from that file. Without one, the canvas draws using
        // only the size and the bold flag.
        if (customTextDesc.getFontPath() != null) {
            CompatibleFont font = FontFactory.getFont(new File(customTextDesc.getFontPath()),
                    customTextDesc.getFontSize(), customTextDesc.getBold() == 1);
            canvas.drawString(0, 0, customTextDesc.getText(), font, 1, 1);
        } else {
            canvas.drawString(0, 0, customTextDesc.getText(), customTextDesc.getFontSize(), 1, 1,
                    customTextDesc.getBold() == 1);
        }
        // The canvas is disposed before the bitmap is returned.
        canvas.dispose();

        return compatibleBitmap;
    }


    /**
     * 竖直方向文本转位图
     * @param customTextDesc 装饰文本信息
     * @return 位图
     */
    private static CompatibleBitmap verticalTextBitmap(CustomTextDesc customTextDesc) throws Exception{

        // Stacks the characters top to bottom, one per line, in two passes. The first pass
        // measures every character to find the widest one and the total height. The second pass
        // draws each character at a running y. For "AB" measuring 10x20 and 12x20, the bitmap is
        // 12x40, with A at y=0 and B at y=20.
        String text = customTextDesc.getText();

        // 计算最大宽度以及总高度
        int width = 0, height = 0;
        for (int i = 0; i < text.length(); i++) {
            String subText = text.substring(i, i + 1);
            MeasureSpace measureSpace = TextMeasure.graphicalMeasureText(subText,
                    customTextDesc.getFontSize(), 1, 1,
                    customTextDesc.getBold() == 1, customTextDesc.getFontPath());
            width = Math.max(width, measureSpace.width);
            height += measureSpace.height;
        }

        CompatibleBitmap compatibleBitmap = CompatibleBitmapFactory.create(width, height, 1);
        CompatibleCanvas canvas = compatibleBitmap.getCanvas();

        // 填充背景
        canvas.setNextColor(0xffffff);
        canvas.drawRect(0, 0, width, height);
        // 绘制文本
        canvas.setNextColor(0x000000);
        int y = 0;
        for (int i = 0; i < text.length(); i++) {
            String subText = text.substring(i, i + 1);
            MeasureSpace measureSpace = TextMeasure.graphicalMeasureText(subText,
                    customTextDesc.getFontSize(), 1, 1,
                    customTextDesc.getBold() == 1, customTextDesc.getFontPath());
            if (customTextDesc.getFontPath() != null) {
                CompatibleFont font = FontFactory.getFont(new File(customTextDesc.getFontPath()),
                        customTextDesc.getFontSize(), customTextDesc.getBold() == 1);
                // Every character is drawn at x=0, so narrower characters sit against the left
                // edge of the column.
                canvas.drawString(0, y, subText, font, 1, 1);
            } else {
                canvas.drawString(0, y, subText, customTextDesc.getFontSize(), 1, 1,
                        customTextDesc.getBold() == 1);
            }
            // y advances by the same per-character height that the first pass summed, so the last
            // character ends at the bitmap's bottom edge.
            y += measureSpace.height;
        }
        canvas.dispose();
        return compatibleBitmap;
    }

    /**
     * 文本偏移转换
     * @param marginDesc 偏移描述
     * @return 文本偏移
     */
    private DecorateTextOffset convertOffset(OffsetDesc marginDesc) {
        // Copies the horizontal and vertical offsets, so the custom text must have an offset
        // description.
        return new DecorateTextOffset(marginDesc.getHorizontalOffset(), marginDesc.getVerticalOffset());
    }
}
