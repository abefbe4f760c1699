/*
 * Queries TV screen templates by business type, device type and orientation.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, and equality includes BaseRequest's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TvScreenTemplateQueryRequest extends BaseRequest {

    private String bizType;

    private String deviceType;

    private Integer orientation;

}
