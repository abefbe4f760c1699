package com.ralrolia.saas.kds.common.actuator.check;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 检测结果
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class CheckResult {

    /**
     * 对应检测项
     */
    private CheckTypeEnum type;

    /**
     * 是否通过
     */
    private Boolean pass;

    /**
     * 检测过程是否有异常
     */
    private Boolean hasError;
    /**
     * 错误码
     */
    private String errCode;
    /**
     * 错误信息
     */
    private String errMsg;

    /**
     * 描述
     */
    private String desc;

    /**
     * 附件信息
     */
    private Object data;
}
