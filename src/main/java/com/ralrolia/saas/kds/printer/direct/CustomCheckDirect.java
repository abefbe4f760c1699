/*
 * Status-byte checker built with a builder: it holds the query bytes to send, a retry count and an
 * idle step (defaults 5 and 50), and maps a reply to the first matching ResultDirectEnum entry.
 */
package com.ralrolia.saas.kds.printer.direct;

import com.ralrolia.saas.kds.printer.adapter.CheckDirect;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.printer.common.base.enums.PrintStateEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

/**
 * 自定义检验
 */
@Builder
@Data
@ToString
public class CustomCheckDirect implements CheckDirect {

    @Builder.Default
    private int retryCount = 5;

    @Builder.Default
    private int stateIdleTime = 50;

    private byte[] code;

    private ResultDirectEnum[] resultDirects;


    @Override
    public PrinterState checkState(int state) {
        if (ObjectUtil.isEmpty(resultDirects)) {
            return PrintStateEnum.SUCCESS;
        }
        for (ResultDirectEnum printXEnum : resultDirects) {
            // A bit overlap or exact equality matches, checked in array order; e.g. state 36 hits
            // TICKET_OPEN through 36 & 4 if it is listed before TICKET_NO_PAPER, and state 0
            // matches only a code of 0.
            if ((state & printXEnum.getCode()) > 0 || state == printXEnum.getCode()) {
                return CustomPrinterState.builder().code(printXEnum.getId()).desc(printXEnum.getState()).build();
            }
        }
        return PrintStateEnum.SUCCESS;
    }
}
