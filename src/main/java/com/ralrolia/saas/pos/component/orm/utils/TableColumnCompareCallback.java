/*
 * Compares an old and a new list of table columns for a diff. Columns are matched by name. A
 * matched pair counts as unchanged when its not-null rule, default value (ignoring case) and data
 * type all agree, with INTEGER and BIGINT treated as equal. A null list is reported as size zero.
 */
package com.ralrolia.saas.pos.component.orm.utils;

import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.orm.model.ColumnModel;

import java.util.List;

public class TableColumnCompareCallback extends DiffUtil.Callback {

    /**
     * Either list may be null, in which case its size method returns zero.
     */
    List<ColumnModel> oldColumnList;
    List<ColumnModel> newColumnList;

    /**
     * Stores the given lists by reference, so later changes to them show up in the comparison.
     */
    public TableColumnCompareCallback(List<ColumnModel> oldColumnList, List<ColumnModel> newColumnList) {
        this.oldColumnList = oldColumnList;
        this.newColumnList = newColumnList;
    }

    @Override
    public int getOldListSize() {
        return oldColumnList == null ? 0 : oldColumnList.size();
    }

    @Override
    public int getNewListSize() {
        return newColumnList == null ? 0 : newColumnList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ColumnModel oldColumn = oldColumnList.get(oldItemPosition);
        ColumnModel newColumn = newColumnList.get(newItemPosition);
        // 只比较名称是否相同
        return StringUtil.equals(oldColumn.getColumnName(), newColumn.getColumnName());
    }

    /**
     * Example: old NOT NULL against new nullable counts as a change, while old nullable against
     * new NOT NULL does not.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ColumnModel oldColumn = oldColumnList.get(oldItemPosition);
        ColumnModel newColumn = newColumnList.get(newItemPosition);

        // 旧字段可为空时，非空约束视为一致
        boolean isNotNullTheSame = oldColumn.isNotnull() == newColumn.isNotnull() || !oldColumn.isNotnull();

        boolean isDefaultValueTheSame = StringUtil.equalsIgnoreCase(oldColumn.getDefaultValue(), newColumn.getDefaultValue());
        boolean isTypeTheSame = isTypeTheSame(oldColumn.getDataType(), newColumn.getDataType());
        return isNotNullTheSame && isDefaultValueTheSame && isTypeTheSame;
    }

    private boolean isTypeTheSame(String dataType1, String dataType2) {
        if (StringUtil.equalsIgnoreCase(dataType1, dataType2)) {
            // 正常逻辑，字段类型相同的情况
            return true;
        }

        // dataType2 is only read here once dataType1 is INTEGER, and matching is by prefix, so a
        // type such as BIGINT(20) also passes.
        if ("INTEGER".equalsIgnoreCase(dataType1) && (dataType2.startsWith("BIGINT") || dataType2.startsWith("bigint"))) {
            // INTEGER 和 BIGINT 等同视之
            return true;
        }

        if ("INTEGER".equalsIgnoreCase(dataType2) && (dataType1.startsWith("BIGINT") || dataType1.startsWith("bigint"))) {
            // 同上，反过来判断下
            return true;
        }

        return false;
    }
}
