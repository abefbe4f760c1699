/*
 * Extends SqlAndParam so that a collection argument expands into several values and the SQL text
 * is rebuilt to match. setSymbolIndices must run before updateAllParam so counts can be recorded
 * per parameter, and getSql then uses those counts and the split SQL parts to build the statement.
 */
package com.ralrolia.saas.sqlite.base.param;

import com.ralrolia.saas.pos.common.util.ArrayUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.MapUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * sql和param
 */
public class SqlAndParamPlus extends SqlAndParam {

    /**
     * Entries line up with method parameters by position; entry i receives parameter i's value
     * count.
     */
    private ArrayList<SqlSymbolIndex> symbolIndices;
    /**
     * Keyed by each entry's getIndex, the position in the split SQL parts that the entry replaces.
     */
    private Map<Integer, SqlSymbolIndex> symbolIndexMap = MapUtil.empty();

    @Override
    public void updateAllParam(List<Object> paramList) {
        if (CollectionUtil.isEmpty(paramList)) {
            super.setValues(new String[0]);
            return;
        }
        int index = 0;
        List<String> values = new ArrayList<>();
        // Each collection element becomes its own value, so [5, [1,2,3], null] gives
        // "5","1","2","3",null with counts 1, 3, 1.
        for (Object param : paramList) {
            int paramCount = 1;
            if (null == param) {
                values.add(null);
            } else if (param instanceof Collection) {
                Collection<?> collection = (Collection<?>) param;
                for (Object item : collection) {
                    String val = null == item ? null : item.toString();
                    values.add(val);
                }
                paramCount = collection.size();
            } else {
                values.add(param.toString());
            }
            // With a non-empty list, there must be at least as many entries as parameters, or get
            // throws IndexOutOfBoundsException.
            SqlSymbolIndex symbolIndex = ArrayUtil.isEmpty(symbolIndices) ? null : symbolIndices.get(index);
            if (ObjectUtil.isNotNull(symbolIndex)) {
                symbolIndex.setParamCount(paramCount);
            }
            index++;
        }
        String[] valArray = new String[values.size()];
        values.toArray(valArray);
        super.setValues(valArray);
    }

    @Override
    public String getSql() {
        String sql = super.getSql();
        if (CollectionUtil.isEmpty(symbolIndices) || ArrayUtil.isEmpty(getSqlStr())) return sql;
        SqlSymbolIndex symbol = this.symbolIndices.get(0);
        // Only the first entry's count is checked; zero or less keeps the stored SQL.
        if (symbol.getParamCount() <= 0) {
            return sql;
        }
        StringBuilder builder = StringUtil.builder();
        // Joins every part with a trailing space, using the entry's parameter symbols in place of
        // a part that has an entry.
        for (int i = 0; i < getSqlStr().length; i++) {
            String sqlPart = getSqlStr()[i];
            SqlSymbolIndex symbolIndex = this.symbolIndexMap.get(i);
            if (ObjectUtil.isNotNull(symbolIndex)) {
                sqlPart = symbolIndex.getParamSymbols();
            }
            builder.append(sqlPart).append(" ");
        }
        return builder.toString();
    }


    public ArrayList<SqlSymbolIndex> getSymbolIndices() {
        return symbolIndices;
    }

    public void setSymbolIndices(ArrayList<SqlSymbolIndex> symbolIndices) {
        this.symbolIndices = symbolIndices;
        // A later entry with the same index replaces an earlier one; a null or empty list leaves
        // the old map in place.
        if (CollectionUtil.isNotEmpty(this.symbolIndices)) {
            this.symbolIndexMap = MapUtil.newHashMap(symbolIndices.size());
            for (SqlSymbolIndex symbolIndex : this.symbolIndices) {
                this.symbolIndexMap.put(symbolIndex.getIndex(), symbolIndex);
            }
        }
    }
}
