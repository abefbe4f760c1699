/*
 * Parses a JSON array string into a typed list via JsonUtil and strips null elements in place.
 * Blank input gives null, while an array that parses to nothing gives an immutable empty list, so
 * callers must handle both.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class JsonStrUtil {

    /**
     * jsonStr转List
     * @param jsonStr
     * @param clazz
     * @return
     */
    public static <T> List<T> jsonStr2List(String jsonStr, Class<T> clazz){
        if (StringUtil.isBlank(jsonStr)){
            return null;
        }
        List<T> parseArray = JsonUtil.parseArray(jsonStr, clazz);
        if (CollectionUtil.isEmpty(parseArray)){
            return Collections.emptyList();
        }
        Iterator<T> it;
        try {
            it = parseArray.iterator();
        } catch ( Exception e) {
            GoodsLogUtil.error(e,"jsonStr2List异常，jsonStr：{0}, clazz:{1}",jsonStr,clazz);
            return null;
        }
        // Removal goes through the iterator, so the list from parseArray must support it. A parsed
        // list of a, null, b ends as a, b.
        while (it.hasNext()){
            T next = it.next();
            if (next == null){
                it.remove();
            }
        }
        return parseArray;
    }

    public static void main(String[] args) {
        String jsonStr = "[null]";
        System.out.println(jsonStr2List(jsonStr, String.class));
    }
}
