/*
 * Lombok generates the getters, setters and toString for one call event's brand, shop, order,
 * customer and call-count data.
 */
package com.ralrolia.saas.pos.hall.order.cloud.dto.model.call;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
public class AlscCallEventDTO {

    private String brandId;

    private String shopId;

    private String callNo;

    private String orderId;

    private String orderNo;

    private String orderSource;

    private Date lastCallTime;

    private String callSource;

    private Date gmtCreate;

    private Integer callCount;

    private String customerId;

    private String customerPhone;

    /**
     * This is a primitive boolean, so it is false when never set, and Lombok names its getter
     * isKposFlag.
     */
    private boolean kposFlag;


}
