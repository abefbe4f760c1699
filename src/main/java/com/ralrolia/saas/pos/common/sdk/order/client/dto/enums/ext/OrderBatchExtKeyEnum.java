/*
 * Defines the keys of an order batch's extension map, each with a key string equal to its constant
 * name and a Chinese description. getByKey maps a stored key back to its constant and returns null
 * for blank keys or keys with no constant, rather than throwing.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 批次拓展字段定义
 */
public enum OrderBatchExtKeyEnum {
    NET_CHANNEL("NET_CHANNEL","网络模式"),
    DEVICE_ID("DEVICE_ID","点餐设备id"),
    BATCH_NO_SNAPSHOT_LIST_OF_PAY("BATCH_NO_SNAPSHOT_LIST_OF_PAY","支付时当前的批次号快照"),
    BATCH_NOTES("BATCH_NOTES","批次备注"),
    PAAS_OUT_BATCH_NO("PAAS_OUT_BATCH_NO","PAAS的外部批次号"),
    BATCH_REMARK_INDIVIDUALLY_FLAG("BATCH_REMARK_INDIVIDUALLY_FLAG","是否单独设置批次备注"),
    HAS_FULFILL_FLAG("HAS_FULFILL_FLAG","是否是已履约批次"),
    PAY_TIME_MODE("PAY_TIME_MODE","付款模式"),
    ;

    private String key;
    private String desc;

    OrderBatchExtKeyEnum(String key, String desc){
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    public static OrderBatchExtKeyEnum getByKey(String key){
        if (StringUtil.isBlank(key)){
            return null;
        }
        for (OrderBatchExtKeyEnum thisEnum : values()){
            // The comparison is exact and case-sensitive: "NET_CHANNEL" returns NET_CHANNEL, while
            // "net_channel" returns null.
            if (key.equals(thisEnum.getKey())){
                return thisEnum;
            }
        }
        return null;
    }
}
