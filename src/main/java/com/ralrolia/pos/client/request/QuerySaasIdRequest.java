/*
 * Request carrying an external shop ID to find its SaaS ID; equality also compares BaseRequest
 * fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 根据外部门店id查询saas对应id的请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QuerySaasIdRequest extends BaseRequest {

    private String outShopId;
}
