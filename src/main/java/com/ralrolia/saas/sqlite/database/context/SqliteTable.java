package com.ralrolia.saas.sqlite.database.context;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

/**
 * One row of "PRAGMA table_info(table)".
 */
public class SqliteTable {

    /**
     * 0 for a column outside the primary key; otherwise its 1-based position in the key.
     */
    @Column(columnName = "pk", columnLength = 4, columnType = "INTEGER")
    private Integer pk;

    /**
     * The column's default as SQL text, or null when the column has none.
     */
    @Column(columnName = "dflt_value", columnLength = 64, columnType = "VARCHAR")
    private String dflt_value;

    @Column(columnName = "name", columnLength = 64, columnType = "VARCHAR")
    private String name;

    @Column(columnName = "type", columnLength = 64, columnType = "VARCHAR")
    private String type;

    @Column(columnName = "notnull", columnLength = 4, columnType = "INTEGER")
    private boolean notnull;

    public Integer getPk() {
        return pk;
    }

    public void setPk(Integer pk) {
        this.pk = pk;
    }

    public String getDflt_value() {
        return dflt_value;
    }

    public void setDflt_value(String dflt_value) {
        this.dflt_value = dflt_value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isNotnull() {
        return notnull;
    }

    public void setNotnull(boolean notnull) {
        this.notnull = notnull;
    }
}
