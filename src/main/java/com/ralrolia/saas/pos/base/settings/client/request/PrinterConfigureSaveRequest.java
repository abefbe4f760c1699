/*
 * Save request holding a printer ID, four order-state strings (check and result states, each with
 * a proxy variant) and a free-form ext string; Lombok supplies accessors, and equality includes
 * the superclass fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PrinterConfigureSaveRequest  extends BaseRequest {
    private String printerId;

    private String checkOrderState;

    private String proxyCheckOrderState;

    private String resultOrderState;

    private String proxyResultOrderState;

    private String ext;
}
