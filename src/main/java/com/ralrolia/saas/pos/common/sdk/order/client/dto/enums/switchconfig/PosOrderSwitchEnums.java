/*
 * Lists the POS order switches, each with a config key, a Chinese description and a default value
 * held as a string. getByCode resolves a key to its constant. ifMergePromoItemShareSwitchOn
 * evaluates a MergePromoItemShareSwitchConfig against the brand id of the running server. Numeric
 * defaults such as "15" and boolean ones such as "Y" or "true" are kept as text, so callers must
 * parse them. The JSON default of MERGE_PROMO_ITEM_SHARE_SWITCH is produced by JsonUtil when the
 * enum class initialises.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.switchconfig;

import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base.YesOrNoEnum;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 开关枚举
 */
public enum PosOrderSwitchEnums {

    /**
     * Its code is in mixed case, unlike the upper-case codes of every other constant, and lookups
     * compare it exactly.
     */
    @Deprecated
    QR_PRE_PAY_RESERVATION_ORDER_CROSS_BUSINESS_DATE_FULL_REFUND("QrprePayReservationOrderCrossBusinessDateFullRefund", "小程序先付预约订单跨天反结账能力","Y"),

    ORDER_LIST_QUERY_INDEX("ORDER_LIST_QUERY_INDEX", "订单中心订单列表接口查询索引表链路","Y"),

    ORDER_DETAIL_QUERY_NEW_CHAIN("ORDER_DETAIL_QUERY_NEW_CHAIN", "订单中心查询订单详情使用新链路","Y"),

    /**
     * The default is a day count kept as the string "15"; callers parse it.
     */
    LOCAL_FINAL_ORDER_SAVE_DAY("LOCAL_FINAL_ORDER_SAVE_DAY", "本地完结订单保存天数","15"),

    ORDER_SYNC_CLOUD_PAGE_SIZE("ORDER_SYNC_CLOUD_PAGE_SIZE", "拉取云端lindorm订单条数","10"),

    ORDER_ITEM_FULFILL_HANDLE("ORDER_ITEM_FULFILL_HANDLE", "菜品履约状态消息监听开关","true"),

    ORDER_ITEM_FULFILL_HANDLE_SWITCH("ORDER_ITEM_FULFILL_HANDLE_SWITCH", "新菜品履约状态消息监听降级开关，ORDER_ITEM_FULFILL_HANDLE为老降级开关（因为正在使用中）。待POS全部升级后，ORDER_ITEM_FULFILL_HANDLE可删除","true"),

    /**
     * The default is the JSON of a freshly built config whose enable flag and brand list are both
     * null. The serialisation runs when the enum is first loaded.
     */
    MERGE_PROMO_ITEM_SHARE_SWITCH("MERGE_PROMO_ITEM_SHARE_SWITCH", "优惠分摊明细合并降级开关", JsonUtil.toJSONString(new MergePromoItemShareSwitchConfig())),

    ORDER_ITEM_FULFILL_WORK_MODE_SWITCH("ORDER_ITEM_FULFILL_WORK_MODE_SWITCH", "菜品履约工作模式状态消息监听降级开关","true"),

    SLAVE_POS_ORDER_CLEAR_TASK_SWITCH("SLAVE_POS_ORDER_CLEAR_TASK_SWITCH", "从机器订单清理任务开关","true"),

    SLAVE_POS_ORDER_SAVE_DAY("SLAVE_POS_ORDER_SAVE_DAY", "从机器订单保存天数","7"),


    ;





    private String code;
    private String desc;
    /**
     * Always a string, whether the switch is a flag, a count or a JSON document.
     */
    private String defaultValue;

    private PosOrderSwitchEnums(String code, String desc, String defaultValue){
        this.code = code;
        this.desc = desc;
        this.defaultValue = defaultValue;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Compares each code exactly and case-sensitively. A blank or unknown key returns null.
     */
    public static PosOrderSwitchEnums getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for(PosOrderSwitchEnums thisEnum : PosOrderSwitchEnums.values()) {
            if(code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }

    /**
     * A null config counts as off. When the flag is not true, the switch is on only if the brand
     * list is non-empty and contains the current brand id. For example, flag "N" with list ["b1"]
     * gives true on brand "b1" and false on brand "b2".
     */
    public static boolean ifMergePromoItemShareSwitchOn(MergePromoItemShareSwitchConfig switchConfig){
        if (switchConfig!=null){

            //全局开启则直接打开, 否则判断是否在黑名单内
            if (YesOrNoEnum.isTrue(switchConfig.getEnableFlag())){
                return true;
            }else {
                // Fetched only when the global flag is not true, so the server context is needed
                // only on that path.
                String saasBrandId = LocalServerSpringHolder.get().getBrandId();

                //如果说有配置黑名单
                if (CollectionUtil.isNotEmpty(switchConfig.getBlackBrandList()) && switchConfig.getBlackBrandList().contains(saasBrandId)) {
                    //如果本店铺在黑名单内, 则打开此开关
                    return true;
                }else {
                    return false;
                }
            }
        }else {
            return false;
        }
    }

}
