/*
 * Maps a two-column row pairing a data id with a version number through @Column annotations. Its
 * only code is the four accessors.
 */
package com.ralrolia.saas.pos.goods.entity.check;

import com.ralrolia.saas.sqlite.common.base.ann.Column;

public class DataVersionDO {
    @Column(columnName = "data_id", columnType = "VARCHAR", columnLength = 20)
    private String dataId;
    /**
     * A Long field, though the column is declared as VARCHAR.
     */
    @Column(columnName = "version", columnType = "VARCHAR", columnLength = 20)
    private Long version;



    public String getDataId() {
        return dataId;
    }

    public Long getVersion() {
        return version;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
