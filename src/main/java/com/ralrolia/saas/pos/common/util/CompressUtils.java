/*
 * Packs text into Base64-encoded gzip and back. compress gzips the UTF-8 bytes of a string and
 * Base64-encodes the result. uncompress decodes the Base64, inflates the gzip data and rebuilds
 * the string from UTF-8. Both methods return null or empty input unchanged. The main method prints
 * a sample JSON string's size and text, then its compressed form, then the text after a round
 * trip.
 */
package com.ralrolia.saas.pos.common.util;

import com.ralrolia.saas.pos.common.compress.BASE64Decoder;
import com.ralrolia.saas.pos.common.compress.BASE64Encoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressUtils {
    private static final String compress = "{\"codeVersion\":1,\"deviceId\":\"ee3b2317-8948-4754-8777-de377748debd\",\"gmtCreated\":1639120991373,\"orderAmount\":999999999,\"orgId\":\"5657174\",\"outBizId\":\"5d447f62-4fd9-4c4b-83a2-b95e3ffad4c2\",\"outBrandId\":\"5657174\",\"outOrderId\":\"012ee6fa-dcab-4360-a4ba-a0fbcec4fc22\",\"outOrderNo\":\"01facbad-84b9-446e-81c9-6abce3681f04\",\"outShopId\":\"5657174\",\"payAmount\":99999999999999,\"placeOrderTime\":1639120991389,\"shopName\":\"\u8fd9\u662f\u4e00\u4e2a\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\",\"table\":\"\u684c\u53f0\u5916\u6ee919\u53f7 \u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u7684\u684c\u53f0\"}";
    /**
     * Sizes printed here come from getBytes() with the platform default charset, while compress
     * encodes as UTF-8, so the first figure may differ from the number of bytes actually
     * compressed.
     */
    public static void main(String[] args) throws Exception {
        System.out.println("{\"codeVersion\":1,\"deviceId\":\"ee3b2317-8948-4754-8777-de377748debd\",\"gmtCreated\":1639120991373,\"orderAmount\":999999999,\"orgId\":\"5657174\",\"outBizId\":\"5d447f62-4fd9-4c4b-83a2-b95e3ffad4c2\",\"outBrandId\":\"5657174\",\"outOrderId\":\"012ee6fa-dcab-4360-a4ba-a0fbcec4fc22\",\"outOrderNo\":\"01facbad-84b9-446e-81c9-6abce3681f04\",\"outShopId\":\"5657174\",\"payAmount\":99999999999999,\"placeOrderTime\":1639120991389,\"shopName\":\"\u8fd9\u662f\u4e00\u4e2a\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\",\"table\":\"\u684c\u53f0\u5916\u6ee919\u53f7 \u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u7684\u684c\u53f0\"}".getBytes().length+":"+"{\"codeVersion\":1,\"deviceId\":\"ee3b2317-8948-4754-8777-de377748debd\",\"gmtCreated\":1639120991373,\"orderAmount\":999999999,\"orgId\":\"5657174\",\"outBizId\":\"5d447f62-4fd9-4c4b-83a2-b95e3ffad4c2\",\"outBrandId\":\"5657174\",\"outOrderId\":\"012ee6fa-dcab-4360-a4ba-a0fbcec4fc22\",\"outOrderNo\":\"01facbad-84b9-446e-81c9-6abce3681f04\",\"outShopId\":\"5657174\",\"payAmount\":99999999999999,\"placeOrderTime\":1639120991389,\"shopName\":\"\u8fd9\u662f\u4e00\u4e2a\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\",\"table\":\"\u684c\u53f0\u5916\u6ee919\u53f7 \u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u7684\u684c\u53f0\"}");
        String cS = compress("{\"codeVersion\":1,\"deviceId\":\"ee3b2317-8948-4754-8777-de377748debd\",\"gmtCreated\":1639120991373,\"orderAmount\":999999999,\"orgId\":\"5657174\",\"outBizId\":\"5d447f62-4fd9-4c4b-83a2-b95e3ffad4c2\",\"outBrandId\":\"5657174\",\"outOrderId\":\"012ee6fa-dcab-4360-a4ba-a0fbcec4fc22\",\"outOrderNo\":\"01facbad-84b9-446e-81c9-6abce3681f04\",\"outShopId\":\"5657174\",\"payAmount\":99999999999999,\"placeOrderTime\":1639120991389,\"shopName\":\"\u8fd9\u662f\u4e00\u4e2a\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\",\"table\":\"\u684c\u53f0\u5916\u6ee919\u53f7 \u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u5f88\u957f\u7684\u684c\u53f0\"}");

        System.out.println(cS.getBytes().length + ":" + cS);
        String unCompressStr = uncompress(cS);
        System.out.println();
        System.out.println(unCompressStr);
    }

    // 数据压缩
    public static String compress(String data) {
        if (data == null || data.length() == 0) {
            return data;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(data.getBytes("utf-8"));
            // Closing the gzip stream finishes the deflate data and writes the gzip trailer;
            // reading out before this would give truncated output that cannot be decoded.
            gzip.close();
        } catch (Exception e) {
            // The UTF-8 name lookup and the in-memory writes declare checked exceptions, which are
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
        return new BASE64Encoder().encode(out.toByteArray());
    }

    // 数据解压缩
    public static String uncompress(String data) throws IOException {
        if (data == null || data.length() == 0) {
            return data;
        }
        // Decoding happens outside the try, so any exception from it reaches the caller as is,
        // while failures during inflating below are wrapped in RuntimeException.
        byte[] decode = new BASE64Decoder().decodeBuffer(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(decode);
        GZIPInputStream gzipStream = null;
        try {
            // The GZIPInputStream constructor reads the gzip header, so input that is not gzip
            // fails here with an IOException that the catch wraps.
            gzipStream = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n;
            // read returns -1 only at the end of the data, and each chunk of up to 256 bytes is
            // copied into out.
            while ((n = gzipStream.read(buffer)) >= 0) {// 将未压缩数据读入字节数组
                // 将指定 byte 数组中从偏移量 off 开始的 len 个字节写入此 byte数组输出流
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // Close errors are ignored; closing a ByteArrayOutputStream has no effect, so out can
            // still be read after this block.
            try {
                out.close();
                if (gzipStream != null) {
                    gzipStream.close();
                }
            } catch (IOException e) {
            }
        }
        // Decodes with UTF-8 to match the encoding used by compress.
        return new String(out.toByteArray(), Charset.forName("utf-8"));
    }
}
