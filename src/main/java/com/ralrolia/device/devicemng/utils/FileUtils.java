/*
 * Path and file helpers. getFileByPath turns a null or whitespace-only path into null, and the
 * delete and listing methods build on it, so such a path counts as no file. delete walks
 * directories depth first, removing children before the directory itself, and listFilesInDir
 * collects entries in the order listFiles gives them.
 */
package com.ralrolia.device.devicemng.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    /**
     * 根据路径获取文件，路径为空时返回null
     */
    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    /**
     * 删除文件或目录（目录连同其内容）
     */
    public static boolean delete(String filePath) {
        return delete(getFileByPath(filePath));
    }

    /**
     * 删除文件或目录（目录连同其内容）。不存在视为成功，null视为失败
     */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        // A file that is already gone counts as deleted, so repeated calls still succeed.
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when the directory cannot be read; then only the final delete
            // runs, which fails on a non-empty directory.
            if (files != null) {
                for (File child : files) {
                    // Stops at the first child that cannot be removed, leaving the remaining
                    // children and the directory in place.
                    if (!delete(child)) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }

    /**
     * 列出目录下的文件和子目录（不递归）
     */
    public static List<File> listFilesInDir(String dirPath) {
        return listFilesInDir(dirPath, false);
    }

    /**
     * 列出目录下的文件和子目录，isRecursive时包含子目录中的。目录不存在时返回空列表
     */
    public static List<File> listFilesInDir(String dirPath, boolean isRecursive) {
        List<File> list = new ArrayList<>();
        File dir = getFileByPath(dirPath);
        // A path to a plain file is treated like a missing directory and yields an empty list, not
        // null.
        if (dir == null || !dir.isDirectory()) {
            return list;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                list.add(file);
                if (isRecursive && file.isDirectory()) {
                    // Each subdirectory's contents follow right after its own entry, so for
                    // directory a holding b, which holds c, the result is b, then c.
                    list.addAll(listFilesInDir(file.getAbsolutePath(), true));
                }
            }
        }
        return list;
    }
}
