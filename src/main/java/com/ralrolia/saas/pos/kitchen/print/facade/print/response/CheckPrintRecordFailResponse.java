package com.ralrolia.saas.pos.kitchen.print.facade.print.response;

import lombok.Getter;
import lombok.Setter;

/**
 * 检查自动打印/重试打印失败结果
 */
@Getter
@Setter
public class CheckPrintRecordFailResponse {
    
    /**
     * 是否打印失败
     */
    private boolean printFail;
    
}
