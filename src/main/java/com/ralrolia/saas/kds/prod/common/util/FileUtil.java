/*
 * File helpers from POS, plus the per-environment, per-shop SQLite directory.
 */
package com.ralrolia.saas.kds.prod.common.util;

import com.ralrolia.saas.pos.common.util.FileUtils;

import java.io.File;

/**
 * KDS 文件工具
 */
public class FileUtil extends FileUtils {

    /**
     * 数据库目录: {userDir}/sqlite/{env}/{shopId}/，不存在则创建
     */
    public static String getDbPathRoot(String userDir, String env, String shopId) {
        // The path ends with a separator, so callers append file names directly. For example, user
        // dir /app, env test and shop 1 give /app/sqlite/test/1/.
        String dbPath = userDir + File.separator + "sqlite" + File.separator + env + File.separator + shopId + File.separator;
        File file = new File(dbPath);
        if (!file.exists()) {
            // Creates the missing parent folders too.
            file.mkdirs();
        }
        return dbPath;
    }
}
