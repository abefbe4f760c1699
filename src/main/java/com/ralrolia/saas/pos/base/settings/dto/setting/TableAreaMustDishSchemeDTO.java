/*
 * Groups must-order dish schemes under one table in an area, carrying the table's id and name, the
 * area id and a list of MustDishSchemeDTO entries.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

/**
 * 台区必点菜方案
 */
public class TableAreaMustDishSchemeDTO {
    private String tableName;
    private String tableId;
    private String areaId;
    /**
     * Null until set; the setter stores the caller's list as is, so later changes to that list
     * show through this object.
     */
    private List<MustDishSchemeDTO> mustDishSchemeDTOs;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public List<MustDishSchemeDTO> getMustDishSchemeDTOs() {
        return mustDishSchemeDTOs;
    }

    public void setMustDishSchemeDTOs(List<MustDishSchemeDTO> mustDishSchemeDTOs) {
        this.mustDishSchemeDTOs = mustDishSchemeDTOs;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }
}
