/*
 * Sunfire appender that turns an SLS-marked event into a flat map of string fields. The fields
 * come from a JSON object. That is either the message itself with the prefix removed, or, when the
 * event's arguments are a SunfireAllFiledLog plus content and an optional text, JSON built from
 * that object's fields. Each top-level value is kept as a string, and non-string values are
 * serialized back to JSON.
 */
package com.ralrolia.saas.pos.component.log.appender;

import ch.qos.logback.classic.spi.LoggingEvent;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.util.TypeUtil;
import com.ralrolia.saas.pos.component.log.entity.SlsLog;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireAllFiledLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SunfireAppender<E extends LoggingEvent> extends AbstractSlsAppender<E> {
    @Override
    protected SlsLog transLogItem(E event) {
        SlsLog logItem = new SlsLog();
        Map<String, String> sunfireLog = extractSunfireLog(event);
        // A null map leaves the record with only the shared fields that append adds.
        if (null != sunfireLog && sunfireLog.size() > 0) {
            for (Map.Entry<String, String> entry :
                    sunfireLog.entrySet()) {
                logItem.putContent(entry.getKey(), entry.getValue());
            }
        }
        return logItem;
    }

    @Override
    protected AppenderTypeEnum getType() {
        return AppenderTypeEnum.SUNFIRE;
    }

    /**
     * The argument count picks the source. No arguments, an empty array, one argument or more than
     * three mean the message is the JSON. Two or three arguments with a SunfireAllFiledLog first
     * mean JSON is built from it, and without one the message stays null.
     */
    private Map<String, String> extractSunfireLog(E event) {

        Object[] argArray = event.getArgumentArray();
        String message = null;
        if (argArray == null) {
            message = super.getEventMessage(event);
        } else if (argArray.length == 2) {
            if (argArray[0] instanceof SunfireAllFiledLog) {
                message = formatSunfireLog(
                        (SunfireAllFiledLog) argArray[0], logContent(argArray[1]), null);
            }
        } else if (argArray.length == 3) {
            if (argArray[0] instanceof SunfireAllFiledLog) {
                message = formatSunfireLog(
                        (SunfireAllFiledLog) argArray[0], logContent(argArray[1]), (String) argArray[2]);
            }
        } else {
            message = super.getEventMessage(event);
        }
        Map<?, ?> parsed = JsonUtil.parseObject(message, Map.class);
        if (parsed == null) {
            return null;
        }
        Map<String, String> sunfireLog = new HashMap<>();
        for (Map.Entry<?, ?> entry : parsed.entrySet()) {
            Object value = entry.getValue();
            // Example: {"rt":12,"tags":["a"],"x":null} gives rt "12", tags "[\"a\"]" and x null.
            sunfireLog.put(String.valueOf(entry.getKey()),
                    value == null || value instanceof String ? (String) value : JSON.toJSONString(value));
        }
        return sunfireLog;
    }

    /**
     * Values that TypeUtil.isPrimitive accepts use toString; anything else is serialized as JSON,
     * so a Map becomes a JSON object string.
     */
    private String logContent(Object obj) {
        if (TypeUtil.isPrimitive(obj)) {
            return Objects.toString(obj);
        }
        return JsonUtil.toJSONString(obj);
    }

    /**
     * An empty logObject (by ObjectUtil.isNotEmpty) adds no fields. content is written only when
     * logContent is not blank, with log in front (null counts as empty), e.g. log "pay " and
     * content {"id":1} give pay {"id":1}. fastjson skips null map values by default, so unset
     * fields do not appear.
     */
    private static String formatSunfireLog(SunfireAllFiledLog logObject, String logContent,String log) {
        Map<String, String> sunfireMap = new HashMap<>();
        if (ObjectUtil.isNotEmpty(logObject)) {
            sunfireMap.put("biz_action", logObject.getBizAction());
            sunfireMap.put("biz_category", logObject.getBizCategory());
            sunfireMap.put("biz_property", logObject.getBizProperty());
            sunfireMap.put("biz_extra1", logObject.getBizExtra1());
            sunfireMap.put("biz_extra2", logObject.getBizExtra2());
            sunfireMap.put("status",logObject.getStatus());
            sunfireMap.put("rt", logObject.getRt());
            sunfireMap.put("err_code", logObject.getErrorCode());
            sunfireMap.put("err_message", logObject.getErrorMessage());
            sunfireMap.put("log_level", logObject.getLogLevel());
            sunfireMap.put("biz_group", logObject.getBizGroup());
            sunfireMap.put("store_id", logObject.getStoreId());
            sunfireMap.put("store_shop_id", logObject.getStoreShopId());
            sunfireMap.put("device_id", logObject.getDeviceId());
            sunfireMap.put("version_code", logObject.getVersionCode());
            sunfireMap.put("version_name", logObject.getVersionName());
            sunfireMap.put("service_name", logObject.getServiceName());
            sunfireMap.put("shop_id", logObject.getShopId());
            sunfireMap.put("brand_id", logObject.getBrandId());
            sunfireMap.put("brand_name", logObject.getBrandName());
            sunfireMap.put("shop_name", logObject.getShopName());
            sunfireMap.put("device_model", logObject.getDeviceModel());
        }
        if (StringUtil.isNotBlank(logContent)) {
            sunfireMap.put("content", Objects.toString(log,"")+logContent);
        }
        return JSON.toJSONString(sunfireMap);
    }
}
