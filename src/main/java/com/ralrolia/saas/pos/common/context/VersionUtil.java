/*
 * Compares dotted numeric version strings segment by segment. It uses that comparison to tell
 * whether the client version in the current login context is below a given threshold, and treats a
 * missing context or version as not low.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * @description 版本管理工具类
 */
public class VersionUtil {

    private static final String POINT_CHAR = ".";
    /**
     * Regex form of the dot, needed because String.split takes a regular expression and a bare dot
     * would match every character.
     */
    private static final String APP_VERSION_SPLIT_REGULAR = "\\.";

    /**
     * 版本号比较
     * 0代表相等，1代表version1大于version2，-1代表version1小于version2
     *
     */
    public static int compare(final String version1, final String version2) {
        AssertUtil.notBlank(version1, "version1不能为空");
        AssertUtil.notBlank(version2, "version2不能为空");
        // Identical strings return 0 before any parsing, so equal non-numeric versions compare
        // without an exception.
        if(version1.equals(version2)){
            return 0;
        }

        // Segments are compared from left to right as longs, a missing segment counting as 0:
        // "3.1.20" vs "3.1.9" gives 1. A non-numeric segment throws NumberFormatException.
        String[] parts1 = version1.split(APP_VERSION_SPLIT_REGULAR);
        String[] parts2 = version2.split(APP_VERSION_SPLIT_REGULAR);
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            long v1 = i < parts1.length ? Long.parseLong(parts1[i]) : 0L;
            long v2 = i < parts2.length ? Long.parseLong(parts2[i]) : 0L;
            if (v1 != v2) {
                return Long.compare(v1, v2);
            }
        }

        // Reached when every segment matches numerically, e.g. "1.0.0" against "1", which differ
        // only as strings.
        return 0;
    }

    /**
     * 判断客户端版本是否低于给定的值
     * 如果获取不到客户端版本，不提示返回false
     */
    public static boolean isLowVersionClientReq(String compareVersion) {
        LoginContext clientCtx = LoginProcessContext.getLoginContext();
        if (ObjectUtil.isNull(clientCtx) || ObjectUtil.isNull(clientCtx.getClientVersionInfo())) {
            return false;
        }
        String clientVersion = clientCtx.getClientVersionInfo().getClientUseLsVersion();
        if (StringUtil.isBlank(clientVersion) || StringUtil.isBlank(compareVersion))  {
            return false;
        }
        // Example: client "3.1" against "3.2" gives -1, so the method returns true.
        return VersionUtil.compare(clientVersion, compareVersion) < 0;
    }

}
