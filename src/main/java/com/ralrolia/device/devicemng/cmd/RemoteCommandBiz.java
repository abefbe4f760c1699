/*
 * Receives remote device-operation commands through a message subscription and runs them as queued
 * tasks. The tasks pull logs, databases or a heap dump into a zip and upload it, run SQL, or clean
 * logs and backup databases. A caller must first run one of the init overloads, which store the
 * uploader, the SQL executor and a shared static Config, and then one of the subscribe methods,
 * which each register a cancel listener and an operate listener that drop repeated message ids
 * through one shared cache. Operate messages reach distributeCommand, which picks a method by
 * command type; each method wraps its work in an RmtTaskRunnable handed to RmtMsgTaskManager,
 * reports progress through RmtOpsStatusReport and checks isCancel between steps. Cancel messages
 * reach the same task manager by operate id, and the upload tasks also stop any upload already
 * handed to the OssUploader.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.DiskCleanTypeEnum;
import com.ralrolia.device.devicemng.data.OperateStatusEnum;
import com.ralrolia.device.devicemng.data.OperateTypeEnum;
import com.ralrolia.device.devicemng.data.OpsCancelException;
import com.ralrolia.device.devicemng.data.OpsCommand;
import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.data.RmtCancelCmdContent;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.CompressUtil;
import com.ralrolia.device.devicemng.utils.DateUtil;
import com.ralrolia.device.devicemng.utils.DumpUtil;
import com.ralrolia.device.devicemng.utils.FileIOUtils;
import com.ralrolia.device.devicemng.utils.FileUtils;
import com.ralrolia.device.devicemng.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.JavaThreadUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.RmtFileUtil;
import com.ralrolia.device.devicemng.utils.SimpleFormatUtil;
import com.ralrolia.device.devicemng.utils.StringUtils;
import com.ralrolia.device.devicemng.utils.ZipUtil;
import com.ralrolia.saas.pos.sync.IMsgSubscriber;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.SyncClient;
import com.ralrolia.saas.pos.sync.client.JavaSyncClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 远程设备运维业务类
 */
public class RemoteCommandBiz {

    private static final String TAG = RemoteCommandBiz.class.getSimpleName();

    /**
     * Passed as the last argument to the LogUtil calls that carry the true flag, so those log
     * lines are tagged with this business action.
     */
    public static final String BIZ_ACTION = "RemoteDevOps";

    /**
     * Message type shared by both subscriptions; the two biz keys below select which listener a
     * message reaches, the operate one that starts tasks or the cancel one that stops them by
     * operate id.
     */
    public static final String MSG_TYPE = "ACTION";
    public static final String BIZ_OPS_OPERATE_TYPE = "OPS_OPERATE";
    public static final String BIZ_OPS_CANCEL_OPERATE_TYPE = "OPS_CANCEL_OPERATE";

    /**
     * Second-resolution timestamp put into every zip name, so a log pull produces a name of the
     * form log_, then the formatted time, then .zip, inside zipRootPath.
     */
    private static final String ZIP_DATE_TIME_FORMAT = "yyyy-MM-dd_HH-mm-ss";
    /**
     * Day-only pattern: cleanLogFiles spares from deletion any log file whose name contains
     * today's date in this form, and zipFileAndUpload logs its date range with it.
     */
    private static final String LOG_DATE_TIME_FORMAT = "yyyy-MM-dd";
    private static final String FILE_TYPE_ZIP = ".zip";
    private static final String FILE_TYPE_HPROF = ".hprof";
    private static final String FILE_TYPE_TLOG = ".tlog";
    private static final String PRE_LOG = "log";
    private static final String PRE_DB = "db";
    private static final String PRE_DUMP = "dump";
    /**
     * Joins prefix, name parts and timestamp in file names; getDumpPath counts the dump prefix
     * plus this one character as five characters to strip.
     */
    private static final String LINE_SEPARATOR = "_";
    /**
     * Separates several database file names in one dbName value for cleanBackupDb.
     */
    private static final String SPLIT_IDENTIFIER = ",";

    /**
     * Set by init, never cleared; volatile so threads other than the caller of init see the write
     * when isWorking reads it.
     */
    private static volatile boolean isInit = false;
    /**
     * Set at the end of either subscribe method, never cleared; isWorking needs both this and
     * isInit.
     */
    private static volatile boolean isSubscribe = false;

    /**
     * Instance fields, but the class has a single instance, so each init call replaces them for
     * every later task that reads them.
     */
    private OssUploader ossUploader;
    private SqlExecutor sqlExecutor;
    private IMsgSubscriber msgSubscriber;
    /**
     * Static and public; every queued task reads config when it runs, not when it was queued, so a
     * later init changes the paths that pending tasks use.
     */
    public static Config config;

    /**
     * Upper bound on how many message ids msgCache remembers for dropping repeats.
     */
    private static final int CACHE_MAX_ENTRIES = 10;
    /**
     * Access-ordered LinkedHashMap shared by the cancel and operate listeners of both subscribe
     * methods; removeEldestEntry drops the eldest entry once an eleventh id is put, so after ids 1
     * to 10, receiving id 11 evicts id 1 and a later redelivery of id 1 is handled again.
     */
    private static final Map<String, Boolean> msgCache = new LinkedHashMap<String, Boolean>(CACHE_MAX_ENTRIES + 1, 0.75F, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
            // Called by put after inserting; returning true once size reaches 11 trims the map
            // back to ten entries.
            return size() > CACHE_MAX_ENTRIES;
        }
    };

    /**
     * The holder class is only initialised on the first call, so the instance is created lazily,
     * and class initialisation in the JVM makes that creation happen once even when several
     * threads call at the same time.
     */
    public static RemoteCommandBiz getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final RemoteCommandBiz instance = new RemoteCommandBiz();
    }

    /**
     * Private so getInstance is the only way to obtain the object.
     */
    private RemoteCommandBiz() {
    }

    /**
     * 初始化
     *
     * @param clientId      客户端ID
     * @param ossUploader   oss上传方法
     * @param sqlExecutor   sql执行器
     * @param config        配置信息
     */
    public void init(String clientId, OssUploader ossUploader, SqlExecutor sqlExecutor, Config config) {
        // Fails fast on a null clientId before any client is created.
        CheckEmptyUtil.checkNotNull(clientId, "clientId can not be null!");
        // SyncClient is a process-wide singleton, so only the first caller's clientId builds the
        // JavaSyncClient; later calls reuse the existing client whatever id they pass.
        if (!SyncClient.getInstance().isInit()) {
            SyncClient.getInstance().initClient(new JavaSyncClient(clientId));
        }
        // Hands the SyncClient singleton over as the IMsgSubscriber, so messages arrive through
        // that client.
        init(SyncClient.getInstance(), ossUploader, sqlExecutor, config);
    }

    /**
     * 初始化
     *
     * @param msgSubscriber 消息订阅方
     * @param ossUploader   oss上传方法
     * @param sqlExecutor   sql执行器
     * @param config        配置信息
     */
    public void init(IMsgSubscriber msgSubscriber, OssUploader ossUploader, SqlExecutor sqlExecutor, Config config) {
        // Passes null for the DbExecutor; the five-argument init never stores or reads that
        // parameter.
        init(msgSubscriber, ossUploader, sqlExecutor, null, config);
    }

    /**
     * 初始化
     *
     * @param msgSubscriber 消息订阅方
     * @param ossUploader   oss上传方法
     * @param sqlExecutor   sql执行器
     * @param dbExecutor    db执行器
     * @param config        配置信息
     */
    public void init(IMsgSubscriber msgSubscriber, OssUploader ossUploader, SqlExecutor sqlExecutor, DbExecutor dbExecutor, Config config) {
        LogUtil.i(TAG, "init config=" + config);
        // The fields and the static config are assigned before the null checks below, so a failed
        // check still leaves whatever was passed in place.
        this.msgSubscriber = msgSubscriber;
        this.ossUploader = ossUploader;
        this.sqlExecutor = sqlExecutor;
        RemoteCommandBiz.config = config;

        CheckEmptyUtil.checkNotNull(msgSubscriber, "msgSubscriber can not be null!");
        CheckEmptyUtil.checkNotNull(ossUploader, "ossUploader can not be null!");
        CheckEmptyUtil.checkNotNull(config, "config can not be null!");

        // Only the zip and dump roots are required, because every upload writes there; log and
        // database roots may be absent, leaving the path lists as the caller filled them.
        CheckEmptyUtil.checkNotNull(config.zipRootPath, "zipRootPath can not be null!");
        CheckEmptyUtil.checkNotNull(config.dumpRootPath, "dumpRootPath can not be null!");

        // Folds the deprecated single logRootPath into logRootPaths without duplicating it: with
        // logRootPath "/a" and a list already holding "/a", nothing is added; with an empty list
        // the list becomes ["/a"].
        if (CheckEmptyUtil.isNotEmpty(config.logRootPath)
                && !config.logRootPaths.contains(config.logRootPath)) {
            config.logRootPaths.add(config.logRootPath);
        }

        // Same merge for the deprecated single database root into dbRootPaths.
        if (CheckEmptyUtil.isNotEmpty(config.dbRootPath)
                && !config.dbRootPaths.contains(config.dbRootPath)) {
            config.dbRootPaths.add(config.dbRootPath);
        }

        // Creates the dump and zip directories up front, so later tasks can write files there
        // without creating them first.
        RmtFileUtil.mkdirs(config.dumpRootPath, config.zipRootPath);

        // Marked initialised before the cleanup below finishes, because that cleanup runs
        // asynchronously.
        isInit = true;

        // Deletes leftover zip files under zipRootPath on a worker thread, so init returns without
        // waiting on disk work.
        JavaThreadUtil.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                RmtFileUtil.deleteZipFile(RemoteCommandBiz.config.zipRootPath);
            }
        });
    }

    /**
     * 订阅业务指令
     *
     * @param appId 应用ID
     */
    public void subscribeBizCommand(final String appId, final RmtOpsCallback callback) {
        // appId is compared with appId.equals in the operate listener, so it must not be null or
        // every operate message fails there.
        LogUtil.i(TAG, "subscribeBizCommand, appId = " + appId, true, BIZ_ACTION);

        // msgSubscriber is only set by init, so this check makes init a precondition of
        // subscribing.
        CheckEmptyUtil.checkNotNull(msgSubscriber, "init function must call first！");
        // The cancel listener is registered before the operate listener; both follow the same
        // parse, dedupe and sub-operate filter steps.
        msgSubscriber.subscribeMessage(MSG_TYPE, BIZ_OPS_CANCEL_OPERATE_TYPE, new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String biz, String originMessage) {
                // 解析消息
                KMessage msg = GsonUtil.jsonToObject(originMessage, KMessage.class);
                // Unparseable messages are dropped silently, without a status report.
                if (msg == null) {
                    return;
                }
                // 过滤同样msgId的数据
                if (msgCache.containsKey(msg.getId())) {
                    return;
                }
                // The id is remembered before the content is parsed, so a message whose content
                // fails to parse is still treated as seen.
                msgCache.put(msg.getId(), true);
                RmtCancelCmdContent cmdContent = GsonUtil.jsonToObject(msg.getContent(), RmtCancelCmdContent.class);
                if (cmdContent == null) {
                    return;
                }
                // hasSubOperate为true时忽略该指令
                if (cmdContent.getHasSubOperate() != null && cmdContent.getHasSubOperate()) {
                    return;
                }
                LogUtil.i(TAG, "subscribeBizCommand cancel onReceivedMessage: " + cmdContent, true, BIZ_ACTION);
                // 取消任务队列中对应的任务
                RmtMsgTaskManager.getInstance().cancelTask(cmdContent.getOperateId());
            }
        });

        msgSubscriber.subscribeMessage(MSG_TYPE, BIZ_OPS_OPERATE_TYPE, new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String biz, String originMessage) {
                // 解析消息
                KMessage msg = GsonUtil.jsonToObject(originMessage, KMessage.class);
                if (msg == null) {
                    return;
                }
                // 过滤同样msgId的数据
                if (msgCache.containsKey(msg.getId())) {
                    return;
                }
                msgCache.put(msg.getId(), true);
                RmtCmdContent cmdContent = GsonUtil.jsonToObject(msg.getContent(), RmtCmdContent.class);
                if (cmdContent == null) {
                    return;
                }
                // hasSubOperate为true时忽略该指令
                if (cmdContent.getHasSubOperate() != null && cmdContent.getHasSubOperate()) {
                    return;
                }
                // Only commands for this appId run; the empty log root passed on makes
                // getLogFilePathList take its isEmpty branch and search every entry of
                // logRootPaths.
                if (appId.equals(cmdContent.getAppId())) {
                    LogUtil.i(TAG, "subscribeBizCommand onReceivedMessage: " + cmdContent, true, BIZ_ACTION);
                    distributeCommand(cmdContent, "", callback);
                } else {
                    LogUtil.w(TAG, String.format("subscribeBizCommand appId不符合: localAppId = %s,remoteAppId = %s", appId, cmdContent.getAppId()));
                }
            }
        });

        // Marked subscribed only after both listeners are registered.
        isSubscribe = true;
    }

    /**
     * 多日志路径订阅业务指令
     */
    public void subscribeMultiLogPathBizCommand(final RmtOpsCallback callback) {
        LogUtil.i(TAG, "subscribeMultiLogPathBizCommand", true, BIZ_ACTION);

        // config is read here before the init check below, so calling this before init fails on
        // config itself; an empty logMap is reported as a NullPointerException with a message.
        if (config.logMap.isEmpty()) {
            throw new NullPointerException("logMap can not be null!");
        }

        CheckEmptyUtil.checkNotNull(msgSubscriber, "init function must call first！");
        // Same cancel handling as in subscribeBizCommand, writing into the same msgCache.
        msgSubscriber.subscribeMessage(MSG_TYPE, BIZ_OPS_CANCEL_OPERATE_TYPE, new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String biz, String originMessage) {
                // 解析消息
                KMessage msg = GsonUtil.jsonToObject(originMessage, KMessage.class);
                if (msg == null) {
                    return;
                }
                // 过滤同样msgId的数据
                if (msgCache.containsKey(msg.getId())) {
                    return;
                }
                msgCache.put(msg.getId(), true);
                RmtCancelCmdContent cmdContent = GsonUtil.jsonToObject(msg.getContent(), RmtCancelCmdContent.class);
                if (cmdContent == null) {
                    return;
                }
                // hasSubOperate为true时忽略该指令
                if (cmdContent.getHasSubOperate() != null && cmdContent.getHasSubOperate()) {
                    return;
                }
                LogUtil.i(TAG, "subscribeMultiLogPathBizCommand cancel onReceivedMessage: " + cmdContent, true, BIZ_ACTION);
                // 取消任务队列中对应的任务
                RmtMsgTaskManager.getInstance().cancelTask(cmdContent.getOperateId());
            }
        });

        // Operate listener that routes each command to the log directory mapped to its appId in
        // config.logMap.
        msgSubscriber.subscribeMessage(MSG_TYPE, BIZ_OPS_OPERATE_TYPE, new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String biz, String originMessage) {
                // 解析消息
                KMessage msg = GsonUtil.jsonToObject(originMessage, KMessage.class);
                if (msg == null) {
                    return;
                }
                // 过滤同样msgId的数据
                if (msgCache.containsKey(msg.getId())) {
                    return;
                }
                msgCache.put(msg.getId(), true);
                RmtCmdContent cmdContent = GsonUtil.jsonToObject(msg.getContent(), RmtCmdContent.class);
                if (cmdContent == null) {
                    return;
                }
                // hasSubOperate为true时忽略该指令
                if (cmdContent.getHasSubOperate() != null && cmdContent.getHasSubOperate()) {
                    return;
                }
                LogUtil.i(TAG, "subscribeMultiLogPathBizCommand onReceivedMessage: " + cmdContent, true, BIZ_ACTION);
                // logMap keys are unique, so at most one entry matches: with logMap {"app1" ->
                // "/logs/app1"} and a command for app1, distributeCommand runs once with
                // "/logs/app1"; a command for any other app runs nothing and is only logged.
                Set<Map.Entry<String, String>> entrySet = config.logMap.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    final String appId = entry.getKey();
                    final String logPath = entry.getValue();
                    LogUtil.i(TAG, String.format("subscribeMultiLogPathBizCommand localAppId=%s remoteAppId=%s logPath=%s", appId, cmdContent.getAppId(), logPath), true, BIZ_ACTION);
                    if (appId.equals(cmdContent.getAppId())) {
                        distributeCommand(cmdContent, logPath, callback);
                    }
                }
            }
        });

        isSubscribe = true;
    }

    /**
     * 执行远程命令
     *
     * @param cmdContent  远程命令领域模型
     * @param logRootPath 日志目录地址，需传入指定appId的日志根目录路径，不传则执行全部
     * @param callback    回调
     */
    public void distributeCommand(RmtCmdContent cmdContent, String logRootPath, final RmtOpsCallback callback) {
        // Shared entry point for both subscriptions; it can also be called directly with a parsed
        // command.
        LogUtil.i(TAG, "distributeCommand appId=" + cmdContent.getAppId() + " type=" + cmdContent.getType(), true, BIZ_ACTION);
        // 回调
        if (callback != null) {
            callback.onReceivedMessage(cmdContent);
        }
        // getByCode maps the command's type string to the enum value that picks the handler.
        switch (OperateTypeEnum.getByCode(cmdContent.getType())) {
            case LOG_PULL:// 日志上传
                uploadLog(cmdContent, logRootPath, callback);
                break;
            case DB_PULL:// 数据库上传
                uploadDb(cmdContent, callback);
                break;
            case JVM_DUMP_PULL:// 内存快照上传
                uploadDump(cmdContent, callback);
                break;
            case SQL_MODIFY:// 数据库sql执行-修改
                executeSqlModify(cmdContent, callback);
                break;
            case SQL_QUERY:// 数据库sql执行-查询
                executeSqlQuery(cmdContent, callback);
                break;
            case DISK_CLEAN:// 磁盘清理
                // Both clean types may be present in one command; each matching one queues its own
                // task, so log cleaning and backup-database cleaning report their statuses
                // separately.
                if (shouldDiskClean(cmdContent, DiskCleanTypeEnum.KRY_LOG_CLEAN)) {// 日志清理
                    cleanLog(cmdContent, logRootPath, callback);
                }
                if (shouldDiskClean(cmdContent, DiskCleanTypeEnum.KRY_BACKUP_DB_CLEAN)) {// 备份数据库清理
                    cleanBackupDb(cmdContent, callback);
                }
                break;
            default:
                LogUtil.w(TAG, "distributeCommand not support the command, content.type = " + cmdContent.getType());
                break;
        }
    }

    /**
     * 日志上传
     */
    public void uploadLog(final RmtCmdContent cmdContent, final String logRootPath, final RmtOpsCallback callback) {
        // All work runs inside a task given to the task manager, so this method returns at once
        // and cancel messages can find the task by its operate id.
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(cmdContent, callback) {
            @Override
            public void execute() throws OpsCancelException {
                // 更新任务执行状态
                RmtOpsStatusReport.executeStatus(cmdContent, callback);

                RmtCmdContent.Command command = cmdContent.getCommand();
                // Both times must be present; they are epoch-millisecond strings, and a
                // non-numeric value makes Long.parseLong throw NumberFormatException out of
                // execute.
                if (CheckEmptyUtil.isNotEmpty(command.getBeginTime())
                        && CheckEmptyUtil.isNotEmpty(command.getEndTime())) {// 有时间范围
                    String dataTime = SimpleFormatUtil.format(ZIP_DATE_TIME_FORMAT, System.currentTimeMillis());
                    String zipName = PRE_LOG + LINE_SEPARATOR + dataTime + FILE_TYPE_ZIP;
                    File dest = new File(config.zipRootPath, zipName);
                    // The zip path is stored on the command before zipping, so the later status
                    // reports and the uploader see where the archive lives.
                    cmdContent.setZipFilePath(dest.getAbsolutePath());

                    LogUtil.i(TAG, "uploadLog beginDate = " + command.getBeginTime() + ", "
                            + "endDate = " + command.getEndTime(), true, BIZ_ACTION);
                    // The begin and end times are widened through DateUtil's day bounds before the
                    // files are matched, and the converted values are logged below.
                    long beginDate = DateUtil.getEarliestTimeOfDate(Long.parseLong(command.getBeginTime()));
                    long endDate = DateUtil.getLatestTimeOfDate(Long.parseLong(command.getEndTime()));
                    LogUtil.i(TAG, "uploadLog convert beginDate = " + beginDate + ", endDate = " + endDate);

                    // Cancellation is only noticed at these checkpoints, so this one stops the
                    // task before it starts the costly file scan and zip.
                    if (isCancel()) {
                        throw new OpsCancelException();
                    }
                    // 更新任务执行状态为打包
                    RmtOpsStatusReport.packingStatus(cmdContent, callback);
                    List<String> logFilePathList = getLogFilePathList(logRootPath, beginDate, endDate);
                    LogUtil.i(TAG, "uploadLog logRootPath = " + logRootPath + " logFilePathList = " + GsonUtil.toJSONString(logFilePathList), true, BIZ_ACTION);
                    // The matched files go into one archive at dest; a false result leads to a
                    // ZIP_FILE_FAIL report instead of an upload.
                    if (CompressUtil.zipFilesTree(dest, logFilePathList)) {
                        LogUtil.i(TAG, "uploadLog zipFilesTree onZipSuccess!");
                        // The optional fileMatcher gets a hook after a successful zip and before
                        // the upload starts.
                        if (config.fileMatcher != null) {
                            config.fileMatcher.onZipFinished(cmdContent);
                        }
                        if (isCancel()) {
                            throw new OpsCancelException();
                        }
                        // No success status is reported here; the uploader receives the callback
                        // and the command along with the zip path.
                        ossUploader.uploadFile(cmdContent, dest.getAbsolutePath(), callback);
                    } else {
                        LogUtil.e(TAG, "uploadLog zipFilesTree fail!", true, BIZ_ACTION);
                        // 更新任务执行状态为失败
                        RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.ZIP_FILE_FAIL, null, callback);
                    }
                } else {
                    // 更新任务执行状态为失败
                    RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.TIME_EMPTY, null, callback);
                }
                // 业务上传同步
                if (config.bizExecutor != null && cmdContent.getShopId() != null) {
                    config.bizExecutor.uploadSystemLog(cmdContent.getShopId().toString());
                }
            }

            @Override
            public void cancel() {
                // Besides the base cancel, this stops an upload already handed to ossUploader,
                // since isCancel is only checked between steps.
                super.cancel();
                ossUploader.cancelUploadFile(cmdContent);
            }
        });
    }

    /**
     * 上传数据库zip包至远程服务器
     */
    public void uploadDb(final RmtCmdContent cmdContent, final RmtOpsCallback callback) {
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(cmdContent, callback) {
            @Override
            public void execute() throws OpsCancelException {
                // 更新任务执行状态为执行中
                RmtOpsStatusReport.executeStatus(cmdContent, callback);

                List<String> dbFiles = new ArrayList<>();
                String zipName;
                String dataTime = SimpleFormatUtil.format(ZIP_DATE_TIME_FORMAT, System.currentTimeMillis());
                // An empty dbName packs every file under all dbRootPaths; otherwise only files
                // whose name equals dbName exactly, found in any of the roots, are packed.
                if (StringUtils.isEmpty(cmdContent.getCommand().getDbName())) {
                    for (String path : config.dbRootPaths) {
                        dbFiles.addAll(RmtFileUtil.getFileList(path));
                    }
                    zipName = PRE_DB + LINE_SEPARATOR + dataTime + FILE_TYPE_ZIP;
                } else {
                    for (String path : config.dbRootPaths) {
                        List<File> files = FileUtils.listFilesInDir(path, true);
                        if (CheckEmptyUtil.isNotEmpty(files)) {
                            for (File file : files) {
                                // The same file name in several roots adds each copy, so all of
                                // them end up in the zip.
                                if (file.getName().equals(cmdContent.getCommand().getDbName())) {
                                    dbFiles.add(file.getAbsolutePath());
                                }
                            }
                        }
                    }
                    // A named database is recorded in the zip name: dbName "a.db" gives db_a.db_,
                    // then the timestamp, then .zip.
                    zipName = PRE_DB + LINE_SEPARATOR + cmdContent.getCommand().getDbName() + LINE_SEPARATOR + dataTime + FILE_TYPE_ZIP;
                }

                File dest = new File(config.zipRootPath, zipName);
                cmdContent.setZipFilePath(dest.getAbsolutePath());
                if (isCancel()) {
                    throw new OpsCancelException();
                }

                // 更新任务执行状态为打包
                RmtOpsStatusReport.packingStatus(cmdContent, callback);

                // With no database files found the list is empty, and whether zipping an empty
                // list succeeds decides between upload and a ZIP_FILE_FAIL report.
                if (CompressUtil.zipFilesTree(dest, dbFiles)) {
                    LogUtil.i(TAG, "uploadDb zipFilesTree success!");
                    if (isCancel()) {
                        throw new OpsCancelException();
                    }
                    ossUploader.uploadFile(cmdContent, dest.getAbsolutePath(), callback);
                } else {
                    LogUtil.e(TAG, "uploadDb zipFilesTree fail!", true, BIZ_ACTION);
                    // 更新任务执行状态为失败
                    RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.ZIP_FILE_FAIL, null, callback);
                }
            }

            @Override
            public void cancel() {
                super.cancel();
                // Stops an upload already in progress, because the checks in execute only run
                // between steps.
                ossUploader.cancelUploadFile(cmdContent);
            }
        });
    }

    /**
     * JVM Heap Dump上传至远程服务器
     */
    public void uploadDump(final RmtCmdContent cmdContent, final RmtOpsCallback callback) {
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(cmdContent, callback) {
            @Override
            public void execute() throws OpsCancelException {
                // 更新任务执行状态为执行中
                RmtOpsStatusReport.executeStatus(cmdContent, callback);

                // Dump文件名
                String dumpName = PRE_DUMP + LINE_SEPARATOR + FILE_TYPE_HPROF;
                // 实例化Dump文件路径
                final File dump = new File(config.dumpRootPath, dumpName);
                if (isCancel()) {
                    throw new OpsCancelException();
                }

                // 生成Dump文件
                DumpUtil.dumpHeapHprof(dump.getAbsolutePath(), new DumpUtil.DumpCallback() {
                    @Override
                    public void onSuccess(String fullFilePath) throws OpsCancelException {
                        LogUtil.i(TAG, "uploadDump dumpHeapHprof onSuccess, fullFilePath = " + fullFilePath, true, BIZ_ACTION);
                        if (isCancel()) {
                            throw new OpsCancelException();
                        }
                        String dataTime = SimpleFormatUtil.format(ZIP_DATE_TIME_FORMAT, System.currentTimeMillis());
                        String zipName = PRE_DUMP + LINE_SEPARATOR + dataTime + FILE_TYPE_ZIP;
                        File dest = new File(config.zipRootPath, zipName);
                        cmdContent.setZipFilePath(dest.getAbsolutePath());

                        // 更新任务执行状态为打包
                        RmtOpsStatusReport.packingStatus(cmdContent, callback);

                        // The single hprof file is zipped relative to dumpRootPath, unlike the log
                        // and database paths, which use zipFilesTree.
                        if (CompressUtil.zipFiles(new File(config.dumpRootPath), dest, Collections.singletonList(fullFilePath))) {
                            LogUtil.i(TAG, "uploadDump zipFilesTree success!");
                            if (isCancel()) {
                                throw new OpsCancelException();
                            }
                            ossUploader.uploadFile(cmdContent, dest.getAbsolutePath(), callback);
                        } else {
                            String errorMsg = "uploadDump zipFilesTree fail!";
                            LogUtil.e(TAG, errorMsg, true, BIZ_ACTION);
                            // 更新任务执行状态为失败
                            RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.ZIP_FILE_FAIL, errorMsg, callback);
                        }

                        // 清空dump文件
                        boolean success = FileUtils.delete(dump.getAbsolutePath());
                        LogUtil.i(TAG, "uploadDump delete dump file success = " + success);
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(TAG, "uploadDump dumpHeapHprof onFail, e = " + e.getMessage(), true, BIZ_ACTION);
                        // 更新任务执行状态为失败
                        RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.JVM_DUMP_EXECUTE_FAIL, e.getMessage(), callback);

                        // 清空dump文件
                        boolean success = FileUtils.delete(dump.getAbsolutePath());
                        LogUtil.i(TAG, "uploadDump delete dump file success = " + success);
                    }
                });
            }

            @Override
            public void cancel() {
                super.cancel();
                ossUploader.cancelUploadFile(cmdContent);
            }
        });
    }

    /**
     * 执行sql修改语句
     */
    public void executeSqlModify(final RmtCmdContent cmdContent, final RmtOpsCallback callback) {
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(cmdContent, callback) {

            @Override
            public void execute() throws OpsCancelException {
                // A missing executor is reported before the executing status is sent, so the task
                // goes straight to failed.
                if (sqlExecutor == null) {
                    LogUtil.w(TAG, "executeSqlModify sqlExecutor is null!", true, BIZ_ACTION);
                    // 更新任务执行状态为失败
                    RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.SQL_EXECUTOR_NOT_INIT, null, callback);
                    return;
                }
                RmtCmdContent.Command command = cmdContent.getCommand();
                String dbName = command.getDbName();
                String sqlCommand = command.getSqlCommand();
                LogUtil.i(TAG, String.format("executeSqlModify dbName=%s, sqlCommand=%s", dbName, sqlCommand), true, BIZ_ACTION);
                // 更新任务执行状态为执行中
                RmtOpsStatusReport.executeStatus(cmdContent, callback);
                if (isCancel()) {
                    throw new OpsCancelException();
                }
                // The executor's result carries isSuccess; the modify path reports success with no
                // result text.
                SqlExecutor.SqlExecuteResult result = sqlExecutor.executeModify(dbName, sqlCommand);
                LogUtil.i(TAG, "executeSqlModify result = " + result);
                if (result.isSuccess) {
                    // 更新任务执行状态为成功
                    RmtOpsStatusReport.successStatus(cmdContent, null, callback);
                } else {
                    // 更新任务执行状态为失败
                    RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.SQL_MODIFY_EXECUTE_FAIL, null, callback);
                }
            }
        });
    }

    /**
     * 执行sql查询语句
     */
    public void executeSqlQuery(final RmtCmdContent cmdContent, final RmtOpsCallback callback) {
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(cmdContent, callback) {

            @Override
            public void execute() throws OpsCancelException {
                RmtCmdContent.Command command = cmdContent.getCommand();
                String dbName = command.getDbName();
                String sqlCommand = command.getSqlCommand();
                LogUtil.i(TAG, String.format("executeSqlQuery dbName=%s, sqlCommand=%s", dbName, sqlCommand), true, BIZ_ACTION);
                // Unlike the modify path, the query and database name are logged before the
                // executor check.
                if (sqlExecutor == null) {
                    LogUtil.w(TAG, "executeSqlQuery sqlExecutor is null!", true, BIZ_ACTION);
                    // 更新任务执行状态为失败
                    RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.SQL_EXECUTOR_NOT_INIT, null, callback);
                    return;
                }
                // 更新任务执行状态为执行中
                RmtOpsStatusReport.executeStatus(cmdContent, callback);
                if (isCancel()) {
                    throw new OpsCancelException();
                }
                SqlExecutor.SqlExecuteResult result = sqlExecutor.executeQuery(dbName, sqlCommand);
                LogUtil.i(TAG, "executeSqlQuery result = " + result);
                if (result.isSuccess) {
                    // 更新任务执行状态为成功
                    RmtOpsStatusReport.successStatus(cmdContent, result.jsonResult, callback);
                } else {
                    // 更新任务执行状态为失败
                    RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.SQL_MODIFY_EXECUTE_FAIL, null, callback);
                }
            }
        });
    }

    /**
     * 日志清理：前一年日志压缩上报后，删除历史日志文件
     *
     * @param cmdContent  远程命令领域模型
     * @param logRootPath 日志目录地址，需传入指定appId的日志根目录路径，不传则执行全部
     * @param callback    回调
     */
    public void cleanLog(final RmtCmdContent cmdContent, final String logRootPath, final RmtOpsCallback callback) {
        // Log cleaning has three steps: report a log-pull operation, upload the past year of logs
        // through uploadLog, and only after that upload succeeds delete or empty the log files.
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(cmdContent, callback) {

            @Override
            public void execute() throws OpsCancelException {
                // 更新任务执行状态为执行中
                RmtOpsStatusReport.executeStatus(cmdContent, callback);
                if (isCancel()) {
                    throw new OpsCancelException();
                }
                // 向前找一年日志
                final Calendar calendar = Calendar.getInstance();
                // The window starts at the same moment one year before the task runs; a task
                // running now covers now minus one year up to now.
                calendar.add(Calendar.YEAR, -1);
                final OpsCommand opsCommand = new OpsCommand();
                opsCommand.setAppId(cmdContent.getAppId());
                opsCommand.setStartTime(calendar.getTime().getTime());
                opsCommand.setEndTime(System.currentTimeMillis());
                // The report returns a new RmtCmdContent for the log pull, which carries its own
                // status, separate from the clean command's cmdContent.
                RmtOpsReport.singleReportOps(OperateTypeEnum.LOG_PULL, opsCommand, cmdContent, new RmtApiCallback() {
                    @Override
                    public void onSuccess(RmtCmdContent rmtCmdContent) {
                        LogUtil.i(TAG, "cleanLog singleReportOps onSuccess rmtCmdContent: " + rmtCmdContent);
                        // isCancel refers to this clean task, and the cancel status is sent for
                        // the new pull content, not for cmdContent.
                        if (isCancel()) {
                            RmtOpsStatusReport.cancelStatus(rmtCmdContent, callback);
                            return;
                        }
                        // A fresh Command holding only the one-year range replaces whatever
                        // command the returned content had, so uploadLog sees both times it
                        // requires.
                        final RmtCmdContent.Command command = new RmtCmdContent.Command();
                        command.setBeginTime(String.valueOf(calendar.getTime().getTime()));
                        command.setEndTime(String.valueOf(System.currentTimeMillis()));
                        rmtCmdContent.setCommand(command);
                        // uploadLog queues a second task; this callback is how the clean task
                        // learns its outcome, and the callback given to cleanLog only hears the
                        // clean command's statuses.
                        uploadLog(rmtCmdContent, logRootPath, new RmtOpsCallback() {
                            @Override
                            public void onReceivedMessage(RmtCmdContent rmtCmdContent) {
                            }

                            @Override
                            public void onOperateStatus(RmtCmdContent rmtCmdContent, OperateStatusEnum opsStatus, Integer percent) {
                                LogUtil.i(TAG, "cleanLog onOperateStatus status: " + opsStatus.getDesc() + " percent: " + percent);
                            }

                            @Override
                            public void onOperateCompleted(RmtCmdContent rmtCmdContent, String result) {
                                LogUtil.i(TAG, "cleanLog onOperateCompleted status: " + rmtCmdContent.getOpsStatus());
                                // A cancellation of the clean task during the upload stops before
                                // any file is deleted.
                                if (isCancel()) {
                                    RmtOpsStatusReport.cancelStatus(rmtCmdContent, callback);
                                    return;
                                }
                                // Only a successful upload leads to deletion; a cancelled upload
                                // and any other final status end the clean command as failed with
                                // different codes.
                                switch (rmtCmdContent.getOpsStatus()) {
                                    case OPERATE_SUCCESS:
                                        try {
                                            // The deletion window is recomputed here from the same
                                            // one-year start, but its end is the completion time,
                                            // so logs written during the upload also fall inside
                                            // it.
                                            long beginDate = DateUtil.getEarliestTimeOfDate(calendar.getTime().getTime());
                                            long endDate = DateUtil.getLatestTimeOfDate(System.currentTimeMillis());
                                            // cleanLogFiles returns without calling any callback
                                            // when no files match, so in that case no final status
                                            // is sent for cmdContent.
                                            cleanLogFiles(getLogFilePathList(logRootPath, beginDate, endDate), new LogCleanResultCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    RmtOpsStatusReport.successStatus(cmdContent, null, callback);
                                                }

                                                @Override
                                                public void onDeleteFail(int count) {
                                                    RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.CLEAN_LOG_FILE_DELETE_FAIL, count + " file delete fail!", callback);
                                                }

                                                @Override
                                                public void onCleanFail(int count) {
                                                    RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.CLEAN_LOG_FILE_CLEAN_FAIL, count + " file clean fail!", callback);
                                                }
                                            });
                                        } catch (Exception e) {
                                            LogUtil.e(TAG, "cleanLog onOperateComplete operate success, error: " + e.getMessage(), true, BIZ_ACTION);
                                            // 更新任务执行状态为失败
                                            RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.CLEAN_LOG_FILE_FAIL, result, callback);
                                        }
                                        break;
                                    case OPERATE_CANCEL:
                                        // 清理前上传被取消，更新任务执行状态为失败
                                        RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.CLEAN_LOG_BEFORE_UPLOAD_CANCEL, result, callback);
                                        break;
                                    default:
                                        // 更新任务执行状态为清理前失败
                                        RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.CLEAN_LOG_BEFORE_UPLOAD_FAIL, result, callback);
                                        break;
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.e(TAG, "cleanLog singleReportOps onFailure: " + throwable.getMessage(), true, BIZ_ACTION);
                        // 更新任务执行状态为清理前请求单上报失败
                        RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.CLEAN_LOG_BEFORE_REQUEST_FAIL, throwable.getMessage(), callback);
                    }
                });
            }
        });
    }

    /**
     * 删除指定备份数据库的文件
     */
    public void cleanBackupDb(final RmtCmdContent cmdContent, final RmtOpsCallback callback) {
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(cmdContent, callback) {

            @Override
            public void execute() throws OpsCancelException {
                // This task checks for cancellation before its first status report, unlike the
                // other tasks.
                if (isCancel()) {
                    throw new OpsCancelException();
                }

                // Without backup roots the command is reported as not supported rather than failed
                // to delete, before any executing status is sent.
                if (config.backupDbRootPaths.isEmpty()) {
                    // backupDbRootPaths为空，更新任务执行状态为失败
                    RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.COMMAND_NOT_SUPPORT, "backupDbRootPaths is empty！", callback);
                    return;
                }
                // 更新任务执行状态为执行中
                RmtOpsStatusReport.executeStatus(cmdContent, callback);

                List<File> dbFiles = new ArrayList<>();
                // An empty dbName collects every file listed under all backup roots for deletion.
                if (StringUtils.isEmpty(cmdContent.getCommand().getDbName())) {
                    for (String path : config.backupDbRootPaths) {
                        dbFiles.addAll(FileUtils.listFilesInDir(path));
                    }
                } else {
                    // 指定清理多个文件(','分隔)
                    String[] dbNames = cmdContent.getCommand().getDbName().split(SPLIT_IDENTIFIER, -1);
                    for (String path : config.backupDbRootPaths) {
                        List<File> files = FileUtils.listFilesInDir(path, true);
                        if (CheckEmptyUtil.isNotEmpty(files)) {
                            for (File file : files) {
                                for (String dbName : dbNames) {
                                    if (file.getName().equals(dbName)) {
                                        dbFiles.add(file);
                                    }
                                }
                            }
                        }
                    }
                }

                // No match at all is a failure of its own, CLEAN_DB_FILE_NOT_FOUNT, reported
                // before anything is deleted.
                if (dbFiles.isEmpty()) {
                    RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.CLEAN_DB_FILE_NOT_FOUNT, "", callback);
                    return;
                }

                // A failed delete does not stop the loop; every file is tried and the failures are
                // counted into one report.
                int deleteFailFileCount = 0;
                for (File file : dbFiles) {
                    String fileName = file.getName();
                    boolean success = FileUtils.delete(file);
                    if (!success) {
                        deleteFailFileCount++;
                    }
                    LogUtil.i(TAG, "cleanBackupDb delete file: " + fileName + " success: " + success);
                }

                if (deleteFailFileCount > 0) {
                    LogUtil.i(TAG, "cleanBackupDb deleteFailFileCount: " + deleteFailFileCount, true, BIZ_ACTION);
                    // 更新任务执行状态为删除文件失败
                    RmtOpsStatusReport.failedStatus(cmdContent, OpsCommandErrorCode.CLEAN_DB_FILE_DELETE_FAIL, deleteFailFileCount + " file delete fail!", callback);
                } else {
                    LogUtil.i(TAG, "cleanBackupDb execute successfully!");
                    // 更新任务执行状态为成功
                    RmtOpsStatusReport.successStatus(cmdContent, null, callback);
                }
            }
        });
    }

    /**
     * Matching uses contains, so a clean-type string that merely includes the enum's code selects
     * it; a null or empty list selects nothing.
     */
    public static boolean shouldDiskClean(RmtCmdContent cmdContent, DiskCleanTypeEnum diskCleanTypeEnum) {
        List<String> cleanTypeList = cmdContent.getCommand().getCleanTypes();
        if (CheckEmptyUtil.isNotEmpty(cleanTypeList)) {
            for (String cleanType : cleanTypeList) {
                if (cleanType.contains(diskCleanTypeEnum.getCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取日志文件的路径集合
     */
    public List<String> getLogFilePathList(String logRootPath, long beginDate, long endDate) {
        // Four routes: an empty logRootPath searches all logRootPaths, a given one searches only
        // itself, and in both cases a configured fileMatcher replaces the default RmtFileUtil date
        // filter.
        List<String> matchList = new ArrayList<>();
        if (StringUtils.isEmpty(logRootPath)) {
            if (config.fileMatcher != null) {
                LogUtil.i(TAG, "getLogFilePathList 1", true, BIZ_ACTION);
                // The matcher gets the whole root list in one call, while the default path queries
                // each root separately and concatenates the results.
                matchList.addAll(config.fileMatcher.onMatch(config.logRootPaths, beginDate, endDate));
            } else {
                LogUtil.i(TAG, "getLogFilePathList 2", true, BIZ_ACTION);
                for (String path : config.logRootPaths) {
                    matchList.addAll(RmtFileUtil.getFileList(path, beginDate, endDate));
                }
            }
        } else {
            if (config.fileMatcher != null) {
                LogUtil.i(TAG, "getLogFilePathList 3", true, BIZ_ACTION);
                matchList.addAll(config.fileMatcher.onMatch(Collections.singletonList(logRootPath), beginDate, endDate));
            } else {
                LogUtil.i(TAG, "getLogFilePathList 4", true, BIZ_ACTION);
                matchList.addAll(RmtFileUtil.getFileList(logRootPath, beginDate, endDate));
            }
        }
        return matchList;
    }

    /**
     * 清理日志文件
     */
    public void cleanLogFiles(List<String> logFilePathList, LogCleanResultCallback callback) {
        // An empty or null list returns before any callback, so the caller receives neither
        // success nor failure.
        if (CheckEmptyUtil.isEmpty(logFilePathList)) {
            LogUtil.w(TAG, "cleanLogFiles logFilePathList is null or empty!", true, BIZ_ACTION);
            return;
        }
        List<File> deleteFileList = new ArrayList<>();
        List<File> cleanFileList = new ArrayList<>();
        // Today's date in yyyy-MM-dd form; names containing it belong to the current day's log and
        // are kept.
        String currentDate = SimpleFormatUtil.format(LOG_DATE_TIME_FORMAT, new Date());
        // Every path that resolves to a File starts on the list to be emptied; the next pass moves
        // some of them to the delete list.
        for (String logFilePath : logFilePathList) {
            File logFile = FileUtils.getFileByPath(logFilePath);
            if (logFile != null) {
                cleanFileList.add(logFile);
            }
        }
        for (String logFilePath : logFilePathList) {
            File logFile = FileUtils.getFileByPath(logFilePath);
            // A file is deleted when its name has at least one digit and does not contain today's
            // date: "app.1.log" is deleted, "app.log" has no digit and is only emptied, and a name
            // holding today's date is also only emptied.
            if (logFile != null && logFile.getName().matches(".*[0-9].*") && !logFile.getName().contains(currentDate)) {
                deleteFileList.add(logFile);
            }
        }
        // removeAll leaves in cleanFileList only the files that are kept, which are then truncated
        // instead of removed.
        cleanFileList.removeAll(deleteFileList);

        int deleteFailFileCount = 0;
        for (File file : deleteFileList) {
            String fileName = file.getName();
            boolean success = FileUtils.delete(file);
            if (!success) {
                deleteFailFileCount++;
            }
            LogUtil.i(TAG, "cleanLogFiles delete file: " + fileName + " success: " + success);
        }

        int cleanFailFileCount = 0;
        for (File file : cleanFileList) {
            String fileName = file.getName();
            // Writing an empty string empties the file while keeping it in place.
            boolean success = FileIOUtils.writeFileFromString(file, "");
            if (!success) {
                cleanFailFileCount++;
            }
            LogUtil.i(TAG, "cleanLogFiles clean content file: " + fileName + " success: " + success);
        }

        // Both failure callbacks can fire for one run, and onSuccess fires only when neither count
        // is above zero, so the caller may receive two failure reports.
        if (deleteFailFileCount > 0) {
            LogUtil.i(TAG, "cleanLogFiles deleteFailFileCount: " + deleteFailFileCount, true, BIZ_ACTION);
            callback.onDeleteFail(deleteFailFileCount);
        }

        if (cleanFailFileCount > 0) {
            LogUtil.i(TAG, "cleanLogFiles cleanFailFileCount: " + cleanFailFileCount, true, BIZ_ACTION);
            callback.onCleanFail(cleanFailFileCount);
        }

        if (deleteFailFileCount == 0 && cleanFailFileCount == 0) {
            callback.onSuccess();
        }
    }

    /**
     * 进行zip压缩并上传至远程服务器
     *
     * @param cmdContent  远程命令领域模型
     * @param srcRootPath 源文件目录
     * @param fileName    文件名 (若执行日志上传，则传入为空)
     * @param destPath    目标文件目录
     * @param callback    回调
     */
    @Deprecated
    public void zipFileAndUpload(final RmtCmdContent cmdContent, final String srcRootPath, final String fileName, final String destPath, final RmtOpsCallback callback) {
        // Runs on a plain worker thread, not through the task manager, so it cannot be cancelled
        // by operate id and its early returns send no status.
        JavaThreadUtil.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                File srcRootFile = new File(srcRootPath);
                // listFiles returns null for a path that is not a directory, which also ends the
                // run here.
                if (CheckEmptyUtil.isEmpty(srcRootFile.listFiles())) {
                    LogUtil.e(TAG, "源文件目录为空");
                    return;
                }
                // 校验指定文件是否存在
                if (CheckEmptyUtil.isNotEmpty(fileName)) {
                    // Adds a separator only when srcRootPath lacks a trailing one: "/logs" and
                    // "x.log" give "/logs/x.log", while "/logs/" gives the same result.
                    boolean needSeparator = !srcRootPath.endsWith(File.separator);
                    String filePath = needSeparator ? srcRootPath + File.separator + fileName : srcRootPath + fileName;
                    File file = new File(filePath);
                    if (!file.exists()) {
                        LogUtil.e(TAG, "指定文件不存在,fileName = " + fileName);
                        return;
                    }
                }

                RmtCmdContent.Command command = cmdContent.getCommand();
                if (CheckEmptyUtil.isNotEmpty(command.getBeginTime())
                        && CheckEmptyUtil.isNotEmpty(command.getEndTime())) {// 有时间范围
                    long date1 = Long.parseLong(command.getBeginTime());
                    long date2 = Long.parseLong(command.getEndTime());
                    String beginTime = SimpleFormatUtil.format(LOG_DATE_TIME_FORMAT, date1);
                    String endTime = SimpleFormatUtil.format(LOG_DATE_TIME_FORMAT, date2);
                    LogUtil.i(TAG, "日期范围: beginDate = " + beginTime + ",endDate = " + endTime);
                    long beginDate = DateUtil.getEarliestTimeOfDate(date1);
                    long endDate = DateUtil.getLatestTimeOfDate(date2);
                    // 针对单个日志源
                    List<String> matchList;
                    if (config.fileMatcher != null) {
                        matchList = config.fileMatcher.onMatch(Collections.singletonList(srcRootPath), beginDate, endDate);
                    } else {
                        matchList = RmtFileUtil.getFileList(srcRootPath, beginDate, endDate);
                    }

                    // The zip result is not checked, so the upload below starts even when zipping
                    // failed.
                    CompressUtil.zipFiles(new File(srcRootPath), new File(destPath), matchList);
                    if (config.fileMatcher != null) {
                        config.fileMatcher.onZipFinished(cmdContent);
                    }
                } else {// 无时间范围
                    // Without a time range, the single file srcRootPath plus fileName is zipped on
                    // its own.
                    String newSrc = !srcRootPath.endsWith(File.separator) ? srcRootPath + File.separator + fileName : srcRootPath + fileName;
                    ZipUtil.zip(newSrc, destPath, FILE_TYPE_ZIP);
                }
                ossUploader.uploadFile(cmdContent, destPath, callback);
            }
        });
    }

    /**
     * 获取压缩后的日志或数据库文件路径
     *
     * @param cmdType  指令类型
     * @param fileName 文件名
     */
    public String getLogOrDbPath(String cmdType, String fileName) {
        // Builds a timestamped zip path: with zipRootPath "/z", a log pull gives "/z/log_" plus
        // the time plus ".zip", and a database pull with fileName "a" gives "/z/a_" plus the time
        // plus ".zip".
        String zipRootPath = config.zipRootPath;
        boolean needSeparator = !zipRootPath.endsWith(File.separator);
        if (OperateTypeEnum.LOG_PULL.getCode().equals(cmdType)) {// 日志指令
            StringBuilder builder = new StringBuilder();
            builder.append(zipRootPath)
                    .append(needSeparator ? File.separator : "")
                    .append(PRE_LOG)
                    .append(LINE_SEPARATOR)
                    .append(SimpleFormatUtil.format(ZIP_DATE_TIME_FORMAT, System.currentTimeMillis()))
                    .append(FILE_TYPE_ZIP);
            return builder.toString();
        } else if (OperateTypeEnum.DB_PULL.getCode().equals(cmdType)) {// 数据库指令
            StringBuilder builder = new StringBuilder();
            builder.append(zipRootPath)
                    .append(needSeparator ? File.separator : "")
                    .append(StringUtils.isEmpty(fileName) ? PRE_DB : fileName)
                    .append(LINE_SEPARATOR)
                    .append(SimpleFormatUtil.format(ZIP_DATE_TIME_FORMAT, System.currentTimeMillis()))
                    .append(FILE_TYPE_ZIP);
            return builder.toString();
        }
        LogUtil.e(TAG, "cmd type错误");
        // Any other command type logs an error and yields an empty string instead of a path.
        return "";
    }

    /**
     * 获取Dump指令压缩后的文件路径
     *
     * @param fileType 文件类型
     * @param srcPath  源文件路径
     */
    private String getDumpPath(String fileType, String srcPath) {
        // For ".hprof" this builds a timestamped dump path under dumpRootPath; for ".zip" it turns
        // a dump path into a zip path under zipRootPath.
        String dumpRootPath = config.dumpRootPath;
        String zipRootPath = config.zipRootPath;
        boolean needSeparator1 = !dumpRootPath.endsWith(File.separator);
        boolean needSeparator2 = !zipRootPath.endsWith(File.separator);
        if (FILE_TYPE_HPROF.equals(fileType)) {
            StringBuilder builder = new StringBuilder();
            builder.append(dumpRootPath)
                    .append(needSeparator1 ? File.separator : "")
                    .append(PRE_DUMP)
                    .append(LINE_SEPARATOR)
                    .append(SimpleFormatUtil.format(ZIP_DATE_TIME_FORMAT, System.currentTimeMillis()))
                    .append(FILE_TYPE_HPROF);
            return builder.toString();
        } else if (FILE_TYPE_ZIP.equals(fileType)) {
            // 去掉"dump_"前缀后拼接zip后缀
            int dumpIndex = srcPath.indexOf(PRE_DUMP);
            String tail = srcPath.substring(dumpIndex + 5) + FILE_TYPE_ZIP;
            StringBuilder builder = new StringBuilder();
            builder.append(zipRootPath)
                    .append(needSeparator2 ? File.separator : "")
                    .append(tail);
            return builder.toString();
        }
        LogUtil.e(TAG, "file type错误");
        return "";
    }

    /**
     * 服务是否正常工作
     */
    public boolean isWorking() {
        // True only once init has run and either subscribe method has finished registering its
        // listeners.
        return isInit && isSubscribe;
    }

    public OssUploader getOssUploader() {
        return ossUploader;
    }

    public SqlExecutor getSqlExecutor() {
        return sqlExecutor;
    }

    public IMsgSubscriber getMsgSubscriber() {
        return msgSubscriber;
    }

    /**
     * Lombok generates the accessors and both constructors; the fields are also public and read
     * directly throughout the class, and the list and map defaults are concurrent types, so init
     * can add to them while tasks read them.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Config {
        /**
         * 不支持多个日志根目录
         */
        @Deprecated
        public String logRootPath;
        /**
         * 不支持多个数据库根目录
         */
        @Deprecated
        public String dbRootPath;
        /**
         * 多个日志根目录
         */
        public List<String> logRootPaths = new CopyOnWriteArrayList<>();
        /**
         * 多个数据库根目录
         */
        public List<String> dbRootPaths = new CopyOnWriteArrayList<>();
        /**
         * 多个数据库备份根目录
         */
        public List<String> backupDbRootPaths = new CopyOnWriteArrayList<>();
        /**
         * 日志根目录，key：appId，value：logPath
         */
        public Map<String, String> logMap = new ConcurrentHashMap<>();
        /**
         * dump根目录
         */
        public String dumpRootPath;
        /**
         * zip压缩根目录
         */
        public String zipRootPath;
        /**
         * 激活信息
         */
        public ActivationInfo activationInfo;
        /**
         * 文件匹配器
         */
        public FileMatcher fileMatcher;
        /**
         * 业务执行器
         */
        public BizExecutor bizExecutor;
    }
}
