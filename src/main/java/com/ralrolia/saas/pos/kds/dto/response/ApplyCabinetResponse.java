/*
 * Response holding a list of CabinetDto entries; the list is null until set and is returned
 * without copying.
 */
package com.ralrolia.saas.pos.kds.dto.response;

import com.ralrolia.saas.pos.kds.dto.CabinetDto;

import java.util.List;

public class ApplyCabinetResponse {

    private List<CabinetDto> cabinets;

    public List<CabinetDto> getCabinets() {
        return cabinets;
    }

    public void setCabinets(List<CabinetDto> cabinets) {
        this.cabinets = cabinets;
    }
}
