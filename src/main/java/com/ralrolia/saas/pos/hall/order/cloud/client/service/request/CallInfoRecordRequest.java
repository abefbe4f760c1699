/*
 * Asks for the call records of a list of order ids from one call source; equality compares only
 * these two fields, not inherited ones.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Data
public class CallInfoRecordRequest extends BaseRequest {
    private List<String> orderIds;
    private String callSource;
}
