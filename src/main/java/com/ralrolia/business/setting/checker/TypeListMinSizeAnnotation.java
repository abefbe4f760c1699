package com.ralrolia.business.setting.checker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * list的最小数量
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface TypeListMinSizeAnnotation {

    /**
     * list的最小的数量
     */
    int value();
}
