/*
 * Packs one file or a whole directory tree into a zip archive at a given path. zip checks the
 * requested type and the source, creates missing parent directories of the target, then opens one
 * ZipOutputStream and hands it to addEntry, which recurses through directories writing one entry
 * per directory and file. Every failure is logged and returned as false rather than thrown.
 */
package com.ralrolia.device.devicemng.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    private static final String TAG = ZipUtil.class.getSimpleName();

    private static final String FILE_TYPE_ZIP = ".zip";

    /**
     * 将文件或目录压缩到destPath。目录以其名称为根目录写入
     *
     * @param srcPath  源文件或目录
     * @param destPath 压缩包路径
     * @param fileType 压缩类型，仅支持".zip"
     * @return true 成功
     */
    public static boolean zip(String srcPath, String destPath, String fileType) {
        // Case-insensitive, so ".ZIP" passes; any other type, null included, is rejected before
        // the disk is touched.
        if (!FILE_TYPE_ZIP.equalsIgnoreCase(fileType)) {
            LogUtil.e(TAG, "zip not support fileType: " + fileType);
            return false;
        }
        File src = new File(srcPath);
        if (!src.exists()) {
            LogUtil.e(TAG, "zip src not exists: " + srcPath);
            return false;
        }
        File dest = new File(destPath);
        // Absolute form so a bare name such as "out.zip" still has a parent directory to check.
        File parent = dest.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists()) {
            // If creation fails, opening the output stream below throws and the method returns
            // false.
            parent.mkdirs();
        }
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(dest))) {
            // The root entry is the source's own name, so zipping /data/logs yields logs/,
            // logs/a.txt and so on.
            addEntry(src, src.getName(), zos);
            // The stream is closed after this return value is chosen; if closing throws, the catch
            // below still turns the result into false.
            return true;
        } catch (Exception e) {
            LogUtil.e(TAG, "zip error: " + e.getMessage());
            return false;
        }
    }

    private static void addEntry(File file, String entryName, ZipOutputStream zos) throws IOException {
        if (file.isDirectory()) {
            // The trailing "/" marks a directory entry, so an empty directory still appears in the
            // archive.
            zos.putNextEntry(new ZipEntry(entryName + "/"));
            zos.closeEntry();
            // listFiles gives null for an unreadable directory, which is then kept as an empty
            // entry; children follow listFiles order.
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    addEntry(child, entryName + "/" + child.getName(), zos);
                }
            }
            return;
        }
        // If the copy throws, closeEntry is skipped and the exception reaches zip, which returns
        // false.
        zos.putNextEntry(new ZipEntry(entryName));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }
        }
        zos.closeEntry();
    }
}
