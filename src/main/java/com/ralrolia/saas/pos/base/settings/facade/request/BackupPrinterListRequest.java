/*
 * Filters a backup-printer list query by a list of printer kind codes and one id to leave out.
 * Both fields start as null, so an unset filter arrives as null rather than as an empty list or
 * string.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * @description: 查询后备打印列表
 */
public class BackupPrinterListRequest extends BaseRequest {

    /**
     * 打印机类型
     */
    private List<Integer> printerKindList;

    /**
     * 排除的 Id
     */
    private String notId;

    public List<Integer> getPrinterKindList() {
        return printerKindList;
    }

    public void setPrinterKindList(List<Integer> printerKindList) {
        this.printerKindList = printerKindList;
    }

    public String getNotId() {
        return notId;
    }

    public void setNotId(String notId) {
        this.notId = notId;
    }
}
