package com.ralrolia.business.setting.checker;

/**
 * 判断自定义正则表达式
 *
 */
public @interface TypeNumberPatternAnnotation {

    /**
     * 正则表达式
     */
    String pattern();

}
