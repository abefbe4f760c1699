/*
 * Plain Lombok bean for one order operation: order id, fulfill code, operation type and time,
 * content, and operator id and name.
 */
package com.ralrolia.saas.kds.model.fulfill.notify;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
public class KdsBarrageModel {

    private String orderId;

    private String fulfillCode;

    private String operateType;

    private Date operateTime;

    private String content;

    private String operatorId;

    private String operatorName;

}
