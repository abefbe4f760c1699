/*
 * Converts a class's non-static @Column fields, inherited ones included, into ColumnModel entries
 * carrying name, type with length, default, not-null and key flags. The first field marked as
 * primary key is moved to the front; every other column keeps field order.
 */
package com.ralrolia.saas.sqlite.common.base.utils;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.pos.component.orm.model.ColumnModel;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 类的 字段中各种操作
 */

public class ColumnUtils {

    public static List<ColumnModel> getTableColumns(Class<?> clazz) {
        List<ColumnModel> columns = new ArrayList<ColumnModel>();
        ColumnModel pkColumn = null;
        List<Field> fields = SqLiteDdlHelper.getFields(clazz);
        for (Field field : fields) {
            if (Modifier.isStatic(field.getModifiers()))
                continue;
            Column column = field.getAnnotation(Column.class);
            if (column == null)
                continue;
            ColumnModel tableColumn = new ColumnModel();
            tableColumn.setBizPrimaryKey(column.bizPrimaryKey());
            tableColumn.setPrimaryKey(column.primaryKey());
            // An empty columnName falls back to the field name in underscore form, as in createTable.
            tableColumn.setColumnName(SqLiteDdlHelper.getFieldColumn(field));
            // Type and length are joined as type(length), so columnType VARCHAR with columnLength
            // 32 gives VARCHAR(32).
            tableColumn.setDataType(String.format("%s(%d)",column.columnType(), column.columnLength()));
            tableColumn.setDefaultValue(column.defaultValue());
            tableColumn.setNotnull(column.notNull());

            // Only the first primary-key field is held back; any later field marked primaryKey
            // stays in its field-order position.
            if (column.primaryKey() && (pkColumn == null)) {
                pkColumn = tableColumn;
                continue;
            }

            columns.add(tableColumn);
        }

        //主键在第一个位置，其他列按照 bean中的 定义顺序排列
        if (pkColumn != null) {
            // Inserting at index 0 shifts the rest right, putting the key first as the diff
            // comparison sees it.
            columns.add(0, pkColumn);
        }

        return columns;
    }

}
