/*
 * Assembles the remote-operations configuration for this device and hands it to
 * InitRemoteCommandBiz, resolving every directory against the working directory (user.dir). start
 * reads the shop, environment and device ids from LocalServerSpringHolder. It then calls the path
 * helpers to fill the dump, zip, database, database-backup and log entries of a
 * RemoteCommandBiz.Config, and passes the config to initWinAll. Helpers pointing inside the
 * working directory create the folder when it is absent, while helpers that climb out with ".."
 * only build strings. Every returned path ends with a separator, so callers append names directly.
 */
package com.ralrolia.saas.kds.starter;

import com.ralrolia.device.devicemng.cmd.RemoteCommandBiz;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zbrd.env.EnvEnum;

public class RemoteCommand {

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * 启动远程运维
     */
    public static void start(String appId, Map<String, String> appLogsPath) {
        String shopId = LocalServerSpringHolder.get().getShopId();
        EnvEnum env = LocalServerSpringHolder.get().getEnv();
        String deviceId = LocalServerSpringHolder.get().getDeviceId();
        LoggerAsynUtil.info(LOGGER, "启动远程运维商家:{0}, 设备:{1}", shopId, deviceId);
        RemoteCommandBiz.Config rmtCmdConfig = new RemoteCommandBiz.Config();
        rmtCmdConfig.activationInfo = ActivationInfo.builder().deviceId(deviceId).shopId(LocalServerSpringHolder.get().getShopId()).build();
        rmtCmdConfig.dumpRootPath = getLogDumpRoot();
        rmtCmdConfig.zipRootPath = getZipRootPath();
        // The database root is nested by environment code and then shop id, and the backup root is
        // a subfolder of it. Both directories are created on the way, so they exist before
        // initWinAll runs.
        String dbPathRoot = getDbPathRoot(env.getCode(), shopId);
        String backupDbRootPath = getBackupDbRootPath(dbPathRoot);
        rmtCmdConfig.backupDbRootPaths.add(backupDbRootPath);
        rmtCmdConfig.dbRootPaths.add(dbPathRoot);
        // The caller's log folders are copied first and this application's own logs folder is put
        // last. As a result, an appId key already present in appLogsPath is overwritten, and a
        // null appLogsPath still yields a one-entry map.
        Map<String, String> logMap = new HashMap<>(8);
        if (ObjectUtil.isNotNull(appLogsPath)) {
            logMap.putAll(appLogsPath);
        }
        logMap.put(appId, getLogPathRoot());
        rmtCmdConfig.logMap = logMap;
        LoggerUtil.info(LOGGER, "远程运维init start. shopId={0}", shopId);
        // initWinAll receives the fully populated config, so every path above must be resolved
        // before this call.
        InitRemoteCommandBiz.getInstance().initWinAll(rmtCmdConfig);
    }

    /**
     * dbRootPath already ends with a separator, so the result is a sibling-free child folder, e.g.
     * "C:\kds\sqlite\X\S1\" becomes "C:\kds\sqlite\X\S1\achieve\". mkdirs creates any missing
     * parents along the way.
     */
    private static String getBackupDbRootPath(String dbRootPath) {
        String backupDbPathRoot = dbRootPath + "achieve" + File.separator;
        File file = new File(backupDbPathRoot);
        if (!file.exists()) {
            file.mkdirs();
        }
        return backupDbPathRoot;
    }

    /**
     * Builds user.dir/sqlite/env/shopId/ one level at a time, checking and creating each folder.
     * With user.dir "C:\kds", env "X" and shop "S1", it returns "C:\kds\sqlite\X\S1\".
     */
    public static String getDbPathRoot(String env, String shopId) {
        String currentPath = System.getProperty("user.dir");
        String dbPath = currentPath + File.separator + "sqlite" + File.separator;
        File file = new File(dbPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        dbPath = dbPath + env + File.separator;
        file = new File(dbPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        dbPath = dbPath + shopId + File.separator;
        file = new File(dbPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dbPath;
    }

    /**
     * mkdir creates only the final "zip" segment, so this relies on user.dir itself existing. The
     * same pattern is used for the file, logs and dump folders below.
     */
    public static String getZipRootPath() {
        String currentPath = System.getProperty("user.dir");
        String dbPath = currentPath + File.separator + "zip" + File.separator;
        File file = new File(dbPath);
        if (!file.exists()) {
            file.mkdir();
        }
        return dbPath;
    }

    public static String getFileRootPath() {
        String currentPath = System.getProperty("user.dir");
        String dbPath = currentPath + File.separator + "file" + File.separator;
        File file = new File(dbPath);
        if (!file.exists()) {
            file.mkdir();
        }
        return dbPath;
    }

    /**
     * This folder is registered in start's log map under the caller's appId.
     */
    public static String getLogPathRoot() {
        String currentPath = System.getProperty("user.dir");
        String logPath = currentPath + File.separator + "logs" + File.separator;
        File file = new File(logPath);
        if (!file.exists()) {
            file.mkdir();
        }
        return logPath;
    }

    public static String getLogDumpRoot() {
        String currentPath = System.getProperty("user.dir");
        String logPath = currentPath + File.separator + "dump" + File.separator;
        File file = new File(logPath);
        if (!file.exists()) {
            file.mkdir();
        }
        return logPath;
    }

    /**
     * Unlike the helpers above, these log locations are only computed, never checked or created.
     * They are relative to user.dir through literal ".." segments, which are left unnormalised in
     * the returned string.
     */
    public static String getWinKPosClientLogPath() {
        String logPath = System.getProperty("user.dir");
        logPath = logPath + File.separator + ".." + File.separator + ".." + File.separator + "posclient" + File.separator +
                "log" + File.separator;
        return logPath;
    }

    public static String getWinKPosDeviceManageLogPath() {
        String logPath = System.getProperty("user.dir");
        logPath = logPath + File.separator + ".." + File.separator + ".." + File.separator + "devmanager" + File.separator +
                "log" + File.separator;
        return logPath;
    }

    public static String getWinKPosJSWLogPath() {
        String logPath = System.getProperty("user.dir");
        logPath = logPath + File.separator + ".." + File.separator  + "log" + File.separator;
        return logPath;
    }

    public static String getWinKPosPrinterProxyLogPath() {
        String logPath = System.getProperty("user.dir");
        logPath = logPath + File.separator + ".." + File.separator + ".." + File.separator + "devmanager" +
                File.separator + "plugins" + File.separator + "printerproxy" + File.separator + "log" + File.separator;
        return logPath;
    }

    /**
     * Climbs four levels, so with user.dir "C:\a\b\c\d\e" this resolves to "C:\a\log\".
     */
    public static String getWinKPosUpgradeLogPath() {
        String logPath = System.getProperty("user.dir");
        logPath = logPath + File.separator + ".." + File.separator + ".." + File.separator
                + ".." + File.separator + ".." + File.separator + "log" + File.separator;
        return logPath;
    }

    public static String getwinKPosLurkerLogPath() {
        String logPath = System.getProperty("user.dir");
        logPath = logPath + File.separator + ".." + File.separator + ".." + File.separator
                + ".." + File.separator + ".." + File.separator + "plugin" + File.separator + "alsc_lurker" + File.separator + "lurkerlog" + File.separator;
        return logPath;
    }
}
