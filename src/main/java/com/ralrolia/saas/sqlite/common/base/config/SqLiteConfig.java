/*
 * Holds one shared, mutable static setting, null until some code assigns it.
 */
package com.ralrolia.saas.sqlite.common.base.config;

public class SqLiteConfig {

    /**
     * java生成Mapper.java 以及 SqlMapper.xml路径配置
     */
    public static String path;
}
