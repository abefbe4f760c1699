/*
 * Lombok @Data bean over BaseRequest holding operator, customer, card and balance values. Its
 * generated equals and hashCode use only the fields declared here and, by default, leave out
 * inherited ones.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class RepairRechargeRequest extends BaseRequest {

    private String operatorName;


    private String tradeOrderNumber;


    private String customerName;


    private String customerPhone;


    private String memberLevel;


    /**
     * Boxed Long amounts stay null until they are set.
     */
    private Long capitalStart;


    private Long presentStart;


    private Long totalStart;


    private Long capitalCurrent;


    private Long presentCurrent;


    private Long totalCurrent;


    private Long capitalEnd;


    private Long presentEnd;


    private Long totalEnd;


    private String chargingTime;


    private String cardNum;


    /**
     * Primitive, so it reads false when never set, and Lombok names its getter isRepeatFlag.
     */
    private boolean repeatFlag;


    private String repairReason;

    /**
     * 储值卡模板名称
     */
    private String cardTemplateName;
}
