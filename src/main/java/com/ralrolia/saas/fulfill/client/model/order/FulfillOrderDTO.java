/*
 * Holds one fulfillment order as a plain data carrier: order header values such as identifiers,
 * statuses, version numbers and timestamps, plus its item rows in fulfillOrderItemList. Most times
 * are kept as strings, while gmtCreate and gmtModified are Date values. No field has an
 * initializer, so every field, including the list and map, is null until a caller sets it.
 */
package com.ralrolia.saas.fulfill.client.model.order;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two orders
 * compare equal only if all values match, including the item list and extInfo.
 */
@Data
public class FulfillOrderDTO {

    private String enterpriseId;
    /**
     * 门店ID
     */
    private String shopId;
    /**
     * 品牌ID
     */
    private String brandId;
    /**
     * 销售订单号
     */
    private String orderId;
    /**
     * 配送订单号
     */
    private String orderNo;
    /**
     * 契约单号(云端订单号)
     */
    private String cloudOrderNo;
    /**
     * 业态
     */
    private String businessFormat;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 订单来源
     */
    private String orderSource;
    /**
     * 订单类型
     */
    private String orderType;
    /**
     * 创单时间
     */
    private String openTime;
    /**
     * 调度中心下单时间
     */
    private String plateformBuyTime;
    /**
     * 履约开始时间
     */
    private String fulfillStartTime;
    /**
     * 履约结束时间
     */
    private String fulfillEndTime;
    /**
     * 履约状态
     */
    private String fulfillStatus;
    /**
     * 提货状态
     */
    private String pickStatus;
    /**
     * 提货时间
     */
    private String pickTime;
    /**
     * 取餐方式
     */
    private String pickMode;
    /**
     * 版本号
     */
    private Long version;
    /**
     * 模块版本号
     */
    private String moduleVersion;
    /**
     * 门店应用版本号
     */
    private String appVersion;
    /**
     * 关联单
     */
    private String relateOrderId;
    /**
     * 是否生成履约包裹
     */
    private String packageFlag;
    /**
     * 履约订单item行
     */
    private List<FulfillOrderItemDTO> fulfillOrderItemList;
    /**
     * 环境
     */
    private String env;
    /**
     * Free-form string key/value extras not covered by the typed fields; callers must null-check
     * before reading keys.
     */
    private Map<String, String> extInfo;
    /**
     * 账单结算时间
     */
    private String settleTime;
    /**
     * 履约终端
     */
    private String fulfillTerminal;
    /**
     * 该订单对应的履约包裹总数
     */
    private Integer fulfillCount;
    /**
     * 订单项总数量
     */
    public Integer itemCount;
    /**
     * 营业单号
     */
    private String outBizNo;

    /**
     * 联表标识：是否联表查询
     */
    private String joinTableFlag;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 修改时间
     */
    private Date gmtModified;
}
