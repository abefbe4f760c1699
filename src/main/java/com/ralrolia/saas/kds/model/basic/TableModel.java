/*
 * Holds a table with its name, person count as a string, shopAreaId, version and sort order, built
 * on BaseModel.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TableModel extends BaseModel {
    private String tableName;
    private String tablePersonCount;
    private String shopAreaId;
    private Long version;
    private Long sort;
}
