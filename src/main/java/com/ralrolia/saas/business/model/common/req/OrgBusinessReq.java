/*
 * Abstract request level that adds organization and operator context: group ids in both SaaS and
 * long form, tenant, device, operator identity and org type, with Lombok accessors.
 * BrandBusinessReq and ShopBusinessReq extend it to add brand or shop scope.
 */
package com.ralrolia.saas.business.model.common.req;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class OrgBusinessReq extends BusinessSupport {

    /**
     * saas的机构集团Id
     */
    private String saasOrgGroupId;
    /**
     * saas的品牌租户id
     */
    private String saasEnterpriseId;
    /**
     * 长Id集团
     */
    private String orgGroupId;
    /**
     * 设备Id
     */
    private String deviceId;
    /**
     * 操作者用户Id
     */
    private String operatorUserId;
    /**
     * 操作者用户名称
     */
    private String operatorUserName;
    /**
     * saas员工Id
     */
    private String saasEmployeeId;
    /**
     * 组织机构类型
     */
    private String orgType;

}
