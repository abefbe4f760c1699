/*
 * Codes the operations that touch cart promotions, in three bands: promotion kinds, usage scenes
 * (using points, using vouchers, free order), and edits to items or the order.
 * isModifyItemOperateType recognises nine codes from the edit band and nothing else.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 优惠活动的操作类型
 */
public enum PromoOperateTypeEnum {
    /////////////////////////////////////////////// 优惠
    PROMOTION("PROMOTION", "促销活动"),
    MEMBER_PRICE("MEMBER_PRICE", "会员价"),
    MEMBER_DAY_PRICE("MEMBER_DAY_PRICE", "会员日特价"),
    VOUCHER("VOUCHER", "优惠券"),
    MEMBER_CARD("MEMBER_CARD", "会员卡"),
    MANUAL_PROMO("MANUAL_PROMO", "手动优惠"),
    THIRD_PROMO("THIRD_PROMO", "三方券"),

    /************************************************ 场景 ******************************/
    USE_POINT("USE_POINT", "使用积分场景（需要校验会员劵共享）"),
    USE_VOUCHER("USE_VOUCHER", "使用优惠劵场景（需要校验积分共享）"),
    /**
     * FREE_ORDER is a scene code, not an edit, so isModifyItemOperateType returns false for it.
     */
    FREE_ORDER("FREE_ORDER", "免单并支付"),

    //////////////////////////////////////// 修改操作
    MODIFY_PROMO_APPLY_ITEM("MODIFY_PROMO_APPLY_ITEM", "修改活动的圈品范围"),
    RETURN_DISH("RETURN_DISH", "退菜"),
    MOVE_DISH("MOVE_DISH", "移菜、删除"),
    MODIFY_ITEM_NUM("MODIFY_ITEM_NUM", "修改菜品数量"),
    CHANGE_PRICE("CHANGE_PRICE", "改价"),
    MODIFY_SPECIFICATION("MODIFY_SPECIFICATION", "修改规格"),
    MODIFY_ITEM_ATTRIBUTE("MODIFY_ITEM_ATTRIBUTE", "修改商品属性(做法、加料)"),
    SET_JOIN_TABLE_NUM("SET_JOIN_TABLE_NUM", "设置联台桌台数量"),
    QUERY_CASH_COUPONS("QUERY_CASH_COUPONS", "抵用券列表查询"),
    CANCEL_SINGLE_PACKING("CANCEL_SINGLE_PACKING", "取消单品打包"),
    CANCEL_WHOLE_PACKING("CANCEL_WHOLE_PACKING", "取消整单打包"),
    ;
    private String code;
    private String desc;

    PromoOperateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 是否是修改商品信息的操作
     */
    public static boolean isModifyItemOperateType(String code) {
        // A code that StringUtil.isBlank reports blank returns false before any comparison runs.
        if (StringUtil.isBlank(code)) {
            return false;
        }
        // Reads each code through getCode, so the check follows any setCode change.
        // MODIFY_PROMO_APPLY_ITEM and QUERY_CASH_COUPONS sit in the edit band yet are not listed,
        // so "CHANGE_PRICE" gives true while "QUERY_CASH_COUPONS" and "PROMOTION" give false.
        if (StringUtil.equals(RETURN_DISH.getCode(), code) ||
                StringUtil.equals(MOVE_DISH.getCode(), code) ||
                StringUtil.equals(MODIFY_ITEM_NUM.getCode(), code) ||
                StringUtil.equals(CHANGE_PRICE.getCode(), code) ||
                StringUtil.equals(MODIFY_SPECIFICATION.getCode(), code) ||
                StringUtil.equals(MODIFY_ITEM_ATTRIBUTE.getCode(), code) ||
                StringUtil.equals(SET_JOIN_TABLE_NUM.getCode(), code) ||
                StringUtil.equals(CANCEL_SINGLE_PACKING.getCode(), code) ||
                StringUtil.equals(CANCEL_WHOLE_PACKING.getCode(), code)
        ) {
            return true;
        }
        return false;
    }

    /**
     * Setters mutate the single shared constant; changing a code here also changes which string
     * isModifyItemOperateType matches for it.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
