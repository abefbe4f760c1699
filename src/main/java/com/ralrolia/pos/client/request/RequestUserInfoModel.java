/*
 * Holds the caller context for one request (ids, names, organisation, device, source and log
 * level) as mutable fields with Lombok getters and setters. The nested Constants class supplies
 * fixed string values, and isShopLogin and isBrandLogin compare orgType against two of them.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.LogModelEnum;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RequestUserInfoModel {
    /**
     * 用来存放到日志中的。info还是debug error
     */
    private LogModelEnum logModelEnum;
    /**
     * http or rpc 请求唯一ID
     */
    private String reqId;

    /**
     * 登陆sessionId
     */
    private String havanaSid;
    /**
     * accountId
     */
    private Long accountId;

    /**
     * outAccountId
     */
    private Long outAccountId;

    private String employeeId;

    private Long outEmployeeId;

    private String employeeName;

    /**
     * 集团id
     */
    private Long groupId;
    private String outGroupId;
    private String groupName;

    /**
     * 品牌/租户id
     */
    private Long brandId;
    private String outBrandId;
    private String brandName;

    /**
     * 店铺id
     */
    private Long storeId;
    private String outStoreId;
    private String storeName;

    private Long enterpriseId;
    private Long orgId;
    private Long outOrgId;
    private String orgType;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * pos在的设备
     */
    private String deviceId;

    /**
     * 请求过来的bohType
     */
    private String bohType;

    /**
     * 请求过来的请求来源
     */
    private String loginSource;

    /**
     * 原始请求来源
     */
    private String reqSourceStr;

    /**
     * 模型：新模型 老模型
     */
    private String orgMode;

    /**
     * Calls equals on the constant, so a null orgType yields false instead of throwing. The match
     * is case-sensitive: an orgType of "STORE" yields true, but "store" yields false.
     */
    public boolean isShopLogin() {
        return Constants.STORE.equals(orgType);
    }

    /**
     * Same null-tolerant, case-sensitive check against BRAND. A GROUP orgType makes both this and
     * isShopLogin false.
     */
    public boolean isBrandLogin() {
        return Constants.BRAND.equals(orgType);
    }

    public static class Constants {

        // BOH版本号
        public static final String BOH_V3 = "BOH_V3";
        public static final String BOH_V2 = "BOH_V2";

        public static final String GROUP = "GROUP";
        public static final String BRAND = "BRAND";
        public static final String STORE = "STORE";

        public static final String LOGIN_SOURCE_WEB = "WEB";
        public static final String LOGIN_SOURCE_POS = "POS";
        public static final String LOGIN_SOURCE_MOBILE = "MOBILE";
    }
}
