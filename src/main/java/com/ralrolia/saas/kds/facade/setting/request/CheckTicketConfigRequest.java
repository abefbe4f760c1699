/*
 * Request for checking a station's ticket numbering rule; Lombok @Data generates accessors for
 * stationId and ticketType.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

@Data
public class CheckTicketConfigRequest extends BaseRequest {

    /**
     * 工位ID
     */
    private Long stationId;

    /**
     * 规则类型(幸运号/流水号): LuckyNumber/Serial
     */
    private String ticketType;
}
