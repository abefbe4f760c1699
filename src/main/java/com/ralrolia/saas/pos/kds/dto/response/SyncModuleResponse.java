/*
 * Generic page of one module's sync data: the rows plus the serverUpdateTime and maxId cursor
 * values, the same two cursor fields a ModuleSyncRequest holds.
 */
package com.ralrolia.saas.pos.kds.dto.response;

import java.util.List;

public class SyncModuleResponse<T> {
    /**
     * Public as well as having accessors, so code can write the list without going through
     * setDatas.
     */
    public List<T> datas;
    private Long serverUpdateTime;
    private Long maxId;

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public Long getServerUpdateTime() {
        return serverUpdateTime;
    }

    public void setServerUpdateTime(Long serverUpdateTime) {
        this.serverUpdateTime = serverUpdateTime;
    }

    public Long getMaxId() {
        return maxId;
    }

    public void setMaxId(Long maxId) {
        this.maxId = maxId;
    }
}
