/*
 * Request body for reordering several stalls in one call, holding a list of StallSortDTO entries
 * on top of the BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallSortDTO;

import java.util.List;

public class BatchUpdateStallSortRequest extends BaseRequest {

    /**
     * 排序列表
     */
    private List<StallSortDTO> stallSortList;

    public List<StallSortDTO> getStallSortList() {
        return stallSortList;
    }

    public void setStallSortList(List<StallSortDTO> stallSortList) {
        this.stallSortList = stallSortList;
    }

    @Override
    public String toString() {
        // Prints the base fields first, then the list through List.toString, which renders each
        // StallSortDTO with its own toString.
        return "BatchUpdateStallSortRequest(super=" + super.toString() + ", stallSortList=" + getStallSortList()
            + ")";
    }
}
