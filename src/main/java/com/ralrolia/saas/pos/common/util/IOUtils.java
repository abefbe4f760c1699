/*
 * closeQuietly treats null as a no-op and swallows only IOException; a RuntimeException thrown by
 * close still reaches the caller.
 */
package com.ralrolia.saas.pos.common.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * IO 工具
 */
public class IOUtils {

    /**
     * 关闭资源，忽略 null 与关闭异常
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignore) {
            // ignore
        }
    }
}
