/*
 * Writes a whole string to a file as UTF-8, replacing earlier content, and reports the outcome as
 * a boolean instead of throwing.
 */
package com.ralrolia.device.devicemng.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class FileIOUtils {

    private static final String TAG = FileIOUtils.class.getSimpleName();

    /**
     * 将字符串覆盖写入文件（UTF-8），文件不存在时创建
     */
    public static boolean writeFileFromString(File file, String content) {
        if (file == null || content == null) {
            return false;
        }
        File parent = file.getParentFile();
        // Missing parent directories are created first; if mkdirs fails, nothing is written and
        // false is returned.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // append is false, so the file is truncated, and try-with-resources closes the writer even
        // when write throws.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8)) {
            writer.write(content);
            return true;
        } catch (Exception e) {
            // Only the exception message is logged, so the stack trace is not kept.
            LogUtil.e(TAG, "writeFileFromString error: " + e.getMessage());
            return false;
        }
    }
}
