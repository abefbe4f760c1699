/*
 * Maps data codes to DataColumn entries and uses that one map for three jobs: translating a code
 * to its display name, ordering codes by their sort values, and deciding which codes pass a
 * filter. Subclasses fill the map through add or addOtherColumn, and the overridable
 * translateOther and filterOther hooks decide what happens to codes that are not in the map.
 */
package com.ralrolia.saas.pos.common.data.column;

import com.ralrolia.saas.pos.common.data.filter.DataFilter;
import com.ralrolia.saas.pos.common.data.translator.StringTranslator;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * 数据列定义
 */
public abstract class DataColumnDefinition implements StringTranslator, Comparator<String>, DataFilter<String> {

    public static final String DEFAULT_OTHER_CODE = "_OTHER_";

    /**
     * Keyed by column code, so adding a second column with the same code replaces the first.
     */
    private final Map<String, DataColumn> columnMap = new HashMap<>();

    /**
     * 添加一列数据定义
     * @param column 数据列
     */
    protected void add(DataColumn column){
        columnMap.put(column.getCode(), column);
    }

    /**
     * 添加其他列，默认，补充不知道的列添加到此
     * @param name 列名称
     */
    protected void addOtherColumn(String name){
        // Integer.MAX_VALUE as the sort value places this column after any column with a
        // non-negative sort value in compare.
        add(DataColumn.of(Integer.MAX_VALUE, DEFAULT_OTHER_CODE, name));
    }

    /**
     * 数据编码转为中文名称
     * @param code 数据编码
     * @return 展示名称
     */
    @Override
    public String translate(String code) {
        // Exact lookup by code; a null or unknown code falls through to translateOther, which by
        // default returns the code unchanged, e.g. "X" gives "X".
        DataColumn dataColumn = columnMap.get(code);
        if (dataColumn == null) {
            return translateOther(code);
        }
        return dataColumn.getName();
    }

    /**
     * 其他数据以原码显示，可以通过addOtherColumn添加其他列显示
     * @param code 数据编码
     * @return 数据编码原值
     */
    protected String translateOther(String code){
        return code;
    }

    /**
     * 排序比较，根据代码排序，未定义排序的按0处理
     * @param code1 编码1
     * @param code2 编码2
     * @return 两者排序值之差，0相等，正数code1在后，负数code1在前
     */
    @Override
    public int compare(String code1, String code2) {
        DataColumn column1 = columnMap.get(code1);
        DataColumn column2 = columnMap.get(code2);
        // Codes with no column, or a column whose sort is null, count as 0. Example: sorts 1 and 3
        // give 1 - 3 = -2, so code1 comes first; an unknown code against a sort of 5 gives -5.
        int sort1 = 0;
        int sort2 = 0;
        if(column1 != null && column1.getSort() != null){
            sort1 = column1.getSort();
        }
        if(column2 != null && column2.getSort() != null){
            sort2 = column2.getSort();
        }
        return sort1 - sort2;
    }

    /**
     * 过滤指定列名的数据，默认情况下数据需要在列集合中
     * 否则可以通过addOtherColumn控制
     * @param key 列名
     * @return 是否需要过滤
     */
    @Override
    public boolean filter(String key) {
        // True means the item is kept; defined codes are always kept, and every other code is left
        // to filterOther.
        if(columnMap.containsKey(key)){
            return true;
        }
        return filterOther(key);
    }

    /**
     * 其他未定义数据过滤，默认不过滤
     * @param key 数据项名称
     * @return 是否需要过滤
     */
    protected boolean filterOther(String key){
        // Undefined codes are kept by default; a subclass overrides this to drop them.
        return true;
    }
}
