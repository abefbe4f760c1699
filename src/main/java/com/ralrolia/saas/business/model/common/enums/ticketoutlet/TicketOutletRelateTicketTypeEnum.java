/*
 * Catalogs every kind of printed ticket with a fixed integer code, a display description and the
 * outlet type that prints it, or null where no outlet type is assigned. Callers turn a stored
 * code, given as an Integer or as its string form, back into a constant, and can gather all ticket
 * kinds served by one outlet type. Lookups scan values() in declaration order, so codes must stay
 * unique for getByCode to resolve to a single constant. An unknown code yields null rather than an
 * exception.
 */
package com.ralrolia.saas.business.model.common.enums.ticketoutlet;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public enum TicketOutletRelateTicketTypeEnum implements BaseEnum<Integer> {
    CUSTOMER(1, "客看单", TicketOutletTypeEnum.CASHIER),
    PRECASH(2, "预结单", TicketOutletTypeEnum.CASHIER),
    CASH(3, "结账单", TicketOutletTypeEnum.CASHIER),
    /**
     * A null outlet type keeps this kind out of the lists built for CASHIER, BACK_KITCHEN and
     * LABEL; it is returned only when getListByOutletType is called with null.
     */
    CHECK_OUT(4, "消费清单", null),
    KITCHEN_ALL(5, "厨总单", TicketOutletTypeEnum.BACK_KITCHEN),
    KITCHEN_CELL(6, "堂口单", TicketOutletTypeEnum.BACK_KITCHEN),
    STORE(7, "储值单", TicketOutletTypeEnum.CASHIER),
    STORE_CONSUME(8, "储值消费单", TicketOutletTypeEnum.CASHIER),
    REFUND(9, "退货单", TicketOutletTypeEnum.CASHIER),
    CANCEL(10, "作废单", TicketOutletTypeEnum.CASHIER),
    HANDOVER(11, "交接单", TicketOutletTypeEnum.CASHIER),
    HANDOVER_GOODS_SALE_DETAIL(12, "交接商品销售明细统计单", null),
    CLOSING(13, "日结单(原关账单)", null),
    TAKE_OUT(14, "外卖单", TicketOutletTypeEnum.CASHIER),
    PRODUCT_LABEL(15, "商品标签", TicketOutletTypeEnum.LABEL),
    FOOD_SAFETY_LABEL(16, "食安封签", null),
    THIRD_REPORT(17, "第三方对账单", null),
    BUSINESS_REPORT(18, "营业报表单", null),
    SALE_RANK(19, "商品销售统计单", null),
    ABNORMAL_GOODS_ANALYSIS(20, "异常货品分析单", null),
    RECEIPT_REPORT(21, "收款统计报表单", null),
    ON_ACCOUNT(22, "挂账单", TicketOutletTypeEnum.CASHIER),
    WRITE_OFF(23, "销账单", TicketOutletTypeEnum.CASHIER),
    MERGE_TABLE(24, "合台单", TicketOutletTypeEnum.BACK_KITCHEN),
    TRANSFER_TABLE(25, "转台单", TicketOutletTypeEnum.BACK_KITCHEN),
    MOVE_DISH(26, "移菜单", TicketOutletTypeEnum.BACK_KITCHEN),
    RISE_DISH(27, "起菜单", TicketOutletTypeEnum.BACK_KITCHEN),
    REMIND_DISH(28, "催菜单", TicketOutletTypeEnum.BACK_KITCHEN),
    STORE_REFUND(29, "储值退款单", TicketOutletTypeEnum.CASHIER),
    NOTICE(30, "通知单", TicketOutletTypeEnum.BACK_KITCHEN),
    DAY_OVER(31, "日结单", TicketOutletTypeEnum.CASHIER),
    GIVE_REPORT(32, "赠品统计表", null),
    PROMO_DETAIL_REPORT(33, "优惠明细表", null),
    PROFIT_LOSS_REPORT(34, "损溢明细表", null),
    COMBO_DETAIL_REPORT(35, "套餐商品报表", null),
    GOODS_SPEC_REPORT(36, "商品规格统计表", null),
    TIME_BUSINESS_REPORT(37, "时段营业统计表", null),
    SENSITIVE_AUDIT_REPORT(38, "敏感稽核报表", null),
    DISH_SENSITIVE_OPERATE_REPORT(39, "菜品敏感操作稽核", null),
    DEPARTMENT_MEALS_REPORT(40, "部门出餐报表", null),
    INVOICE(41, "电子发票", TicketOutletTypeEnum.CASHIER),
    TAKEOUT_KITCHEN_ALL(42, "外卖厨总单", null),
    TAKEOUT_KITCHEN_CELL(43, "外卖堂口单", null),
    SCAN_PAY(44, "扫码支付单", TicketOutletTypeEnum.CASHIER),
    GOODS_CODE_LABEL(45, "菜品码标签", null),
    POS_REPORT(46, "POS端报表", TicketOutletTypeEnum.CASHIER),
    RETURN_DISH(47, "退菜单", TicketOutletTypeEnum.CASHIER),
    /**
     * Codes are not contiguous: 48, 50, 54 and 61 belong to no constant, so getByCode returns null
     * for them.
     */
    BOOK(49, "预订单", TicketOutletTypeEnum.CASHIER),
    DEPOSIT(51, "订金凭证", TicketOutletTypeEnum.CASHIER),
    DEPOSIT_REFUND(52, "退订金凭证", TicketOutletTypeEnum.CASHIER),
    STORAGE_BILL(53, "寄存单", TicketOutletTypeEnum.CASHIER),
    STORAGE_ALCOHOL_LABEL(55, "存酒标签单", TicketOutletTypeEnum.LABEL),
    HISTORY_ORDER_BILL(56, "历史订单", TicketOutletTypeEnum.CASHIER),
    DISH_ESTIMATE_BILL(57, "菜品估清单", TicketOutletTypeEnum.CASHIER),
    BOOK_LIST(58, "预订列表", TicketOutletTypeEnum.CASHIER),
    PREPAYMENT(59, "押金单", TicketOutletTypeEnum.CASHIER),
    EQUITY_CARD(60, "权益卡购买单", TicketOutletTypeEnum.CASHIER),
    PAID_COUPON_PACKAGE(62, "付费券包购买单", TicketOutletTypeEnum.CASHIER),
    MEMBER_OPEN_CARD(63, "会员开卡单", TicketOutletTypeEnum.CASHIER),
    REFUND_PRODUCT_LABEL(64, "菜品退菜标签", TicketOutletTypeEnum.LABEL),
    EVALUATE_BILL(65, "评价单", TicketOutletTypeEnum.CASHIER),
    PASS_BILL(66, "传菜单", TicketOutletTypeEnum.BACK_KITCHEN),
    NOT_DISH_SUMMARY_BILL(67, "未上菜品汇总单", TicketOutletTypeEnum.BACK_KITCHEN),


    ;
    private final Integer code;
    private final String desc;
    private final TicketOutletTypeEnum outletType;

    TicketOutletRelateTicketTypeEnum(Integer code, String desc, TicketOutletTypeEnum outletType) {
        this.code = code;
        this.desc = desc;
        this.outletType = outletType;
    }

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public TicketOutletTypeEnum getOutletType(){
        return this.outletType;
    }

    /**
     * Linear scan comparing boxed codes with Objects.equals, so a null argument matches nothing
     * and returns null instead of throwing.
     */
    public static TicketOutletRelateTicketTypeEnum getByCode(Integer code) {
        TicketOutletRelateTicketTypeEnum[] enums = TicketOutletRelateTicketTypeEnum.values();
        for (TicketOutletRelateTicketTypeEnum e : enums) {
            if (Objects.equals(e.code, code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Converts a stored string code: "26" parses to 26 and resolves to MOVE_DISH. Null,
     * non-numeric or out-of-int-range text returns null, and so does a well-formed number with no
     * matching constant.
     */
    public static TicketOutletRelateTicketTypeEnum getByCodeStr(String codeStr) {
        if (null == codeStr) {
            return null;
        }
        int code;
        try {
            code = Integer.parseInt(codeStr);
        } catch (Exception e) {
            return null;
        }
        return getByCode(code);
    }

    /**
     * Builds a new list, in declaration order, of every constant whose outlet type is the same
     * instance as the argument; enum identity makes == a correct comparison here. For LABEL this
     * yields PRODUCT_LABEL, STORAGE_ALCOHOL_LABEL and REFUND_PRODUCT_LABEL. A type with no members
     * yields an empty list, never null.
     */
    public static List<TicketOutletRelateTicketTypeEnum> getListByOutletType(TicketOutletTypeEnum outletType){
        List<TicketOutletRelateTicketTypeEnum> result = new ArrayList<>();
        for (TicketOutletRelateTicketTypeEnum e : TicketOutletRelateTicketTypeEnum.values()) {
            if (e.outletType == outletType){
                result.add(e);
            }
        }
        return result;
    }
}
