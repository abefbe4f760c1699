/*
 * Fills the display-string fields of amount-carrying objects while serializing them with fastjson,
 * then parses the JSON back into a new object or list. trans checks whether the annotation, found
 * on the object or on a list's first element, enables conversion. The anonymous ValueFilter calls
 * needTrans for every property and, on a match, writes the converted amount into the sibling field
 * whose name adds Str.
 */
package com.ralrolia.pos.promoprod.util;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.MoneyUtil;

import java.lang.reflect.Field;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FeeStrTrans {
    private static   final Logger log = LoggerFactory.getLogger(FeeStrTrans.class);
    static Logger errorLog = LoggerFactory.getLogger("ERROR_LOG");
    /**
     * 对带 FeeStr 注解的对象（或首个元素带注解的列表），将金额字段（分）转换为元并写入对应的 Str 字段，返回重新解析出的副本
     */
    public static <T> T trans(T t) {
        if (null == t) {
            return null;
        }
        FeeStr feeStr = t.getClass().getAnnotation(FeeStr.class);
        // A list class itself usually lacks the annotation, so the first element decides for the
        // whole list; an empty list or a null first element leaves it unconverted.
        if (feeStr == null && t instanceof List) {
            List list =(List) t;
            if(CollectionUtil.isNotEmpty(list) && list.get(0)!= null) {
                feeStr = list.get(0).getClass().getAnnotation(FeeStr.class);
            }
        }
        if (null != feeStr && feeStr.openTrans()) {
            String jsonString = JSONObject.toJSONString(t, new ValueFilter() {
                @Override
                public Object process(Object object, String propertyName, Object propertyValue) {
                    if(needTrans(propertyName)) {
                        try {
                            // The filter also runs for nested objects, and getDeclaredField only
                            // sees fields declared on the object's own class, so a Str field
                            // inherited from a superclass raises NoSuchFieldException.
                            Field field = object.getClass().getDeclaredField(propertyName + "Str");
                            field.setAccessible(true);
                            if (propertyValue != null) {
                                if (propertyValue instanceof Long) {
                                    field.set(object, MoneyUtil.f2y((Long) propertyValue));
                                }
                                if (propertyValue instanceof String) {
                                    // A non-numeric string makes parseLong throw; the generic
                                    // catch logs the error and the property is left as it is.
                                    Long value = Long.parseLong((String) propertyValue);
                                    field.set(object, MoneyUtil.f2y(value));
                                }
                            }
                        } catch (NoSuchFieldException nfe) {
                            errorLog.info("请注意:{} 中，属性[{}]没有对应的Str字段", object.getClass(),propertyName);
                        }catch(Exception e ) {
                            errorLog.error("出现异常,", e);
                        }
                    }
                    // The amount itself is serialized unchanged; only the Str field is written,
                    // directly on the source object, so the caller's object is modified as well.
                    return propertyValue;
                }
            });
            // For a list, the target class carries no element type, so the first element's class is used.
            if (t instanceof List && t.getClass().getAnnotation(FeeStr.class) == null) {
                return (T) JSONObject.parseArray(jsonString, ((List) t).get(0).getClass());
            }
            // Returns a fresh copy parsed from the JSON, not the argument itself.
            return JSONObject.parseObject(jsonString,(Class<T>) t.getClass());
        }
        return t;
    }

    /**
     * 判断是否需要转换
     */
    private static boolean needTrans(String propertyName) {
        // This is a case-sensitive suffix test: for example, pointValue matches through Value, but
        // with no pointValueStr field the lookup fails and only the info-level notice is logged.
        return propertyName.endsWith("Fee") || propertyName.endsWith("Amount") ||  propertyName.endsWith("amount")
                || propertyName.endsWith("Price")
                 ||propertyName.endsWith("Value")  || propertyName.endsWith("totalReal") || propertyName.endsWith("totalGift")
                    || propertyName.endsWith("totalPre")
                 || propertyName.endsWith("avgConsume");
    }
}
