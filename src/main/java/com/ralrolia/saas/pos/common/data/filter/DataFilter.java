package com.ralrolia.saas.pos.common.data.filter;

/**
 * 数据过滤匹配器
 * @param <T> 数据类型
 */
public interface DataFilter<T> {

    /**
     * 是否过滤
     * @param t 数据值
     * @return 是否过滤，true符合条件，false不符合条件
     */
    boolean filter(T t);
}
