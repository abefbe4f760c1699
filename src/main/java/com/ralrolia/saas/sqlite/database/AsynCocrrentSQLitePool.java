/*
 * Opens connection pools for a list of SQLite databases in parallel and reports which of them are
 * damaged. initSQLitePoolandBackErrorDb submits one InitRunnable per name to a short-lived thread
 * pool, then waits on every Future in submit order. It collects the database name carried by each
 * DBImageFailedException a task returns. Tasks do not throw: they return null on success or the
 * caught Throwable on failure, so failures of other kinds are only logged inside the task.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.sqlite.database.exceptions.DBImageFailedException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AsynCocrrentSQLitePool {

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");


    /**
     * 批量提前初始化数据库连接
     *
     * @param sqliteDbNameList 数据库名列表
     * @return 返回初始化SQLITE数据库连接失败的文件名集合
     */
    public Set<String> initSQLitePoolandBackErrorDb(final List<String> sqliteDbNameList) {
        if (CollectionUtil.isEmpty(sqliteDbNameList)) {
            LoggerAsynUtil.info(LOGGER, "AsynCocrrentSQLitePool 没有获取到数据库列表，提前返回: {0}", sqliteDbNameList);
            return Collections.emptySet();
        }

        // Every task reads this same path, so a blank path ends the call here with an empty set,
        // before any thread pool is created.
        if (StringUtil.isBlank(LocalServerSpringHolder.get().getDbPath())) {
            LoggerAsynUtil.error(LOGGER, "AsynCocrrentSQLitePool LocalServerSpringHolder.get().getDbPath() 为空，提前返回: {0}", sqliteDbNameList);
            return Collections.emptySet();
        }

        // Core size, maximum size and queue capacity all equal the list size, so each database
        // gets its own thread. For example, with 3 names, 3 threads start and nothing is queued.
        // CallerRunsPolicy would run a rejected task on the calling thread instead of dropping it.
        final ThreadPoolExecutor scanExecutorService = new ThreadPoolExecutor(sqliteDbNameList.size(), sqliteDbNameList.size(),
                10L, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>(sqliteDbNameList.size()),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r);
                        thread.setName("spring-sqlite_pool_init-thread");
                        return thread;
                    }
                },
                new ThreadPoolExecutor.CallerRunsPolicy());

        LoggerAsynUtil.info(LOGGER, "AsynCocrrentSQLitePool 线程池创建完成");

        long start = System.currentTimeMillis();

        // Invoked on the calling thread before any task runs createSQLiteConnPool concurrently.
        SQLitePoolManager.getInstance();

        Set<String> imageFailedDb = new HashSet<String>();

        List<Future<Throwable>> futures = new ArrayList<>();
        for (String dbName : sqliteDbNameList) {
            final Future<Throwable> submit = scanExecutorService.submit(new InitRunnable(dbName));
            futures.add(submit);
        }

        LoggerAsynUtil.info(LOGGER, "AsynCocrrentSQLitePool 等待创建数据库连接");

        // get blocks until each task finishes. Because call returns its Throwable instead of
        // throwing it, get normally returns, and only an interrupt reaches the catch, which
        // rethrows and skips the remaining futures.
        for (Future<Throwable> future : futures) {
            try {
                Throwable throwable = future.get();
                // 返回DBImageFailedException即认为该库被损坏
                if (throwable instanceof DBImageFailedException) {
                    imageFailedDb.add(((DBImageFailedException) throwable).getDbName());
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        // Every future has completed by this point, so this only stops the idle worker threads.
        scanExecutorService.shutdownNow();

        LoggerAsynUtil.info(LOGGER, "AsynCocrrentSQLitePool 批量提前初始化数据库连接成功: {0},耗时: {1}", sqliteDbNameList.size(), System.currentTimeMillis() - start);

        return imageFailedDb;
    }

    class InitRunnable implements Callable<Throwable> {
        private String dbName;
        private CountDownLatch latch;

        public InitRunnable(String dbName) {
            this.dbName = dbName;
        }

        @Override
        public Throwable call() throws Exception {
            Long start = System.currentTimeMillis();
            try {
                SQLitePoolManager.createSQLiteConnPool(LocalServerSpringHolder.get().getDbPath(), dbName);
                LoggerAsynUtil.info(LOGGER, "AsynCocrrentSQLitePool 线程跑完了 {0}，耗时 {1}", dbName, System.currentTimeMillis() - start);
                return null;
            } catch (Throwable e) {
                LoggerAsynUtil.error(e, LOGGER, "AsynCocrrentSQLitePool Error in 提前初始化数据库连接 InitRunnable SQLitePoolManager.createSQLiteConnPool, " + dbName);
                return e;
            }
        }
    }
}
