package com.ralrolia.device.base.rpc.utils;

import java.util.Arrays;

/**
 * 泛化调用参数：参数按原样交给Gson，序列化为json对象（字段名即属性名）
 */
public class PojoUtils {

    public static Object[] generalize(Object[] objs) {
        return objs == null ? new Object[0] : Arrays.copyOf(objs, objs.length);
    }
}
