/*
 * Request that names, by id, the printer whose tasks are to be checked.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CheckPrinterTaskRequest extends BaseRequest {

    /**
     * 打印机id
     */
    private String printId;
}
