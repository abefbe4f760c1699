/*
 * Keeps one SqLiteConnPool per database name in a process-wide singleton map and builds pools on
 * demand through createSQLiteConnPool. In the PANDORA container it hands back a pool with no lock
 * and no pre-opened connections; elsewhere it opens a real pool and records any name whose
 * connection failed. allBreakDbs reports broken databases from those recorded failures or, if
 * there are none, from an integrity check of every cached pool. Pools opened with WAL get a SQLite
 * busy handler that allows two retries and logs each busy callback to Sunfire.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.ToString;
import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.constants.DbConstants;
import com.ralrolia.saas.sqlite.database.exceptions.DBImageFailedException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.sqlite.BusyHandler;
import org.sqlite.SQLiteErrorCode;
import org.sqlite.SQLiteException;

public class SQLitePoolManager {
    private static final Logger db_logger = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * Cache of built pools keyed by database name; only successfully built pools are stored here.
     */
    private final Map<String/* db name*/, SqLiteConnPool> sqLitePoolMap = new ConcurrentHashMap<>();

    private static SQLitePoolManager INSTANCE;

    /**
     * Names whose pool construction threw SQLException; allBreakDbs prefers this set over running
     * integrity checks.
     */
    private static final Set<String/* db name  */> breakDbInConnection = new HashSet<>();

    private static String CLOUDPOOL="CLOUD";

    private SQLitePoolManager() {
    }

    /**
     * Returns the cached pool when one exists, so a second call with the same name never reopens
     * the database. A failed non-corruption open returns null and caches nothing, so the next call
     * tries again.
     */
    private SqLiteConnPool createPoolInner(String databasePath, String databaseName, boolean enableWalLog) throws SQLException {
        SqLiteConnPool existed = sqLitePoolMap.get(databaseName);

        if (ObjectUtil.isNotNull(existed)) {
            return existed;
        }

        SqLiteConnPool sqLiteConnPool=null;
        LocalServerSpringContext holder = LocalServerSpringHolder.get();
        if (holder == null) {
            throw new RuntimeException("获取上线文失败");
        }
       // PANDORA reuses the entry under CLOUD if one exists; otherwise it builds a pool named by
       // the context's dbPath. The null third argument selects the ReadWriteLock constructor, so
       // that pool keeps a null lock and takes no locking.
       if(ContainerTypeEnum.PANDORA.equals(holder.getContainerType())){
           existed = sqLitePoolMap.get(CLOUDPOOL);
           if(null==existed) {
               sqLiteConnPool = new SqLiteConnPool("",holder.getDbPath(),null);
           }
           else {
               sqLiteConnPool=existed;
           }
        }
        else {
           try {
               sqLiteConnPool = new SqLiteConnPool(databasePath, databaseName, enableWalLog);
           }catch(SQLException e){
              // The name is recorded before the error code is inspected, so both corrupt and other
              // failures show up in allBreakDbs.
              breakDbInConnection.add(databaseName);
              LoggerAsynUtil.error(e, db_logger, "create db connection failed {0}", databaseName);
              if(e instanceof SQLiteException){
                  SQLiteException sqLiteException= (SQLiteException)e;
                  SQLiteErrorCode resultCode = sqLiteException.getResultCode();
                  // Only SQLITE_CORRUPT is rethrown, as DBImageFailedException carrying the name;
                  // any other SQLException is logged and the method returns null.
                  if (SQLiteErrorCode.SQLITE_CORRUPT==resultCode) {
                      throw new DBImageFailedException(sqLiteException.getMessage(), resultCode,databaseName);
                  }

              }
           }

       }

        // ConcurrentHashMap rejects null values; a failed pool is tracked in breakDbInConnection instead
        if (sqLiteConnPool != null) {
            sqLitePoolMap.put(databaseName, sqLiteConnPool);
        }

        return sqLiteConnPool;
    }

    private SqLiteConnPool getSQLitePoolInner(String dbName) {
        return sqLitePoolMap.get(dbName);
    }

    /**
     * Lazily creates the singleton with a check, then a check under the class lock, so concurrent
     * first calls build only one instance.
     */
    public static SQLitePoolManager getInstance() {
        if (ObjectUtil.isNull(INSTANCE)) {
            synchronized (SQLitePoolManager.class) {
                if (ObjectUtil.isNull(INSTANCE)) {
                    INSTANCE = new SQLitePoolManager();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Copies the map's current values into a new list, so callers can iterate it while pools are
     * added concurrently.
     */
    public static List<SqLiteConnPool> getPools(){

        List<SqLiteConnPool> result = ListUtil.list(true);

        result.addAll(getInstance().sqLitePoolMap.values());

        return result;
    }

    /**
     * When any connection failure has been recorded, that set is returned and no integrity check
     * runs. Otherwise each cached pool runs checkDbImage, and only pools that throw
     * DBImageFailedException are reported. Other exceptions are ignored.
     */
    public static  Set<String/* db name  */> allBreakDbs(){

        if ( ! CollectionUtil.isEmpty(breakDbInConnection)){
            return breakDbInConnection;
        }

        List<SqLiteConnPool> pools = getPools();
        Set<String> temps = new HashSet<>();
        for (SqLiteConnPool pool : pools ) {
            try{
                pool.checkDbImage();
            } catch ( Exception e){
                if (e instanceof DBImageFailedException){
                    temps.add(pool.getDatabaseName());
                }
            }
        }
        return temps;

    }

    public static SqLiteConnPool createSQLiteConnPool(String databasePath, String databaseName) throws SQLException {
        boolean enableWalLog = false;
        return createSQLiteConnPool(databasePath, databaseName, enableWalLog);
    }

    /**
     * The WAL flag is passed through to the pool and also decides whether a busy handler is
     * installed.
     */
    public static SqLiteConnPool createSQLiteConnPool(String databasePath, String databaseName, boolean enableWalLog) throws SQLException {
        //启动pool
        Long start = System.currentTimeMillis();
        SqLiteConnPool sqLiteConnPool = getInstance().createPoolInner(databasePath, databaseName, enableWalLog);
        if(enableWalLog){
            setBusyHandler(sqLiteConnPool, databaseName);
        }
        LoggerAsynUtil.info(db_logger, "createSQLiteConnPool 创建链接完成 databaseName {0}，耗时 {1}", databaseName, System.currentTimeMillis() - start);
        return sqLiteConnPool;
    }

    /**
     * The write lock is taken through getWriteConnPub, so installing the handler waits behind any
     * current writer. The finally block releases it even when acquisition or the cast fails,
     * because releaseWriteConn ignores IllegalMonitorStateException. Any failure here is
     * swallowed, and the pool is still returned without a handler.
     */
    private static void setBusyHandler(SqLiteConnPool sqLiteConnPool, final String databaseName) {
        if(sqLiteConnPool == null){
            return;
        }
        try{
            Connection conn = (Connection)sqLiteConnPool.getWriteConnPub().getConn();
            BusyHandler.setHandler(conn, new BusyHandler() {
                @Override
                protected int callback(int nbPrevInvok) throws SQLException {
                    printSunfire(databaseName, nbPrevInvok);
                    // A nonzero return tells SQLite to retry and zero makes it give up with
                    // SQLITE_BUSY. nbPrevInvok 0 and 1 retry, so a statement gets at most two
                    // retries and the third callback fails it.
                    if(nbPrevInvok <= 1) {
                        return 1;
                    }
                    return 0;
                }

            });
        }catch(Exception e){
            return;
        }finally {
            sqLiteConnPool.releaseWriteConnPub();
        }
    }

    /**
     * Opens pools for every configured database name through AsynCocrrentSQLitePool and returns
     * the set of names that helper yields.
     */
    public static Set<String/* db name  */> batchCreateSQLiteConnPoolFromSpring() {

        List<String> sqliteDbNameList = getAllDbNameList();

        AsynCocrrentSQLitePool asynCocrrentSQLitePool = new AsynCocrrentSQLitePool();
        return asynCocrrentSQLitePool.initSQLitePoolandBackErrorDb(sqliteDbNameList);
    }

    /**
     * Repairable names come first, then deletable ones; duplicates between the two lists are kept.
     */
    private static List<String> getAllDbNameList() {

        List<String> dbArray = new ArrayList<>();
        dbArray.addAll(DbConstants.repairableDbList);
        dbArray.addAll(DbConstants.deletableDbList);
        return dbArray;
    }

    public static SqLiteConnPool getSQLitePool(String databaseName) {
        return getInstance().getSQLitePoolInner(databaseName);
    }

    /**
     * Runs inside the SQLite busy callback, so every Throwable is caught and logged here rather
     * than thrown back into the driver.
     */
    private static void printSunfire(String databaseName, int nbPrevInvok){
        try{
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setRt("0");
            sunfireLog.setBizProperty(databaseName);
            sunfireLog.setBizCategory("ERR_DAO");
            sunfireLog.setStatus("Y");
            sunfireLog.setBizAction(SunfireActionEnum.DAO_MONITOR.getCode());
            BusyHandlerLogInfo busyHandlerLogInfo = new BusyHandlerLogInfo();
            busyHandlerLogInfo.setDatabaseName(databaseName);
            busyHandlerLogInfo.setNbPrevInvok(nbPrevInvok);
            sunfireLog.setBizExtra1("org.sqlite.BusyHandler#callback");
            SunfireLoggerUtil.info(sunfireLog, busyHandlerLogInfo);
        }catch(Throwable t){
            LoggerUtil.error(t, db_logger, "打印setBusyHandler—sunfire异常");
        }
    }

    /**
     * Payload passed alongside the SunfireLog record to record which database was busy and how
     * many callbacks preceded this one.
     */
    final static class BusyHandlerLogInfo extends ToString {
        private String databaseName;
        private Integer nbPrevInvok;

        public String getDatabaseName() {
            return databaseName;
        }

        public Integer getNbPrevInvok() {
            return nbPrevInvok;
        }

        public void setDatabaseName(String databaseName) {
            this.databaseName = databaseName;
        }

        public void setNbPrevInvok(Integer nbPrevInvok) {
            this.nbPrevInvok = nbPrevInvok;
        }
    }
}
