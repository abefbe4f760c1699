/*
 * Base order event holding the order number, shop, event codes, time and a string map of extra
 * info; Lombok @Data generates accessors, so setExtInfo can set the map to null, which the helpers
 * below handle.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.event;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.ToString;
import lombok.Data;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 订单事件基类
 */
@Data
public class BaseOrderEvent extends ToString {

    private static final long serialVersionUID= 3599843338716601351L;

    private String eventCode;
    private String posOrderNo;
    private String shopId;
    private Date eventTime;
    private String orderProductConfig;
    private String orderAction;
    private String secondEventCode;
    private Map<String, String> extInfo = new HashMap<>();


    /**
     * Creates the map first if it is null, then stores the pair, overwriting any existing value
     * for the key.
     */
    public void putExtInfo(String key, String value){
        if(extInfo != null){
            extInfo.put(key, value);
        }else{
            extInfo = new HashMap<>();
            extInfo.put(key, value);
        }
    }

    public void removeExtInfo(String key){
        if(extInfo != null){
            extInfo.remove(key);
        }
    }

    /**
     * Null or empty input does nothing and leaves a null map null; otherwise the entries are
     * merged, with incoming values winning on duplicate keys.
     */
    public void putExtInfos(Map<String, String> extInfos){
        if(extInfos == null || extInfos.size() <= 0){
            return;
        }
        if(extInfo != null){
            extInfo.putAll(extInfos);
        }else{
            extInfo = new HashMap<>();
            extInfo.putAll(extInfos);
        }
    }

    /**
     * Returns null both when the map is null and when the key is absent.
     */
    public String fetchExtInfo(String key) {
        if (extInfo == null) {
            return null;
        }

        return extInfo.get(key);
    }

    /**
     * Sets eventTime to the current time; shopId and the other unset fields stay null, and extInfo
     * starts empty.
     */
    public static BaseOrderEvent build(String posOrderNo, String eventCode, String secondEventCode){
        BaseOrderEvent baseOrderEvent = new BaseOrderEvent();
        baseOrderEvent.setPosOrderNo(posOrderNo);
        baseOrderEvent.setEventCode(eventCode);
        baseOrderEvent.setSecondEventCode(secondEventCode);
        baseOrderEvent.setEventTime(new Date());
        return baseOrderEvent;
    }
}
