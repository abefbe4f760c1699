/*
 * Field-level marker, readable at runtime, that maps a field to a column and says whether it is a
 * query condition or excluded from updates.
 */
package com.ralrolia.saas.pos.goods.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets mapping code find these settings by reflection on fields.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface CustomizedColumn {

    /**
     * 列名,默认取字段名
     */
    String columnName() default "";

    /**
     * 是否为查询条件
     */
    boolean condition() default false;

    /**
     * <pre>
     * 更新时是否参与更新。
     *
     * 某些场景不能直接使用 null 来语义化 不参与更新 且 置空值。
     * </pre>
     */
    boolean updateIgnore() default false;
}
