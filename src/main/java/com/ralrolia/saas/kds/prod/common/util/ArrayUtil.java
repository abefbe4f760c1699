/*
 * Array helpers inherited from the POS implementation, plus a named split into fixed-size chunks.
 */
package com.ralrolia.saas.kds.prod.common.util;

/**
 * KDS 侧数组工具，与 POS 共用实现
 */
public class ArrayUtil extends com.ralrolia.saas.pos.common.util.ArrayUtil {

    /**
     * 按 size 字节切分成多个包，最后一个包可能不足 size
     */
    public static byte[][] splitMinSize(byte[] data, int size) {
        // For example, 10 bytes with size 4 give chunks of 4, 4 and 2.
        return split(data, size);
    }
}
