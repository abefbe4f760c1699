/*
 * Request carrying the list of order memo entries to save, on top of the base request fields; the
 * list field is package-private.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.dto.setting.possetting.OrderMemoDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class OrderMemoRequest extends BaseRequest {

    List<OrderMemoDTO> memoList;

    public List<OrderMemoDTO> getMemoList() {
        return memoList;
    }

    public void setMemoList(List<OrderMemoDTO> memoList) {
        this.memoList = memoList;
    }
}
