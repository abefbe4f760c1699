/*
 * Filter for KdsPrinterClient.queryPrintersByKind. It adds a printerKind to the common BaseRequest
 * fields, using the same Integer kind code that PrinterRequest stores.
 */
package com.ralrolia.saas.pos.kds.client.setting.printer.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class QueryPrinterRequest extends BaseRequest {
    /**
     * 分类
     */
    private Integer printerKind;
}
