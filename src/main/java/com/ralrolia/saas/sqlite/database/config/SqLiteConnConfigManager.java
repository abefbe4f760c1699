/*
 * Process-wide singleton holding SQLite connection settings keyed by database name, loaded lazily
 * from a JSON file under the application's file path. readSqliteConfig loads the file only while
 * the map is still null. setConfig, and writeSqliteConfigToFile through it, merge entries into the
 * map, while getSqLitePool only reads the map.
 */
package com.ralrolia.saas.sqlite.database.config;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.sqlite.config.SqLiteConnConfig;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 对SQLite的连接参数进行管理，提供更新，读取等功能
 */
public class SqLiteConnConfigManager {

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * Null until the first readSqliteConfig or setConfig call, so getSqLitePool before then throws
     * NullPointerException.
     */
    private Map<String, SqLiteConnConfig> sqLiteConnConfigMap;

    private SqLiteConnConfigManager() {
    }

    /**
     * The JVM creates INSTANCE once, on the first getInstance call, during class initialisation.
     */
    private static class Holder {
        private static final SqLiteConnConfigManager INSTANCE = new SqLiteConnConfigManager();
    }

    public static SqLiteConnConfigManager getInstance() {
        return Holder.INSTANCE;
    }

    public SqLiteConnConfig getSqLitePool(String dbName) {
        return this.sqLiteConnConfigMap.get(dbName);
    }

    private void readConfigFromFile() {
        try {
            // The map is created before any check, so a missing file or a parse failure leaves an
            // empty map and later reads never retry the file.
            sqLiteConnConfigMap = new ConcurrentHashMap<>();

            String configFilePath = getSqliteConfigFile();
            LoggerAsynUtil.info(LOGGER, "读取SQLite参数配置信息：{0}", configFilePath);
            if (!FileUtils.checkFileExists(configFilePath)) {
                LoggerAsynUtil.info(LOGGER, "读取SQLite参数配置，没有找到这个文件：{0}", configFilePath);
                return;
            }

            String readFileToString = FileUtils.readFileToString(new File(configFilePath));

            List<SqLiteConnConfig> sqliteConfigList = (List<SqLiteConnConfig>) JsonUtil.jsonToObject(readFileToString,
                    new TypeToken<List<SqLiteConnConfig>>() {
                    }.getType());

            setConfig(sqliteConfigList);
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "读取上次修复的相关信息失败");
        }
    }

    /**
     * Merges rather than replaces: entries are put by dbName, same-name entries are overwritten
     * and others are kept. A null or empty list changes nothing, and within the list the last
     * duplicate wins.
     */
    public void setConfig(List<SqLiteConnConfig> sqliteConfig) {

        if (null == sqLiteConnConfigMap) {
            sqLiteConnConfigMap = new ConcurrentHashMap<>();
        }

        LoggerAsynUtil.info(LOGGER, "读取SQLite参数配置成功", sqliteConfig);

        if (CollectionUtil.isNotEmpty(sqliteConfig)) {
            for (SqLiteConnConfig config : sqliteConfig) {
                this.sqLiteConnConfigMap.put(config.getDbName(), config);
            }
        }

    }

    /**
     * The null check is unsynchronised, so concurrent first calls may each read the file.
     */
    public Map<String, SqLiteConnConfig> readSqliteConfig() {
        if (null == this.sqLiteConnConfigMap) {
            readConfigFromFile();
        }
        return this.sqLiteConnConfigMap;
    }

    public SqLiteConnConfig readSqliteConfig(String dbName) {
        if (null == this.sqLiteConnConfigMap) {
            readConfigFromFile();
        }
        return this.sqLiteConnConfigMap.get(dbName);
    }

    /**
     * Deletes the file, rewrites it, then merges into the map. Any failure is logged and
     * swallowed, and a failed write leaves the map unchanged.
     */
    public void writeSqliteConfigToFile(List<SqLiteConnConfig> sqliteConfig) {
        try {
            String configFilePath = getSqliteConfigFile();
            LoggerAsynUtil.info(LOGGER, "写入SQLite参数配置信息, 路径Path：{0}", configFilePath);

            String configContent = JsonUtil.toJSONString(sqliteConfig);

            // 删除掉原有的文件，然后写入新的文件
            FileUtils.deleteFile(configFilePath);
            FileUtils.writeStringToFileBySync(new File(configFilePath), configContent, "UTF-8");
            LoggerAsynUtil.info(LOGGER, "写入SQLite参数配置信息成功, 路径Path：{0}", configFilePath);

            setConfig(sqliteConfig);
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "写入SQLite参数配置信息失败:{0}", sqliteConfig);
        }
    }

    /**
     * Resolves to <filePath>/sqliteConfig/sqliteConfig.json using the platform separator.
     */
    private String getSqliteConfigFile() {
        String configFilePath = LocalServerSpringHolder.get().getFilePath() + File.separator
                + "sqliteConfig" + File.separator + "sqliteConfig.json";
        return configFilePath;
    }

}
