/*
 * Request body asking for one page of data by page number and page size.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class DataRecoveryRequest extends BaseRequest {
    /**
     * 要获取的数据页
     */
    private Integer curPage;
    /**
     * 每页数据数量
     */
    private Integer size;

    /**
     * Both fields are Integer, so either can be null when unset, and callers must handle that.
     */
    public Integer getCurPage() {
        return curPage;
    }

    public void setCurPage(Integer curPage) {
        this.curPage = curPage;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
