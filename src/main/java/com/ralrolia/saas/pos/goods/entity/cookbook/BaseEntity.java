/*
 * Abstract root for the persisted entities, implementing IEntity. It holds an auto-increment
 * primary key named identity, a separate business id and a status flag, and it answers the IEntity
 * queries for validity, business key, forced deletion and table name. Subclasses add columns and
 * may override tableName or tighten isValid.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

public abstract class BaseEntity implements IEntity {

    /**
     * The primary key, distinct from id. uniqueBizId returns id, not this field.
     */
    @Column(columnName = "identity", columnType = "BIGINT", columnLength = 20, primaryKey = true, autoIncrement = true)
    private String identity;

    /**
     * The business id returned by uniqueBizId. CustomizedColumn marks it updateIgnore.
     */
    @Column(columnName = "id", columnType = "VARCHAR", columnLength = 20)
    @CustomizedColumn(updateIgnore = true)
    private String id;

    /**
     * 状态: 0：删除、禁用、失效的数据，1：有效数据
     */
    @Column(columnName = "status_flag", columnType = "TINYINT", columnLength = 1)
    private Integer statusFlag;

    /**
     * Transient, so Java serialization skips it. It is false unless setForceDelete is called, and
     * isForceDelete reports it.
     */
    private transient boolean forceDelete = false;

    @Override
    public boolean isValid() {
        // A missing flag counts as valid, and only the exact value 1 does as well. For example,
        // null and 1 give true, while 0 or 2 give false.
        return statusFlag == null || statusFlag.equals(1);
    }

    @Override
    public String uniqueBizId() {
        return id;
    }

    @Override
    public boolean isForceDelete() {
        return forceDelete;
    }

    @Override
    public String tableName() {
        // getClass() returns the concrete subclass, so its @Table is read at runtime. The method
        // returns null when no annotation is found.
        Table annotation = getClass().getAnnotation(Table.class);
        if (null != annotation) {
            return annotation.name();
        }
        return null;
    }

    public String getIdentity() {
        return identity;
    }

    public String getId() {
        return id;
    }

    public Integer getStatusFlag() {
        return statusFlag;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatusFlag(Integer statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setForceDelete(boolean forceDelete) {
        this.forceDelete = forceDelete;
    }
}
