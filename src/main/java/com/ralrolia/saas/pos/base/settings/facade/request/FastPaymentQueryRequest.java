/*
 * Queries fast-payment options by scene and client channel, with an isFilter flag kept as a
 * string.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class FastPaymentQueryRequest extends BaseRequest {

    private String fastPayScene;
    /**
     * 是否过滤
     */
    private String isFilter="Y";
    private String useClientChannel;

    public String getFastPayScene() {
        return fastPayScene;
    }

    public void setFastPayScene(String fastPayScene) {
        this.fastPayScene = fastPayScene;
    }

    /**
     * Returns "Y" by default because the field is initialised to it. A caller has to set another
     * value explicitly to change the filtering.
     */
    public String getIsFilter() {
        return isFilter;
    }

    public void setIsFilter(String isFilter) {
        this.isFilter = isFilter;
    }

    public String getUseClientChannel() {
        return useClientChannel;
    }

    public void setUseClientChannel(String useClientChannel) {
        this.useClientChannel = useClientChannel;
    }
}
