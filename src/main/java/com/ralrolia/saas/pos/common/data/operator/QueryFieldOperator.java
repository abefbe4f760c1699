/*
 * Scans a list for the first element whose extracted string value is non-blank and returns that
 * value.
 */
package com.ralrolia.saas.pos.common.data.operator;

import com.ralrolia.saas.pos.common.data.value.StringValue;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.List;

/**
 * 数据查询
 */
public class QueryFieldOperator {

    /**
     * 通过数据读取器，查询某一个非空属性值
     * @param list 源列表
     * @param stringValue 数据读取器
     * @param <T> 数据类型
     * @return 非空属性值
     */
    public static <T> String fieldValue(List<T> list, StringValue<T> stringValue){
        if(CollectionUtil.isEmpty(list)){
            return null;
        }
        // If no value is non-blank, the value from the last non-null element is returned, which
        // may itself be blank or null. Example: values "" and " " give " "; a list of only null
        // elements gives null.
        String fieldName = null;
        for (T item : list) {
            if (item == null) {
                continue;
            }
            fieldName = stringValue.getValue(item);
            if(StringUtil.isNotBlank(fieldName)){
                break;
            }
        }
        return fieldName;
    }
}
