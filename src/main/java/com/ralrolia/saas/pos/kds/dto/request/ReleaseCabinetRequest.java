/*
 * Request body naming one cabinet device id and a list of CabinetDto entries, on top of the
 * BaseRequest fields.
 */
package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.dto.CabinetDto;

import java.util.List;

public class ReleaseCabinetRequest extends BaseRequest {

    private String cabinetDeviceId;

    /**
     * Unlike the single cabinetInfo in PostTradeItemRequest, this holds several cabinets. The
     * getter returns the stored list itself, so changes made through it affect this request.
     */
    private List<CabinetDto> cabinets;

    public String getCabinetDeviceId() {
        return cabinetDeviceId;
    }

    public void setCabinetDeviceId(String cabinetDeviceId) {
        this.cabinetDeviceId = cabinetDeviceId;
    }

    public List<CabinetDto> getCabinets() {
        return cabinets;
    }

    public void setCabinets(List<CabinetDto> cabinets) {
        this.cabinets = cabinets;
    }
}
