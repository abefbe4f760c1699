/*
 * Shared base for receipt command generators: subclasses append bytes with write and collect them
 * with getBuffer. Nothing here resets the stream, so bytes accumulate for the life of the
 * instance.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.generate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 小票指令生成
 */
public abstract class AbsReceiptOrderGenerateStrategy implements IReceiptOrderGenerateStrategy {
    private final ByteArrayOutputStream byteArrayInputStream = new ByteArrayOutputStream();

    public final int write(byte[] contentBytes) throws IOException {
        byteArrayInputStream.write(contentBytes);
        return contentBytes.length;
    }

    public final byte[] getBuffer() {
        // toByteArray returns a copy, so later writes don't change an array already returned.
        return byteArrayInputStream.toByteArray();
    }
}
