package com.ralrolia.saas.sqlite.common.base.ann;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据库字段注解
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface Column {

    /**
     * 字段名称
     *
     * @return 字段名称
     */
    String columnName();

    /**
     * 字段类型
     *
     * @return 字段类型
     */
    String columnType();

    /**
     * 字段长度
     *
     * @return 字段长度
     */
    int columnLength();

    /**
     * 是否为主键
     *
     * @return 非业务主键
     */
    boolean primaryKey() default false;

    /**
     * 是否为业务主键
     *
     * @return 业务主键
     */
    boolean bizPrimaryKey() default false;

    /**
     * 是否分表
     *
     * @return 分表
     */
    boolean sharding() default false;

    /**
     * 是否自动递增
     *
     * @return 自动递增
     */
    boolean autoIncrement() default false;

    /**
     * 是否不能为空
     *
     * @return 不能为空
     */
    boolean notNull() default false;

    /**
     * 默认值
     *
     * @return 默认值
     */
    String defaultValue() default "";


}
