/*
 * Adds cookbook id, cookbook type and sort columns to DataCheckDO as a shared base for the
 * cookbook tables. Through the BaseEntity chain, each subclass also carries identity, id and
 * status.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.pos.goods.common.annotation.CustomizedColumn;
import com.ralrolia.saas.sqlite.common.base.ann.Column;

public class CookbookBaseDO extends DataCheckDO {

    /**
     * CustomizedColumn marks this column with condition = true, the only field in this class with
     * that flag.
     */
    @CustomizedColumn(columnName = "cookbook_id", condition = true)
    @Column(columnName = "cookbook_id", columnType = "VARCHAR", columnLength = 20)
    private String cookbookId;

    @Column(columnName = "cookbook_type", columnType = "VARCHAR", columnLength = 20)
    private String cookbookType;

    /**
     * A boxed Integer, so an unset sort stays null rather than 0.
     */
    @Column(columnName = "sort", columnType = "INTEGER", columnLength = 10)
    private Integer sort;

    public String getCookbookId() {
        return cookbookId;
    }

    public String getCookbookType() {
        return cookbookType;
    }

    public Integer getSort() {
        return sort;
    }

    public void setCookbookId(String cookbookId) {
        this.cookbookId = cookbookId;
    }

    public void setCookbookType(String cookbookType) {
        this.cookbookType = cookbookType;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
