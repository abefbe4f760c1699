/*
 * Describes one printer: addresses, paper and device settings, flags, ticket outlets, upgrade info
 * and a nested PrinterDTO in bakPrinter. Lombok adds getters and setters, and Boolean fields keep
 * the is prefix, giving getIsHealthy and setIsHealthy.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class PrinterDTO{
    private String id;
    
    private String name;
    
    private Integer printerKind;

    private String address;
    private String macAddress;
    private String proxyAddress;
    
    private Integer deviceType;
    
    private Integer deviceModel;
    
    private Integer paperWidth;
    private Integer paperHeight;
    
    private Integer paperSpace;
    
    private Integer concentration;
    
    /**
     * isHealthy and enableFlag default to true, isOpenRing and isOpenBakPrinter to false; the
     * other Boolean fields start null.
     */
    private Boolean isHealthy = true;
    
    private Boolean isOpenRing = false;
    
    private Integer ringCount;
    
    private Boolean isConfigComplete;
    
    private Boolean enableFlag = true;
    
    private List<TicketOutletDTO> ticketOutlets;
    
    private Integer deviceBrandId;
    
    private String deviceBrandName;
    
    private String deviceModelName;
    
    private String bakPrinterDeviceId;
    
    private Boolean isOpenBakPrinter = false;
    
    /**
     * toString prints this nested printer in full, bakPrinter included.
     */
    private PrinterDTO bakPrinter;

    private String extendInstructInfo;

    private Boolean statusDetection;

    private String sn;

    private String gatewayAddress;

    private String netmaskAddress;

    private String intelligentPrinter;

    private String intelligentPrinterMode;

    private String source;

    private PrinterUpgradeDTO printerUpgrade;
}
