/*
 * Request naming the printer currently logged in, whose print records are to be read.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PrintRecordReadRequest extends BaseRequest {

    /**
     * 当前登录打印机id
     */
    private String printerId;

}
