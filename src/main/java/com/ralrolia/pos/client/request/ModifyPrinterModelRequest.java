/*
 * Adds the id of the printer model to change to the fields inherited from AddPrinterModelRequest.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode compare only printerModelId, not the inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ModifyPrinterModelRequest extends AddPrinterModelRequest {
    private String printerModelId;
}
