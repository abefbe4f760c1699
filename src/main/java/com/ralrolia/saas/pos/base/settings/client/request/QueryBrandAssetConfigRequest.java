/*
 * Request carrying a single thirdType string, with Lombok-generated accessors, equality and
 * toString.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryBrandAssetConfigRequest extends BaseRequest {

    private String thirdType;
}
