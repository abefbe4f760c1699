/*
 * Supplies DiffUtil with the rules for comparing a table's old and new column lists. Two columns
 * count as the same item when their names match, and as unchanged when not-null, default value,
 * type and primary-key flags are compatible. A null list is reported as size zero; the lists are
 * held by reference and indexed by the positions DiffUtil passes in.
 */
package com.ralrolia.saas.sqlite.common.base.tools;

import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.orm.utils.DiffUtil;
import com.ralrolia.saas.pos.component.orm.model.ColumnModel;

import java.util.List;

/**
 * 主要用于数据库表新旧字段的比较
 *  1、字段名字如果都有相同的，则算是同一个字段
 *  2、针对同一字段名，比较非空、默认值、类型和主键，不一致就认为是破坏性变更
 */
public class TableColumnCompareCallback extends DiffUtil.Callback{

    /**
     * Both lists are indexed directly by the positions given to areItemsTheSame and
     * areContentsTheSame, so they must not change during a diff.
     */
    List<ColumnModel> oldColumnList;
    List<ColumnModel> newColumnList;

    public TableColumnCompareCallback(List<ColumnModel> oldColumnList, List<ColumnModel> newColumnList) {
        this.oldColumnList = oldColumnList;
        this.newColumnList = newColumnList;
    }

    @Override
    public int getOldListSize() {
        // Reporting zero for a null list lets a table with no known columns diff as empty.
        return (oldColumnList == null) ? 0 : oldColumnList.size();
    }

    @Override
    public int getNewListSize() {
        return (newColumnList == null) ? 0 : newColumnList.size();
    }

    /**
     * 判断是否是同一个对象
     * 这里 只要是相同字段名的字段，就认为是同一个对象
     *
     * @param oldItemPosition old list position of compared items
     * @param newItemPosition new list position of compared items
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // No null guard on the lists or columns; this relies on being called only with positions
        // below the sizes reported above.
        ColumnModel oldColumn = oldColumnList.get(oldItemPosition);
        ColumnModel newColumn = newColumnList.get(newItemPosition);
        return StringUtil.equals(oldColumn.getColumnName(),newColumn.getColumnName() );
    }

    /**
     * 同一字段下，表里其他的必须一样，才算是一致。
     * 针对同一字段的比较：
     *      1、不能为null的字段，不能变更。
     *      2、默认值不能变更
     *      3、字段类型不能变更（integer不能改为varchar）
     *      4、主键不能变更
     *
     * @param oldItemPosition The position of the item in the old list
     * @param newItemPosition The position of the item in the new list
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ColumnModel oldColumn = oldColumnList.get(oldItemPosition);
        ColumnModel newColumn = newColumnList.get(newItemPosition);

        // A not-null column must stay not-null, while a nullable one may become either: old
        // true/new false gives false, old false/new true gives true.
        boolean isNotNullTheSame = (oldColumn.isNotnull() == newColumn.isNotnull()) || (!(oldColumn.isNotnull()));
        // Case-insensitive, so defaults "NULL" and "null" count as equal.
        boolean isDefaultValueTheSame = StringUtil.equalsIgnoreCase(oldColumn.getDefaultValue(), newColumn.getDefaultValue());
        boolean isTypeTheSame = isTypeTheSame(oldColumn.getDataType(), newColumn.getDataType());
        // Same one-way rule as not-null: a primary key must stay a key, while a non-key column may
        // become one.
        boolean isPrimaryKeySame = oldColumn.isPrimaryKey() == newColumn.isPrimaryKey() || (!(oldColumn.isPrimaryKey()));
        return isNotNullTheSame&&isDefaultValueTheSame&&isTypeTheSame&&isPrimaryKeySame;
    }

    /**
     * Equal ignoring case, or INTEGER on one side with a type starting with BIGINT or bigint on
     * the other; for example INTEGER against BIGINT(20) is true, INTEGER against VARCHAR(32) is
     * false.
     */
    private boolean isTypeTheSame(String dataType1, String dataType2) {
        if (StringUtil.equalsIgnoreCase(dataType1, dataType2)) {
            return true;
        }
        if ("INTEGER".equalsIgnoreCase(dataType1) && (dataType2.startsWith("BIGINT") || dataType2.startsWith("bigint"))) {
            //integer字段可能使用bigint类型来表示
            return true;
        }
        if ("INTEGER".equalsIgnoreCase(dataType2) && (dataType1.startsWith("BIGINT") || dataType1.startsWith("bigint"))) {
            //integer字段可能使用bigint类型来表示
            return true;
        }
        return false;
    }
}
