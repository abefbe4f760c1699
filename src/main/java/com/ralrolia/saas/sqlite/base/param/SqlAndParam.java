/*
 * Carries one statement's SQL text, its split parts, the ordered parameter names, the parameter
 * values as strings, and the return class and generic type. The two update methods rebuild the
 * values array from a list, while the setters store references as given.
 */
package com.ralrolia.saas.sqlite.base.param;

import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * sql和param
 */
public class SqlAndParam {

    /**
     * sql
     */
    private String sql;
    /**
     * sql对象
     */
    private String[] sqlStr;
    /**
     * 参数名的集合会按照顺序排序
     */
    private List<String> paramList;

    /**
     * 参数值的集合
     */
    private String[] values;

    /**
     * 当前接口返回的类
     */
    private Class<?> returnClass;

    /**
     * 当前接口返回的类，泛型
     */
    private Type genericReturnType;

    /**
     * Turns each argument into its toString text in list order, keeping nulls as null; a null or
     * empty list yields a zero-length array, never null. Example: [7, null, "a"] gives ["7", null,
     * "a"].
     */
    public void updateAllParam(List<Object> paramList) {
        if (CollectionUtil.isEmpty(paramList)) {
            this.values = new String[0];
            return;
        }
        int index = 0;
        values = new String[paramList.size()];
        for (Object param : paramList) {
            String val = null == param ? null : param.toString();
            values[index] = val;
            index++;
        }
    }

    /**
     * Same as updateAllParam but for values that are already strings, copied unchanged into a
     * fresh array.
     */
    public void updateValues(List<String> paramList) {
        if (CollectionUtil.isEmpty(paramList)) {
            this.values = new String[0];
            return;
        }
        int index = 0;
        values = new String[paramList.size()];
        for (String param : paramList) {
            values[index] = param;
            index++;
        }
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public void setSqlStr(String[] sqlStr) {
        this.sqlStr = sqlStr;
    }

    public List<String> getParamList() {
        return paramList;
    }

    public void setParamList(List<String> paramList) {
        this.paramList = paramList;
    }


    /**
     * Returns the array itself, so changes by the caller show up here.
     */
    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    public Class<?> getReturnClass() {
        return returnClass;
    }

    public void setReturnClass(Class<?> returnClass) {
        this.returnClass = returnClass;
    }

    public Type getGenericReturnType() {
        return genericReturnType;
    }

    public void setGenericReturnType(Type genericReturnType) {
        this.genericReturnType = genericReturnType;
    }

    public String[] getSqlStr() {
        return sqlStr;
    }

    /**
     * sqlStr is left out of this text.
     */
    @Override
    public String toString() {
        return "SqlAndParam{" +
                "sql='" + sql + '\'' +
                ", paramList=" + paramList +
                ", values=" + Arrays.toString(values) +
                ", returnClass=" + returnClass +
                ", genericReturnType=" + genericReturnType +
                '}';
    }
}
