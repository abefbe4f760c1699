package com.ralrolia.business.setting.checker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 判断自定义正则表达式
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeNumberPatternAnnotation {

    /**
     * 正则表达式
     */
    String pattern();

}
