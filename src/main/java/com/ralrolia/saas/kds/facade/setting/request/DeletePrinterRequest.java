/*
 * Carries the string id of the printer that deletePrinter removes.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * 删除打印机
 */
@Data
public class DeletePrinterRequest extends BaseRequest {
    private String printerId;
}
