/*
 * SQLException that carries a numeric crypt error code. The codes are grouped by range: -1 for
 * undefined, 1000x for backup, 2000x for encryption and 3000x for database errors.
 */
package com.ralrolia.saas.sqlite.crypt;

import java.sql.SQLException;

public class SqliteCryptException extends SQLException {

    // ------------------- 未定义异常 start -------------------------
    public static final int OTHER = -1;
    // ------------------- 未定义异常 end -------------------------



    // ------------------- 备份相关异常 start -------------------------
    public static final int CREATE_BACKEND_DB_FILE_FAILED = 10001;
    public static final int RESTORE_BACKEND_DB_FILE_FAILED = 10002;
    public static final int BACKEND_DB_FILE_NOT_FOUND = 10003;
    public static final int BACKEND_DB_FILE_EXPIRED = 10004;
    // ------------------- 备份相关异常 end -------------------------


    // ------------------- 加固相关异常 start -------------------------
    public static final int ENCRYPT_DB_FILE_FAILED = 20001;
    // ------------------- 加固相关异常 end -------------------------


    // ------------------- 数据库相关异常 start -------------------------
    public static final int TEST_CONNECTION = 30001;
    public static final int CREATE_CONNECTION = 30002;
    public static final int GET_DB_KEY_FAILED = 30003;
    // ------------------- 数据库相关异常 end -------------------------

    public SqliteCryptException(int cryptErrorCode, String message) {
        // Delegates to the three-argument form with no cause.
        this(cryptErrorCode, message, null);
    }

    public SqliteCryptException(int cryptErrorCode, String message, Throwable cause) {
        // The SQLState is passed as null, and the crypt code becomes the vendor code, which
        // callers read with getErrorCode().
        super(message, null, cryptErrorCode, cause);
    }

}
