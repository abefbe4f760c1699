/*
 * Runtime-retained field annotation holding a column's name, type and length, flags for primary
 * key, business primary key, auto-increment and not-null, and a default value string.
 */
package com.ralrolia.saas.pos.component.orm.ann;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 库/表映射标志注解 字段级
 */
@Target({ElementType.FIELD})
@Retention(value = RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface Column {

    String columnName();

    String columnType();

    int columnLength();

    boolean primaryKey() default false;

    boolean bizPrimaryKey() default false;

    boolean autoIncrement() default false;

    boolean notNull() default false;

    String defaultValue() default "";

}
