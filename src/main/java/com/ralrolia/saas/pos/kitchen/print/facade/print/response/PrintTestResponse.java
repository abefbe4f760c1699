package com.ralrolia.saas.pos.kitchen.print.facade.print.response;

import lombok.Getter;
import lombok.Setter;

/**
 * 打印测试
 */
@Getter
@Setter
public class PrintTestResponse {
    
    /**
     * 是否打印失败
     */
    private boolean printFail;
    
}
