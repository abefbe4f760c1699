/*
 * Opens JDBC connections to a SQLite file, or to an in-memory database, and wraps them as
 * KposSqliteConnection. Settings come from an SqLiteConnConfig, either the default for this
 * database name or one passed in. The encryption key comes from the database's current crypt info.
 * When opening with that key fails, the config is not an SqLiteCryptConnConfig and the database
 * has a key, each other known key type is tried in turn before the original error is thrown.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.sqlite.base.AbstractDataSource;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.config.SqLiteConnConfig;
import com.ralrolia.saas.sqlite.config.SqLiteCryptConnConfig;
import com.ralrolia.saas.sqlite.crypt.SqliteCryptTool;
import com.ralrolia.saas.sqlite.crypt.entity.SqliteCryptInfo;
import com.ralrolia.saas.sqlite.crypt.entity.SqliteDbBasicInfo;
import com.ralrolia.saas.sqlite.crypt.key.SqliteCryptKeyManager;
import com.ralrolia.saas.sqlite.crypt.key.SqliteCryptKeyType;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KposDataSource extends AbstractDataSource {

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");
    private static final String DB_PREFIX = "jdbc:sqlite:";
    public static final String MEMORY_MODE_SUFFIX = "::memory:";
    private static final String SQLITE_MEMORY_JDBC = DB_PREFIX + ":memory:";

    public KposDataSource(String dbPath, String dbName) {
        super(dbPath, dbName);
    }

    @Override
    public AbstractSqliteConnection getConnection() throws SQLException {
        KposSqliteConnection<Connection> kposSqliteConnection = new KposSqliteConnection<>();
        kposSqliteConnection.setConn(getConn(SqLiteConnConfig.getDefaultConfig(getDbName(), false)));
        return kposSqliteConnection;
    }

    @Override
    public AbstractSqliteConnection getConnection(SqLiteConnConfig config) throws SQLException {
        KposSqliteConnection<Connection> kposSqliteConnection = new KposSqliteConnection<>();
        kposSqliteConnection.setConn(getConn(config));
        return kposSqliteConnection;
    }

    /**
     * Synchronized together with getConnWithDbKey on this instance, so connections from one data
     * source are opened one at a time. Example: the current key type is A and the manager knows A,
     * B and C. A failure with A skips A, tries B and then C while logging retries 1 and 2, and
     * returns the first connection that opens. If both fail, the first SQLException is thrown, not
     * the later ones.
     */
    private synchronized Connection getConn(SqLiteConnConfig config) throws SQLException {
        SqliteCryptInfo currentDbInfo = getSqliteCryptInfo(config);

        try {
            return getConnWithDbKey(config, currentDbInfo);
        } catch (SQLException e) {

            // 加密库、无秘钥库无降级秘钥，直接抛出异常
            if (config instanceof SqLiteCryptConnConfig
                || SqliteCryptKeyType.NO_KEY.getType().equals(currentDbInfo.getDbKeyType())) {

                throw e;
            }

            List<SqliteCryptInfo> allCryptInfo = SqliteCryptKeyManager.getAllCryptInfos();
            int numRetry = 0;
            for (SqliteCryptInfo cryptInfo : allCryptInfo) {

                if (StringUtils.equals(cryptInfo.getDbKeyType(), currentDbInfo.getDbKeyType())) {
                    continue;
                }

                try {

                    LoggerAsynUtil.info(LOGGER,
                            "创建SQLite数据库连接失败，重试x{0}，dbName: {1}, version: {2}", ++numRetry, getDbName(),
                            cryptInfo.getDbKeyType());

                    return getConnWithDbKey(config, cryptInfo);

                } catch (SQLException e1) {
                    // ignore
                }
            }

            throw e;
        }
    }

    private synchronized Connection getConnWithDbKey(SqLiteConnConfig config, SqliteCryptInfo currentDbInfo)
            throws SQLException {

        // Loading the driver class by name runs its static initializer before DriverManager is
        // asked for a connection. A missing class is turned into an UnsupportedOperationException.
        String driverClazz = "com.ralrolia.saas.sqlite.base.core.SqliteJDBC";
        try {
            Class.forName(driverClazz);
        } catch (ClassNotFoundException e) {
            throw new UnsupportedOperationException("加载JDBC驱动失败:" + driverClazz);
        }

        // dbPath is joined directly to dbName, so path "/data/" and name "pos.db" give
        // "jdbc:sqlite:/data/pos.db". The path therefore needs its own trailing separator. Memory
        // mode discards this URL in favour of the in-memory one.
        String url = DB_PREFIX + getDbPath() + getDbName();

        if (isMemoryMode()) {
            url = SQLITE_MEMORY_JDBC;
        }

        org.sqlite.SQLiteConfig sqLiteConfig = new org.sqlite.SQLiteConfig();

        if (config.getPageSize() != null) {
            sqLiteConfig.setPageSize(config.getPageSize());
        }

        if (config.getCacheSize() != null) {
            // The same value sets both the cache size and the default cache size.
            sqLiteConfig.setCacheSize(config.getCacheSize());
            sqLiteConfig.setDefaultCacheSize(config.getCacheSize());
        }

        String dbKey = currentDbInfo.queryDbKey();
        if (StringUtils.isNotBlank(dbKey)) {
            sqLiteConfig.setPragma(org.sqlite.SQLiteConfig.Pragma.KEY, dbKey);
            sqLiteConfig.setPragma(org.sqlite.SQLiteConfig.Pragma.PASSWORD, dbKey);
        }

        // valueOf needs the config strings to match the driver's enum constant names exactly, or
        // an IllegalArgumentException is thrown.
        sqLiteConfig.setJournalMode(org.sqlite.SQLiteConfig.JournalMode.valueOf(config.getJournalMode()));
        sqLiteConfig.setSynchronous(org.sqlite.SQLiteConfig.SynchronousMode.valueOf(config.getSynchronous()));

        LoggerAsynUtil.info(LOGGER,
                "创建SQLite数据库连接，连接参数：{0}", JsonUtil.toJSONString(config));

        return DriverManager.getConnection(url, sqLiteConfig.toProperties());
    }

    /**
     * 内存模式标识，name形如 ::memory: 时为内存模式
     */
    public boolean isMemoryMode() {
        // For example, a name such as "pos::memory:" selects memory mode, while "pos.db" does not.
        return getDbName().endsWith(MEMORY_MODE_SUFFIX);
    }

    /**
     * An SqLiteCryptConnConfig supplies its own crypt info; otherwise the info is looked up by
     * this database's path and name. A missing result becomes no-key info, so getConn never sees
     * null.
     */
    private SqliteCryptInfo getSqliteCryptInfo(SqLiteConnConfig config) {
        SqliteCryptInfo currentDbInfo;
        if (config instanceof SqLiteCryptConnConfig) {
            SqLiteCryptConnConfig cryptConnConfig = (SqLiteCryptConnConfig) config;
            currentDbInfo = cryptConnConfig.querySqliteCryptInfo();
        } else {
            currentDbInfo = SqliteCryptTool.getCurrentDbCryptInfo(new SqliteDbBasicInfo(getDbPath(), getDbName()));
        }

        if (currentDbInfo == null) {
            currentDbInfo = SqliteCryptInfo.ofNoKey();
        }

        return currentDbInfo;
    }

}
