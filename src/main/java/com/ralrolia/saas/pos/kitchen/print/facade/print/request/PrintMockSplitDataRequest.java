package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * 打印请求
 *
 */
@Data
public class PrintMockSplitDataRequest extends BaseRequest {

    /**
     * 1-前厅小票; 2-后厨单; 3-分单打印; 4-标签打印, 5-实时订单,6-打印订单
     */
    private int ticketType;

    /**
     * 是否显示出品名称
     */
    private Boolean isShowShortName = false;

    /**
     * 是否独立全部打印
     */
    private Integer singleDishFlag;

    /**
     * 做法是否单独打印，true为单独打印
     */
    private String practicePrintType;

    /**
     * 配菜是否单独打印，true为单独打印
     */
    private String sidePrintType;

    /**
     * 加入套餐是否单独打印，true为单独打印
     */
    private String comboPrintType;

    /**
     * 合并出品
     */
    private Integer combinePolicy;


    /**
     * 合并套餐
     */
    private Integer subitemCombinePolicy;
}
