package com.alibaba.androidspring.context;

import com.alibaba.androidspring.beans.factory.BeanFactory;

import java.util.List;

/**
 * Adds type-based lookup to BeanFactory: getBeansOfType returns every match, while getBean expects
 * exactly one.
 */
public interface ApplicationContext extends BeanFactory {
    /**
     * 通过类型获取Bean。 如果一个主类无法区分多个相同类型的Bean，则会抛出异常.
     * @param requiredType bean的类型
     * @return bean实例
     */
    public <T> T getBean(Class<T> requiredType);

    /**
     * 根据指定类型获取所有的Bean。
     * @param type 指定的类型
     * @return 返回Bean实例的列表
     */
    public <T> List<T> getBeansOfType(Class<T> type);
}
