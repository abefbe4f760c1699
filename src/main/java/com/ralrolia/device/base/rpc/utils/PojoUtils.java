/*
 * Converts each argument with fastjson's JSON.toJSON into JSON-ready maps, lists or plain values,
 * index for index; a null array gives an empty array.
 */
package com.ralrolia.device.base.rpc.utils;

import com.alibaba.fastjson.JSON;

/**
 * 泛化调用参数：每个参数对象按其属性（getter）转成Map/List/基本值，再由Gson序列化为json对象
 */
public class PojoUtils {

    public static Object[] generalize(Object[] objs) {
        if (objs == null) {
            return new Object[0];
        }
        Object[] dests = new Object[objs.length];
        for (int i = 0; i < objs.length; i++) {
            dests[i] = JSON.toJSON(objs[i]);
        }
        return dests;
    }
}
