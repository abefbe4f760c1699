/*
 * One page of data-recovery results: paging counters plus the KdsDataGuardItemDTO records on that
 * page. The counters are boxed integers that are not checked, and none is derived from another, so
 * keeping totalSize, curPage and pageSize consistent falls to whoever fills them.
 */
package com.ralrolia.saas.pos.kds.dto;

import java.util.List;

/**
 * 分页返回的数据恢复对象
 */
public class DataRecoverDTO {

    private Integer pageSize; //单个page包含数据数目
    private Integer curPage;
    private Integer totalSize;
    private Integer preSize;

    private List<KdsDataGuardItemDTO> data;

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getCurPage() {
        return curPage;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    public Integer getPreSize() {
        return preSize;
    }

    public List<KdsDataGuardItemDTO> getData() {
        return data;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurPage(Integer curPage) {
        this.curPage = curPage;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    public void setPreSize(Integer preSize) {
        this.preSize = preSize;
    }

    /**
     * Keeps the given list by reference, and getData hands back that same list, so edits through
     * either side are shared.
     */
    public void setData(List<KdsDataGuardItemDTO> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // This class extends only Object, so super.toString() yields the class name and a hash
        // code, and each item in data is printed through its own toString.
        return "DataRecoverDTO(super=" + super.toString() + ", pageSize=" + this.getPageSize() + ", curPage=" + this.getCurPage() + ", totalSize=" + this.getTotalSize() + ", preSize=" + this.getPreSize() + ", data=" + this.getData() + ")";
    }
}
