/*
 * Appends "crypt", a separator and "crypt.enable" to getDbPath(); no separator is added after the
 * database path.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;

import java.io.File;

public class SqliteCryptGrayUtils {
    public static String getCryptGrayFilePath() {
        return LocalServerSpringHolder.get().getDbPath() + "crypt" + File.separator  + "crypt.enable";
    }
}
