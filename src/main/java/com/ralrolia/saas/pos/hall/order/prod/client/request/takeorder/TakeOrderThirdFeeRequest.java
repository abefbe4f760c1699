/*
 * Request that wraps one list of takeaway extension records, read and written through a plain
 * getter and setter; the setter stores the caller's list reference itself, so later changes to
 * that list show through.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.PosOrderTakeAwayExtDTO;

import java.util.List;

public class TakeOrderThirdFeeRequest extends BaseRequest {
    private List<PosOrderTakeAwayExtDTO> list;

    public List<PosOrderTakeAwayExtDTO> getList() {
        return list;
    }

    public void setList(List<PosOrderTakeAwayExtDTO> list) {
        this.list = list;
    }
}
