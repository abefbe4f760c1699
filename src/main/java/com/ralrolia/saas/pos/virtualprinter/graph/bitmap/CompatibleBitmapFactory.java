/*
 * Picks the Android or Windows bitmap implementation for each request and hands the work to that
 * side. It can load from a path or a stream, render a ZXing BitMatrix, or allocate a blank bitmap.
 * The platform probe runs again on every call rather than being cached, so each create first
 * performs a class lookup.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.bitmap;

import com.ralrolia.saas.pos.virtualprinter.graph.PlatformUtils;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.android.AndroidBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.android.AndroidBitmapFactory;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.win.WinBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.win.WinBitmapFactory;
import com.google.zxing.common.BitMatrix;

import java.io.InputStream;

public class CompatibleBitmapFactory {

    /**
     * 根据路径加载图片
     */
    public static CompatibleBitmap create(String bitmapPath){
        if(PlatformUtils.isAndroidPlatform()){
            return AndroidBitmapFactory.create(bitmapPath);
        }else{
            return WinBitmapFactory.create(bitmapPath);
        }
    }

    /**
     * 根据数据流加载图片
     */
    public static CompatibleBitmap create(InputStream inputStream){
        if(PlatformUtils.isAndroidPlatform()){
            return AndroidBitmapFactory.create(inputStream);
        }else{
            return WinBitmapFactory.create(inputStream);
        }
    }

    /**
     * Converts a ZXing bit matrix, such as an encoded barcode, into a bitmap for the detected
     * platform.
     */
    public static CompatibleBitmap create(BitMatrix matrix){
        if(PlatformUtils.isAndroidPlatform()){
            return AndroidBitmapFactory.create(matrix);
        }else{
            return WinBitmapFactory.create(matrix);
        }
    }

    /**
     * Blank bitmaps call the implementation constructors directly instead of going through the
     * platform factories.
     */
    public static CompatibleBitmap create(int w,int h,int type){
        if(PlatformUtils.isAndroidPlatform()){
            return new AndroidBitmap(w,h,type);
        }else{
            return new WinBitmap(w,h,type);
        }
    }
}
