/*
 * Turns text into QR-code and linear-barcode bitmaps with ZXing, and reads text back out of
 * bitmaps. The encoders build a hints map (zero margin, UTF-8 charset), call MultiFormatWriter and
 * convert the resulting BitMatrix with CompatibleBitmapFactory. The decoders copy the bitmap's
 * pixels into an ARGB array, binarize them with HybridBinarizer and run a reader. For linear
 * barcodes, barcodeWidth first measures the encoded pattern, and that count becomes the requested
 * width. encodeQrCodeBitmap, encodeBarcode and both decoders print failures and return null, while
 * encodeBarCode and getQrcodeVersionCode throw WriterException.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.zxing;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;
import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmapFactory;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.OneDimensionalCodeWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.Encoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class CompatibleZxingUtil {
    /**
     * Passes null level and version, so neither hint is set and the writer chooses both.
     */
    public static CompatibleBitmap encodeQrCodeBitmap(String qrCode, int outputWidthHeight) {
        return encodeQrCodeBitmap(qrCode, outputWidthHeight, null, null);
    }

    /**
     * Produces a square bitmap whose side is outputWidthHeight. It returns null on
     * WriterException, for example when the content does not fit a forced version at the chosen
     * level.
     */
    public static CompatibleBitmap encodeQrCodeBitmap(String qrCode, int outputWidthHeight,
                                                      ErrorCorrectionLevel errorCorrectionLevel,
                                                      Version qrCodeVersion) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (errorCorrectionLevel != null) {
            // L	7%	M	15%	Q	25%	H	30%
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        }
        if (qrCodeVersion != null) {
            // 1 ~ 40
            hints.put(EncodeHintType.QR_VERSION, qrCodeVersion);
        }
        // A margin of 0 stops the writer adding quiet-zone modules around the symbol, so the code
        // itself fills more of the requested square.
        hints.put(EncodeHintType.MARGIN, 0);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(
                    qrCode, BarcodeFormat.QR_CODE, outputWidthHeight, outputWidthHeight, hints);
            return CompatibleBitmapFactory.create(bitMatrix);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs the full QR encoder only to learn which version the content needs at this level;
     * content that fits no version throws WriterException.
     */
    public static int getQrcodeVersionCode(String content, ErrorCorrectionLevel level) throws WriterException {
        return Encoder.encode(content, level).getVersion().getVersionNumber();
    }


    /**
     * A version v symbol is 21 + 4(v-1) modules per side, with no margin. For example, version 3
     * with 4-pixel squares gives (21 + 8) * 4 = 116 pixels.
     */
    public static int getQrcodeWidth(int versionCode, int eachSquareSize) {
        return (21 + 4 * (versionCode - 1)) * eachSquareSize;
    }

    /**
     * Always Code 128 at the caller's exact size; encoding errors reach the caller instead of
     * becoming null.
     */
    public static CompatibleBitmap encodeBarCode(String content, int outputWidth, int outputHeight) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, outputWidth, outputHeight, hints);
        return CompatibleBitmapFactory.create(bitMatrix);
    }

    /**
     * The width comes from the module count found by barcodeWidth, so the writer renders at its
     * narrowest size.
     */
    public static CompatibleBitmap encodeBarcode(String content, BarcodeFormat barcodeFormat,
                                                 int narrow, int wide, int outputHeight,
                                                 Map<EncodeHintType, Object> hints) {
        try {
            int width = barcodeWidth(barcodeFormat, content, narrow, wide, hints);
            // A width of 0 means a null or unsupported format; a non-positive height would give an
            // empty image. Both return null.
            if (width <= 0 || outputHeight <= 0) {
                return null;
            }
            BitMatrix multiBitMatrix = new MultiFormatWriter().encode(
                    content, barcodeFormat, width, outputHeight, hints);
            return CompatibleBitmapFactory.create(multiBitMatrix);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Tries every format MultiFormatReader knows. Only NotFoundException is caught, so a null
     * bitmap or a runtime error propagates.
     */
    public static String decodeBarcode(CompatibleBitmap bitmap) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One packed int per pixel, row-major, with scan width equal to the image width, which
            // is the layout RGBLuminanceSource reads.
            int[] rgb = new int[width * height];
            bitmap.getRGB(0, 0, width, height, rgb, 0, width);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, rgb);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            MultiFormatReader reader = new MultiFormatReader();
            Result result = reader.decode(binaryBitmap);
            return result.getText();
        } catch (NotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Limited to QR codes. It catches every Exception, including checksum and format errors, and
     * turns each into null.
     */
    public static String decodeQrcode(CompatibleBitmap bitmap) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] rgb = new int[width * height];
            bitmap.getRGB(0, 0, width, height, rgb, 0, width);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, rgb);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            Result result = reader.decode(binaryBitmap);
            return result.getText();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Returns the number of modules in the encoded pattern for the eight listed formats, and 0 for
     * null or any other format such as QR_CODE.
     */
    private static int barcodeWidth(BarcodeFormat barcodeFormat, String content, int narrow, int wide, Map<EncodeHintType, Object> hints) {
        if (barcodeFormat == null) {
            return 0;
        }
        OneDimensionalCodeWriter writer = null;
        switch (barcodeFormat) {
            case CODABAR:
                writer = new CodaBarWriter();
                break;
            case CODE_39:
                writer = new Code39Writer();
                break;
            case CODE_93:
                writer = new Code93Writer();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case EAN_8:
                writer = new EAN8Writer();
                break;
            case EAN_13:
                writer = new EAN13Writer();
                break;
            case ITF:
                writer = new ITFWriter();
                break;
            case UPC_E:
                writer = new UPCEWriter();
                break;
            default:
                break;
        }
        if (writer == null) {
            return 0;
        }

        try {
            // Prefer the writer's hidden encode(String, Map) when it exists.
            Method encode = writer.getClass().getDeclaredMethod("encode", String.class, Map.class);
            encode.setAccessible(true);
            // The result holds one boolean per module, so its length is the pattern width.
            // Exceptions thrown inside encode, such as invalid content, arrive wrapped in
            // InvocationTargetException.
            boolean[] encoded = (boolean[]) encode.invoke(writer, content, null);
            return encoded.length;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        // Fallback through the public encode(String). Invalid content can throw again here;
        // encodeBarcode's catch-all turns that into null.
        return writer.encode(content).length;
    }
}
