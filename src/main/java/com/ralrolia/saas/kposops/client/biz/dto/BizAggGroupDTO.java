/*
 * Adds a list of child BizAggDTO rows to an aggregate row, forming a two-level tree whose parent
 * keeps its own totals.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class BizAggGroupDTO extends BizAggDTO {
    /**
     * 对应压缩数据dimList
     */
    private List<BizAggDTO> list;

    public List<BizAggDTO> getList() {
        return list;
    }

    public void setList(List<BizAggDTO> list) {
        this.list = list;
    }
}
