/*
 * Makes the protected add public so callers can build a column definition at runtime, one column
 * per call.
 */
package com.ralrolia.saas.pos.common.data.column;

/**
 * 动态组装列的定义
 */
public class DynamicColumnDefinition extends DataColumnDefinition {

    public void addColumn(Integer sort, String code, String name){
        addColumn(DataColumn.of(sort, code, name));
    }

    public void addColumn(DataColumn column){
        super.add(column);
    }
}
