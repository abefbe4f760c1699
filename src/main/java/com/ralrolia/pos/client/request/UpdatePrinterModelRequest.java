/*
 * Request carrying a printer model's full attribute set for an update, keyed by printerModelId,
 * with getters, setters and equality generated by Lombok.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;

/**
 * The generated equals and hashCode compare only the fields declared here, not those inherited
 * from IotBaseRequest.
 */
@Data
public class UpdatePrinterModelRequest extends IotBaseRequest {

    /**
     * No field carries a validation annotation, so any may arrive null, including this id.
     */
    private String printerModelId;

    private Integer brandCode;

    private String brandName;

    private Integer modelCode;

    private String modelName;

    private String manufacturer;

    private Integer printerType;

    private Integer printerKind;

    private String firmwareVersion;

    private Integer status;

    private String modifier;

    private String supportPapers;

    /**
     * Capability flags are boxed Integers, so null is a possible third state besides any set
     * value.
     */
    private Integer isSupportRing;

    private Integer adapterFlag;

    private Integer isSupportConcentration;

    private String vmSize;

    private Integer port;

    private String encode;

    private Integer supportCutter;

    private Integer supportUncapCheck;

    private Integer supportAutoReprint;
}
