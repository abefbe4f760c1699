/*
 * Filters for the takeaway-detail lookup in a shift handover: order IDs plus a close-time range.
 * Lombok generates the accessors and an equality check that includes the BaseRequest fields.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 门店交班-查询外卖订单扩展（查询外卖明细表）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryHandoverOrderTakeawayExtRequest extends BaseRequest {
    private List<String> orderIdList;//订单ID列表【包含】
    private String closeTimeBetweenStart;//外卖订单关闭时间[范围]【开始】
    private String closeTimeBetweenEnd;//外卖订单关闭时间[范围]【结束】
}
