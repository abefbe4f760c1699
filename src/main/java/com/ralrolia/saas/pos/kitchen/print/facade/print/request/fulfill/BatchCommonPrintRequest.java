/*
 * Batch ticket print request, holding lists of ticket items grouped under string keys, plus a
 * reprint flag.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request.fulfill;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.common.PrintCommonItemDTO;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * An omitted repeatFlag defaults to false, which is the automatic-print case.
 */
@Data
public class BatchCommonPrintRequest extends BaseRequest {
    /**
     * 待打印的小票内容
     */
    private Map<String,List<PrintCommonItemDTO>> printTicketMap;
    /**
     * 是否为重复打印，false-自动打印，true-手动打印
     */
    private boolean repeatFlag;
}
