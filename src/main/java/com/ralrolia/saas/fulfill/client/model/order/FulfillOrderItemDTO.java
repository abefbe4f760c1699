/*
 * Holds one order line for fulfillment, nesting further lines of the same type so that one item
 * can form a tree. Lombok @Data generates getters, setters, equals, hashCode and toString. Most
 * times are strings, while the two audit stamps are Date.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import com.ralrolia.saas.pos.common.model.UserInfo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
public class FulfillOrderItemDTO {

    private String orderItemId; // 子单ID
    private String orderId; // 父单ID
    private String parentOrderItemId; // 父子单情况才有用
    /**
     * 批次ID
     */
    private String batchId;
    private String spuId; // 系统spuId
    private String skuName; // 商品名称
    private String itemType; // 商品类型
    /**
     * Unlike the other quantities, this is a BigDecimal, so fractional amounts are possible.
     */
    private BigDecimal itemNum; // 下单数量
    private String orderItemStatus; // 子单状态

    /**
     * 履约状态
     */
    private String fulfillStatus;

    /**
     * 完成数量
     */
    private BigDecimal fulfillNum;

    private String plateformBuyTime; // 平台购买时间
    private String receivingTime; // 受理时间
    private String buyTime; // 购买时间
    private String fulfillStartTime; // 制作开始时间
    private String fulfillEndTime; // 制作完成时间
    /**
     * A Long, unlike the string time fields around it.
     */
    private Long dishFulfillTime; // 做餐时间
    private String repayFromOrderItemId; // 补餐的来源orderItemId

    private String joinItemType; // 关联项类型

    /**
     * These lists hold the same type, so the generated equals, hashCode and toString recurse
     * through all nested items.
     */
    private List<FulfillOrderItemDTO> subOrderItemList;
    private List<FulfillOrderItemPropDTO> attachPropList;
    private List<FulfillOrderItemDTO> addSpiceList;
    private List<FulfillOrderItemDTO> packingBoxList;
    private List<FulfillFlowDTO> fulfillFlowList;
    private Map<String, String> extInfo;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 变更时间
     */
    private Date gmtModified;

    /**
     * 用户信息
     */
    private UserInfo userInfo;
}
