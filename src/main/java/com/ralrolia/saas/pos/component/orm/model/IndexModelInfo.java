/*
 * Lombok bean of an index: owning table, index name, uniqueness flag and the array of column
 * names.
 */
package com.ralrolia.saas.pos.component.orm.model;

import lombok.Data;

/**
 * One index declared on a table class: its full name, table, columns and whether it is unique.
 */
@Data
public class IndexModelInfo {

    private String tableName;

    private String idxName;

    private boolean unique;

    private String[] columnNameArray;
}
