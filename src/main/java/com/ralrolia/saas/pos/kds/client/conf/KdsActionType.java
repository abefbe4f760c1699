/*
 * Lists the KDS action types, each pairing a code string with a Chinese description and exposing
 * both through the ActionType interface.
 */
package com.ralrolia.saas.pos.kds.client.conf;

import com.ralrolia.saas.pos.common.enums.ActionType;

public enum KdsActionType implements ActionType {

    // 同步
    KDS_SYNC("SYNC", "数据同步"),
    KDS_SYNC_RATE("SYNC_RATE", "数据同步频率"),
    KDS_MODIFY_MAKE_STATUS("MODIFY_MAKE_STATUS","更新档口制作状态"),
    KDS_MODIFY_PASS_STATUS("MODIFY_PASS_STATUS","更新档口传菜状态"),
    KDS_MODIFY_PROCESS("KDS_MODIFY_PROCESS","更新档口工序状态"),
    KDS_GET_ORDER_DETAIL("KDS_GET_ORDER_DETAIL","获取订单详情"),
    KDS_GAIN_CABINET("KDS_GAIN_CABINET","分配一个柜子"),
    KDS_RELEASE_CABINET("KDS_RELEASE_CABINET","释放一个柜子"),
    KDS_PAST_TRADE_ITEM("KDS_PAST_TRADE_ITEM","投柜"),
    KDS_REVOKE_PAST_TRADE_ITEM("KDS_REVOKE_PAST_TRADE_ITEM","撤销投柜"),
    KDS_CONFIRM_STAUTS("KDS_CONFIRM_STAUTS","状态确认"),
    GET_SAAS_SKU_ID("GET_SAAS_SKU_ID","获取saasSkuId"),
    KDS_DATA_GUARD("KDS_DATA_GUARD","数据容灾上传"),
    KDS_DATA_RECOVER("KDS_DATA_RECOVER","数据容灾恢复")
    ;
    /**
     * Code and name() differ for some constants: KDS_SYNC yields SYNC and KDS_MODIFY_MAKE_STATUS
     * yields MODIFY_MAKE_STATUS, while KDS_MODIFY_PROCESS and most later ones repeat the constant
     * name; all fourteen codes are distinct, and both fields are set only in the constructor.
     */
    private String code;

    private String desc;

    KdsActionType(String code, String desc) {
        this.code = code;
        this.desc = desc;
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
