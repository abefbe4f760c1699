package com.ralrolia.saas.kposops.client.biz.dto;

import lombok.Data;

/**
 * @description: 签约门店详情
 */
@Data
public class SignShopDetailDTO {
    //门柜id
    private String shopId;
    //品牌id
    private String brandId;
    //第三方门店编号
    private String outShopId;
    //第三方品牌id
    private String outBrandId;
    //品牌名称
    private String brandName;
    //门店名称
    private String shopName;
    //门店地址
    private String shopAddr;
    //pos类型
    private String posType;
    //后台管理类型
    private String bohType;
    //主菜对应标签
    private String mainMeal;
    //其它标签
    private String viceMeals;
}
