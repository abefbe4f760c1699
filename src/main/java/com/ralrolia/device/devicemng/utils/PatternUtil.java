/*
 * Walks a directory tree and returns the absolute paths of files whose path holds a four-digit,
 * two-digit, two-digit hyphenated date and also contains one of the requested date strings.
 * traverseFile fills three lists shared across the recursion. getMatchFile then removes duplicates
 * and returns them in HashSet order, so no ordering is kept.
 */
package com.ralrolia.device.devicemng.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtil {

    /**
     * 获取匹配的文件列表
     */
    public static List<String> getMatchFile(String srcPath, List<String> dateList) {
        List<String> tempAllList = new ArrayList<>();
        List<String> matchDateList = new ArrayList<>();
        List<String> noDateList = new ArrayList<>();
        traverseFile(srcPath, dateList, tempAllList, matchDateList, noDateList);
        // 去重
        Set<String> allSet = new HashSet<>(tempAllList);
        List<String> allList = new ArrayList<>(allSet);
        System.out.println("PatternUtil: matchDateList = " + matchDateList);
        System.out.println("PatternUtil: noDateList = " + noDateList);
        System.out.println("PatternUtil: tempAllList = " + tempAllList);
        LogUtil.i("PatternUtil", "allList = " + allList);
        return allList;
    }

    /**
     * 遍历文件
     */
    private static void traverseFile(String srcPath, List<String> dateList, List<String> allList,
                                     List<String> matchDateList, List<String> noDateList) {
        File dirFile = new File(srcPath);
        // The pattern is matched against the absolute path, so a date in any parent directory name
        // also marks the file as dated.
        String regex = ".*\\d{4}-\\d{2}-\\d{2}.*$";
        Pattern pattern = Pattern.compile(regex);
        // 遍历目录所有文件
        File[] files = dirFile.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String filePath = file.getAbsolutePath();
            Matcher matcher = pattern.matcher(filePath);
            if (file.isFile()) {
                // 日期后缀日志
                if (matcher.matches()) {
                    // Each date is a plain substring test, so a shorter string such as a year and
                    // month matches every day within it.
                    for (String date : dateList) {
                        if (filePath.contains(date)) {
                            matchDateList.add(filePath);
                        }
                    }
                } else {
                    // 没有日期后缀的日志
                    noDateList.add(filePath);
                }
            } else if (file.isDirectory()) {// 文件夹，递归读取
                traverseFile(filePath, dateList, allList, matchDateList, noDateList);
            } else {
                LogUtil.e("PatternUtil", "WTF!既不是目录,也不是文件:" + file);
            }
        }
        allList.addAll(matchDateList);
    }
}
