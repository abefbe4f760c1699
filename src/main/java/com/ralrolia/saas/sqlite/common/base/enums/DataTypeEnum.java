/*
 * Lists two value kinds, string and numeric, with no behavior attached.
 */
package com.ralrolia.saas.sqlite.common.base.enums;

public enum DataTypeEnum {

    /**
     *  字符串类型
     */
    STRING,
    /**
     *  数字类型
     */
    INT;
}
