package com.ralrolia.saas.kds.model.fulfill;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 查询菜品名提示
 */
@Data
public class SearchItemTipModel {

    /**
     * 菜品名称
     */
    private String itemName;

    /**
     * 订单内菜品数量
     */
    private BigDecimal itemNum;


    /**
     * 首字母查询条件
     */
    private String  itemNameIndex;


    /**
     * 是否称重菜
     */
    private  boolean unWeighDish;


    /**
     * 未制作数量===称重取整
     */
    private BigDecimal unMakeNum;

    /**
     * 有效原始菜品数量
     */
    private BigDecimal validItemNum;


}
