/*
 * Sync request for call info after lastCallTime; size is a primitive long, so it is 0 when never
 * set.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class CallInfoSynRequest extends BaseRequest {
    private Date lastCallTime;
    private long size;
}
