/*
 * Converts device ids to shop numbers and moves device cache data between Java objects and
 * fastjson strings. transferMap writes each key's list as one JSON array string; transferList,
 * transferMap2List and convertMap2List read such strings back, as single objects or arrays
 * depending on the method or target class. Invalid input raises BizValidateException.
 */
package com.ralrolia.pos.client.util;

import com.alibaba.fastjson.JSON;
import com.ralrolia.pos.client.domain.DeviceCacheDTO;
import com.ralrolia.pos.client.domain.KmDeviceCacheDTO;
import com.ralrolia.pos.client.domain.MobileDeviceCacheDTO;
import com.ralrolia.pos.client.enums.DataSyncErrorEnum;
import com.ralrolia.pos.common.exception.BizValidateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class InnerUtils {

    /**
     * 方法功能说明:根据设备号转换门店号
     *
     * @param deviceId 设备ID
     * @return java.lang.String 门店号
     */
    public static String convertShopByDevice(String deviceId) {
        if (StringUtils.isBlank(deviceId)) {
            throw new BizValidateException(DataSyncErrorEnum.DEVICE_DEVICE_ID_EMPTY);
        }
        if (deviceId.length() < 10) {
            throw new BizValidateException(DataSyncErrorEnum.DEVICE_LENGTH_NOT_ENOUGH);
        }
        // The shop number is the last 10 characters parsed as a long, so leading zeros drop:
        // "DEV0000012345" gives "0000012345" and returns "12345"; a non-numeric tail falls back to
        // 0 and returns "0".
        String shopString = deviceId.substring(deviceId.length() - 10);
        return Objects.toString(NumberUtils.toLong(shopString, 0));
    }

    public static <T> Map<String, String> transferMap(Map<String, List<T>> map) {
        Map<String, String> convertMap = new HashMap<>();
        if (MapUtils.isNotEmpty(map)) {
            map.forEach((k, v) ->{
                convertMap.put(k, JSON.toJSONString(v));
            });
        }
        return convertMap;
    }

    public static <T> List<T> transferList(String value, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // A null or empty value returns an empty list without checking cls; the type checks run in
        // order and the first assignable one decides the format.
        Optional.ofNullable(value).filter(StringUtils::isNotEmpty).ifPresent(m -> {
            if (DeviceCacheDTO.class.isAssignableFrom(cls)) {
                // DeviceCacheDTO types are read as one JSON object, giving a one-element list.
                T result = JSON.parseObject(m, cls);
                list.add(result);
            } else if (KmDeviceCacheDTO.class.isAssignableFrom(cls)) {
                // Km and mobile cache types are read as JSON arrays whose elements are appended.
                copyList(m, list, cls);
            } else if (MobileDeviceCacheDTO.class.isAssignableFrom(cls)) {
                copyList(m, list, cls);
            } else {
                throw new BizValidateException(DataSyncErrorEnum.DEVICE_TYPE_NOT_EXIT);
            }
        });
        return list;
    }

    /**
     * Appends the parsed elements to the caller's list; a blank string or empty array leaves it
     * unchanged.
     */
    public static <T> void copyList(String value, List<T> list, Class<T> cls) {
        if (StringUtils.isNotBlank(value)) {
            List<T> result = JSON.parseArray(value, cls);
            if (CollectionUtils.isNotEmpty(result)) {
                result.forEach(t -> list.add(t));
            }
        }
    }

    /**
     * Parses every map value as a JSON array and concatenates them, dropping the keys; order
     * follows the map's iteration.
     */
    public static <T> List<T> transferMap2List(Map<String, String> map, Class<T> cls) {
        List<T> response = new ArrayList<>();
        if(MapUtils.isNotEmpty(map)){
            map.forEach((k,v)->{
                List<T> list = JSON.parseArray(v,cls);
                if(CollectionUtils.isNotEmpty(list)){
                    response.addAll(list);
                }
            });
        }
        return response;
    }

    /**
     * Parses every map value as one JSON object and skips values that parse to null.
     */
    public static <T> List<T> convertMap2List(Map<String, String> map, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (MapUtils.isNotEmpty(map)) {
            map.forEach((k, v) -> {
                T obj = JSON.parseObject(v, cls);
                if (Objects.nonNull(obj)) {
                    list.add(obj);
                }
            });
        }
        return list;
    }

}
