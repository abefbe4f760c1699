/*
 * Print request that names one print record by its record number.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * 打印请求
 *
 */
@Getter
@Setter
public class PrintDataRequest extends BaseRequest {

    private String recordNo;
}
