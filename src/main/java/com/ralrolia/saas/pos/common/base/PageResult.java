/*
 * Generic paged result that adds the current page's items to BaseResult.
 */
package com.ralrolia.saas.pos.common.base;

import java.util.List;

/**
 * 分页结果：成功标志与错误信息见 BaseResult，data 为当前页数据
 */
public class PageResult<T> extends BaseResult {

    private static final long serialVersionUID = 1L;

    /**
     * The list is stored by reference and stays null until setData is called, so readers must
     * handle a null list.
     */
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
