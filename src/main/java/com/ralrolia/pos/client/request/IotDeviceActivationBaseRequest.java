/*
 * Holds the input for activating an IoT device for a shop. It extends BaseRequest, and Lombok
 * generates its accessors plus an equals and hashCode that include the parent's fields. Bean
 * Validation annotations mark the required fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.OperateSourceEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode(callSuper = true)
public class IotDeviceActivationBaseRequest extends BaseRequest {
    @NotBlank
    private String isvShopId;
    @NotBlank
    private String isvCode;
    @NotBlank
    private String productModel;
    private String contractProductCode;
    /**
     * Unlike the required string fields, this only has to be non-null, so a zero or negative
     * number still passes.
     */
    @NotNull
    private Integer deviceTypeNumber;
    @NotBlank
    private String outDeviceId;
    private String deviceGroupId;
    @NotBlank
    private String aliasName;
    private String sn;
    private String utdid;
    private String umid;
    private String operatorId;
    private String operatorName;
    private String appKey;
    /**
     * This is an enum here, while the change-bind request carries its operate source as a plain
     * String.
     */
    private OperateSourceEnum operateSource;
    private String workOrderNo;
    private String subOrderNo;
    private String screenTypeCode;
    private String mac;
    private String contractNo;
}
