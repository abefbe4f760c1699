/*
 * Names the filter groups offered by the order-list filter interface as BaseEnum constants: the
 * code is the group key and the description is the group title. It defines no code lookup, but
 * valueOf resolves a code because each code equals its constant's name.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

/**
 * @description 订单列表  筛选接口 类型
 **/
public enum  OrderFilterConfigEnum implements BaseEnum{


    /**
     * payType 支付方式
     */
    PAY("PAY", "支付方式"),
    /**
     * oderInvoiceStatus 订单发票状态
     */
    INVOICE("INVOICE", "发票"),
    /**
     * orderSource 订单来源
     */
    ORDER_SOURCE("ORDER_SOURCE", "订单来源"),
    /**
     * orderType  订单类别
     */
    ORDER_TYPE("ORDER_TYPE", "订单类别"),
    /**
     * dinningOption  点餐方式
     */
    DINING_OPTION("DINING_OPTION", "点餐方式"),

    /**
     * prepaymentFeeUIEnum  押金
     */
    PREPAYMENT_FEE("PREPAYMENT_FEE", "押金（该筛选仅对v1.24及以上版本押金订单生效）"),

    /**
     * scanCodeMakeStatus  扫码制作单
     */
    SCAN_CODE_MAKE("SCAN_CODE_MAKE", "扫码制作单：制作状态"),
    /**
     * The lone semicolon closes the constant list, so a new group can be added above it without
     * touching the previous constant's line.
     */
    ;
    private String code;
    private String desc;

    OrderFilterConfigEnum(String code, String desc){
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
