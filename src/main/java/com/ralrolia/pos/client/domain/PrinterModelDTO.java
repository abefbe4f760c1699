/*
 * Carries one printer model's identity and capability data as a plain mutable bean; Lombok's @Data
 * generates getters, setters, equals, hashCode and toString, so every field counts in equality.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

import lombok.Data;

@Data
public class PrinterModelDTO {
    private Long id;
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
    /**
     * Flags like this are Integer, so each can be null when unset; statusDetectionDefault and
     * printImage are the only Boolean fields.
     */
    private Integer supportTwoColor;
    private String creator;
    private Date gmtCreate;
    private String modifier;
    private Date gmtModified;
    private String env;
    private String supportPapers;
    private Integer isSupportRing;
    private Integer adapterFlag;
    private Integer isSupportConcentration;
    private String vmSize;
    /**
     * Singular and plural pairs (port/ports, printerType/printerTypes, defaultPaper/defaultPapers)
     * are independent fields that nothing here keeps consistent.
     */
    private Integer port;
    private String encode;
    private Integer supportCutter;
    private Integer supportUncapCheck;
    private Integer supportAutoReprint;
    private String maxPaper;
    private String defaultPaper;
    private String ports;
    private String printerTypes;
    private String defaultPapers;
    private Boolean statusDetectionDefault;
    private Boolean printImage;
}
