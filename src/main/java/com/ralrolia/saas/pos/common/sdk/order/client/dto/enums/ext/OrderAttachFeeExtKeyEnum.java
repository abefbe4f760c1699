/*
 * Defines the keys under which order-level attach-fee extension data is stored, each holding a
 * code string and a Chinese description. Most codes equal their constant's name, but two do not.
 * Code that writes or reads these entries must therefore go through getCode rather than name().
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.DeviceTypeEnum;
import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 *  附加费订单级别扩展
 */
public enum OrderAttachFeeExtKeyEnum {
    PAAS_ATTACH_FEE_SOURCE("PAAS_ATTACH_FEE_SOURCE", "paas附加费来源，二代码透传保存，上翻时用"),
    PAAS_OUT_ATTACH_FEE_ID("PAAS_OUT_ATTACH_FEE_ID", "附加费外部唯一标识，二代码透传保存，上翻时用"),
    RELATE_TABLE_AREA("RELATE_TABLE_AREA", "关联区域"),
    RULE_VERSION("RULE_VERSION", "附加费规则版本号"),
    REVERSE_ATTACH_FEE_SOURCE_INFO("REVERSE_ATTACH_FEE_SOURCE_INFO", "反结账原附加费信息"),
    LATEST_RULE_FLAG("LATEST_RULE_FLAG", "附加费规则是否为最新标识"),
    ITEM_BINDING_LIST("ITEM_BINDING_LIST", "附加费和关联项绑定关系列表"),

    /**
     * This constant and the next store codes spelled "TIME_ATTACHE_…". Entries written under these
     * keys are found only through getCode(); looking them up by name() or valueOf on the stored
     * text fails.
     */
    TIME_ATTACH_FEE_RULE("TIME_ATTACHE_FEE_RULE","计时服务费BOH规则明细"),
    TIME_ATTACH_FEE("TIME_ATTACHE_FEE","计时服务费费用明细"),
    BEFORE_PROMO_RATE_FREE_SERVICE_FEE_LIST("BEFORE_PROMO_RATE_FREE_SERVICE_FEE_LIST","优惠前免收按比例服务费商品行集合"),

    ;
    private String code;
    private String desc;

    OrderAttachFeeExtKeyEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static DeviceTypeEnum getByCode(String code){
        if (StringUtil.isBlank(code)){
            return null;
        }
        for (DeviceTypeEnum thisEnum : DeviceTypeEnum.values()){
            if (code.equals(thisEnum.getCode())){
                return thisEnum;
            }
        }
        return null;
    }
}
