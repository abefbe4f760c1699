/*
 * Extends the connection settings with a database password and a SqliteCryptInfo. of() builds an
 * instance from a plain config, leaving both of these fields null until their setters are called.
 */
package com.ralrolia.saas.sqlite.config;

import com.ralrolia.saas.sqlite.crypt.entity.SqliteCryptInfo;

public class SqLiteCryptConnConfig extends SqLiteConnConfig {

    private String dbPassword;


    private SqliteCryptInfo cryptInfo;


    /**
     * Copies seven fields. tempStore is not copied, so the result keeps its initial "MEMORY"
     * whatever the source held.
     */
    public static SqLiteCryptConnConfig of(SqLiteConnConfig sqLiteConnConfig) {
        SqLiteCryptConnConfig cryptConnConfig = new SqLiteCryptConnConfig();
        cryptConnConfig.setPlatform(sqLiteConnConfig.getPlatform());
        cryptConnConfig.setDbName(sqLiteConnConfig.getDbName());
        cryptConnConfig.setJournalMode(sqLiteConnConfig.getJournalMode());
        cryptConnConfig.setSynchronous(sqLiteConnConfig.getSynchronous());
        cryptConnConfig.setPageSize(sqLiteConnConfig.getPageSize());
        cryptConnConfig.setCacheSize(sqLiteConnConfig.getCacheSize());
        cryptConnConfig.setDefaultConfig(sqLiteConnConfig.getDefaultConfig());
        return cryptConnConfig;
    }

    public SqliteCryptInfo querySqliteCryptInfo() {
        return cryptInfo;
    }

    public void setCryptInfo(SqliteCryptInfo cryptInfo) {
        this.cryptInfo = cryptInfo;
    }

    public String queryDbPassword() {
        return dbPassword;
    }

    public void setDbPassword(String dbPassword) {
        this.dbPassword = dbPassword;
    }
}
