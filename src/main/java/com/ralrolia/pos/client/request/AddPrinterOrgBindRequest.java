/*
 * Holds one IotPrinterDTO; Lombok @Data generates its accessors, equals and hashCode.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.IotPrinterDTO;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class AddPrinterOrgBindRequest {

    private IotPrinterDTO printerDTO;
}
