/*
 * Enum with no constants, so values() is empty and no instance can exist.
 */
package com.alibaba.apm.common.scenario;

public enum NameMatchType {
    ;
}
