/*
 * Immutable record of one column's sort value, code and display name, built only through the
 * static of factory.
 */
package com.ralrolia.saas.pos.common.data.column;

/**
 * 数据列
 */
public class DataColumn {

    /**
     * May be null; DataColumnDefinition.compare then uses 0 for this column.
     */
    private final Integer sort;

    private final String code;

    private final String name;

    private DataColumn(Integer sort, String code, String name) {
        this.sort = sort;
        this.code = code;
        this.name = name;
    }

    /**
     * @param sort 排序字段
     * @param code 数据编码
     * @param name 数据名称，用于前端展示
     * @return 数据列
     */
    public static DataColumn of(Integer sort, String code, String name){
        return new DataColumn(sort, code, name);
    }

    public Integer getSort() {
        return sort;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
