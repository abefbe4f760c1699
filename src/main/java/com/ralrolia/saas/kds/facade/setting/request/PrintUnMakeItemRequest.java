/*
 * Request body asking for a station's unmade items to be printed, with groupType choosing between
 * the per-dish kitchen ticket and the whole-order ticket.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

@ToString(callSuper = true)
public class PrintUnMakeItemRequest extends BaseRequest {

    /**
     * 工位Id
     */
    private Long stationId;


    /**
     * 小票的打印模式（OnePrinterOneTicket：厨打小票（一菜一单）& OnePrinterOneOrderTicket：总单小票（一单一单））
     */
    private String groupType;

    public Long getStationId() {
        return stationId;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    /**
     * Takes the mode name as a plain String; values other than the two listed pass through
     * unchecked.
     */
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
