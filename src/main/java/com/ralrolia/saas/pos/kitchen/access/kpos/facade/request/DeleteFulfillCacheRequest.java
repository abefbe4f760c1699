/*
 * Request that adds a list of fulfil cache ids to the shared BaseRequest fields, with Lombok
 * getters and setters.
 */
package com.ralrolia.saas.pos.kitchen.access.kpos.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Setter
@Getter
public class DeleteFulfillCacheRequest extends BaseRequest {
    private List<String> fulfillCacheIds;
}
