/*
 * Enumerates the permission resources an operator can be checked against. Each constant pairs a
 * fixed code string with a Chinese description and exposes both through the PosAuthResource
 * getters. Both fields are final and set once per constant, so the whole set is fixed when the
 * class loads. The code strings follow no single pattern: most are lowercase with a kpos_ or pos_
 * prefix, while some are uppercase and equal the constant name.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

public enum AuthResourceEnum implements PosAuthResource {

    KPOS_CAH_N_POS_RECHARGE("kpos_cah_n_pos_recharge", "储值"),
    KPOS_CAH_N_POS_CHARGEOFF("kpos_cah_n_pos_chargeoff", "销账"),
    /**
     * The constant name and its code differ here: ACC_B_POS_LOGIN carries kpos_acc_b_login, so a
     * code cannot be derived from the constant name.
     */
    ACC_B_POS_LOGIN("kpos_acc_b_login", "kpos登录权限"),
    KPOS_ORD_B_POS_CREATE("kpos_ord_b_pos_create", "下单"),
    KPOS_ORD_B_POS_INVALID("kpos_ord_b_pos_invalid", "作废"),
    KPOS_ORD_B_POS_RETURN("kpos_ord_b_pos_return", "退菜"),
    KPOS_PRI_B_POS_PRESENT("kpos_pri_b_pos_present", "赠菜"),
    KPOS_PRI_B_POS_FREE("kpos_pri_b_pos_free", "免单"),
    KPOS_PRI_B_POS_REBATE("kpos_pri_b_pos_rebate", "手动让价"),
    KPOS_PRI_B_POS_DISCOUNT("kpos_pri_b_pos_discount", "手动打折"),
    KPOS_PRI_B_POS_TRADEDISCOUNT("kpos_pri_b_pos_tradediscount", "手动整单打折"),
    KPOS_PRI_B_POS_TRADEREBATE("kpos_pri_b_pos_traderebate", "手动整单让价"),
    KPOS_ORD_B_POS_PRICECHANGE("kpos_ord_b_pos_pricechange", "改价"),
    KPOS_ORD_B_POS_LINSHICAIPRICECHANGE("kpos_ord_b_pos_linshicaipricechange", "已下单临时菜改价"),
    KPOS_CAH_B_POS_CASH("kpos_cah_b_pos_cash", "收银"),
    KPOS_CAH_B_POS_CASHBOX("kpos_cah_b_pos_cashbox", "开钱箱"),
    KPOS_CAH_B_POS_MALING("kpos_cah_b_pos_maling", "手动抹零"),
    KPOS_CAH_N_POS_AUTOMALING("kpos_cah_n_pos_automaling", "自定义抹零上限"),

    KPOS_ORD_B_POS_REPEAT("kpos_ord_b_pos_repeat", "反结账"),

    POS_DINGDAN_F_KUAYINGYERIFANJIEZHANG("POS_DINGDAN_F_KUAYINGYERIFANJIEZHANG", "反结账-跨天"),

    KPOS_ORD_B_POS_REFUND("kpos_ord_b_pos_refund", "退货"),
    KPOS_SET_B_POS_SYNCDATA("kpos_set_b_pos_syncdata", "手工同步数据"),
    KPOS_CAH_B_POS_HANDOVER("kpos_cah_b_pos_handover", "交班"),
    KPOS_CAH_B_POS_CLOSE_BILL("kpos_cah_b_pos_close_bill", "日结"),
    KPOS_ORD_B_POS_ITEMFEES("kpos_ord_b_pos_itemfees", "修改菜品提成人"),
    KPOS_ORD_B_POS_MODIFYWEIGHT("kpos_ord_b_pos_modifyweight", "KPOS修改称重菜重量"),
    KPOS_ORD_B_POS_PARTREFUND("kpos_ord_b_pos_partrefund", "KPOS部分退"),
    KPOS_ORD_B_POS_SELLOUT("kpos_ord_b_pos_sellout", "沽清设置"),
    /**
     * This constant carries DEFAULT_CODE rather than its own name. Its description marks it as
     * granting no real permission, so it is a placeholder value and must not be used in permission
     * checks.
     */
    DEFAULT_PERMISSION_CODE("DEFAULT_CODE", "默认权限吗，无任何实际权限，不要当做权限判断使用"),
    POS_DINGJIN_F_DINGJINJIEZHUAN_S("pos_dingjin_f_dingjinjiezhuan_s", "订金结转"),
    POS_DINGJIN_F_DINGJINTUIKUAN_S("pos_dingjin_f_dingjintuikuan_s", "订金退款"),
    POS_DINGJIN_F_DINGJINTUIKUAN_S2("pos_dingjin_f_dingjintuikuan_s2", "定金退款"),
    POS_DINGJIN_F_SHOUQUDINGJIN_S("pos_dingjin_f_shouqudingjin_s", "收取订金"),
    KPOS_SET_B_POS_SETPRINTKKD("kpos_set_b_pos_setprintkkd", "打印客看单"),
    KPOS_SET_B_POS_SETPRINTHCD("kpos_set_b_pos_setprinthcd", "打印后厨单"),
    POS_JIEZHANG_F_YAJINXIUGAI("POS_JIEZHANG_F_YAJINXIUGAI", "修改押金"),
    POS_DINGDAN_F_WANJIEDINGDANTUIYISHOUKUAN("POS_DINGDAN_F_WANJIEDINGDANTUIYISHOUKUAN", "完结订单退溢收款"),
    KPOS_PRINTER_EDIT("KPOS_PRINTER_EDIT", "打印机配置"),
    KPOS_TICKETOUTLET_EDIT("KPOS_TICKETOUTLET_EDIT", "出票口配置"),

    KPOS_ORD_B_POS_CANCELTABLELOCK("kpos_ord_b_pos_canceltablelock", "订单清除锁台"),
    KPOS_ORD_B_POS_CTINVALID("kpos_ord_b_pos_ctinvalid", "撤台作废"),
    KPOS_PRI_B_POS_DISCOUNT_SCOPE("kpos_pri_b_pos_discount_scope", "折扣/减免圈品"),
    KPOS_ORD_B_POS_RETURN_SCOPE("kpos_ord_b_pos_return_scope", "退菜圈品"),
    KPOS_PRI_B_POS_PRESENT_SCOPE("kpos_pri_b_pos_present_scope", "赠菜圈品"),
    KPOS_ORD_B_POS_AMOUNT("kpos_ord_b_pos_amount", "每月限制金额上限"),
    KPOS_ORD_B_POS_RETURN_LIMIT("kpos_ord_b_pos_return_limit", "手动退菜次额上限"),
    KPOS_PRI_B_POS_PRESENT_LIMIT("kpos_pri_b_pos_present_limit", "手动赠菜次额上限"),
    KPOS_PRI_B_POS_FREE_LIMIT("kpos_pri_b_pos_free_limit", "手动免单次额上限"),
    KPOS_ORD_B_POS_REFUND_LIMIT("kpos_ord_b_pos_refund_limit", "手动退单次额上限"),
    POS_HUIYUAN_F_QUANYIKAKAIKA("POS_HUIYUAN_F_QUANYIKAKAIKA", "权益卡购买"),
    ;

    /**
     * Returned by getCode and independent of name(). Renaming a constant leaves its code
     * unchanged, while editing this string changes what getCode reports.
     */
    private final String code;

    /**
     * Display text returned by getDesc; nothing in this enum looks a constant up by it.
     */
    private final String desc;

    AuthResourceEnum(String code, String desc) {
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
