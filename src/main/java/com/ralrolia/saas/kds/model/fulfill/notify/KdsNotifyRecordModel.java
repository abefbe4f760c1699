/*
 * Notify record with the same operation fields as KdsBarrageModel plus inherited BaseModel fields;
 * Lombok supplies accessors and a toString that includes the superclass.
 */
package com.ralrolia.saas.kds.model.fulfill.notify;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString(callSuper = true)
public class KdsNotifyRecordModel extends BaseModel {

    private String fulfillCode;

    private String orderId;

    private String operateType;

    private Date operateTime;

    private String content;

    private String operatorId;

    private String operatorName;

}
