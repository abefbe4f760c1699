/*
 * Adds printer flags, network strings, a change-record list and a modification time to the
 * inherited add/update request, with Lombok getters and setters.
 */
package com.ralrolia.pos.client.request;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

@Getter
@Setter
public class IOTAddUpdatePrinterRequest extends AddUpdatePrinterGenRequest {

    private Boolean labelReverse;

    private Boolean rePrint;

    private Boolean printImage;

    private Boolean counterfeit;

    private Boolean statusDetection;

    /**
     * 来源
     */
    private String source;

    /**
     * 设备状态日志
     */
    private List<PrinterChangeRecordRequest> printerChangeRecordRequestList;

    private String sn;

    private String gatewayAddress;

    private String netmaskAddress;

    private String intelligentPrinter;

    private String intelligentPrinterMode;

    private Integer multicolour;

    /**
     * Primitive, so it defaults to false and Lombok names its getter isAsyncUpload.
     */
    private boolean asyncUpload;

    private Date gmtModified;

    /**
     * Returns the boxed flag unchanged, so it may be null.
     */
    public Boolean isCounterfeit() {
        return counterfeit;
    }

}
