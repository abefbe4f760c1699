/*
 * Fills print template text from a JSON object by finding brace placeholders made of letters,
 * digits and dots, such as {user.name}. find strips the braces and looks up the inner text as one
 * key. replaceReflectText puts String values into the text. judegeVisibleBy uses the first
 * deciding placeholder value to choose whether an element is visible. Failures in each method are
 * written to the PRINT logger.
 */
package com.ralrolia.saas.kds.printer.template.tool;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 填充数据转换处理类
 */
public class FillDataHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");
    private static Pattern pattern;

    static {
        // The class is the union of digits, letters and the dot, and the star allows zero of them,
        // so an empty pair of braces also matches.
        pattern = Pattern.compile("\\{[0-9[a-zA-Z][\\.]]*\\}");
    }

    public static boolean exitPalceText(String text) {
        // Reports only whether at least one placeholder appears anywhere in the text.
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    public static String replaceReflectText(String text, JSONObject jsonObject) {
        Object find = "";
        try {
            if (ObjectUtil.isEmpty(text)) {
                return "";
            }
            // The matcher walks the original text, so reassigning text below does not shift the
            // scan, and String.replace swaps every occurrence of the same placeholder at once.
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                String key = matcher.group();
                // 对应key的值
                find = find(key, jsonObject);
                // Placeholders whose value ObjectUtil.isEmpty reports as empty are removed, while
                // non-empty values that are not Strings, such as numbers or lists, leave the
                // placeholder text unchanged.
                if (ObjectUtil.isEmpty(find)) {
                    text = text.replace(key, "");
                    continue;
                }
                if (find instanceof String) {
                    text = text.replace(key, String.valueOf(find));
                }
            }
        } catch (Throwable throwable) {
            LoggerUtil.error(throwable, LOGGER, "replaceReflectText失败->text=" + text + "--find=" + find);
            // On any failure the caller receives null rather than partly filled text.
            text = null;
        }
        return text;
    }

    public static boolean judegeVisibleBy(String text, JSONObject jsonObject) {
        Object find = "";
        try {
            // 空文本视为可见
            if (ObjectUtil.isEmpty(text)) {
                return true;
            }
            Matcher matcher = pattern.matcher(text);
            // The first placeholder whose value is empty, a String or a List decides the result,
            // and placeholders of other types are passed over, so text with no deciding
            // placeholder ends as not visible. Example: "{count}{name}" with count=3 and name="A"
            // skips count and returns true for name.
            while (matcher.find()) {
                String key = matcher.group();
                // 对应key的值
                find = find(key, jsonObject);
                if (ObjectUtil.isEmpty(find)) {
                    return false;
                }

                if (find instanceof String) {
                    String value = String.valueOf(find);
                    return !ObjectUtil.isEmpty(value);
                }
                if (find instanceof List) {
                    List value = (List) find;
                    if (ObjectUtil.isEmpty(value) || 1 > value.size()) {
                        return false;
                    }
                    return true;
                }
                // 其他类型继续匹配下一个占位符
            }
        } catch (Throwable throwable) {
            LoggerUtil.error(throwable, LOGGER, "judegeVisibleBy失败->占位符=" + text + "--替换结果=" + find);
            // A lookup or evaluation error hides the element.
            return false;
        }
        return false;
    }

    /**
     * 从json中找{user.name}
     *
     * @param jsonKey
     * @param jsonObject
     * @return
     */
    public static Object find(String jsonKey, JSONObject jsonObject) {
        try {
            if (jsonObject == null) {
                return null;
            }
            // Strips the outer braces and uses the whole inner text as a single key, so
            // "{user.name}" reads the key "user.name" directly rather than a nested user object.
            jsonKey = jsonKey.substring(1, jsonKey.length() - 1);
            return jsonObject.get(jsonKey);
        } catch (Throwable throwable) {
            LoggerUtil.error(throwable, LOGGER, "find解析失败->jsonKey=" + jsonKey);
        }
        // Reached only after an exception, since a null jsonObject returns earlier.
        LoggerUtil.info(LOGGER, jsonKey + "-<->null");
        return null;
    }

}
