/*
 * Batch request wrapping a list of single QueryTakeMealTypeByOrderTypeRequest entries; Lombok adds
 * getters, setters and a toString that includes the BaseRequest part.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class QueryTakeMealTypesByOrderTypesRequest extends BaseRequest {

    private List<QueryTakeMealTypeByOrderTypeRequest> queryTakeMealTypeByOrderTypeRequestList;
}
