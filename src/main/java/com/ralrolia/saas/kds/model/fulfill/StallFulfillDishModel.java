/*
 * Represents one dish as shown at a workstation, with its quantity, serving and urging state and
 * the per-flow stall items in taskStallItemModelList; Lombok's @Data supplies the accessors.
 * mergeOrderItemInfo folds another stall item into this dish, adding its quantity and taking on
 * its urging state.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 出品任务Item 也就是工作站出品任务菜品
 */
@Data
public class StallFulfillDishModel {
    /**
     * 制作工作站ID
     */
    private Long stallId;

    /**
     * 工作站名称
     */
    private String stallName;
    /**
     * 掌柜订单菜品ID
     */
    private String kitchenOrderItemId;

    /**
     * 出品码
     */
    private String fulfillCode;

    /**
     * 菜品名称
     */
    private String spuName;

    /**
     * 单位
     */
    private String unitName;

    /**
     * 订单内菜品数量
     */
    private BigDecimal itemNum;

    /**
     * 取餐时间
     */
    private Date servingTime;

    /**
     * 取餐状态
     */
    private String servingStatus;

    /**
     * 是否需要催办 Y 是 N 否
     */
    private String urgingDishFlag;

    /**
     * 催办开始时间
     */
    private Date urgingStartTime;

    /**
     * 被催办次数
     */
    private int urgingCount;

    /**
     * 规格属性
     */
    private String attachProp;

    /**
     * 加料
     */
    private String addSpice;

    /**
     * 备注
     */
    private String remark;

    /**
     * 是否称重菜
     */
    private String  weighDishFlag;

    /**
     * 预警时间
     */
    private Integer warnLimit;

    /**
     * 超时时间
     */
    private Integer outTimeLimit;


    /**
     *  下单时间
     */
    private Date gmtCreate;

    /**
     * 菜品每个flow信息
     */
    private List<TaskStallItemModel> taskStallItemModelList;

    /**
     * 合并另一菜品的数量与催办信息
     * @param stallItemModel 待合并的菜品
     */
    public  void mergeOrderItemInfo(TaskStallItemModel stallItemModel){
        // An item with the same kitchen order item id is this dish itself and is not merged, so
        // its quantity is not counted twice. this.itemNum must already be set, since the sum below
        // adds to it.
        if(StringUtil.equals(this.getKitchenOrderItemId(), stallItemModel.getKitchenOrderItemId())){
            return ;
        }
        //菜品数量
        this.setItemNum(this.getItemNum().add(stallItemModel.getItemNum()));
        // Urging data is taken only when the incoming item is urged (Y); the flag is never cleared
        // here.
        if(StringUtil.equals(YesOrNoEnum.Y.getCode(), stallItemModel.getUrgingDishFlag())){
            this.setUrgingDishFlag(stallItemModel.getUrgingDishFlag());
            // Keeps the higher count: current 2 and incoming 3 give 3.
            if(stallItemModel.getUrgingCount() > this.getUrgingCount()){
                this.setUrgingCount(stallItemModel.getUrgingCount());
            }
            // Keeps the later start time: current 10:00 and incoming 10:05 give 10:05. An unset
            // current time takes the incoming one.
            if(this.getUrgingStartTime() == null || this.getUrgingStartTime().compareTo(stallItemModel.getUrgingStartTime()) == -1){
                this.setUrgingStartTime(stallItemModel.getUrgingStartTime());
            }
        }
    }
}
