package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Data;

/**
 * @ClassName : PrintErrDialogConfigDTO
 */
@Data
public class PrintErrDialogConfigDTO {

    /**
     * 打印异常码
     */
    private String errorCode;

    /**
     * 打印错误信息
     */
    private String errorMsg;

    /**
     * 提示内容
     */
    private String tips;
    /**
     * 按钮描述
     */
    private String buttonDesc;

    /**
     * 按钮跳转链接标识
     */
    private String buttonLinkTag;

}
