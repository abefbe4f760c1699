/*
 * Extends BasePayRequest with cloud payment results and a scene code for fixDiffCloudPay.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.pay.BasePayRequest;
import com.ralrolia.pos.bill.prod.offline.dto.pay.CloudPayResultDTO;

import java.util.List;

public class FixDiffCloudPayRequest extends BasePayRequest {

    /**
     * The setter stores the caller's list itself, so later changes to that list show through the
     * getter. The list may be null.
     */
    private List<CloudPayResultDTO> cloudPayResultDTOS;
    /**
     * A free-form String with no check applied by the setter.
     */
    private String queryPassSceneCode;

    public List<CloudPayResultDTO> getCloudPayResultDTOS() {
        return cloudPayResultDTOS;
    }

    public void setCloudPayResultDTOS(List<CloudPayResultDTO> cloudPayResultDTOS) {
        this.cloudPayResultDTOS = cloudPayResultDTOS;
    }

    public String getQueryPassSceneCode() {
        return queryPassSceneCode;
    }

    public void setQueryPassSceneCode(String queryPassSceneCode) {
        this.queryPassSceneCode = queryPassSceneCode;
    }
}
