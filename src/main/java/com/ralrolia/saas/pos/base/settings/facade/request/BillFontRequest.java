/*
 * Pairs a bill font id with a needRefresh flag. Because the flag is a Boolean with no default, it
 * can be true, false or null, and callers must handle the null case.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class BillFontRequest extends BaseRequest {

    /**
     * id
     */
    private String id;

    /**
     * 是否需要刷新
     */
    private Boolean needRefresh;

    public Boolean getNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(Boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
