/*
 * Holds one device activation record as a mutable bean. Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString, so the class only carries data and has no behaviour of
 * its own.
 */
package com.ralrolia.pos.client.service.active.model;

import java.util.Date;

import lombok.Data;

@Data
public class KryActiveDevice {
    private Long initID;
    private Long commercialID;
    private String deviceID;
    private Long padNo;
    /**
     * Starts at 0 rather than null, so a new object reports 0 until a setter changes it.
     */
    private Integer status = 0;
    private Date createDateTime;
    private Date modifyDateTime;
    private String secretKey;
    private String autobind;
    private String clientId;
    private Integer deviceType;
    private Double longitude;
    private Double latitude;
    private String location;
    private Integer module;
    private Integer isMainPos;
    private Integer isKDSDevice;
    private Integer createUserId;
    private Integer lastOperatorId;
    private Integer userId;
    private String goodsNumber;
    private Integer isCashierEquip;
    private String applicationTypeID;
    private Integer bindDeviceType;
    private Integer isBindPos;
    private String posNo;
    /**
     * Defaults to 2, not null, and like every field takes part in equals and hashCode.
     */
    private Integer isDelicaciesMeal = 2;
    private Integer usingDeviceType;
    private String contractNo;
    private String contractType;
    private Integer contractActived;
    private Integer contractPurchased;
    private String subOrderNo;
    private String sn;
    private String productModel;
}
