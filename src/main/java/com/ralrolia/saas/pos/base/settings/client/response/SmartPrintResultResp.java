/*
 * Reports a smart-print outcome as a status string and a detail string, with @Data-generated
 * accessors, equals and hashCode.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import lombok.Data;

@Data
public class SmartPrintResultResp {

    /**
     * 打印状态，
     * 成功、
     * 失败
     */
    private String printStatus;


    /**
     * 打印结果说明
     */
    private String printCodeDetail;

}
