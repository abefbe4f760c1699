/*
 * Lombok @Data generates accessors, equals and hashCode for the three strings, and toString also
 * prints the BaseRequest part.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class GetSerialNumberRequest extends BaseRequest {

    /**
     * 产生小票流水号的渠道
     */
    private String orderSource;
    /**
     * 上一次获取流水号
     */
    private String currentSerialNumber;

    private String currentDefaultSerialNumber;
}
