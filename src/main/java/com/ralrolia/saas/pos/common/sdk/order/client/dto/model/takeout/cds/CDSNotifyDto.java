/*
 * Groups one display update: an optional call-number event, lists of ad and order entries, and a
 * make-progress object. Each part is a separate field that starts null and is set on its own, so
 * any of them may be absent when read.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.cds;

import java.util.List;

public class CDSNotifyDto {

    private CDSCallNumDto callNum;

    private List<CDSAdDto> ad;

    private List<CDSOrderDto> order;

    private CDSMakeProgressDto makeProgress;

    public CDSCallNumDto getCallNum() {
        return callNum;
    }

    public void setCallNum(CDSCallNumDto callNum) {
        this.callNum = callNum;
    }

    public List<CDSAdDto> getAd() {
        return ad;
    }

    /**
     * Only the list reference is stored, so later changes to the caller's list show through this
     * object.
     */
    public void setAd(List<CDSAdDto> ad) {
        this.ad = ad;
    }

    public List<CDSOrderDto> getOrder() {
        return order;
    }

    public void setOrder(List<CDSOrderDto> order) {
        this.order = order;
    }

    public CDSMakeProgressDto getMakeProgress() {
        return makeProgress;
    }

    public void setMakeProgress(CDSMakeProgressDto makeProgress) {
        this.makeProgress = makeProgress;
    }
}
