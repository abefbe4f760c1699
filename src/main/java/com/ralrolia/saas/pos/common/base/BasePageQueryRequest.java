/*
 * Adds three paging fields to BaseRequest: pageNum, pageSize and pageIndex. All three are plain
 * nullable Integers with no defaults and no range checks, so callers must fill them and ensure
 * they are consistent before use.
 */
package com.ralrolia.saas.pos.common.base;

/**
 * 分页查询请求基类
 */
public class BasePageQueryRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    /**
     * 页码，从 1 开始
     */
    private Integer pageNum;

    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * 页码（分页请求之间复制时使用）
     */
    private Integer pageIndex;

    public Integer getPageNum() {
        return pageNum;
    }

    /**
     * Stores the value exactly as given: null, zero and negative numbers are all accepted without
     * validation.
     */
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * No upper bound is enforced, so any limit on page size must be applied by the caller.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    /**
     * Kept separately from pageNum; neither setter updates the other, so copying one field does
     * not set the other.
     */
    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }
}
