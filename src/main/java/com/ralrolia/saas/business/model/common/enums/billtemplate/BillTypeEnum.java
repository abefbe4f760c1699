/*
 * Defines the printable bill types (receipts, kitchen tickets and labels), each with a numeric
 * code, a short display name, a category and a longer description. Callers turn a stored integer
 * code back into a type with getByCode. getBillTypeName and isCustomSize fall back to
 * BillLabelSizeEnum when the code is not a bill type code, so one integer space covers both plain
 * bill types and label size variants.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;
import lombok.Getter;

import java.util.Objects;

/**
 * 账单类型
 */
@Getter
public enum BillTypeEnum implements BaseEnum<Integer> {
    /**
     * Codes are neither sequential nor in declaration order (CUSTOMER is 1, OUT_DINNER is 61, BOOK
     * is 49). Lookups go only by code, so reordering constants is harmless, but changing a code
     * changes which type a stored value resolves to.
     */
    CUSTOMER(1, "客看单", BillCategoryEnum.CASH_BILL, "桌台下单后打印的票据。"+
            "主要显示菜品信息，用于给顾客核对菜品和服务员上菜后划菜用。"),
    PRECASH(2, "预结单", BillCategoryEnum.CASH_BILL, "顾客结账前打印的票据。"+
            "主要显示菜品、优惠等信息，用于顾客核对菜品和优惠是否有误。"),
    CASH(3, "结账单",BillCategoryEnum.CASH_BILL, "顾客结账后打印的票据。"+
            "主要显示菜品、优惠、支付方式等信息，用于顾客和门店作为凭证留存。"),
    OUT_DINNER(61, "外带结账单", BillCategoryEnum.CASH_BILL, "外带结账单"),
    BOOK(49, "预订单", BillCategoryEnum.CASH_BILL, "预订菜品后的票据打印。"+
            "主要显示预订菜品、预订时间、桌数、预订金额等信息，用于顾客和门店作为凭证留存"),
    BOOK_LIST(58, "预订列表", BillCategoryEnum.CASH_BILL, "预订列表"),

    KITCHEN_ALL(5, "厨总单", BillCategoryEnum.BACK_KITCHEN_BILL, "下单、退菜等打印的票据。"+
            "主要显示桌台号、菜品信息，用于厨房备菜和做菜。"),
    KITCHEN_CELL(6, "堂口单", BillCategoryEnum.BACK_KITCHEN_BILL, "下单、退菜等打印的票据。"+
            "主要显示桌台号、菜品信息，用于厨房分堂口备菜和做菜。"),
    STORE(7, "储值单", BillCategoryEnum.CASH_BILL, "会员储值时打印的票据。"+
            "主要显示储值金额、余额等信息，用于顾客和门店作为凭证留存。"),
    STORE_CONSUME(8, "储值消费单", BillCategoryEnum.CASH_BILL, "会员使用储值消费时打印的票据。"+
            "主要显示消费金额、储值余额等信息，用于顾客和门店作为凭证留存。"),
    STORE_REFUND(29, "储值退款单", BillCategoryEnum.CASH_BILL, "会员退卡退费时打印的票据。" +
            "主要显示退卡费、退的金额等信息，用于用于顾客和门店作为凭证留存。"),
    EQUITY_CARD(60, "权益卡购买单", BillCategoryEnum.CASH_BILL, "权益卡购买单"),
    PAID_COUPON_PACKAGE(62, "付费券包购买单", BillCategoryEnum.CASH_BILL, "付费券包购买单"),
    MEMBER_OPEN_CARD(63, "会员开卡单", BillCategoryEnum.CASH_BILL, "会员开卡单"),
    EVALUATE_BILL(65, "评价单", BillCategoryEnum.CASH_BILL, "评价单"),

    DEPOSIT(51, "订金凭证", BillCategoryEnum.CASH_BILL, "预订付款后的打印票据，主要显示订金类型、顾客及支付金额等信息，用于顾客和门店作为凭证留存。"),
    DEPOSIT_REFUND(52, "退订金凭证", BillCategoryEnum.CASH_BILL, "退订金后的票据打印，主要展示顾客，退款金额等信息，用于顾客和门店作为凭证留存"),
    CANCEL(10, "作废单", BillCategoryEnum.CASH_BILL, "门店作废订单时打印的票据。"+
            "主要显示订单的菜品信息，用于顾客核对菜品信息以及后厨及时知晓桌台退菜。"),
    HANDOVER(11, "交班单", BillCategoryEnum.CASH_BILL,"门店收银员换班交接时打印的票据。"+
                "主要显示当前班次的收支情况，用于门店作为凭证留存。"),
    TAKE_OUT(14, "外卖单", BillCategoryEnum.CASH_BILL, "顾客在外卖平台下单后收银系统打印的票据。"+
                    "主要显示顾客的收货信息、发票信息、菜品信息，用于门店备餐和骑手送货。"),
    PRODUCT_LABEL(15, "菜品标签", BillCategoryEnum.LABEL_BILL, "下单后打印的菜品标签。"+
            "主要用于饮品店制作饮品时粘贴的小票。"),
    ON_ACCOUNT(22, "挂账单", BillCategoryEnum.CASH_BILL, "顾客赊账时打印的票据。主要显示挂账的菜品、金额、挂账人等信息，用于用于顾客和门店作为凭证留存。"),
    WRITE_OFF(23, "销账单", BillCategoryEnum.CASH_BILL, "顾客销账时打印的票据。主要显示销账金额等信息，用于用于顾客和门店作为凭证留存。"),
    MERGE_TABLE(24, "合台单", BillCategoryEnum.BACK_KITCHEN_BILL, "合并桌台时打印的票据。主要显示合台前后的桌台信息，便于传菜员按正确的桌台传菜。"),
    TRANSFER_TABLE(25, "转台单", BillCategoryEnum.BACK_KITCHEN_BILL, "桌台转台后打印的票据。主要显示转台前后的桌台信息，便于传菜员按正确的桌台传菜。"),
    MOVE_DISH(26, "移菜单", BillCategoryEnum.BACK_KITCHEN_BILL,"转移菜品到其他桌台时打印的票据。主要显示转移的菜品、移菜前后的桌台等信息，便于传菜员按正确的桌台传菜。"),
    RISE_DISH(27, "起菜单", BillCategoryEnum.BACK_KITCHEN_BILL, "前厅操作起菜时后厨打印的票据。主要显示桌台、菜品等信息，告知厨房可以开始做菜了。"),
    REMIND_DISH(28, "催菜单", BillCategoryEnum.BACK_KITCHEN_BILL, "前厅操作催菜时后厨打印的票据。主要显示桌台、菜品等信息，通知厨房顾客催菜的菜品。"),
    PASS_BILL(66, "传菜单", BillCategoryEnum.BACK_KITCHEN_BILL, "传菜单"),
    NOTICE(30, "通知单", BillCategoryEnum.BACK_KITCHEN_BILL, "前厅下单后可针对单个菜品做自定义备注通知到后厨，告知厨房具体客户的个性化诉求。"),
    NOT_DISH_SUMMARY_BILL(67, "未上菜品汇总单", BillCategoryEnum.BACK_KITCHEN_BILL, "未上菜品汇总单"),
    PREPAYMENT(59, "押金单", BillCategoryEnum.CASH_BILL, "支付押金后打印的票据。主要显示收取押金的时间、金额，用于顾客和门店作为凭证留存。"),
    DAY_OVER(31, "日结单", BillCategoryEnum.CASH_BILL, "门店营业结束后对当天营业情况的汇总统计。用于门店作为凭证留存。"),
    INVOICE(41, "电子发票", BillCategoryEnum.CASH_BILL, "电子发票"),

    TAKEOUT_KITCHEN_ALL(42, "外卖厨总单", BillCategoryEnum.BACK_KITCHEN_BILL, "顾客在外卖平台下单后收银系统打印的票据。"+
            "主要显示平台取餐号、送达时间、菜品等信息，用于厨房备菜和做菜。"),
    TAKEOUT_KITCHEN_CELL(43, "外卖堂口单", BillCategoryEnum.BACK_KITCHEN_BILL, "顾客在外卖平台下单后收银系统打印的票据。"+
            "主要显示平台取餐号、送达时间、菜品等信息，用于厨房分堂口备菜和做菜。"),

    GOODS_CODE_LABEL(45, "菜品码标签", BillCategoryEnum.LABEL_BILL, "主要用于展示出售物品的名称、价格等信息。"),
    EXPIRY_LABEL(50, "效期贴", BillCategoryEnum.LABEL_BILL, "体现物料的最佳使用期限，一般贴在门店物料容器，主要用于饮品门店的底料、鲜果半成品等。"),

    STORAGE_ALCOHOL(53, "存酒单", BillCategoryEnum.CASH_BILL, "存酒后打印的票据，用于顾客核对信息及留作凭证。"),
    PICKUP_ALCOHOL(54, "取酒单", BillCategoryEnum.CASH_BILL, "取酒后打印的票据，用于顾客核对信息及留作凭证。"),
    STORAGE_ALCOHOL_LABEL(55, "存酒标签", BillCategoryEnum.LABEL_BILL, "存开瓶酒后打印的标签单，可贴在酒瓶上方便快速识别所属哪位顾客。"),
    HISTORY_ORDER_BILL(56, "历史订单", BillCategoryEnum.CASH_BILL, "历史订单"),
    DISH_ESTIMATE_BILL(57, "菜品估清单", BillCategoryEnum.CASH_BILL, "菜品估清单");

    /**
     * Codes must stay unique across constants, because getByCode returns the first match in
     * declaration order.
     */
    private Integer code;
    private String name;
    private BillCategoryEnum billCategory;
    /**
     * Lombok's getter exposes this long explanatory text as getDesc(), which is distinct from the
     * desc() override below.
     */
    private String desc;


    @Override
    public Integer code() {
        return code;
    }

    /**
     * Returns the short name (for example "客看单"), not the desc field, so desc() and getDesc() give
     * different strings for the same constant.
     */
    @Override
    public String desc() {
        return name;
    }

    /**
     * Scans all constants linearly and compares codes with Objects.equals, so a null argument is
     * handled without boxing errors. For example, 61 returns OUT_DINNER. A null or unknown code
     * such as 4 returns null, so callers must check the result.
     */
    public static BillTypeEnum getByCode(Integer code){
        BillTypeEnum[] enums = values();
        for (BillTypeEnum e : enums){
            if (Objects.equals(e.code,code)){
                return e;
            }
        }
        return null;
    }
    /**
     * A bill type code resolves to its short name. For example, 3 gives "结账单".
     */
    public static String getBillTypeName(Integer billType) {
        BillTypeEnum billTypeEnum = getByCode(billType);
        if (billTypeEnum != null){
            return billTypeEnum.desc();
        }
        // Otherwise the same integer is tried as a label size code, and the result is the size
        // entry's bill type desc() followed directly by the size's own desc(). A code that matches
        // neither enum yields an empty string rather than null.
        BillLabelSizeEnum billLabelSizeEnum = BillLabelSizeEnum.getByCode(billType);
        return billLabelSizeEnum == null ? "" : billLabelSizeEnum.getBillType().desc() +  billLabelSizeEnum.desc();
    }


    /**
     * Returns true only when the code matches no bill type, does match a label size entry, and
     * that entry reports a custom size. The bill type check comes first in the expression, so a
     * code that is a real bill type is never treated as a custom size.
     */
    public static boolean isCustomSize(Integer billTypeInt) {
        BillTypeEnum billType = getByCode(billTypeInt);
        BillLabelSizeEnum sizeType = BillLabelSizeEnum.getByCode(billTypeInt);
        return billType == null && sizeType != null && sizeType.getCustomSize();
    }

    /**
     * Sets all four fields once at constant creation. These fields have no setters, so values are
     * fixed for the life of the program.
     */
    BillTypeEnum(Integer code, String name, BillCategoryEnum billCategory, String desc) {
        this.code = code;
        this.name = name;
        this.billCategory = billCategory;
        this.desc = desc;
    }



}
