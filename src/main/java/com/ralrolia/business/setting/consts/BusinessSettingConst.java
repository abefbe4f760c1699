/*
 * Holds handler-kind names and shared TypeReference constants for setting values of string,
 * boolean, number and list types. Each TypeReference is built as an anonymous subclass, the
 * trailing braces, so its full type argument, such as List<BigDecimal>, stays recorded in the
 * subclass's generic superclass and is available through reflection.
 */
package com.ralrolia.business.setting.consts;

import com.ralrolia.saas.business.setting.core.reflect.TypeReference;

import java.math.BigDecimal;
import java.util.List;

/**
 * 业务配置
 *
 */
public class BusinessSettingConst {

    public static final String TYPE_HANDLER_DEFAULT    = "DEFAULT";
    public static final String TYPE_HANDLER_SWITCH     = "SWITCH";
    public static final String TYPE_HANDLER_SWITCH_STR = "SWITCH_STR";

    public static final TypeReference<String>           TYPE_STRING                = new TypeReference<String>() {
    };
    public static final TypeReference<Boolean>           TYPE_BOOLEAN                = new TypeReference<Boolean>() {
    };
    /**
     * Same Boolean argument as TYPE_BOOLEAN, but a separate anonymous class and object, so the two
     * are never identical references.
     */
    public static final TypeReference<Boolean>          TYPE_BOOLEAN_STR                = new TypeReference<Boolean>() {
    };
    public static final TypeReference<Long>             TYPE_LONG                  = new TypeReference<Long>() {
    };
    public static final TypeReference<BigDecimal>       TYPE_BIG_DECIMAL           = new TypeReference<BigDecimal>() {
    };
    /**
     * A nested generic argument is kept whole here, not just the raw List.
     */
    public static final TypeReference<List<BigDecimal>> TYPE_LIST_BIG_DECIMAL      = new TypeReference<List<BigDecimal>>() {
    };
    public static final TypeReference<Integer>          TYPE_INTEGER               = new TypeReference<Integer>() {
    };
    public static final TypeReference<List<String>>     TYPE_LIST_STRING           = new TypeReference<List<String>>() {
    };
    public static final TypeReference<List<Integer>>    TYPE_LIST_INTEGER          = new TypeReference<List<Integer>>() {
    };
    public static final TypeReference<List<Long>>       TYPE_LIST_LONG             = new TypeReference<List<Long>>() {
    };
}
