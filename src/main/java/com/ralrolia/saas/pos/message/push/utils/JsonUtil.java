/*
 * Static pass-throughs to fastjson's JSON, so push messages are serialized and parsed with its
 * default settings.
 */
package com.ralrolia.saas.pos.message.push.utils;

import com.alibaba.fastjson.JSON;

/**
 * 推送报文的JSON转换工具
 */
public class JsonUtil {

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
