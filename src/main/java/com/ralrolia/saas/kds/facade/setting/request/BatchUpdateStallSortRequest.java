/*
 * Request body carrying a list of StallSortDTO entries for a batch update of stall ordering;
 * toString includes the BaseRequest fields through callSuper.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallSortDTO;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class BatchUpdateStallSortRequest extends BaseRequest {

    /**
     * 档口列表
     */
    private List<StallSortDTO> stallSortList;

    public List<StallSortDTO> getStallSortList() {
        return stallSortList;
    }

    public void setStallSortList(List<StallSortDTO> stallSortList) {
        this.stallSortList = stallSortList;
    }
}
