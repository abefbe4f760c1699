/*
 * Saves two default-print flags for a device. Lombok's @Data generates the accessors, and
 * callSuper=true puts the base request's state into equals and hashCode.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DevicePrintSettingSaveRequest extends BaseRequest {

    /**
     * 默认打印消费小票
     */
    private Boolean defaultPrintCustomerTicket;

    /**
     * 默认打印出菜小票
     */
    private Boolean defaultPrintCookingTicket;

}
