/*
 * Tracks the download state of a print-template object with integer codes 1 to 4: not downloaded,
 * downloading, downloaded, or failed. Only the code is exposed, through getCode.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum PrintTemplateObjectDownStatusEnum {
    /**
     * 未下载状态
     */
    UN_DOWNLOADED(1, "未下载"),
    DOWNLOADING(2,"正在下载"),
    DOWNLOADED(3,"已下载"),
    DOWNLOAD_FAIL(4,"下载失败");


    Integer code;
    String desc;

    PrintTemplateObjectDownStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }
}
