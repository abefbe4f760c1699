/*
 * Mutable request carrying a printer model's brand, model, capability and paper settings on top of
 * the fields inherited from IotUserBaseInfo. Lombok generates accessors, equals, hashCode and
 * toString; the explicit @ToString has no callSuper, so inherited fields are left out of the
 * string form.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class AddPrinterModelRequest extends IotUserBaseInfo {

    /**
     * Boxed types throughout let every field be null when a caller omits it, so readers must
     * null-check before unboxing.
     */
    private Integer brandCode;
    private String brandName;

    private Integer modelCode;
    private String modelName;
    private String manufacturer;

    private Integer printerType;

    private Integer printerKind;

    private String firmwareVersion;
    private Integer status;
    private String creator;
    private String modifier;

    private String supportPapers;
    private String vmSize;
    private Integer port;
    private String encode;

    private Integer supportCutter;
    private Integer supportUncapCheck;
    private Integer supportAutoReprint;
    private Integer isSupportRing;
    private Integer adapterFlag;
    private Integer supportTwoColor;
    private Integer isSupportConcentration;

    private String printerTypes;
    private String ports;
    private String defaultPaper;
    private String maxPaper;

    /**
     * Boolean wrappers distinguish an unset value (null) from an explicit false.
     */
    private Boolean statusDetectionDefault;
    private Boolean printImage;
}
