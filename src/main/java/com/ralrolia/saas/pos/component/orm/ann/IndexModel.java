/*
 * Runtime-retained type-level annotation naming an index, the column names it covers, and whether
 * it is unique, which defaults to false.
 */
package com.ralrolia.saas.pos.component.orm.ann;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 索引标志注解 类级
 */
@Target({ElementType.TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface IndexModel {

    String idxName();

    boolean unique() default false;

    String[] columnNames();

}
