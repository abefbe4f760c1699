/*
 * Helpers that prepare bitmaps for output: Base64 and file conversion, rounded-rectangle fills,
 * scaling, black-and-white thresholding, Floyd–Steinberg dithering and vertical stacking. The
 * Base64 and save paths cast to or construct WinBitmap and use ImageIO, so they require the
 * Windows implementation. The drawing and pixel routines use only CompatibleBitmapFactory and the
 * abstract bitmap API, so they follow whichever platform the factory detects.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.bitmap;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.codec.Base64Encoder;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.win.WinBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;
import com.ralrolia.saas.pos.virtualprinter.graph.color.ColorUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

public class CompatibleBitmapUtil {
    
    /**
     * Decodes the Base64 text to bytes and lets ImageIO read them. An IOException is printed and
     * yields null. The stream is closed in every case, and any error raised while closing it is
     * ignored.
     */
    public static CompatibleBitmap base64ToBufferedImage(String base64) {
        ByteArrayInputStream bais = null;
        try {
            byte[] bytes = Base64.decode(base64);
            bais = new ByteArrayInputStream(bytes);
            return new WinBitmap(ImageIO.read(bais));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }finally {
            //关闭流
            try {
                if(bais!=null){
                    bais.close();
                }
            } catch (Exception e) {
            }
        }
    }
    
    /**
     * A null bitmap or a write failure gives an empty string. Otherwise the image is PNG-encoded
     * in memory and those bytes are Base64-encoded. The cast means the argument must be a
     * WinBitmap.
     */
    public static String ImageToBase64(CompatibleBitmap fileImage){
        ByteArrayOutputStream stream = null;
        if(fileImage ==  null){
            return "";
        }
        stream = new ByteArrayOutputStream(); //初始化
        try {
            ImageIO.write(((WinBitmap)fileImage).getImage(), "png", stream); //将图片以 "png" 格式写入字节流
            byte[] bt = stream.toByteArray();
            return Base64Encoder.encode(bt);
        } catch (IOException e) {
            return "";
        }finally {
            //关闭流
            try {
                if(stream!=null){
                    stream.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns null if any argument is null or if writing fails; otherwise returns the absolute
     * path of the written file.
     */
    public static String saveBitmap(CompatibleBitmap bitmap, String src, String drawableName) {
        if (bitmap == null) {
            return null;
        }
        if (src == null) {
            return null;
        }
        if (drawableName == null) {
            return null;
        }

        File cacheDrawablePath = new File(src);

        // Directory creation is synchronized on the class, so concurrent saves do not interleave
        // the existence check and mkdirs.
        synchronized (CompatibleBitmapUtil.class) {
            if (!cacheDrawablePath.exists()) {
                cacheDrawablePath.mkdirs();
            }
        }

        System.out.println(cacheDrawablePath.getPath());
        String formatName = "png";
        // The format is the text after the last dot, so receipt.jpg is written as jpg under that
        // name. A name with no dot, or whose only dot is its first character, is written as png
        // with .png appended.
        int nameEndPos = drawableName.lastIndexOf(".");
        if(nameEndPos>0){
            formatName = drawableName.substring(nameEndPos + 1);
        }else{
            drawableName = drawableName + ".png";
        }
        File localDrawableFile = new File(src, drawableName);
        try {
            ImageIO.write(((WinBitmap)bitmap).getImage(), formatName, localDrawableFile);
            
            return localDrawableFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    
    
    
    /**
     * 绘制圆角容器
     * @param width
     * @param height
     * @param grb
     * @param arc
     * @return
     */
    public static CompatibleBitmap createBufferedImage(double width, double height, int grb, int arc) {
        // The casts truncate fractional sizes, so a 10.9 by 4.2 request becomes a 10 by 4 bitmap.
        int intWidth = (int) width;
        int intHeight = (int) height;
        CompatibleBitmap bitmap = CompatibleBitmapFactory.create(intWidth,intHeight, CompatibleBitmap.TYPE_INT_RGB);
        CompatibleCanvas canvas = bitmap.getCanvas();
        // The colour must be set before drawing so that the rounded rectangle uses grb; the canvas
        // is disposed once the single shape is drawn.
        canvas.setNextColor(grb);
        canvas.drawRoundRect(0, 0, intWidth, intHeight, arc);
        canvas.dispose();
        return bitmap;
    }


    /**
     * 图片缩放
     * @param src    源图片
     * @param sx     图片横向缩放比例
     * @param sy     图片纵向缩放比例
     * @return
     */
    public static CompatibleBitmap scaleImage(CompatibleBitmap src, float sx, float sy) {
        // A zero factor on either axis skips scaling, and so do factors of exactly 1 on both axes;
        // in either case the caller gets back the same object it passed in.
        if (sx == 0 || sy == 0) return src;//缩放系数不能为0
        if (sx == 1 && sy == 1) return src;//缩放系数都为1, 表示缩放前后大小一致
        return src.scale(sx,sy);
    }

    /**
     * Works in place: every pixel becomes pure black or white, and the returned bitmap is src
     * itself.
     */
    public static CompatibleBitmap toGrayImage(CompatibleBitmap src){
        if(src == null){
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();

        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int rgb = src.getRGB(i, j);

                // 2. 将RGB分解为R、G、B三个分量
                int r = ColorUtils.red(rgb);
                int g = ColorUtils.green(rgb);
                int b = ColorUtils.blue(rgb);

                // 3. 使用亮度公式计算灰度值
                // 常用的灰度化公式：Gray = 0.2989*R + 0.5870*G + 0.1140*B
                int gray = (int) (0.2989 * r + 0.5870 * g + 0.1140 * b);

                // 4. 限制灰度值在0-255范围内
                gray = Math.min(Math.max(gray, 0), 255);

                // 5. 根据阈值决定像素是黑色还是白色
                int newRgb = gray > 127 ? 0xFFFFFF : 0x000000; // 0x FF 000000 为黑色  0x FF FFFFFF 为白色

                // 6. 将新的RGB值重新组合并设置到图像上
                src.setRGB(i, j, newRgb);
            }
        }
        return src;
    }

    /**
     * Copies src into a new bitmap so the original stays untouched. It then scans rows top to
     * bottom and left to right, thresholds each pixel at 127, and pushes the rounding error onto
     * not-yet-visited neighbours at 7, 5, 3 and 1 sixteenths. Any exception returns the original
     * src unchanged.
     */
    public static CompatibleBitmap applyFloydSteinbergDithering(CompatibleBitmap src) {
        try {
            CompatibleBitmap image =  CompatibleBitmapFactory.create(src.getWidth(),src.getHeight(), CompatibleBitmap.TYPE_INT_RGB);
            for(int i=0;i<src.getWidth();i++){
                for(int j=0;j<src.getHeight();j++){
                    image.setRGB(i,j,src.getRGB(i,j));
                }
            }

            int width = src.getWidth();
            int height = src.getHeight();

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int oldPixel = image.getRGB(x, y);
                    int grayScale = (int) (0.2989 * ColorUtils.red(oldPixel) + 0.5870 * ColorUtils.green(oldPixel) + 0.1140 * ColorUtils.blue(oldPixel));
                    grayScale = Math.min(Math.max(grayScale, 0), 255);
                    boolean isWhite = grayScale > 127;
                    image.setRGB(x, y, isWhite ? 0xFFFFFF : 0x000000);

                    // Gray 100 becomes black with error 100, so after truncation the right
                    // neighbour gains 43, the pixel below 31, below-left 18 and below-right 6.
                    int quantError = grayScale - (isWhite ? 255 : 0);

                    // 分配误差到周围像素
                    if (x + 1 < width) {
                        adjustPixel(image, x + 1, y, (int) (quantError * 7.0 / 16));
                    }
                    if (y + 1 < height) {
                        adjustPixel(image, x, y + 1, (int) (quantError * 5.0 / 16));
                    }
                    if (x > 0 && y + 1 < height) {
                        adjustPixel(image, x - 1, y + 1, (int) (quantError * 3.0 / 16));
                    }
                    if (x + 1 < width && y + 1 < height) {
                        adjustPixel(image, x + 1, y + 1, (int) (quantError * 1.0 / 16));
                    }
                }
            }
            return image;
        } catch (Exception e) {
            return src;
        }
    }

    /**
     * Recomputes the neighbour's gray from its current colour, adds the error and clamps the sum
     * to 0–255. It stores the result as an equal-channel gray, so later visits read the
     * accumulated value; for example, 250 plus 43 clamps to 255.
     */
    private static void adjustPixel(CompatibleBitmap img, int x, int y, int error) {
        int oldPixel = img.getRGB(x, y);
        int gray = (int) (0.2989 * ColorUtils.red(oldPixel) + 0.5870 * ColorUtils.green(oldPixel) + 0.1140 * ColorUtils.blue(oldPixel));
        int newPixel = gray + error;
        newPixel = Math.min(Math.max(newPixel, 0), 255);
        img.setRGB(x, y, ColorUtils.color(newPixel, newPixel, newPixel));
    }


    /**
     * A null or empty list yields null. The canvas takes its width from the first image only and
     * its height from the sum of all heights, and images are drawn top to bottom in list order.
     */
    public static CompatibleBitmap verticalMergeBitmap(List<CompatibleBitmap> images){
        if (images == null || images.size() == 0) return null;
        CompatibleBitmap finallyBitmap = null;
        int w = images.get(0).getWidth();
        int h = 0;
        for (CompatibleBitmap image : images) {
            h += image.getHeight();
        }
        finallyBitmap = CompatibleBitmapFactory.create(w, h, CompatibleBitmap.TYPE_INT_RGB);

        CompatibleCanvas cv = finallyBitmap.getCanvas();
        int y = 0;
        for (CompatibleBitmap image : images) {
            cv.drawBitmap(image,0, y);
            y += image.getHeight();
        }
        cv.dispose();
        return finallyBitmap;
    }

}
