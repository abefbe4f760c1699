/*
 * Defines no columns, so every code translates to itself, compares equal (0), and passes the
 * filter.
 */
package com.ralrolia.saas.pos.common.data.column;

/**
 * 空数据定义，用作默认数据列使用
 */
public class EmptyColumnDefinition extends DataColumnDefinition {

    public static final EmptyColumnDefinition DEFAULT = new EmptyColumnDefinition();

}
