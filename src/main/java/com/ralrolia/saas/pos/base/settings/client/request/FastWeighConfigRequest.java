/*
 * Wraps one nullable Boolean flag in a BaseRequest, stored and read back through a plain setter
 * and getter.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Unlike the panel requests, callSuper is true here, so equality also compares the inherited
 * BaseRequest state.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class FastWeighConfigRequest extends BaseRequest {

    private Boolean fastWeighFlag;


    /**
     * @return the fastWeighFlag
     */
    public Boolean getFastWeighFlag() {
        return fastWeighFlag;
    }


    /**
     * @param fastWeighFlag the fastWeighFlag to set
     */
    public void setFastWeighFlag(Boolean fastWeighFlag) {
        this.fastWeighFlag = fastWeighFlag;
    }


}
