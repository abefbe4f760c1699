/*
 * Runs SQLite VACUUM on one database through a write connection from the pool given to
 * setSqLiteConnPool, which must be set before vacuumData is called. vacuumData first binds a write
 * connection to the thread's SqLiteProcessContext via getConn. It then runs the statement through
 * an executor that the constructor creates by reflection. Last, releaseSource returns the
 * connection and clears the context, unless a transaction is open.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.base.AbstractSqliteConnection;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbstractVacuumDao {
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractVacuumDao.class);

    private SqLiteConnPool sqLiteConnPool;

    public SqLiteConnPool getSqLiteConnPool() {
        return sqLiteConnPool;
    }

    private AbstractSqliteExecute abstractSqliteExecute;

    /**
     * Loads the executor class by its fully qualified name and calls its public no-argument
     * constructor. A missing class, a missing constructor or a failing constructor each surface as
     * a RuntimeException, so the DAO cannot be built without the executor.
     */
    public AbstractVacuumDao() {
        try {
            Class<?> clz = Class.forName("com.ralrolia.saas.sqlite.database.KposSqliteExecute");
            this.abstractSqliteExecute = (AbstractSqliteExecute) clz.getConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setSqLiteConnPool(SqLiteConnPool sqLiteConnPool) {
        this.sqLiteConnPool = sqLiteConnPool;
    }

    public void vacuumData ( ) {
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql("VACUUM");

        try {
            // Called only to put a write connection into the thread's context; the connection it
            // returns is not used here.
            getConn();
            LoggerAsynUtil.info(LOGGER, "开始整理数据库碎片 dbName:{0}", sqLiteConnPool.getDatabaseName());
            this.abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "整理数据库碎片异常");
            throw new RuntimeException(e);
        } finally {
            // Runs after success or failure, so the write connection is released even when VACUUM
            // throws; if releaseSource itself throws, its exception replaces any exception thrown
            // from the try block.
            releaseSource();
            LoggerAsynUtil.info(LOGGER, "结束数据库碎片整理 dbName:{0}", sqLiteConnPool.getDatabaseName());
        }
    }

    private AbstractSqliteConnection getConn() {

        SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
        if (sqLiteContext == null) {
            sqLiteContext = new SqLiteContext();
            SqLiteProcessContext.setSqLiteContext(sqLiteContext);
        }

        // A new write connection is taken only outside a transaction and when none is held yet;
        // otherwise the held one is returned, which is null inside a transaction that has not set
        // one.
        boolean shouldCreate = !sqLiteContext.isTransaction() && sqLiteContext.getConnection() == null;
        if (shouldCreate) {
            AbstractSqliteConnection conn = sqLiteConnPool.getWriteConn();

            if (sqLiteContext != null) {
                sqLiteContext.setConnection(conn);
            }
            return conn;
        } else {
            return sqLiteContext.getConnection();
        }
    }

    private void releaseSource() {
        try {
            SqLiteContext sqLiteContext = SqLiteProcessContext.getSqLiteContext();
            // Inside a transaction the connection and context are left untouched, so the
            // transaction keeps its connection.
            if (sqLiteContext != null && sqLiteContext.isTransaction()) {
                return;
            }

            this.sqLiteConnPool.releaseWriteConn();

            SqLiteProcessContext.clearSqLiteContext();
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "数据库释放资源异常");
            throw new CommonBizException(CommonErrorCode.DB_OPERATE_FAIL);
        }
    }
}
