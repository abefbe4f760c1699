/*
 * Requests POS sequence numbers for a list of business days given as strings; Lombok generates
 * accessors, and equality ignores inherited BaseRequest fields.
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
public class PosSequenceQueryRequest extends BaseRequest {
    /**
     * 营业日查询列表
     */
    private List<String> businessDays;
}
