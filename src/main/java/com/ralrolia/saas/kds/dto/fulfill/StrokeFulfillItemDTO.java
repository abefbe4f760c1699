/*
 * Describes one fulfilled item line: the order and task it came from, its quantity, unit and
 * add-ons, its stall, and its packing and weighing flags. The same type nests inside itself.
 * subOrderItems holds a set meal's children, joinItems holds linked items, and joinParentItem
 * points back up to a linked parent, so one instance can be the root of a tree of items.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * toString prints every field, including the nested lists and joinParentItem, so it only ends when
 * those links form no cycle. operateFlag starts as the Y code on each new instance until a setter
 * replaces it.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class StrokeFulfillItemDTO {

    /**
     * 出品记录Id
     */
    private String recordId;
    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 订单行ID
     */
    private String orderItemId;

    /**
     * 任务流详情ID
     */
    private String taskFlowDetailId;
    /**
     * 出品码
     */
    private String fulfillCode;

    /**
     * 品项名称
     */
    private String skuName;

    /**
     * 品项数量
     */
    private BigDecimal itemNum;

    /**
     * 品项单位
     */
    private String unitName;

    /**
     * 品项属性附加
     */
    private String attachProp;

    /**
     * 加料
     */
    private String addSpice;

    /**
     * 退加料
     */
    private String refundAddSpice;

    /**
     * 备注
     */
    private String remark;

    /**
     * 出品时间
     */
    private Long strokeTime;
    /**
     * 称重标识 Y/N
     */
    private String weighFlag;
    /**
     * 出品品项类型
     */
    private String itemType;

    /**
     * 打包形式
     */
    private String packName;

    /**
     * 关联的品项类型
     */
    private String joinItemType;

    /**
     * 档口ID
     */
    private Long stallId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 是否为打包品项
     */
    private String packFlag;
    /**
     * 打包盒
     */
    private String packingBox;

    /**
     * 可操作标识，默认Y
     */
    private String operateFlag = YesOrNoEnum.Y.getCode();

    /**
     * 不可撤回原因
     */
    private String unRevokeReason;

    /**
     * 套餐子品项
     */
    private List<StrokeFulfillItemDTO> subOrderItems;

    /**
     * 关联品项
     */
    private List<StrokeFulfillItemDTO> joinItems;

    /**
     * 关联的父品项
     */
    private StrokeFulfillItemDTO joinParentItem;

}
