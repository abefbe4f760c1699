/*
 * Request data for printing an advance order: a business ID, the print data as a string, and a
 * reprint flag.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.advance;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Because callSuper is false, the Lombok-generated equals and hashCode compare only these three
 * fields and ignore the fields inherited from BaseRequest.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class PrintAdvanceOrderRequest extends BaseRequest {
    /**
     * 业务唯一ID
     */
    private String bizNo;
    /**
     * 打印数据
     */
    private String printData;
    /**
     * 是否补打
     */
    private boolean repeatFlag;
}
