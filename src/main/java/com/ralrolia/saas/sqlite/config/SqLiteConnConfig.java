/*
 * Holds the settings for one SQLite connection as a mutable bean: database file name, journal
 * mode, synchronous mode, page size, cache size, temp store and a platform bit mask.
 * getDefaultConfig fills the bean in a fixed way from a single WAL flag, and supportWindows and
 * supportAndroid test single bits of the mask.
 */
package com.ralrolia.saas.sqlite.config;

import org.sqlite.SQLiteConfig;

public class SqLiteConnConfig {

    public static final int CONFIG_PLATFORM_WINDOWS = 1;

    /**
     * The value is 2, a different bit from the Windows flag's 1, so the two can be OR'd together
     * into one mask without colliding.
     */
    public static final int CONFIG_PLATFORM_ANDROID = 1 << 1;

    String dbName;

    private String journalMode;
    private String synchronous;
    private Integer pageSize;
    private Integer cacheSize;
    /**
     * Bit mask of the CONFIG_PLATFORM_* flags; the int default of 0 makes supportWindows and
     * supportAndroid both return false until a mask is set.
     */
    int platform;

    /**
     * Only getDefaultConfig sets this to true; setDefaultConfig can change it afterwards.
     */
    private boolean defaultConfig = false;

    /**
     * Starts as "MEMORY", and getDefaultConfig leaves it unchanged.
     */
    private String tempStore = "MEMORY";

    public static SqLiteConnConfig getDefaultConfig(String dbName, boolean enableWalLog) {
        SqLiteConnConfig config = new SqLiteConnConfig();
        /**
         * 使用bit位标记，取逻辑或的方式来标记平台
         */
        config.setPlatform(CONFIG_PLATFORM_WINDOWS | CONFIG_PLATFORM_ANDROID);
        config.setDbName(dbName);
        // WAL journaling is paired with NORMAL sync; without WAL the DELETE rollback journal is
        // paired with FULL sync.
        if (enableWalLog) {
            config.setJournalMode(SQLiteConfig.JournalMode.WAL.getValue());
            config.setSynchronous(SQLiteConfig.SynchronousMode.NORMAL.getValue());
        } else {
            config.setJournalMode(SQLiteConfig.JournalMode.DELETE.getValue());
            config.setSynchronous(SQLiteConfig.SynchronousMode.FULL.getValue());
        }
        // Page size and cache size are fixed here for both modes; only the journal and sync
        // settings depend on enableWalLog.
        config.setPageSize(4096);
        config.setCacheSize(1024);

        config.setDefaultConfig(true);
        return config;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public String getJournalMode() {
        return journalMode;
    }

    public void setJournalMode(String journalMode) {
        this.journalMode = journalMode;
    }

    public String getSynchronous() {
        return synchronous;
    }

    public void setSynchronous(String synchronous) {
        this.synchronous = synchronous;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(Integer cacheSize) {
        this.cacheSize = cacheSize;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public boolean getDefaultConfig() {
        return defaultConfig;
    }

    public void setDefaultConfig(boolean defaultConfig) {
        this.defaultConfig = defaultConfig;
    }

    /**
     * 建议Windows平台bit位为1
     */
    public boolean supportWindows() {
        // Masks out one bit and compares it; for example, platform 3 (1|2) gives 3&1=1, so the
        // result is true, while platform 2 gives 0, so the result is false.
        return (this.platform & CONFIG_PLATFORM_WINDOWS) == CONFIG_PLATFORM_WINDOWS;
    }

    /**
     * 建议安卓平台bit为2
     */
    public boolean supportAndroid() {
        return (this.platform & CONFIG_PLATFORM_ANDROID) == CONFIG_PLATFORM_ANDROID;
    }

    public void setTempStore(String tempStore) {
        this.tempStore = tempStore;
    }

    public String getTempStore() {
        return tempStore;
    }
}
