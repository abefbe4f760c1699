/*
 * Request to print a list of expiry labels under one print serial number, flagged as automatic or
 * manual.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.expiry;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.expiry.ExpiryStickDTO;
import lombok.Data;

import java.util.List;

/**
 * An unset repeatFlag stays false, which counts as automatic printing.
 */
@Data
public class PrintExpiryStickRequest extends BaseRequest {
    /**
     * 打印流水号
     */
    private String printId;
    /**
     * 标签信息
     */
    private List<ExpiryStickDTO> expiryStickList;
    /**
     * 是否为重复打印，false-自动打印，true-手动打印
     */
    private boolean repeatFlag;
}
