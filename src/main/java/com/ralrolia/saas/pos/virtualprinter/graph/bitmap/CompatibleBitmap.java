/*
 * Declares the platform-neutral bitmap contract that the factory, the utilities and Point9Bitmap
 * program against, covering pixel reads and writes, scaling, cropping, splitting by height, byte
 * export and canvas drawing. Subclasses supply the pixel storage. The base constructor accepts
 * width, height and type but keeps none of them, so each subclass must hold its own dimensions and
 * honour the type itself.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.bitmap;

import com.ralrolia.saas.pos.virtualprinter.graph.canvas.CompatibleCanvas;

import java.util.List;

public abstract class CompatibleBitmap {
    /**
     * The only image type constant in this class; the factory and utilities pass it whenever they
     * allocate a blank bitmap.
     */
    public static final int TYPE_INT_RGB = 0x0001;

    /**
     * The arguments are accepted only so that subclass constructors can forward them; nothing is
     * stored here.
     */
    public CompatibleBitmap(int width,int height,int type){}

    public abstract CompatibleCanvas getCanvas();

    public abstract CompatibleBitmap scale(double width,double height);
    public abstract int getWidth();
    public abstract int getHeight();
    public abstract  int getRGB(int x,int y);
    public abstract int[] getRGB(int startX, int startY, int w, int h, int[] rgbArray, int offset, int scansize);
    public abstract void setRGB(int x,int y,int argb);
    public abstract void setRGB(int startX, int startY, int w, int h, int[] rgbArray, int offset, int scansize);
    public abstract byte[] getBytes();
    public abstract void recycle();
    public abstract List<? extends CompatibleBitmap> splitBitmapWithHeight(int targetHeight);
    public abstract CompatibleBitmap cropBitmap(int x, int y, int width, int height);
}
