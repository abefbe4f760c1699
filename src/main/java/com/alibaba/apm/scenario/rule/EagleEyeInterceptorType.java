/*
 * Declares an enum with no constants, so values() returns an empty array and valueOf throws
 * IllegalArgumentException for any name.
 */
package com.alibaba.apm.scenario.rule;

public enum EagleEyeInterceptorType {
    ;
}
