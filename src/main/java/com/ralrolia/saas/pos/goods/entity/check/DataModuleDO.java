/*
 * Maps a two-column row pairing a data id with a data string through @Column annotations. It has
 * no @Table annotation and no behaviour beyond its accessors.
 */
package com.ralrolia.saas.pos.goods.entity.check;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

public class DataModuleDO {
    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 20)
    private String dataId;
    /**
     * The field is named dataJson, but its value is held in the column data_module.
     */
    @Column(columnName = "data_module", columnType = "VARCHAR", columnLength = 20)
    private String dataJson;


    public String getDataId() {
        return dataId;
    }

    public String getDataJson() {
        return dataJson;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }
}
