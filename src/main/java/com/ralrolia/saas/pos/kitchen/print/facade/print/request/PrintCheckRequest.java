/*
 * Options for a printer status check: a timeout and a check mode.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * The timeout defaults to 60 * 1000 = 60000, and a checkModel of 1 selects the single-item print
 * check.
 */
@Getter
@Setter
public class PrintCheckRequest extends BaseRequest {

    /**
     * 接口超时时间
     */
    private long timeout = 60 * 1000;

    /**
     * 检测类型 1-单品打印检测
     */
    private Integer checkModel;
}
