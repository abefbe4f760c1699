/*
 * Sets up the remote-operations command service, RemoteCommandBiz, through a lazily created
 * singleton. Either initWinAll or init first copies four root paths from the config into public
 * fields. It then initializes RemoteCommandBiz with a client, an OSS uploader, an SQL executor and
 * the config, and subscribes a callback whose methods are all empty. initWinAll builds its own
 * sync client and SQL executor, while init takes a client id and an executor from the caller.
 */
package com.ralrolia.saas.kds.starter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ralrolia.device.devicemng.cmd.JavaOssUploader;
import com.ralrolia.device.devicemng.cmd.RemoteCommandBiz;
import com.ralrolia.device.devicemng.cmd.RmtOpsCallback;
import com.ralrolia.device.devicemng.cmd.SqlExecutor;
import com.ralrolia.device.devicemng.data.OperateStatusEnum;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.sync.SyncClient;
import com.ralrolia.saas.pos.sync.client.JavaSyncClient;
import com.ralrolia.saas.sqlite.database.SQLiteExecuteHelper;
import com.ralrolia.saas.sqlite.database.SQLitePoolManager;
import com.ralrolia.saas.sqlite.database.SqLiteConnPool;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zbrd.exception.CommonBizException;
import zbrd.exception.CommonErrorCode;

/**
 * 初始化RemoteCommandBiz辅助类
 */
public class InitRemoteCommandBiz {
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Set by setLsPath on every init call; they hold null before any init method runs.
     */
    public String logRootPath;
    public String dbRootPath;
    public String dumpRootPath;
    public String zipRootPath;

    /**
     * Private, so getInstance is the only way to obtain the instance.
     */
    private InitRemoteCommandBiz() {

    }

    /**
     * windows版本的初始化
     */
    public void initWinAll(RemoteCommandBiz.Config rmtCmdConfig) {
        LoggerUtil.info(LOGGER, "开始初始化远程运维initWinAll...");
        long start = System.nanoTime();
        // The paths are stored first, so the getters reflect this config even if a later step
        // throws.
        setLsPath(rmtCmdConfig);
        // Mock mode, the mock device IP and the app id all come from the AppContext in
        // AppContextHolder, so a context must already be held there.
        AppContext config = AppContextHolder.get();
        SyncClient client = SyncClient.getInstance();
        // The mock device IP is used only when mock is true and the IP is non-blank; otherwise the
        // client is built from the app id alone. Both forms use port 1375.
        if (BooleanUtil.isTrue(config.isMock()) && StringUtil.isNotBlank(config.getMockDeviceIp())) {
            client.initClient(new JavaSyncClient(config.getMockDeviceIp(), config.getAppId(), 1375));
        } else {
            client.initClient(new JavaSyncClient(config.getAppId(), 1375));
        }
        // Passes the SyncClient singleton that was initialized just above, so the initClient call
        // must come first.
        RemoteCommandBiz.getInstance().init(SyncClient.getInstance(), JavaOssUploader.newInstance(),
                buildSqlExecutor(), rmtCmdConfig);
        // Uses the multi-log-path subscription variant. All three callback methods are empty, so
        // messages, status updates and completions trigger nothing in this class.
        RemoteCommandBiz.getInstance().subscribeMultiLogPathBizCommand(
                new RmtOpsCallback() {
                    @Override
                    public void onReceivedMessage(RmtCmdContent cmdContent) {
                    }
                    @Override
                    public void onOperateStatus(RmtCmdContent cmdContent, OperateStatusEnum status, Integer value) {
                    }
                    @Override
                    public void onOperateCompleted(RmtCmdContent cmdContent, String result) {
                    }
                });

        // Elapsed time is measured with nanoTime and logged in milliseconds; for example,
        // 2,500,000 ns logs as 2.
        LoggerUtil.info(LOGGER, "远程运维初始化完成, rt:{0}", TimeUnit.NANOSECONDS.toMillis(
                System.nanoTime() - start));
    }

    /**
     * 通用版本的初始化
     */
    public void init(String clientId, String appId, RemoteCommandBiz.Config rmtCmdConfig,
                     SqlExecutor sqlExecutor) {
        LoggerUtil.info(LOGGER, "开始初始化远程运维initWithClientId...");
        long start = System.nanoTime();
        setLsPath(rmtCmdConfig);
        // Unlike initWinAll, the client is given by clientId, the caller's SqlExecutor is used,
        // and the subscription is for the given appId.
        RemoteCommandBiz.getInstance().init(clientId, JavaOssUploader.newInstance(), sqlExecutor, rmtCmdConfig);
        RemoteCommandBiz.getInstance().subscribeBizCommand(appId,
                new RmtOpsCallback() {
                    @Override
                    public void onReceivedMessage(RmtCmdContent cmdContent) {
                    }
                    @Override
                    public void onOperateStatus(RmtCmdContent cmdContent, OperateStatusEnum status, Integer value) {
                    }
                    @Override
                    public void onOperateCompleted(RmtCmdContent cmdContent, String result) {
                    }
                });

        LoggerUtil.info(LOGGER, "远程运维初始化完成, rt:{0}", TimeUnit.NANOSECONDS.toMillis(
                System.nanoTime() - start));
    }

    /**
     * Copies the four paths from the config, so reassigning the config's fields later does not
     * change what the getters return.
     */
    private void setLsPath(RemoteCommandBiz.Config rmtCmdConfig) {
        this.logRootPath = rmtCmdConfig.logRootPath;
        this.dbRootPath = rmtCmdConfig.dbRootPath;
        this.dumpRootPath = rmtCmdConfig.dumpRootPath;
        this.zipRootPath = rmtCmdConfig.zipRootPath;
    }

    /**
     * Modify runs on a SQLite pool under the current spring context's db path; query runs on the
     * pool the server already opened under that db name (SQLitePoolManager), so an unknown name fails.
     */
    private SqlExecutor buildSqlExecutor() {
        return new SqlExecutor() {
            @Override
            public SqlExecuteResult executeModify(String dbName, String sql) {
                try {
                    LoggerUtil.info(LOGGER, "start execute modify sql dbName={0} sql={1}", dbName, sql);
                    SqLiteConnPool sqLiteConnPool = null;
                    // The db path comes from the current LocalServerSpringContext. When the holder
                    // has none, the pool stays null and is passed to executeSql as is.
                    LocalServerSpringContext localServerSpringContext = LocalServerSpringHolder.get();
                    if (localServerSpringContext != null) {
                        // createSQLiteConnPool is called on every modify call, using the context's
                        // db path and the requested name.
                        sqLiteConnPool = SQLitePoolManager.createSQLiteConnPool(localServerSpringContext.getDbPath(),dbName);
                    }
                    boolean success = SQLiteExecuteHelper.executeSql(sqLiteConnPool,sql);
                    SqlExecuteResult result = new SqlExecuteResult();
                    result.isSuccess = success;
                    LoggerUtil.info(LOGGER, "execute modify sql success={0} ", result.isSuccess);
                    return result;
                } catch (Throwable e) {
                    // Any failure, including one from pool creation, is logged and wrapped in a
                    // CommonBizException with BIZ_ERROR, whereas executeQuery rethrows the
                    // original throwable.
                    LoggerUtil.error(e, LOGGER, "executeModify error");
                    throw new CommonBizException(e, CommonErrorCode.BIZ_ERROR);
                }
            }

            @Override
            public SqlExecuteResult executeQuery(String dbName, String sql) {
                try {
                    LoggerUtil.info(LOGGER, "start execute query sql dbName={0} sql={1}", dbName, sql);
                    // Rows come back as HashMaps from the pool registered under dbName in
                    // SQLitePoolManager, not from the context db path that executeModify uses.
                    List<HashMap> list = SQLiteExecuteHelper.executeQuerySql(SQLitePoolManager.getSQLitePool(dbName), sql,
                            HashMap.class);
                    // A null or empty result list leaves the JSON as an empty string rather than
                    // []. Otherwise null column values are kept, so a row with a null name
                    // serializes as {"name":null} instead of dropping the key.
                    String executeResult = "";
                    if (CollectionUtil.isNotEmpty(list)) {
                        executeResult = JSON.toJSONString(list, SerializerFeature.WriteMapNullValue);
                    }
                    LoggerUtil.info(LOGGER, "execute query sql result={0} ", executeResult);
                    SqlExecuteResult result = new SqlExecuteResult();
                    // The result counts as a success whenever no exception is thrown, even with
                    // zero rows.
                    result.isSuccess = true;
                    result.jsonResult = executeResult;
                    return result;
                } catch (Throwable e) {
                    LoggerUtil.error(e, LOGGER, "executeQuery error");
                    throw e;
                }
            }

        };
    }

    /**
     * The instance is created when getInstance first touches this holder class, and JVM class
     * initialization makes that happen exactly once.
     */
    private static class InitRemoteCommandBizHolder {
        private static final InitRemoteCommandBiz instance = new InitRemoteCommandBiz();
    }

    public static InitRemoteCommandBiz getInstance() {
        return InitRemoteCommandBizHolder.instance;
    }

    public String getLogRootPath() {
        return logRootPath;
    }

    public String getDbRootPath() {
        return dbRootPath;
    }

    public String getDumpRootPath() {
        return dumpRootPath;
    }

    public String getZipRootPath() {
        return zipRootPath;
    }
}
