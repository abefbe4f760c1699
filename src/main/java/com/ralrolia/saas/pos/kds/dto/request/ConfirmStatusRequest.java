/*
 * Request body holding only a list of trade item strings on top of the BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * 查询状态
 */
public class ConfirmStatusRequest extends BaseRequest {

    /**
     * There is no default, so this stays null until set.
     */
    private List<String> tradeItems;

    public List<String> getTradeItems() {
        return tradeItems;
    }

    public void setTradeItems(List<String> tradeItems) {
        this.tradeItems = tradeItems;
    }
}
