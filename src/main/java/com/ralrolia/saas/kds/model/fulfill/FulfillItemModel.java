/*
 * Holds one aggregated kitchen line item: the order and stall it belongs to, the SKU with its
 * display and remaining quantities, serving, urging and refund state, and display timing limits.
 * Items nest in a tree: combo children go in subFulfillItems, and joined items link both ways
 * through joinItems and joinParentItem. The class has no logic of its own, so callers that build
 * these trees must set each item's parent and child links themselves.
 */
package com.ralrolia.saas.kds.model.fulfill;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * package-private fulfillItemKey. Because isDivideItem is a primitive boolean, its accessors
 * become isDivideItem() and setDivideItem(). The generated equals uses BigDecimal.equals, which
 * also compares scale, so an itemNum of 1.0 and one of 1.00 make two items unequal.
 */
@Data
public class FulfillItemModel {
    /**
     * 来源fulfill聚合接口
     */
    // fulfillItem由订单号+skuId组成，确保唯一
    String fulfillItemKey;
    // 订单号
    private String orderId;
    // 档口
    private Long stallId;
    // 档口名称
    private String stallName;
    // 档口sort
    private Integer stallSort;
    // 取餐号
    private String fulfillCode;
    // 订单类型
    private String orderType;
    // skuId
    private String skuId;
    // 名称
    private String skuName;
    // 展示需要做的单品数量
    private BigDecimal itemNum;
    // 实际需要做的单品数量(重构后是未制作的余量)
    private BigDecimal totalItemNum;
    // 单位
    private String unitName;
    // 单品出品状态
    private String servingStatus;
    // 一键催单状态
    private String urgingStatus;
    // 一键催单记录时间
    private Long urgingStartTime;
    // 一键催单次数
    private int urgingCount;
    // 配菜信息 例子;1分量$$$2半甜$$3热
    private String attachProp;
    // 加料信息
    private String addSpice;
    // 订单备注
    private String orderRemark;
    // 订单商品备注
    private String remark;
    // 出餐时间
    private Long servingTime;
    //判断商品类型logo "KITCHEN_MATERIAL"/"UNSAVORY"/"BIG"/ "LACK" /"BACK_ORDER"
    private String warnLevel;
    // 卖点
    private String itemSign;
    // 可以支持多个打标
    private Integer itemSortLevel;
    // 未制作原因
    private String unMakeReason;
    // 退品原因
    private String refundReason;
    // 退品时间
    private String refundTime;
    // 是否称重品
    private String weighFlag;
    // 制作流程图idList
    private List<String> taskFlowIds;
    // 是否打包品  SupplierConstants.PACK_ITEM
    private String packFlag;
    // 打包盒
    private String packingBox;
    // 退款品的加料${@link com.ralrolia.saas.kds.model.dto.refund.RefundAddSpice}
    private String refundAddSpice;
    // 归一挑单单位名
    private String orderUnitName;
    // 归一挑单单位数
    private BigDecimal orderUnitNum;
    // 移动拼单备注
    private String batchNote;
    // 聚合中的单个item id
    private List<String> kitchenOrderItemIds;
    // fulfill 层级的item类型  normal/combo/combo_child/divide_child
    private String itemType;
    // 组合品的名称
    private String packName;
    // 拼item类型:整体N份、整体N份多分拆 等
    private String joinItemType;
    // 预警时间
    private Integer warnLimit;
    // 超时时间
    private Integer outTimeLimit;
    // fulfill 子商品聚合
    private List<FulfillItemModel> subFulfillItems;
    // 拼item子聚合
    private List<FulfillItemModel> joinItems;
    // 拼item父聚合
    private FulfillItemModel joinParentItem;
    // 是否已注册催单service
    private String expeditedState;
    // 自助画量存储的未制作数量
    private BigDecimal unMakeNum;
    // 自助画量菜品的出品中和未出品中状态
    private String stallDishFulfillStatus;
    // 自助拆单业务退菜类型,比如退一半或者全部退部分退
    private String unMakeType;
    // 聚合中的itemList最小值
    private Long itemCreateTime;
    // 商品重量
    private BigDecimal dishSkuWeight;
    // 平铺状态标识
    private boolean isDivideItem = Boolean.FALSE;
    // 二级分类id
    private String categoryId;
    // 二级分类name
    private String categoryName;

}
