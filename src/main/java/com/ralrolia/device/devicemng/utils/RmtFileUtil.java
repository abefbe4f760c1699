/*
 * Helpers over the local file system for removing .zip files under a root, creating directories,
 * and listing every regular file below a root, optionally filtered by a date read from each file
 * name. Both listings recurse depth first through a private traverseFile overload and collect
 * absolute paths in a LinkedList. Paths come in the order listFiles gives, which is not sorted. A
 * missing root gives an empty list and a log line, not an error.
 */
package com.ralrolia.device.devicemng.utils;

import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * 文件工具：删除zip、创建目录、遍历文件
 */
public class RmtFileUtil {

    private static final String TAG = RmtFileUtil.class.getSimpleName();

    private static final String LOG_DATE_TIME_FORMAT = "yyyy-MM-dd";

    private static final String FILE_TYPE_ZIP = ".zip";

    public static void deleteZipFile(String zipRootPath) {
        List<File> files = FileUtils.listFilesInDir(zipRootPath, true);
        if (CheckEmptyUtil.isNotEmpty(files)) {
            for (File file : files) {
                // The suffix test is case-sensitive, so a name ending in ".ZIP" is kept.
                if (file.getAbsolutePath().endsWith(FILE_TYPE_ZIP)) {
                    boolean success = FileUtils.delete(file);
                    LogUtil.i(TAG, "deleteZipFile success=" + success);
                }
            }
        } else {
            LogUtil.i(TAG, "deleteZipFile files is empty!");
        }
    }

    /**
     * mkdirs
     */
    public static void mkdirs(String... paths) {
        // The try encloses the whole loop, so an exception on one path stops the remaining paths
        // from being created; a null array is caught the same way.
        try {
            for (String path : paths) {
                if (CheckEmptyUtil.isNotEmpty(path)) {
                    File file = new File(path);
                    if (!file.exists()) {
                        // mkdirs also creates missing parents; false is only logged, never
                        // reported to the caller.
                        boolean success = file.mkdirs();
                        LogUtil.i(TAG, "mkdirs success=" + success);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "mkdirs error:" + e.getMessage());
        }
    }

    /**
     * 获取文件列表
     */
    public static List<String> getFileList(String fileRootPath) {
        List<String> fileList = new LinkedList<>();
        traverseFile(fileRootPath, fileList);
        return fileList;
    }

    /**
     * 遍历文件
     */
    private static void traverseFile(String fileRootPath, List<String> fileList) {
        File dir = new File(fileRootPath);
        // A root that exists but is a plain file gives a null listFiles result and is skipped
        // without a log line.
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        traverseFile(file.getAbsolutePath(), fileList);
                    } else if (file.isFile()) {
                        String filePath = file.getAbsolutePath();
                        LogUtil.i(TAG, "traverseFile file path:" + filePath);
                        fileList.add(filePath);
                    } else {
                        LogUtil.i(TAG, "traverseFile file is not file or directory: " + file);
                    }
                }
            }
        } else {
            LogUtil.i(TAG, "traverseFile directory is not exist!");
        }
    }

    /**
     * 获取文件列表
     */
    public static List<String> getFileList(String fileRootPath, long beginDate, long endDate) {
        LogUtil.i(TAG, "traverseFile fileRootPath = " + fileRootPath + " beginDate=" + beginDate + " endDate=" + endDate);
        List<String> fileList = new LinkedList<>();
        traverseFile(fileRootPath, beginDate, endDate, fileList);
        return fileList;
    }

    /**
     * 遍历文件
     */
    private static void traverseFile(String fileRootPath, long beginDate, long endDate, List<String> fileList) {
        File dir = new File(fileRootPath);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        traverseFile(file.getAbsolutePath(), beginDate, endDate, fileList);
                    } else if (file.isFile()) {
                        // 有时间日期约束，但是如果文件名称没有时间格式
                        Long fileNameDate = null;
                        // The name is split on underscores and dots, so app_<yyyy-MM-dd>.log
                        // yields app, the date token and log.
                        String[] strArray = file.getName().split("_|\\.");
                        for (String str : strArray) {
                            LogUtil.i(TAG, "traverseFile fileName str = " + str);
                            // Only the first token with a digit and a hyphen is tried; the break
                            // runs whether parsing succeeded or not, so a later date token is
                            // never examined.
                            if (str.matches(".*[0-9].*") && str.contains("-")) {
                                // The parsed value is midnight of that day in the default time
                                // zone; parse reads a leading yyyy-MM-dd, ignores trailing text,
                                // and is lenient by default, so month 13 rolls into the next year.
                                SimpleDateFormat dateFormat = new SimpleDateFormat(LOG_DATE_TIME_FORMAT, Locale.CHINA);
                                try {
                                    Date date = dateFormat.parse(str);
                                    fileNameDate = date.getTime();
                                } catch (Exception e) {
                                    LogUtil.w(TAG, "traverseFile fileName date parse error: " + e.getMessage());
                                }
                                break;
                            }
                        }

                        // Files without a usable date are stamped with the current time, so they
                        // are kept only when the range covers now.
                        if (fileNameDate == null) {
                            fileNameDate = System.currentTimeMillis();
                        }

                        // Both bounds are inclusive, and because file dates fall on midnight, a
                        // beginDate of noon on day D excludes that day's file while an endDate of
                        // midnight on day D includes it.
                        if (beginDate <= fileNameDate && fileNameDate <= endDate) {
                            String filePath = file.getAbsolutePath();
                            LogUtil.i(TAG, "traverseFile file path: " + file.getName());
                            fileList.add(filePath);
                        }
                    } else {
                        LogUtil.i(TAG, "traverseFile file is not file or directory: " + file);
                    }
                }
            }
        } else {
            LogUtil.i(TAG, "traverseFile directory is not exist!");
        }
    }
}
