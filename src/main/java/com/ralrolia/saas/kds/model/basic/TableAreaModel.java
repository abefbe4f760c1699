/*
 * Holds a table area with its name, version and sort order, built on BaseModel.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TableAreaModel extends BaseModel {
    private String areaName;
    private Long version;
    private Long sort;
}
