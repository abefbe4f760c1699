package com.ralrolia.business.setting.checker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * list的最大数量
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface TypeListMaxSizeAnnotation {

    /**
     * list的最大的数量
     */
    int value();
}
