/*
 * Lists fulfil event ids to delete; toString prints inherited fields, while Lombok's equals and
 * hashCode compare only eventIds.
 */
package com.ralrolia.saas.pos.kds.client.event.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import java.util.List;
import lombok.Data;
import lombok.ToString;

/**
 * Deletes pulled fulfil events from the cloud cache by id.
 */
@Data
@ToString(callSuper = true)
public class DeleteFulfillEventRequest extends BaseRequest {

    private List<Long> eventIds;
}
