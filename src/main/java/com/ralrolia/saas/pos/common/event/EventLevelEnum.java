/*
 * Lists the event groups that message types can belong to, each with a lookup code and a
 * description, and implements EventGroup through getCode and getDesc. Every constant's code is
 * spelled the same as its own name, and getByCode scans all constants to turn a code string back
 * into a constant.
 */
package com.ralrolia.saas.pos.common.event;

import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.event.EventGroup;

public enum EventLevelEnum implements EventGroup {


    KMS("KMS", "kds履约"),
    ORDER_KITCHEN("ORDER_KITCHEN", "订单履约"),
    TABLE("TABLE", "台位"),
    ORDER("ORDER", "订单"),
    COMMON("COMMON", "通用"),
    PAYMENT("PAYMENT", "支付"),
    PAYMENT_LOW_PRIORITY("PAYMENT_LOW_PRIORITY", "支付的低优先级任务"),
    DATA_SYNC("DATA_SYNC", "域内数据同步"),
    SYNC_DATA_FINISHED("SYNC_DATA_FINISHED", "下行数据完成"),
    ORDER_SYN("ORDER_SYN", "订单上翻"),
    TEMP_SYN("TEMP_SYN", "临时表同步正式表"),
    GOODS_SYNC("GOODS_SYNC", "商品同步"),
    GOODS_BIZ("GOODS_BIZ", "商品业务"),
    /**
     * 系统统计模块
     */
    SYS_STAT("SYS_STAT", "系统统计模块"),
    DEVICE_IP_PUSH("DEVICE_IP_PUSH", "推送设备IP"),
    DEVICE_IP_REPORT("DEVICE_IP_REPORT", "设备IP上报"),
    SETTING_SYNC("SETTING_SYNC", "配置上翻或下行"),
    LAN("LAN", "本地推送"),
    CLOUD_MESSAGE("CLOUD_MESSAGE", "云端消息推送"),
    /**
     * 运维
     */
    OPS_CMD("OPS_CMD", "运维"),
    OPS_MODULE("OPS_MODULE", "OPS模块"),

    OPEN_PLATFORM("OPEN_PLATFORM", "二代码模块"),
    OPEN_PLATFORM_LOW_PRIORITY("OPEN_PLATFORM_LOW_PRIORITY", "二代码低优先级模块"),

    ACCOUNT_LOW_PRIORITY("ACCOUNT_LOW_PRIORITY", "账号低优先级模块"),

    /**
     * 消息
     */
    MESSAGE("MESSAGE", "消息"),

    /**
     * 业务统计
     */
    BIZ_STAT("BIZ_STAT", "业务统计"),
    /**
     * 历史
     */
    HISTORY_ORDER_SYNC("HISTORY_ORDER_SYNC", "历史订单同步"),

    /**
     * 订单容灾备份
     */
    ORDER_FAIL_OVER("ORDER_FAIL_OVER", "订单容灾备份"),
    /**
     * 通用任务
     */
    COMMON_ORDER_NETWORK_TASK("COMMON_ORDER_NETWORK_TASK", "订单网络通用任务"),
    COMMON_ORDER_OFFLINE_TASK("COMMON_ORDER_OFFLINE_TASK", "订单离线任务"),

    /**
     * 厨打
     */
    KITCHEN_PRINT("KITCHEN_PRINT", "履约打印"),
    KITCHEN_PRINT_ASYNC("KITCHEN_PRINT_ASYNC", "履约打印回执"),

    /**
     * 兼容服务
     * */
    COMPATIBLE_SERVICE("COMPATIBLE_SERVICE", "兼容服务"),
    KITCHEN_BIZ("KITCHEN_BIZ", "履约业务"),
    KITCHEN_TASK("KITCHEN_TASK", "履约任务"),

    // POS流水号
    POS_SEQUENCE("POS_SEQUENCE", "POS流水号"),

    /**
     * 订单清理
     */
    ORDER_CLEAN("ORDER_CLEAN", "订单清理"),

    /**
     * 商户自建消息盒子
     */
    SELF_BUILD_MSG_BOX("SELF_BUILD_MSG_BOX", "商户自建消息盒子"),
    /**
     * 平台外卖订单
     */
    TAKEOUT("TAKEOUT", "平台外卖订单"),
    /**
     *  基础组件
     */
    BASE_SDK("BASE_SDK", "基础SDK"),

    /**
     * The lone semicolon closes the constant list so the constructor and members can follow.
     */
    ;

    /**
     * Sets the two final fields once per constant; declaring them after the constructor has no
     * effect on this.
     */
    private EventLevelEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }
    private final String code;
    private final String desc;

    /**
     * Compares the given code against each constant's code in declaration order and returns the
     * first match, for example "TAKEOUT" yields TAKEOUT.
     */
    public static EventLevelEnum getByCode(String code) {
        // Null or blank input skips the scan entirely and falls through to the null return.
        if (StringUtil.isNotBlank(code)){
            for (EventLevelEnum value : EventLevelEnum.values()) {
                if (StringUtil.equals(value.code, code)){
                    return value;
                }
            }
        }
        // Also reached when no constant has the code, so callers must handle null.
        return null;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
