/*
 * Gson adapter for java.util.Date: reading tries the "yyyy-MM-dd HH:mm:ss" pattern first, then an
 * epoch-millisecond number, and yields null if both fail; writing always emits epoch milliseconds.
 * The one SimpleDateFormat is shared by every call on this instance.
 */
package com.ralrolia.device.base.rpc.saas.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Name DateDeserializer
 * @Description Date的序列化与反序列化：
 * 反序列化时优先按"yyyy-MM-dd HH:mm:ss"解析，失败则按毫秒时间戳解析；
 * 序列化为毫秒时间戳
 */
public class DateDeserializer implements JsonDeserializer<Date>, JsonSerializer<Date> {

    // 形如 2020-05-05 14:45:06 的时间格式
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json != null) {
            // A numeric value such as 1588661106000 comes back as the text "1588661106000", which
            // lacks the '-' separators, fails the pattern and falls through to the long path.
            String jsonString = json.getAsString();
            try {
                //以"yyyy-MM-dd HH:mm:ss"的格式解析时间字符
                return dateFormat.parse(jsonString);
            } catch (ParseException e) {
                //如果异常，尝试按时间戳转换时间
                try {
                    // Non-numeric text makes getAsLong throw, which the catch below absorbs.
                    long jsonLong = json.getAsLong();
                    return new Date(jsonLong);
                } catch (Exception e1) {
                    // Unparseable input returns null instead of raising JsonParseException.
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // For example, 2020-05-05 14:45:06 is written as its millisecond count, not as the pattern
        // text.
        return new JsonPrimitive(src.getTime());
    }
}
