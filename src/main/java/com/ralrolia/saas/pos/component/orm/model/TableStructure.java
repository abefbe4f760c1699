/*
 * Row type for a table-structure query, where each field is bound by @Column to a result column of
 * the same name. Together the fields carry a column's pk value, default, name, declared type and
 * not-null flag.
 */
package com.ralrolia.saas.pos.component.orm.model;

import com.ralrolia.saas.pos.component.orm.ann.Column;

import lombok.ToString;

@ToString(callSuper = true)
public class TableStructure {

    @Column(columnName = "pk", columnLength = 4, columnType = "INTEGER")
    private Integer pk;

    /**
     * The field keeps its column's underscore, so its accessors are getDflt_value and
     * setDflt_value.
     */
    @Column(columnName = "dflt_value", columnLength = 64, columnType = "VARCHAR")
    private String  dflt_value;

    @Column(columnName = "name", columnLength = 64, columnType = "VARCHAR")
    private String name;

    @Column(columnName = "type", columnLength = 64, columnType = "VARCHAR")
    private String type;

    /**
     * Declared as a length-4 INTEGER column but held as a primitive boolean, so it reads false
     * until set.
     */
    @Column(columnName = "notnull", columnLength = 4, columnType = "INTEGER")
    private boolean notnull;

    public Integer getPk() {
        return pk;
    }

    public String getDflt_value() {
        return dflt_value;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isNotnull() {
        return notnull;
    }

    public void setPk(Integer pk) {
        this.pk = pk;
    }

    public void setDflt_value(String dflt_value) {
        this.dflt_value = dflt_value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNotnull(boolean notnull) {
        this.notnull = notnull;
    }
}
