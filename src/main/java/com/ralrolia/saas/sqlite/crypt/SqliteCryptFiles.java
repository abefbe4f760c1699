/*
 * Manages the files around encrypting a database. It builds the database path and takes a ".cbak"
 * backup copy into a "crypt" subfolder. It restores that backup only when the creation times match
 * and the source was modified at most 10 minutes after the backup. It also keeps a ".guard" marker
 * file that records the key type. The marker is first written as ".guard.doing" by
 * createPreEncryptInfo, then moved into place by commitEncryptInfo, and getEncryptKeyType reads it
 * back. Markers hold Base64 of JSON carrying only dbKeyType; for DEFAULT_KEY_V1 and NO_KEY no
 * marker is kept, so a missing marker stands for those types.
 */
package com.ralrolia.saas.sqlite.crypt;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.common.util.Base64Util;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.sqlite.crypt.entity.SqliteCryptInfo;
import com.ralrolia.saas.sqlite.crypt.entity.SqliteDbBasicInfo;
import com.ralrolia.saas.sqlite.crypt.key.SqliteCryptKeyType;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqliteCryptFiles {
    /**
     * Shared by all the static methods; they log through LoggerAsynUtil under the "DB_LOGGER"
     * name.
     */
    protected static final Logger logger = LoggerFactory.getLogger("DB_LOGGER");


    /**
     * Ends with a separator, so joinFilePath adds no second separator after it.
     */
    private static final String CRYPT_DIR_NAME = "crypt" + File.separator;
    private static final String BACKEND_FILE_NAME_SUFFIX = ".cbak";
    // 创建时间一致的条件下，允许最大的修改时间差，10分钟
    private static final Long MAX_ALLOWE_RESTORE_DIFF_TIME_Millis = 10 * 60 * 1000L;

    /**
     * 通过读取文件头16个字节，获取文件的特征信息
     * @deprecated use {@link #getFileSignatureCodeV2(String)} truth file signature.<br>
     * {@link FileChannel#read(ByteBuffer)} read file maybe read not enough.<br>
     * maybe <code>ByteBuffer.allocate(16)</code> read fewer than payload size is in the buffer, position will be increased by the number of bytes read.
     * and when <code>flip()</code> can not convert byte array to valid text.
     */
    @Deprecated
    public static String getFileSignatureCode(final String filePath) throws IOException {
        // A file shorter than 16 bytes gives a shorter string rather than an error, and UTF-8
        // decode replaces malformed bytes with the replacement character.
        try (final FileChannel channel = FileChannel.open(Paths.get(filePath), StandardOpenOption.READ);) {
            // 创建位缓冲区
            final ByteBuffer bb = ByteBuffer.allocate(16);
            channel.read(bb);
            bb.flip();
            return StandardCharsets.UTF_8.decode(bb).toString();
        }
    }

    public static String getFileSignatureCodeV2(final String filePath) throws IOException {
        try (final RandomAccessFile raf = new RandomAccessFile(filePath, "r");) {
            byte[] bytes = new byte[16];
            // readFully throws EOFException when the file has fewer than 16 bytes; 16 is the
            // length of the standard SQLite file header string.
            raf.readFully(bytes, 0, 16);
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public static boolean exists(SqliteDbBasicInfo dbBasicInfo) {
        final String dbFilePath = getDbFilePath(dbBasicInfo);
        // Checks only the database file itself, not its backup or marker files.
        return Files.exists(Paths.get(dbFilePath));
    }

    public static String getDbFilePath(SqliteDbBasicInfo dbBasicInfo) {
        // Example: dbPath "/data/db" and name "a.db" give "/data/db/a.db" on Unix, and the same
        // result when dbPath already ends with "/".
        return joinFilePath(dbBasicInfo.getDbPath(), dbBasicInfo.getDbName());
    }

    public static void createBackendDbFile(SqliteDbBasicInfo dbBasicInfo) throws IOException {
        final String sourceBbFilePath = getDbFilePath(dbBasicInfo);
        final Path sourceDbFile = Paths.get(sourceBbFilePath);

        // A missing source is skipped silently: no backup is made and nothing is thrown.
        if (!Files.exists(sourceDbFile)) {
            return;
        }

        // 备份文件
        final String backendDbFilePath = getCryptBackendFilePath(dbBasicInfo);
        final Path backendDbFile = Paths.get(backendDbFilePath);
        final Path backendDbDir = backendDbFile.getParent();
        // Creates the crypt folder on the first backup; getParent is null only for a bare relative
        // file name.
        if (backendDbDir != null && !Files.exists(backendDbDir)) {
            Files.createDirectories(backendDbDir);
        }
        LoggerAsynUtil.info(logger, "backendCryptDbFile: {0}, {1}", dbBasicInfo.getDbName(), backendDbFilePath);
        // REPLACE_EXISTING overwrites any earlier backup. COPY_ATTRIBUTES copies at least the
        // last-modified time, which restoreBackendDbFile later compares against the source.
        Files.copy(sourceDbFile, backendDbFile, StandardCopyOption.REPLACE_EXISTING,
                StandardCopyOption.COPY_ATTRIBUTES);
        // Flushes the copy to storage before returning.
        nioFileForceSync(backendDbFile);
    }

    public static void restoreBackendDbFile(SqliteDbBasicInfo dbBasicInfo) throws IOException, SqliteCryptException {
        // 1、校验备份文件是否存在
        final String backendDbFilePath = getCryptBackendFilePath(dbBasicInfo);
        final Path backendDbFile = Paths.get(backendDbFilePath);
        // Without a backup nothing is touched, and the code BACKEND_DB_FILE_NOT_FOUND is raised.
        if (!Files.exists(backendDbFile)) {
            throw new SqliteCryptException(
                    SqliteCryptException.BACKEND_DB_FILE_NOT_FOUND, "数据库加固备份文件不存在：" + dbBasicInfo.getDbName());
        }

        final String sourceBbFilePath = getDbFilePath(dbBasicInfo);
        final Path sourceDbFile = Paths.get(sourceBbFilePath);
        // The source file must exist too, otherwise readAttributes throws an IOException before
        // any time check runs.
        final BasicFileAttributes sourceDbFileAttrs = Files.readAttributes(sourceDbFile, BasicFileAttributes.class);
        final BasicFileAttributes backendDbFileAttrs = Files.readAttributes(backendDbFile, BasicFileAttributes.class);

        // 2、校验源文件与备份文件的创建时间，一致才能恢复
        final FileTime sourceDbFileCreationTime = sourceDbFileAttrs.creationTime();
        final FileTime backendDbFileCreationTime = backendDbFileAttrs.creationTime();
        final FileTime sourceDbFileLastModifiedTime = sourceDbFileAttrs.lastModifiedTime();
        final FileTime backendDbFileModifiedTime = backendDbFileAttrs.lastModifiedTime();

        LoggerAsynUtil.info(logger,
                "restoreCryptDbFile info: {0}, {1}, creationTime: {2}, {3}, lastModifiedTime: {4}, {5}",
                dbBasicInfo.getDbName(), backendDbFilePath,
                sourceDbFileCreationTime, backendDbFileCreationTime,
                sourceDbFileLastModifiedTime, backendDbFileModifiedTime);

        // Creation times that are null or differ in any way mean the backup is not treated as
        // belonging to this file.
        if (sourceDbFileCreationTime == null || backendDbFileCreationTime == null
                || sourceDbFileCreationTime.compareTo(backendDbFileCreationTime) != 0) {
            throw new SqliteCryptException(
                    SqliteCryptException.BACKEND_DB_FILE_EXPIRED, "数据库加固备份文件与源文件的创建时间不一致：" + dbBasicInfo.getDbName());
        }

        // Only a source newer than its backup by more than 600000 ms fails. Example: modified 15
        // minutes later gives 900000, which throws; 9 minutes later gives 540000, which passes. A
        // backup newer than the source gives a negative difference and passes.
        if (sourceDbFileLastModifiedTime == null || backendDbFileModifiedTime == null
                || ((sourceDbFileLastModifiedTime.toMillis() - backendDbFileModifiedTime.toMillis()) > MAX_ALLOWE_RESTORE_DIFF_TIME_Millis)) {
            throw new SqliteCryptException(
                    SqliteCryptException.BACKEND_DB_FILE_EXPIRED, "数据库加固备份文件与源文件的修改时间超过10分钟：" + dbBasicInfo.getDbName());
        }

        // 使用move方式restore备份文件
        LoggerAsynUtil.info(logger, "restoreCryptDbFile: {0}, {1}", dbBasicInfo.getDbName(), backendDbFilePath);
        // The move consumes the backup, so a second restore hits BACKEND_DB_FILE_NOT_FOUND;
        // REPLACE_EXISTING overwrites the current database file.
        Files.move(backendDbFile, sourceDbFile, StandardCopyOption.REPLACE_EXISTING);
        nioFileForceSync(sourceDbFile);
    }

    public static void deleteBackendDbFile(SqliteDbBasicInfo dbBasicInfo) throws IOException {
        final String backendDbFilePath = getCryptBackendFilePath(dbBasicInfo);
        final Path backendDbFile = Paths.get(backendDbFilePath);
        // A no-op when no backup exists.
        if (Files.exists(backendDbFile)) {
            LoggerAsynUtil.info(logger, "deleteCryptDbFile: {0}, {1}", dbBasicInfo.getDbName(), backendDbFilePath);
            Files.delete(backendDbFile);
        }
    }

    /**
     * Uses "<dbPath>/crypt/" as the path and "<dbName>.cbak" as the name, so getDbFilePath on the
     * result equals the path createBackendDbFile writes to.
     */
    public static SqliteDbBasicInfo getBackendDbBasicInfo(SqliteDbBasicInfo sourceDbBasicInfo) {
        return new SqliteDbBasicInfo(
                getCryptBackendDbDirPath(sourceDbBasicInfo),
                getCryptBackendDbFileName(sourceDbBasicInfo));
    }

    private static String getCryptBackendFilePath(SqliteDbBasicInfo dbBasicInfo) {
        return joinFilePath(
                getCryptBackendDbDirPath(dbBasicInfo), getCryptBackendDbFileName(dbBasicInfo));
    }

    private static String getCryptBackendDbDirPath(SqliteDbBasicInfo dbBasicInfo) {
        return joinFilePath(dbBasicInfo.getDbPath(), CRYPT_DIR_NAME);
    }

    private static String getCryptBackendDbFileName(SqliteDbBasicInfo dbBasicInfo) {
        return dbBasicInfo.getDbName() + BACKEND_FILE_NAME_SUFFIX;
    }

    // ============= 加固信息文件相关方法 start =================================

    public static void createPreEncryptInfo(SqliteDbBasicInfo dbBasicInfo, SqliteCryptInfo cryptInfo) throws IOException {
        // Writes the pending ".guard.doing" marker; it only becomes the marker getEncryptKeyType
        // reads once commitEncryptInfo moves it.
        final Path filePath = Paths.get(getPreEncryptInfoFilePath(dbBasicInfo));
        createEncryptInfo(filePath, cryptInfo);
    }

    public static void tryCreateDoneEncryptInfo(SqliteDbBasicInfo dbBasicInfo, SqliteCryptInfo cryptInfo) {
        try {
            final Path filePath = Paths.get(getDoneEncryptInfoFilePath(dbBasicInfo));
            // Default and no-key types never get a done marker, and here any existing marker is
            // left alone rather than deleted.
            if (StringUtils.equalsAny(cryptInfo.getDbKeyType(),
                    SqliteCryptKeyType.DEFAULT_KEY_V1.getType(),
                    SqliteCryptKeyType.NO_KEY.getType())) {
                return;
            }
            // 存在的情况下，不覆盖实际信息
            if (Files.exists(filePath)) {
                return;
            }
            // Reached only when no marker exists yet, so a marker already on disk keeps its
            // recorded key type.
            createEncryptInfo(filePath, cryptInfo);
        } catch (IOException e) {
            // Only IOException is logged and swallowed; other exceptions still propagate.
            LoggerAsynUtil.warn(logger,
                    "创建数据库加固信息失败，跳过: {0}",
                    dbBasicInfo.getDbName());
        }
    }

    private static void createEncryptInfo(Path filePath, SqliteCryptInfo cryptInfo) throws IOException {
        // For these types any existing file at filePath is deleted instead, keeping "no marker"
        // equal to default or no key.
        if (StringUtils.equalsAny(cryptInfo.getDbKeyType(),
                SqliteCryptKeyType.DEFAULT_KEY_V1.getType(),
                SqliteCryptKeyType.NO_KEY.getType())) {
            FileUtils.deleteFile(filePath.toFile());
            return;
        }

        // A fresh object carries only dbKeyType, so no other field of cryptInfo reaches the file.
        final SqliteCryptInfo newCryptInfo = new SqliteCryptInfo();
        newCryptInfo.setDbKeyType(cryptInfo.getDbKeyType());
        // The JSON text is UTF-8 encoded, then Base64 encoded; getEncryptKeyType reverses these
        // steps in the opposite order.
        final String base64Json = Base64Util.getEncoder().encodeToString(
                JSON.toJSONString(newCryptInfo)
                        .getBytes(StandardCharsets.UTF_8));
        write2File(filePath.toFile(), base64Json);
    }

    public static void commitEncryptInfo(SqliteDbBasicInfo dbBasicInfo, SqliteCryptInfo cryptInfo) throws IOException {
        final Path filePath = Paths.get(getDoneEncryptInfoFilePath(dbBasicInfo));

        // Switching to a default or no-key type removes the done marker instead of committing the
        // pending one.
        if (StringUtils.equalsAny(cryptInfo.getDbKeyType(),
                SqliteCryptKeyType.DEFAULT_KEY_V1.getType(),
                SqliteCryptKeyType.NO_KEY.getType())) {
            FileUtils.deleteFile(filePath.toFile());
            return;
        }

        final Path preFilePath = Paths.get(getPreEncryptInfoFilePath(dbBasicInfo));
        // With no pending file nothing changes, and an existing done marker stays as it is.
        if (Files.exists(preFilePath)) {
            Files.move(preFilePath, filePath, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    public static String getEncryptKeyType(SqliteDbBasicInfo dbBasicInfo) throws IOException {
        final Path encryptFilePath = Paths.get(getDoneEncryptInfoFilePath(dbBasicInfo));
        // Returns null when no marker exists, when its content is blank, or when parsing yields
        // null.
        if (!Files.exists(encryptFilePath)) {
            return null;
        }

        final String base64Json = read2String(encryptFilePath.toFile());
        if (StringUtils.isBlank(base64Json)) {
            return null;
        }

        final byte[] decodeBytes = Base64Util.getDecoder().decode(base64Json.getBytes(StandardCharsets.UTF_8));
        final String json = new String(decodeBytes, StandardCharsets.UTF_8);
        final SqliteCryptInfo sqliteCryptInfo = JSON.parseObject(json, SqliteCryptInfo.class);
        return sqliteCryptInfo != null ? sqliteCryptInfo.getDbKeyType() : null;
    }

    private static String joinFilePath(String... paths) {
        // Example: ("/data", "crypt/", "a.db") gives "/data/crypt/a.db". While fullPath is still
        // null, each null argument is skipped, and the next element is taken as is.
        String fullPath = null;
        for (String path : paths) {
            if (fullPath == null) {
                fullPath = path;
            } else {
                // StringUtils.endsWith is null-safe, so this check cannot throw; a separator is
                // added only when missing.
                if (StringUtils.endsWith(fullPath, File.separator)) {
                    fullPath = fullPath + path;
                } else {
                    fullPath = fullPath + File.separator + path;
                }
            }
        }
        return fullPath;
    }

    private static String getPreEncryptInfoFilePath(SqliteDbBasicInfo dbBasicInfo) {
        // For "a.db", the pending marker is "crypt/a.db.guard.doing" and the done marker
        // "crypt/a.db.guard" under dbPath.
        return joinFilePath(dbBasicInfo.getDbPath(), CRYPT_DIR_NAME,
                dbBasicInfo.getDbName() + ".guard.doing");
    }

    private static String getDoneEncryptInfoFilePath(SqliteDbBasicInfo dbBasicInfo) {
        return joinFilePath(dbBasicInfo.getDbPath(), CRYPT_DIR_NAME,
                dbBasicInfo.getDbName() + ".guard");
    }

    public static String read2String(File file) throws IOException {
        return FileUtils.readFileToString(file);
    }

    public static void write2File(File file, String value) throws IOException {
        // Delegates the UTF-8 write to FileUtils' synced writer.
        FileUtils.writeStringToFileBySync(file, value, StandardCharsets.UTF_8.toString());
    }

    /**
     * 调用 force 方法将文件内容确认下写到磁盘
     */
    private static void nioFileForceSync(final Path file) throws IOException {
        // Opening with WRITE alone requires the file to exist; force(true) flushes both the
        // content and the metadata.
        try (final FileChannel channel = FileChannel.open(file, StandardOpenOption.WRITE);) {
            channel.force(true);
        }
    }
}
