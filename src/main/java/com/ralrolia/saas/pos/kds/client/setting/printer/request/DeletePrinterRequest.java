/*
 * Carries the id of the receipt printer that KdsPrinterClient.deletePrinter removes. toString also
 * prints the inherited BaseRequest fields, because callSuper is true.
 */
package com.ralrolia.saas.pos.kds.client.setting.printer.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeletePrinterRequest extends BaseRequest {
    /**
     * 小票打印机 id
     */
    private Long printerId;
}
