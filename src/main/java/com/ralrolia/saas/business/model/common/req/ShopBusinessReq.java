/*
 * Concrete request that adds agency type plus brand and shop ids, each in SaaS and long form, on
 * top of the organization context.
 */
package com.ralrolia.saas.business.model.common.req;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 带门店的业务请求对象
 *
 */
@Getter
@Setter
public class ShopBusinessReq extends OrgBusinessReq{
    /**
     * 代理商类型
     */
    private String agencyType;

    /**
     * saas的品牌id
     */
    private String saasBrandId;
    /**
     * saas的门店Id
     */
    private String saasShopId;
    /**
     * 长Id品牌
     */
    private String brandId;
    /**
     * 长Id门店
     */
    private String shopId;

    /**
     * Feature codes for the request. No list is created by default, so this stays null until set.
     */
    private List<String> featureCodeList;

}
