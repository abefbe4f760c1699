package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.sqlite.base.AbstractDataSource;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.config.SqLiteConnConfig;
import com.ralrolia.saas.sqlite.database.config.SqLiteConnConfigManager;
import com.ralrolia.saas.sqlite.database.dump.DumpAble;
import com.ralrolia.saas.sqlite.database.dump.DumpResult;
import com.ralrolia.saas.sqlite.database.exceptions.DBImageFailedException;
import com.ralrolia.saas.sqlite.database.lock.SqLiteReadWriteLock;
import com.google.common.collect.Sets;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.SQLiteErrorCode;

import zbrd.env.EnvEnum;

/**
 * 连接池 db 名称和 conn 强绑定
 */
public class SqLiteConnPool implements DumpAble, AutoCloseable {

    private final static Logger db_logger = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * Connection factory built by init. It is also the fallback source when writeConn or readConn
     * is null.
     */
    private AbstractDataSource abstractDataSource;

    private AbstractSqliteConnection writeConn;

    private AbstractSqliteConnection readConn;

    private String databaseName;

    /**
     * Null when the ReadWriteLock constructor receives null; then every get and release call skips
     * locking.
     */
    private ReadWriteLock lock;
    private String dbPath;

    public String getDbPath() {
        return dbPath;
    }

    public void setDbPath(String dbPath) {
        this.dbPath = dbPath;
    }

    /**
     * Databases that are forced into WAL by default in the GLD and PRE environments, whatever flag
     * the caller passes.
     */
    private final Set<String> nonProdEnableWalDbNameSet = Sets.newHashSet("offline-order.db");

    /**
     * Appends a separator when missing, so path "/data/db" and name "pos.db" give dbPath
     * "/data/db/pos.db". Any failure to load or construct KposDataSource is wrapped in
     * RuntimeException.
     */
    public void init(String databasePath, String databaseName, boolean enableWalLog) throws SQLException {
        if (!databasePath.endsWith(File.separator)) {
            databasePath += File.separator;
        }
        try {
            Class<?> clazz = Class.forName("com.ralrolia.saas.sqlite.database.KposDataSource");
            abstractDataSource = (AbstractDataSource) clazz.getConstructor(String.class, String.class).newInstance(databasePath, databaseName);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        this.databaseName = databaseName;

        this.dbPath = databasePath + databaseName;

        LocalServerSpringContext holder = LocalServerSpringHolder.get();
        if (holder == null) {
            throw new RuntimeException("获取上线文失败");
        }

        // PANDORA skips config and connection setup entirely, leaving writeConn and readConn null.
        if (!ContainerTypeEnum.PANDORA.equals(holder.getContainerType())) {
            SqLiteConnConfig connConfig = SqLiteConnConfigManager.getInstance().readSqliteConfig(databaseName);
            // A stored config is used only when it supports Windows. Otherwise a default is built
            // and saved back through setConfig.
            if (connConfig == null || !connConfig.supportWindows()) {
                //默认项
                EnvEnum env = holder.getEnv();
                if ((EnvEnum.GLD.equals(env) || EnvEnum.PRE.equals(env)) && nonProdEnableWalDbNameSet.contains(databaseName)) {
                    connConfig = SqLiteConnConfig.getDefaultConfig(databaseName, true);
                }else {
                    connConfig = SqLiteConnConfig.getDefaultConfig(databaseName, enableWalLog);
                    // KDS_LS containers whose default config supports Android turn off the default
                    // flag and use FILE as the temp store.
                    if (ContainerTypeEnum.KDS_LS.equals(holder.getContainerType()) && connConfig.supportAndroid()) {
                        connConfig.setDefaultConfig(false);
                        connConfig.setTempStore("FILE");
                    }
                }
                SqLiteConnConfigManager.getInstance().setConfig(ListUtil.toList(connConfig));
            }
            Long start = System.currentTimeMillis();
            // Both connections share one config; the write connection is opened first.
            writeConn = abstractDataSource.getConnection(connConfig);
            readConn = abstractDataSource.getConnection(connConfig);

            // The constructors assign lock only after init returns, so this check runs without
            // taking any lock.
            checkDbImage();

            LoggerAsynUtil.info(db_logger, "init writeConn readConn 创建链接完成 databaseName {0}，耗时 {1}", databaseName, System.currentTimeMillis() - start);
        }

    }

    public SqLiteConnPool(String databasePath, String databaseName) throws SQLException {
        this(databasePath, databaseName, false);
    }

    /**
     * With WAL both SqLiteReadWriteLock flags are true; without WAL the second flag is false.
     */
    public SqLiteConnPool(String databasePath, String databaseName, boolean enableWalLog) throws SQLException {
        init(databasePath, databaseName, enableWalLog);
        if (enableWalLog) {
            lock = new SqLiteReadWriteLock(true, true);
        } else {
            //表示不可以并发读
            lock = new SqLiteReadWriteLock(true, false);
        }
    }

    public SqLiteConnPool(String databasePath, String databaseName, ReadWriteLock lock) throws SQLException {
        init(databasePath, databaseName, false);
        if (ObjectUtil.isNotNull(lock)) {
            this.lock = lock;
        }
    }

    public AbstractSqliteConnection getWriteConnPub() {
        return getWriteConn();
    }

    /**
     * Waits up to 15 seconds for the write lock; a timeout or an interrupt becomes
     * CommonBizException OPERATE_TOO_OFTEN. If opening a fallback connection fails, the lock is
     * released before the error is thrown. On success the caller holds the lock until
     * releaseWriteConn.
     */
    protected AbstractSqliteConnection getWriteConn() {
        if (ObjectUtil.isNotNull(lock)) {
            try {
                boolean locked = lock.writeLock().tryLock(15, TimeUnit.SECONDS);
                if (!locked) {
                    throw new CommonBizException(CommonErrorCode.OPERATE_TOO_OFTEN);
                }
            } catch (InterruptedException e) {
                throw new CommonBizException(CommonErrorCode.OPERATE_TOO_OFTEN);
            }
        }
        try {
            return writeConn == null ? abstractDataSource.getConnection() : writeConn;
        } catch (SQLException e) {
            releaseWriteConn();
            LoggerAsynUtil.error(e, db_logger, "获取链接错误");
            throw new RuntimeException("获取链接错误");
        }
    }

    /**
     * Blocks on the write lock with no timeout; waitMillSeconds is not consulted. Unlike the
     * no-argument version, a connection failure here keeps the lock held.
     */
    protected AbstractSqliteConnection getWriteConn(Long waitMillSeconds) {
        if (ObjectUtil.isNotNull(lock)) {
            lock.writeLock().lock();
        }
        try {
            return writeConn == null ? abstractDataSource.getConnection() : writeConn;
        } catch (SQLException e) {
            LoggerAsynUtil.error(e, db_logger, "获取链接错误");
            throw new RuntimeException("获取链接错误");
        }
    }

    public void releaseWriteConnPub() {
        releaseWriteConn();
    }

    /**
     * An IllegalMonitorStateException from an unlock without a held lock is ignored, so release is
     * harmless after a failed acquisition.
     */
    protected void releaseWriteConn() {
        if (ObjectUtil.isNotNull(lock)) {
            try {
                lock.writeLock().unlock();
            } catch (IllegalMonitorStateException e) {
            }
        }
    }

    /**
     * Throws DBImageFailedException with SQLITE_CORRUPT when the first result row is not "ok" in
     * any letter case. The read lock is released in every path, including the early return when
     * the handle is not a JDBC Connection.
     */
    public void checkDbImage() throws SQLException {
        final long startTime = System.currentTimeMillis();
        AutoCloseable conn = this.getReadConn().getConn();
        if (!(conn instanceof Connection)) {
            this.releaseReadConn();
            return;
        }
        Connection connection = (Connection) conn;
        Statement statement = null;
        ResultSet resultSet = null;
        try {
            statement = connection.createStatement();
            resultSet = statement.executeQuery("PRAGMA integrity_check");
            String result = resultSet.getString(1);
            if (!"OK".equalsIgnoreCase(result)) {
                throw new DBImageFailedException(result, SQLiteErrorCode.SQLITE_CORRUPT, this.getDatabaseName());
            }
        } catch (Exception e) {
            LoggerAsynUtil.error(e, db_logger, "PRAGMA integrity_check execute failed ");
            // The cost is logged only on success, because every failure is rethrown here.
            throw e;
        } finally {
            if (null != statement) {
                try {
                    statement.close();
                } catch (Exception e) {
                    //ignore close exception
                }
            }
            if (null != resultSet) {
                try {
                    resultSet.close();
                } catch (Exception e) {
                    //ignore close exception
                }
            }

            if (null != connection) {
                this.releaseReadConn();
            }
        }
        LoggerAsynUtil.info(db_logger, "PRAGMA integrity_check execute cost {0},{1}", this.getDatabaseName(), System.currentTimeMillis() - startTime);
    }

    /**
     * Mirrors getWriteConn for the read lock: 15-second wait, OPERATE_TOO_OFTEN on timeout or
     * interrupt, release before throwing on connection failure.
     */
    protected AbstractSqliteConnection getReadConn() {
        if (ObjectUtil.isNotNull(lock)) {
            try {
                boolean locked = lock.readLock().tryLock(15, TimeUnit.SECONDS);
                if (!locked) {
                    throw new CommonBizException(CommonErrorCode.OPERATE_TOO_OFTEN);
                }
            } catch (InterruptedException e) {
                throw new CommonBizException(CommonErrorCode.OPERATE_TOO_OFTEN);
            }
        }

        try {
            return readConn == null ? abstractDataSource.getConnection() : readConn;
        } catch (SQLException e) {
            releaseReadConn();
            LoggerAsynUtil.error(e, db_logger, "获取链接错误");
            throw new RuntimeException("获取链接错误");
        }
    }

    /**
     * Waits on the read lock indefinitely; the argument is not consulted, and the lock stays held
     * if the connection fails.
     */
    protected AbstractSqliteConnection getReadConn(Long waitMillSeconds) {
        if (ObjectUtil.isNotNull(lock)) {
            lock.readLock().lock();
        }
        try {
            return readConn == null ? abstractDataSource.getConnection() : readConn;
        } catch (SQLException e) {
            LoggerAsynUtil.error(e, db_logger, "获取链接错误");
            throw new RuntimeException("获取链接错误");
        }
    }

    protected void releaseReadConn() {
        if (ObjectUtil.isNotNull(lock)) {
            try {
                lock.readLock().unlock();
            } catch (IllegalMonitorStateException e) {
            }
        }
    }

    /**
     * Copies dbPath/dbName to targetPath/dbName, creating the target directory first. The copy
     * runs under the write lock, waiting without timeout, so pool users are held off during it.
     * Start and end timestamps bracket only the copy.
     */
    @Override
    public DumpResult dump(String targetPath) throws RuntimeException {
        try{
            File file = new File(targetPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            File source = new File(this.abstractDataSource.getDbPath() + File.separator + this.abstractDataSource.getDbName());
            DumpResult dumpResult = new DumpResult();
            dumpResult.setName(this.abstractDataSource.getDbName());
            dumpResult.setTarget(targetPath + File.separator + this.abstractDataSource.getDbName());

            if (ObjectUtil.isNotNull(lock)) {
                lock.writeLock().lock();
            }
            try {
                dumpResult.setStartTs(System.currentTimeMillis());
                FileUtils.copyFile(source.getAbsolutePath(), dumpResult.getTarget());
                dumpResult.setEndTs(System.currentTimeMillis());
            }finally {
                if (ObjectUtil.isNotNull(lock)) {
                    lock.writeLock().unlock();
                }
            }
            return dumpResult;
        } catch ( Throwable t){
            // rethrow lets checked exceptions leave unwrapped even though the method declares only
            // RuntimeException.
            throw rethrow(t);
        }
    }

    public String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public void close() throws Exception {
        if (ObjectUtil.isNotNull(readConn)){
            readConn.getConn().close();
        }
        if (ObjectUtil.isNotNull(writeConn)){
            writeConn.getConn().close();
        }

    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged. The RuntimeException
     * return type exists only so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable thrown) throws T {
        throw (T) thrown;
    }
}
