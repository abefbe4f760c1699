/*
 * Static file helpers over java.io.File and java.nio.file.Files. Every writer and copier first
 * creates missing parent directories through mkParentDirs, and only writeStringToFileBySync forces
 * the bytes to the device before returning. Reads always decode as UTF-8, while writes use the
 * caller's charset name. Failures surface as IOException, except in the boolean check and delete
 * helpers.
 */
package com.ralrolia.saas.pos.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 文件工具
 */
public class FileUtils {

    public static boolean checkFileExists(String filePath) {
        // A null path returns false rather than throwing.
        return filePath != null && new File(filePath).exists();
    }

    public static String readFileToString(File file) throws IOException {
        // Loads the whole file into memory; bytes that are not valid UTF-8 become replacement
        // characters rather than causing a failure.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static void writeStringToFile(File file, String data, String charsetName) throws IOException {
        mkParentDirs(file);
        // Files.write with no options creates or truncates the file; an unknown charset name
        // throws an unchecked exception from Charset.forName before the file is opened.
        Files.write(file.toPath(), data.getBytes(Charset.forName(charsetName)));
    }

    /**
     * 写入后同步刷盘
     */
    public static void writeStringToFileBySync(File file, String data, String charsetName) throws IOException {
        mkParentDirs(file);
        // FileOutputStream truncates an existing file; sync after flush waits until the bytes
        // reach the storage device, and try-with-resources closes the stream even when writing
        // fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data.getBytes(Charset.forName(charsetName)));
            out.flush();
            out.getFD().sync();
        }
    }

    /**
     * 删除文件；文件不存在或删除成功返回 true
     */
    public static boolean deleteFile(String filePath) {
        // A null path yields false; otherwise the File overload decides.
        return filePath != null && deleteFile(new File(filePath));
    }

    public static boolean deleteFile(File file) {
        // A missing file counts as success; File.delete returns false for a non-empty directory,
        // so forceDelete is needed for trees.
        return !file.exists() || file.delete();
    }

    /**
     * 删除文件或目录（含子目录），失败抛出 IOException
     */
    public static void forceDelete(File file) throws IOException {
        // listFiles is null for plain files and on I/O error, so only readable directories are
        // descended; children go first so that the directory is already empty when it is deleted.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                forceDelete(child);
            }
        }
        // The exists check lets a path that is already gone pass without error.
        if (file.exists() && !file.delete()) {
            throw new IOException("Unable to delete file: " + file);
        }
    }

    public static void copyFile(String srcPath, String targetPath) throws IOException {
        File target = new File(targetPath);
        mkParentDirs(target);
        // REPLACE_EXISTING overwrites the target; a missing source throws NoSuchFileException.
        Files.copy(new File(srcPath).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * 将输入流写到目标文件；cover 为 true 时覆盖已有文件，否则已有文件保持不变
     */
    public static void copyFileCover(InputStream inputStream, File target, boolean cover) throws IOException {
        // An existing target with cover false returns without reading the stream; the caller
        // always owns closing it, since Files.copy leaves it open as well.
        if (target.exists() && !cover) {
            return;
        }
        mkParentDirs(target);
        Files.copy(inputStream, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private static void mkParentDirs(File file) {
        // getAbsoluteFile gives a bare relative name the working directory as its parent; the
        // result of mkdirs is ignored, so a failure shows up at the following write.
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }
}
