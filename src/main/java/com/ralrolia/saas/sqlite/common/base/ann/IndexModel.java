package com.ralrolia.saas.sqlite.common.base.ann;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据库索引
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface IndexModel {

    /**
     * 索引名称
     * @return 索引名称
     */
    String idxName();

    /**
     * 是否唯一索引
     * @return 是否唯一索引
     */
    boolean unique() default false;

    /**
     * 列
     * @return 列
     */
    String[] columnNames();
}
