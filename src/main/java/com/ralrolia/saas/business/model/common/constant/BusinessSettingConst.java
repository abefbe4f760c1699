/*
 * Constants for business settings: three handler-type code strings, and TypeReference instances
 * for the value types a setting can hold, from single String, Boolean, Long, Integer or BigDecimal
 * up to lists of them.
 */
package com.ralrolia.saas.business.model.common.constant;

import com.ralrolia.saas.business.setting.core.reflect.TypeReference;

import java.math.BigDecimal;
import java.util.List;

public class BusinessSettingConst {

    public static final String TYPE_HANDLER_DEFAULT = "DEFAULT";
    public static final String TYPE_HANDLER_SWITCH = "SWITCH";
    public static final String TYPE_HANDLER_SWITCH_STR = "SWITCH_STR";

    /**
     * The empty braces make each constant an anonymous subclass, so its full generic argument,
     * such as List<BigDecimal>, stays recorded in the subclass's declared supertype, which a plain
     * class literal would lose.
     */
    public static final TypeReference<String> TYPE_STRING = new TypeReference<String>() {

    };
    public static final TypeReference<Boolean> TYPE_BOOLEAN = new TypeReference<Boolean>() {

    };
    /**
     * TYPE_BOOLEAN, TYPE_BOOLEAN_STR and TYPE_YN share the Boolean argument but are separate
     * objects of separate classes, so only identity tells them apart.
     */
    public static final TypeReference<Boolean> TYPE_BOOLEAN_STR = new TypeReference<Boolean>() {

    };
    public static final TypeReference<Boolean> TYPE_YN = new TypeReference<Boolean>() {

    };
    public static final TypeReference<Long> TYPE_LONG = new TypeReference<Long>() {

    };
    public static final TypeReference<BigDecimal> TYPE_BIG_DECIMAL = new TypeReference<BigDecimal>() {

    };
    public static final TypeReference<List<BigDecimal>> TYPE_LIST_BIG_DECIMAL = new TypeReference<List<BigDecimal>>() {

    };
    public static final TypeReference<Integer> TYPE_INTEGER = new TypeReference<Integer>() {

    };
    public static final TypeReference<List<String>> TYPE_LIST_STRING = new TypeReference<List<String>>() {

    };
    public static final TypeReference<List<Integer>> TYPE_LIST_INTEGER = new TypeReference<List<Integer>>() {

    };
    public static final TypeReference<List<Long>> TYPE_LIST_LONG = new TypeReference<List<Long>>() {

    };
}
