/*
 * Both encoders build a fresh ZXing MultiFormatWriter with the same hints and return the raw
 * BitMatrix at the requested size. A WriterException for content that cannot be encoded goes
 * straight to the caller.
 */
package com.ralrolia.saas.kds.printer.template.tool;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * Encodes ticket codes into bit matrices: QR code and Code 128 bar code, UTF-8, no margin.
 */
public class BitMatrixHelper {

    public static BitMatrix createQRCodeImage(String content, int width, int height) throws WriterException {
        return new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints());
    }

    public static BitMatrix createBarCodeImage(String content, int width, int height) throws WriterException {
        return new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height, hints());
    }

    /**
     * Builds a new map on every call, so no two encodings share mutable hints.
     */
    private static Map<EncodeHintType, Object> hints() {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A margin of 0 removes the quiet zone that ZXing would otherwise add around the symbol.
        hints.put(EncodeHintType.MARGIN, 0);
        return hints;
    }
}
