/*
 * A plain data holder with no base class or validation; Lombok supplies accessors, equals,
 * hashCode and toString.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

@Data
public class IotContractPosRequest {
    private String outShopId;
    private String productModel;
    private String mac;
    private String sn;
    private String contractNo;
    private String operatorId;
    private String operatorName;
    private String contractType;
    private Integer deviceTypeNumber;
}
