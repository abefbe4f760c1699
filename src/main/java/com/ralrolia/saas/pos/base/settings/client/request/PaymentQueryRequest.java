/*
 * Holds a pay scene, a filter flag and a client channel; the getters come from Lombok.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;

@Getter
public class PaymentQueryRequest extends BaseRequest {

    /**
     * 支付场景
     */
    private String payScene;

    /**
     * 选择已选收款方式
     */
    private String isFilter = "Y";

    private String useClientChannel;

    public void setPayScene(String payScene) {this.payScene = payScene;}

    /**
     * Overwrites the "Y" default; passing null leaves the field null rather than restoring "Y".
     */
    public void setIsFilter(String isFilter) {this.isFilter = isFilter;}

    public void setUseClientChannel(String useClientChannel) {this.useClientChannel = useClientChannel;}
}
