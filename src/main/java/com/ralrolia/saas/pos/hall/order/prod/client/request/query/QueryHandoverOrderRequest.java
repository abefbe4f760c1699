/*
 * Carries the filters for a shift-handover query of table orders. Each field is plain data, and
 * Lombok generates accessors plus equals and hashCode that also compare the BaseRequest fields.
 * Most criteria come in pairs: one value or list to match, and one to exclude.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 门店交班-查询桌台订单
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryHandoverOrderRequest extends BaseRequest {
    private String checkoutBusinessDate;//结账营业日

    private String orderStatus;//订单状态【等于】
    private String orderStatusNotEq;//订单状态【不等于】
    private List<String> orderStatusList;//订单状态[列表]【包含】
    private List<String> orderStatusListNotEq;//订单状态[列表]【不包含】
    private List<String> orderTypeList;//外卖类型【包含】
    private List<String> orderTypeListNotEq;//外卖类型【不包含】
    private List<String> reverseOrderTypeList;//反转外卖类型列表
    /**
     * Both close-time bounds are held as strings, with no parsing or ordering check in this class.
     */
    private String closeTimeBetweenStart;//订单关闭时间[范围]【开始】
    private String closeTimeBetweenEnd;//订单关闭时间[范围]【结束】
    private String operatorId;//操作人ID
    private List<String> orderIdList;//订单ID列表【包含】
    private List<String> orderSourceList;//订单来源[列表]【包含】
    private List<String> orderSourceListNotEq;//订单来源[列表]【不包含】
    private List<String> orderNoList;//订单号[列表]【包含】
}
