/*
 * Request carrying a single parent category code, built on the base request type.
 */
package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * The code must be non-blank, so null, empty or whitespace-only values fail validation.
 */
@Data
public class QueryCategoryByParentCodeRequest extends IotBaseRequest {

    /**
     * 父亲分类code
     */
    @NotBlank(message = "parentCode不能为空")
    private String parentCode;

}
