/*
 * Printer serial number and model for a scan-add pre-query; equality also compares the inherited
 * IotBaseRequest state.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ScanAddPrinterPreQueryRequest extends IotBaseRequest {

    private String sn;

    private String printerModel;

}
