package com.ralrolia.saas.sqlite.crypt;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.enums.dot.FeatureEnum;
import com.ralrolia.saas.pos.common.sunfire.SmartDotUtil;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;
import com.ralrolia.saas.sqlite.base.AbstractDataSource;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.config.SqLiteConnConfig;
import com.ralrolia.saas.sqlite.config.SqLiteCryptConnConfig;
import com.ralrolia.saas.sqlite.constants.DbConstants;
import com.ralrolia.saas.sqlite.crypt.entity.SqliteCryptInfo;
import com.ralrolia.saas.sqlite.crypt.entity.SqliteDbBasicInfo;
import com.ralrolia.saas.sqlite.crypt.key.SqliteCryptKeyManager;
import com.ralrolia.saas.sqlite.crypt.key.SqliteCryptKeyType;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqliteCryptTool {

    /**
     * Logs to the shared "DB_LOGGER" logger rather than to one named after this class.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");
    /**
     * This is the plaintext header that every unencrypted SQLite file starts with.
     * getCurrentDbCryptInfo treats a file that begins with it as having no key.
     */
    private static final String SQLITE_SIGNATURE_CODE = "SQLite format 3";
    /**
     * Only database names in this list can pass supportEncrypt. The list is filled once in the
     * static block below.
     */
    private static final List<String> CRYPT_DB_LIST = new ArrayList<>();

    static {
        CRYPT_DB_LIST.add(DbConstants.ORDER_DB_NAME);
        CRYPT_DB_LIST.add(DbConstants.DISH_DB_NAME);
        CRYPT_DB_LIST.add(DbConstants.BOOKING_DB_NAME);
    }

    /**
     * Returns the same list instance that supportEncrypt checks, not a copy.
     */
    public static List<String> getSupportCryptDbList() {
        return CRYPT_DB_LIST;
    }

    /**
     * 加固数据库文件
     * @param dbBasicInfo
     * @throws Exception
     */
    public static void encryptDbFile(SqliteDbBasicInfo dbBasicInfo) throws Exception {
        // Encryption needs both the global isDbCrypt flag and a database name in CRYPT_DB_LIST.
        if(!supportEncrypt(dbBasicInfo)) {
            LoggerAsynUtil.info(LOGGER, "文件不支持加固，dbName: {0}", dbBasicInfo.getDbName());
            return;
        }

        LoggerAsynUtil.info(LOGGER, "文件开始加固，dbName: {0}", dbBasicInfo.getDbName());

        String dbFilePath = SqliteCryptFiles.getDbFilePath(dbBasicInfo);
        // With no file present there is nothing to back up or detect. The connection is opened as
        // a new database with no key and rekeyed straight to the latest key. The notExistDB flag
        // also keeps page and cache size in the connection config.
        if (!FileUtils.checkFileExists(dbFilePath)) {
            // 如果数据库文件还没有创建，或者刚好被删除了，则直接使用最新的加固密码
            dbBasicInfo.setNotExistDB(true);
            tryEncrypt(dbBasicInfo, SqliteCryptInfo.ofNoKey());
            return;
        }

        Connection conn = null;
        SqliteCryptInfo currentDbCryptInfo;
        try {
            Pair<Connection, SqliteCryptInfo> pair = getConnectionAndCryptInfo(dbBasicInfo);
            conn = pair.getLeft();
            currentDbCryptInfo = pair.getRight();
        } catch (SQLException e) {
            LoggerAsynUtil.warn(LOGGER, "数据库加固获取连接失败: {0}，原因：{1}", dbBasicInfo.getDbName(), e.getMessage());
            // For error code 11 the file is replaced from its backup, and that replacement ends
            // the run. If the backup is missing or cannot be opened, the original SQLException is
            // rethrown instead.
            if (e.getErrorCode() == 11) {
                // 尝试从备份文件直接恢复
                try {
                    restoreCryptDbFile(dbBasicInfo);
                    return;
                } catch (SqliteCryptException ex) {
                    LoggerAsynUtil.warn(LOGGER, "数据库加固备份文件还原失败: {0}，原因：{1}", dbBasicInfo.getDbName(), ex.getMessage());

                    // 恢复失败，抛出原异常
                    throw e;
                }
            } else if (e.getErrorCode() == 11 || e.getErrorCode() == 14) {
                // oh my god, dirty mirror image, nothing we can do
                throw e;
            } else {
                // Any SQLException code other than 11 and 14 ends the run quietly, leaving the
                // file untouched.
                return;
            }
        } catch (Throwable e) {
            // Non-SQL failures, such as the RuntimeException from getDataSource, are logged and
            // the run is skipped without rethrowing.
            LoggerAsynUtil.warn(LOGGER, "数据库加固获取连接失败: {0}，原因：{1}", dbBasicInfo.getDbName(), e.getMessage());
            return;
        }

        // A null crypt info is treated as no key, so the key-type check below always has a value.
        if (currentDbCryptInfo == null) {
            currentDbCryptInfo = SqliteCryptInfo.ofNoKey();
        }

        try {
            // Only a file whose key type differs from the latest is rekeyed. One already on the
            // latest key just gets its done-encryption record written.
            if (! SqliteCryptKeyManager.isSystemLatestCryptKey(currentDbCryptInfo.getDbKeyType())) {
                tryEncrypt(conn, dbBasicInfo, currentDbCryptInfo);
            } else {
                SqliteCryptFiles.tryCreateDoneEncryptInfo(dbBasicInfo, currentDbCryptInfo);
            }
        }finally {
            tryCloseResource(conn);
        }
    }

    /**
     * 初始化解固处理
     * @param dbBasicInfo
     * @throws Exception
     */
    public static void decryptDbFile(SqliteDbBasicInfo dbBasicInfo) throws Exception {
        // There is no file-existence check here. A missing file is reported as no key by
        // getCurrentDbCryptInfo and returns below.
        Connection conn = null;
        try {
            Pair<Connection, SqliteCryptInfo> pair = getConnectionAndCryptInfo(dbBasicInfo);
            conn = pair.getLeft();
            SqliteCryptInfo currentCryptInfo = pair.getRight();
            if (currentCryptInfo == null) {
                return;
            }
            if (SqliteCryptKeyType.NO_KEY.getType().equals(currentCryptInfo.getDbKeyType())) {
                // 已经不加固了，直接返回
                return;
            }
            // Calls encrypt directly rather than tryEncrypt, so failures propagate to the caller
            // and no SmartDotUtil report is sent.
            encrypt(conn, dbBasicInfo, currentCryptInfo, SqliteCryptInfo.ofNoKey());
        } finally {
            tryCloseResource(conn);
        }
    }

    /**
     * Opens its own connection with the given key info and closes it after the rekey attempt.
     */
    private static void tryEncrypt(SqliteDbBasicInfo dbBasicInfo, SqliteCryptInfo currentCryptInfo) throws Exception {
        Connection conn = null;
        try {
            conn = getConnection(dbBasicInfo, currentCryptInfo);
            tryEncrypt(conn, dbBasicInfo, currentCryptInfo);
        } finally {
            tryCloseResource(conn);
        }
    }

    private static void tryEncrypt(Connection conn, SqliteDbBasicInfo dbBasicInfo, SqliteCryptInfo currentCryptInfo) throws Exception {
        if (currentCryptInfo == null) {
            currentCryptInfo = SqliteCryptInfo.ofNoKey();
        }
        long encryptStartTime = System.currentTimeMillis();
        Throwable exception = null;
        try {
            encrypt(conn, dbBasicInfo, currentCryptInfo, SqliteCryptKeyManager.getSystemLatestCryptInfo());
        } catch (SQLException e) {
            exception = e;
            // Failures with another error code are swallowed here, although the finally block
            // still logs and reports them. Only ENCRYPT_DB_FILE_FAILED leads on to the integrity
            // check.
            if (e.getErrorCode() != SqliteCryptException.ENCRYPT_DB_FILE_FAILED) {
                return;
            }
            // If the file still opens with some known key, the failed rekey is tolerated. If no
            // key opens it, the file is treated as corrupted and the exception is rethrown.
            boolean testConnectionSuccess = tryTestConnectionWithAutoKey(dbBasicInfo);
            if (! testConnectionSuccess) {
                // connection failed, source file corrupted
                LoggerAsynUtil.error(LOGGER, "数据库加固异常: {0}，源文件损坏", dbBasicInfo.getDbName());
                throw e;
            }
        } catch (Throwable e) {
            exception = e;
        } finally {
            // dot
            if (exception == null) {
                LoggerAsynUtil.info(LOGGER, "文件完成加固，dbName: {0}", dbBasicInfo.getDbName());
            } else {
                LoggerAsynUtil.warn(exception, LOGGER, "数据库加固失败：{0}", dbBasicInfo.getDbName());
            }
            String errorCode = null;
            // An error code goes into the report only for a SqliteCryptException. Other exceptions
            // report a null code but still pass their message, prefixed with the database name.
            if (exception instanceof SqliteCryptException) {
                errorCode = String.valueOf(((SqliteCryptException) exception).getErrorCode());
            }
            SmartDotUtil.dot(Collections.singletonList(FeatureEnum.DB_ENCRYPT_RESULT),
                    System.currentTimeMillis() - encryptStartTime,
                    exception == null ? StatusEnum.Y : StatusEnum.N,
                    errorCode,
                    exception == null ? null : dbBasicInfo.getDbName() + ":" + exception.getMessage());
        }
    }

    /**
     * The order of steps matters: backup first, then the pending key record, then the rekey, then
     * the commit. A failed rekey can therefore fall back to the backup, and the committed record
     * changes only after the rekey succeeds.
     */
    private static void encrypt(Connection conn, SqliteDbBasicInfo dbBasicInfo, SqliteCryptInfo currentCryptInfo, SqliteCryptInfo newCryptInfo) throws IOException, SqliteCryptException {
        Statement stmt = null;
        boolean restoreFailed = false;
        try {
            // backup crypt file
            SqliteCryptFiles.createBackendDbFile(dbBasicInfo);

            if (newCryptInfo == null) {
                // A null target key falls back to the system's latest crypt info.
                newCryptInfo = SqliteCryptKeyManager.getSystemLatestCryptInfo();
            }
            // set pre-encrypt info
            SqliteCryptFiles.createPreEncryptInfo(dbBasicInfo, newCryptInfo);

            String resetKeySql = String.format("PRAGMA rekey='%s'", StringUtils.defaultString(newCryptInfo.queryDbKey()));
            stmt = conn.createStatement();
            stmt.execute(resetKeySql);

            // commit encrypt info
            SqliteCryptFiles.commitEncryptInfo(dbBasicInfo, newCryptInfo);
        } catch (IOException e) {
            // IOExceptions from the backup or key-record steps are wrapped as
            // CREATE_BACKEND_DB_FILE_FAILED.
            throw new SqliteCryptException(SqliteCryptException.CREATE_BACKEND_DB_FILE_FAILED, "数据库加固时备份异常：" + dbBasicInfo.getDbName(), e);
        } catch (SQLException e) {
            // test if connection failed
            boolean connSuccess = tryTestConnection(dbBasicInfo, currentCryptInfo);
            if (! connSuccess) {
                LoggerAsynUtil.error(LOGGER, "数据库加固异常，尝试恢复文件: {0}", dbBasicInfo.getDbName());
                try {
                    // 文件可能损坏了，尝试从备份文件恢复
                    SqliteCryptFiles.restoreBackendDbFile(dbBasicInfo);
                } catch (SqliteCryptException | IOException ex) {
                    LoggerAsynUtil.error(LOGGER, "数据库加固备份文件还原失败: {0}，原因：{1}", dbBasicInfo.getDbName(), ex.getMessage());
                    restoreFailed = true;
                }
            }

            throw new SqliteCryptException(SqliteCryptException.ENCRYPT_DB_FILE_FAILED, "数据库加固异常：" + dbBasicInfo.getDbName(), e);
        } finally {
            tryCloseResource(stmt);
            // The backup is removed after any restore attempt above, unless that restore failed.
            if (!restoreFailed) {
                SqliteCryptFiles.deleteBackendDbFile(dbBasicInfo);
            }
        }
    }

    /**
     * Converts testConnection's SQLException into false. Other throwables still propagate.
     */
    private static boolean tryTestConnection(SqliteDbBasicInfo dbInfo, SqliteCryptInfo cryptInfo) {
        try {
            testConnection(dbInfo, cryptInfo);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Opens and immediately closes a connection with exactly the given key, just to prove the file
     * can be opened.
     */
    public static void testConnection(SqliteDbBasicInfo dbInfo, SqliteCryptInfo cryptInfo) throws SQLException {
        try (Connection connection = getConnection(dbInfo, cryptInfo)) {
            if (connection == null) {
                throw new SqliteCryptException(SqliteCryptException.TEST_CONNECTION, "创建数据库连接失败：" + dbInfo.getDbName());
            }
        }
    }

    private static boolean tryTestConnectionWithAutoKey(SqliteDbBasicInfo dbInfo) {
        try {
            testConnectionWithAutoKey(dbInfo);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Like testConnection, but first detects the key and then tries every other known key, so it
     * succeeds if any key opens the file.
     */
    public static void testConnectionWithAutoKey(SqliteDbBasicInfo dbInfo) throws SQLException {
        try (Connection connection = getConnectionWithAutoKey(dbInfo)) {
            if (connection == null) {
                throw new SqliteCryptException(SqliteCryptException.TEST_CONNECTION, "创建数据库连接失败：" + dbInfo.getDbName());
            }
        }
    }


    /**
     * Example: a file whose first bytes read "SQLite format 3" is no-key, whatever key type is
     * recorded for it. Otherwise the recorded type is used if it names a known SqliteCryptKeyType.
     * A missing, blank or unknown type falls back to the system default.
     */
    public static SqliteCryptInfo getCurrentDbCryptInfo(SqliteDbBasicInfo dbInfo) {
        String dbPath = getDbFilePath(dbInfo);
        // 如果文件不存在，按未加固处理
        if (!FileUtils.checkFileExists(dbPath)) {
            return SqliteCryptInfo.ofNoKey();
        }

        try {
            String fileSignature = SqliteCryptFiles.getFileSignatureCodeV2(dbPath);
            // 加固文件不包含sqlite格式头，基于签名判断是否加固过
            if (fileSignature.startsWith(SQLITE_SIGNATURE_CODE)) {
                return SqliteCryptInfo.ofNoKey();
            }
        } catch (IOException e) {
            // An unreadable header is treated as no key, so opening is first tried without a key.
            // The fallback loop in getConnectionAndCryptInfo still tries the other keys.
            LoggerAsynUtil.warn(LOGGER, "读取数据库文件签名失败，降级keyType，dbName: {0}", dbInfo.getDbName());
            // ignore, dispose error
            return SqliteCryptInfo.ofNoKey();
        }

        try {
            String encryptKeyType = SqliteCryptFiles.getEncryptKeyType(dbInfo);
            if (StringUtil.isNotBlank(encryptKeyType)) {
                SqliteCryptKeyType keyType = SqliteCryptKeyType.of(encryptKeyType);
                if (keyType != null) {
                    return SqliteCryptKeyManager.getCryptInfo(keyType);
                }
            }
        } catch (IOException e) {
            LoggerAsynUtil.warn(LOGGER, "读取数据库文件加固信息失败，dbName: {0}", dbInfo.getDbName());
            // ignore, dispose error
        }

        // 无法确定加固类型，使用系统默认加固信息
        return SqliteCryptKeyManager.getSystemDefaultCryptInfo();
    }

    /**
     * 从备份文件恢复之前加固异常的文件
     * @param dbInfo
     */
    private static SqliteCryptInfo restoreCryptDbFile(SqliteDbBasicInfo dbInfo) throws SqliteCryptException {
        // The backup is described by its own SqliteDbBasicInfo, so the same detection and fallback
        // logic can open it.
        SqliteDbBasicInfo backendDbBasicInfo = SqliteCryptFiles.getBackendDbBasicInfo(dbInfo);

        if (!SqliteCryptFiles.exists(backendDbBasicInfo)) {
            // 备份文件不存在，无法恢复，直接抛异常
            throw new SqliteCryptException(SqliteCryptException.BACKEND_DB_FILE_NOT_FOUND, "数据库加固备份文件不存在：" + dbInfo.getDbName());
        }

        Connection connection = null;
        try {
            // Opening the backup first proves it is readable with some known key before it
            // overwrites the damaged file. The returned info is the key the backup opened with.
            Pair<Connection, SqliteCryptInfo> pair = getConnectionAndCryptInfo(backendDbBasicInfo);
            connection = pair.getLeft();
            SqliteCryptInfo backendDbCryptInfo = pair.getRight();
            // 文件恢复
            SqliteCryptFiles.restoreBackendDbFile(dbInfo);
            return backendDbCryptInfo;
        } catch (SQLException e) {
            throw new SqliteCryptException(SqliteCryptException.RESTORE_BACKEND_DB_FILE_FAILED, "数据库加固备份文件无法正确创建连接：" + dbInfo.getDbName(), e);
        } catch (IOException e) {
            throw new SqliteCryptException(SqliteCryptException.RESTORE_BACKEND_DB_FILE_FAILED, "数据库加固备份文件还原失败：" + dbInfo.getDbName(), e);
        } finally {
            tryCloseResource(connection);
        }
    }

    private static String getDbFilePath(SqliteDbBasicInfo dbInfo) {
        // Example: path "/data" and name "a.db" give "/data/a.db" on a system whose separator is
        // "/".
        return dbInfo.getDbPath() + File.separator + dbInfo.getDbName();
    }

    private static Connection getConnectionWithAutoKey(SqliteDbBasicInfo dbInfo) throws SQLException {
        Pair<Connection, SqliteCryptInfo> pair = getConnectionAndCryptInfo(dbInfo);
        return pair.getLeft();
    }

    /**
     * Example: the detected type A fails and the key manager lists A, B and C. A is skipped, B is
     * tried as retry 1 and C as retry 2. The first key that opens the file is returned together
     * with its info.
     */
    private static Pair<Connection, SqliteCryptInfo> getConnectionAndCryptInfo(SqliteDbBasicInfo dbInfo) throws SQLException {
        SqliteCryptInfo currentDbCryptInfo = getCurrentDbCryptInfo(dbInfo);
        try {
            Connection connection = getConnection(dbInfo, currentDbCryptInfo);
            return Pair.of(connection, currentDbCryptInfo);
        } catch (SQLException ex) {
            // 当前加固信息获取连接失败时，依次尝试其他版本密码进行连接获取
            SQLException finalEx = ex;
            List<SqliteCryptInfo> allCryptInfo = SqliteCryptKeyManager.getAllCryptInfos();
            int numRetry = 0;
            for (SqliteCryptInfo otherCryptInfo : allCryptInfo) {
                if (currentDbCryptInfo == null
                    || !StringUtils.equals(otherCryptInfo.getDbKeyType(), currentDbCryptInfo.getDbKeyType())) {
                    try {
                        LoggerAsynUtil.info(LOGGER, "获取SQLite数据库连接失败，重试x{0}，dbName: {1}, version: {2}", ++numRetry, dbInfo.getDbName(), otherCryptInfo.getDbKeyType());
                        Connection connection = getConnection(dbInfo, otherCryptInfo);
                        return Pair.of(connection, otherCryptInfo);
                    } catch (SQLException e) {
                        if (e.getErrorCode() == 11) {
                            // The first failure is rethrown by default. A retry that fails with
                            // code 11 replaces it, so the last such code-11 failure wins.
                            finalEx = e;
                        }
                    }
                }
            }
            throw finalEx;
        }
    }

    private static Connection getConnection(SqliteDbBasicInfo dbInfo, SqliteCryptInfo cryptInfo) throws SQLException {
        // The config starts from the default for this database name, with the same config type for
        // every call.
        SqLiteCryptConnConfig connConfig = SqLiteCryptConnConfig.of(SqLiteConnConfig.getDefaultConfig(dbInfo.getDbName(), false));

        // A null notExistDB counts as an existing file. Only an explicit TRUE keeps the default
        // page and cache sizes.
        if (! Boolean.TRUE.equals(dbInfo.getNotExistDB())) {
            //数据库文件已经存在时，建立连接不设置数据库pageSize，cacheSize
            connConfig.setPageSize(null);
            connConfig.setCacheSize(null);
        }

        connConfig.setCryptInfo(cryptInfo);
        AbstractDataSource dataSource = getDataSource(dbInfo);
        AbstractSqliteConnection<?> connection = dataSource.getConnection(connConfig);
        // A missing wrapper or underlying connection is turned into a CREATE_CONNECTION exception,
        // so callers never receive null from here.
        if (connection != null && connection.getConn() != null) {
            return (Connection) connection.getConn();
        }
        throw new SqliteCryptException(SqliteCryptException.CREATE_CONNECTION, "创建数据库连接失败：" + dbInfo.getDbName());
    }

    private static AbstractDataSource getDataSource(SqliteDbBasicInfo dbInfo) {
        try {
            // A new data source is built by reflection for each call, from the database path and
            // name. Any failure, including a missing class, is wrapped in RuntimeException.
            Class clazz = Class.forName("com.ralrolia.saas.sqlite.database.KposDataSource");
            return (AbstractDataSource) clazz.getConstructor(String.class, String.class).newInstance(dbInfo.getDbPath(), dbInfo.getDbName());
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Accepts both Connection and Statement. It ignores null and swallows close errors so that
     * cleanup in finally blocks never hides the original exception.
     */
    private static void tryCloseResource(AutoCloseable resource) {
        try {
            if (resource == null) {
                return;
            }
            resource.close();
        } catch (Exception e) {
            // ignore, dispose error
        }
    }

    private static boolean supportEncrypt(SqliteDbBasicInfo dbInfo) {
        // LocalServerSpringHolder.get() is read on every call, so the flag is checked afresh each
        // time.
        if (LocalServerSpringHolder.get().isDbCrypt()) {
            return CRYPT_DB_LIST.contains(dbInfo.getDbName());
        }

        return false;
    }
}
